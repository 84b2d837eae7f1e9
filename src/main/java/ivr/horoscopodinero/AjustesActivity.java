/*
 * Builds the settings screen of a horoscope app and stores the user's choices in the "ajustes"
 * preferences: the daily notification on/off flag, the notification time, and the interface
 * language. The texts come from verificarIdioma, which picks one of three hard-coded language sets
 * from the stored "idioma" value. Each control only records a pending change and enables the save
 * card; the save handler then writes the preferences, reschedules the daily AlarmManager broadcast
 * to AlarmReceiver, and restarts the app from SignosActivity when the language changed. In
 * parallel, an IabHelper is set up asynchronously, queries the owned purchases and mirrors the
 * premium state into the "datos" preferences. The purchase flow starts from the premium text, and
 * onDestroy releases the helper and the broadcast receiver.
 */
package ivr.horoscopodinero;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;

import ivr.horoscopodinero.util.IabBroadcastReceiver;
import ivr.horoscopodinero.util.IabHelper;
import ivr.horoscopodinero.util.IabResult;
import ivr.horoscopodinero.util.Inventory;
import ivr.horoscopodinero.util.Purchase;

import java.util.Calendar;

public class AjustesActivity extends AppCompatActivity implements IabBroadcastReceiver.IabBroadcastListener {

    /**
     * View references are looked up twice, first in verificarIdioma to set their texts and again
     * in onCreate to set their fonts and listeners.
     */
    private TextView tvTitulo;
    private TextView tvNotificaciones;
    private CheckBox cbNotificaciones;
    private TextView tvTextoNotificaciones;
    private TextView tvHoraNotif;
    private TextView tvModificarHora;
    private TextView tvBloquePremium;
    private TextView tvPremium;
    private TextView tvIdioma;
    private TextView tvGuardarCambios;

    /**
     * Hour and minute most recently set by the time picker; the save handler schedules the alarm
     * and stores the time from these two fields.
     */
    private int hora;
    private int minuto;

    private LinearLayout BloquePremium;
    private ImageView ivEspanol;
    private ImageView ivIngles;
    private ImageView ivPortugues;

    /**
     * Stays empty until a time is picked, then holds "SI"; the save handler only reschedules the
     * alarm when it is non-empty.
     */
    private String nuevaHora="";
    /**
     * Empty until a language flag is tapped, then holds "ESPANOL", "INGLES" or "PORTUGUES"; a
     * non-empty value makes saving store it and restart the app.
     */
    private String nuevoIdioma = "";

    private Typeface Nirmala;
    private Typeface Oswald;

    /**
     * Premium state as the strings "SI" or "NO", written to the "datos" preferences under the key
     * "premium".
     */
    private String PREMIUM;

    private LinearLayout Volver;
    private CardView GuardarCambios;
    /**
     * Language read from the preferences by verificarIdioma, used in onCreate to highlight the
     * flag of the current language.
     */
    private String idiomaG;
    private Intent intent;
    private Uri url;

    /**
     * Text of the confirmation Snackbar, set by verificarIdioma only when the stored language
     * matches one of its three cases.
     */
    private String msgCambiosGuardados;

    // (arbitrary) request code for the purchase flow
    static final int RC_REQUEST = 10001;

    // The helper object
    IabHelper mHelper;

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Runs after every inventory query, both the first one after setup and each one triggered
        // by receivedBroadcast, and brings both mIsPremium and the stored "premium" value in line
        // with what the store reports.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                // A failed query returns before the stored "premium" value is touched, so the
                // value from the last successful query stays in force.
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d(TAG, "El inventario se ha cargado exitosamente.");

            // Do we have the premium upgrade?
            Purchase premiumPurchase = inventory.getPurchase(SKU_PREMIUM);
            // Premium requires both an owned "premium" purchase and a true result from
            // verifyDeveloperPayload; with no such purchase in the inventory the user counts as
            // not premium.
            mIsPremium = (premiumPurchase != null && verifyDeveloperPayload(premiumPurchase));
            Log.d(TAG, "El usuario es " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));

            SharedPreferences datos = getSharedPreferences("datos", Context.MODE_PRIVATE);
            String premiumGuardado = datos.getString("premium","");

            if(mIsPremium){

                // Only a purchase that the stored state does not yet know about calls updateUi,
                // which thanks the user and restarts the app, so a user who is already premium
                // gets no toast and no restart on each query.
                if(!premiumGuardado.equals("SI")){
                    Log.d(TAG, "El usuario ya había comprado este producto.");
                    updateUi();
                }

                // Each successful query writes "SI" or "NO", so a purchase missing from the
                // inventory turns the stored state back to "NO" and the premium block shows again
                // the next time the screen opens.
                PREMIUM = "SI";


                //Guardamos el estado premium en los datos
                SharedPreferences.Editor editor = datos.edit();
                editor.putString("premium",PREMIUM);
                editor.commit();

                Log.d(TAG, "El usuario sigue siendo Premium");
            }else{

                Log.d(TAG, "El usuario ya no es Premium.");

                PREMIUM = "NO";

                //Guardamos el estado premium en los datos
                SharedPreferences.Editor editor = datos.edit();
                editor.putString("premium",PREMIUM);
                editor.commit();

            }
            Log.d(TAG, "Inventario inicial completado. Actualizando interfaz.");
        }
    };

    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // Receives the outcome of launchPurchaseFlow, which IabHelper delivers after
        // onActivityResult passes the result on to handleActivityResult.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Estado de compra: " + result + ", purchase: " + purchase);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            // A failed or cancelled purchase returns with no message, unlike the other failure
            // paths, which go through complain.
            if (result.isFailure()) {
                return;
            }
            if (!verifyDeveloperPayload(purchase)) {
                complain("Error purchasing. Authenticity verification failed.");
                return;
            }

            Log.d(TAG, "Compra completada con exito.");
            // Only the "premium" SKU changes the state; updateUi then saves "SI" and restarts the
            // app from SplashActivity.
            if (purchase.getSku().equals(SKU_PREMIUM)) {
                Log.d(TAG, "El usuario es Premium");
                mIsPremium = true;
                updateUi();
            }
        }
    };

    // Listens to consume purchase
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {

        // Handles the result of consuming a purchase: success is only logged, while failure shows
        // the result text in a dialog through complain.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d(TAG, "Consumo listo. Compra: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isSuccess()) {
                Log.d(TAG, "Consumo de compra con exito.");
            } else {
                complain("" + result);
            }
            Log.d(TAG, "Productos consumidos.");
        }
    };

    /**
     * Log tag shared by all billing messages in this class.
     */
    static final String TAG = "Horóscopo";

    /**
     * Created only once billing setup succeeds, so it stays null when setup fails; that is why
     * onDestroy checks it before unregistering.
     */
    IabBroadcastReceiver mBroadcastReceiver;

    // SKU for our subscription (premium)
    static final String SKU_PREMIUM = "premium";

    // Does the user have the premium upgrade?
    boolean mIsPremium = false;

    /**
     * Order matters here: setContentView must run before verificarIdioma, because that method
     * finds the views and sets their texts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajustes);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Ponemos la aplicación en pantalla completa
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Verificamos el idioma para cargar los textos
        verificarIdioma();

        // Obtenemos las fuentes
        Nirmala = Typeface.createFromAsset(getAssets(), "fuentes/Nirmala.ttf");
        // Both fonts are loaded from the app assets; Oswald goes on titles and buttons, Nirmala on
        // body texts.
        Oswald = Typeface.createFromAsset(getAssets(), "fuentes/Oswald.otf");

        tvTitulo = (TextView) findViewById(R.id.tvTitulo);
        tvNotificaciones = (TextView) findViewById(R.id.tvNotificaciones);
        cbNotificaciones = (CheckBox) findViewById(R.id.cbNotificaciones);
        tvTextoNotificaciones = (TextView) findViewById(R.id.tvTextoNotificaciones);
        tvHoraNotif = (TextView) findViewById(R.id.tvHoraNotif);
        tvModificarHora = (TextView) findViewById(R.id.tvModificarHora);
        tvBloquePremium = (TextView) findViewById(R.id.tvBloquePremium);
        tvPremium = (TextView) findViewById(R.id.tvPremium);
        tvIdioma = (TextView) findViewById(R.id.tvIdioma);
        tvGuardarCambios = (TextView) findViewById(R.id.tvGuardarCambios);

        tvTitulo.setTypeface(Oswald);
        tvNotificaciones.setTypeface(Oswald);
        cbNotificaciones.setTypeface(Nirmala);
        tvTextoNotificaciones.setTypeface(Nirmala);
        tvHoraNotif.setTypeface(Oswald);
        tvModificarHora.setTypeface(Nirmala);
        tvBloquePremium.setTypeface(Oswald);
        tvPremium.setTypeface(Nirmala);
        tvIdioma.setTypeface(Oswald);
        tvGuardarCambios.setTypeface(Oswald);


        // Clave pública de la app en Google Play, usada para verificar las firmas de compra
        String clave = getString(R.string.clave);

        // Create the helper, passing it our context and the public key to verify signatures with
        mHelper = new IabHelper(this, clave);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            // Runs once the asynchronous setup ends. On failure it only logs, so no receiver is
            // registered, no inventory is queried, and the state stored earlier in "datos" keeps
            // deciding what the screen shows.
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Inicio.");
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.d(TAG, "Problema conectando con Google Play: " + result);
                    return;
                }

                // Have we been disposed of in the meantime? If so, quit.
                if (mHelper == null) return;

                // Dynamically register for broadcast messages about updated purchases.
                mBroadcastReceiver = new IabBroadcastReceiver(AjustesActivity.this);
                // Purchase updates from outside the app arrive as this broadcast, and
                // IabBroadcastReceiver then calls receivedBroadcast, which queries the inventory
                // again.
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                registerReceiver(mBroadcastReceiver, broadcastFilter);

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                try {
                    // The result arrives later in mGotInventoryListener; while another helper
                    // operation is still running the helper throws, and the user sees an error
                    // dialog instead.
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    complain("Error querying inventory. Another async operation in progress.");
                }
            }
        });

        //Preferencias de ajustes de la app
        final SharedPreferences ajustes = getSharedPreferences ("ajustes", Context.MODE_PRIVATE);

        GuardarCambios = (CardView) findViewById(R.id.GuardarCambios);
        // The save card starts disabled, and each change listener below enables it, so saving is
        // only possible after at least one change.
        GuardarCambios.setEnabled(false);

        // Notifications default to on, and the stored time defaults to 00:00 when no time has been
        // saved.
        boolean notificaciones = ajustes.getBoolean("notificaciones", true);
        final int horaGuardada = ajustes.getInt("horaNotificacion",0);
        final int minutoGuardado = ajustes.getInt("minutoNotificacion",0);

        if(notificaciones){
            cbNotificaciones.setChecked(true);
        }else{
            cbNotificaciones.setChecked(false);
        }

        String ceroMinuto;
        String ceroHora;

        // Pads single digits with a leading zero, for example a stored 7 and 5 give "07:05", while
        // 14 and 30 give "14:30".
        if(minutoGuardado < 10){
            ceroMinuto = "0";
        }else{
            ceroMinuto = "";
        }

        if(horaGuardada >= 10 ){
            ceroHora ="";
        }else{
            ceroHora ="0";
        }

        // While "primeruso" holds no value, the label shows 09:00 instead of the stored hour and
        // minute.
        if(ajustes.getString("primeruso","").equals("")){
            tvHoraNotif.setText("09:00");
        }else{
            tvHoraNotif.setText(ceroHora + horaGuardada +":"+ ceroMinuto +minutoGuardado);
        }

        cbNotificaciones.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Any toggle counts as a change, even one that returns the box to its saved state.
                GuardarCambios.setEnabled(true);

                // The time label and its "Modificar" link follow the checkbox, so the time can
                // only be changed while notifications are on.
                if(cbNotificaciones.isChecked()){
                    tvHoraNotif.setEnabled(true);
                    tvModificarHora.setEnabled(true);
                    Log.d("LogNotif","Las notificaciones ahora están activadas");
                }else{
                    tvHoraNotif.setEnabled(false);
                    tvModificarHora.setEnabled(false);
                    Log.d("LogNotif","Las notificaciones ahora están desactivadas");

                }
            }
        });

        tvModificarHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Obtenemos la hora guaradada
                final int horaGuardada = ajustes.getInt("horaNotificacion",0);
                // Read again on each click, so the picker opens on the last saved time rather than
                // on the value read when the screen was created.
                final int minutoGuardado = ajustes.getInt("minutoNotificacion",0);

                Calendar calendario = Calendar.getInstance();
                // hora and minuto first take the current time and are replaced only when the user
                // confirms a time in the dialog.
                hora = calendario.get(Calendar.HOUR_OF_DAY);
                minuto = calendario.get(Calendar.MINUTE);

                // The final argument true opens the picker in 24-hour mode, so hour runs from 0 to
                // 23 and matches the HOUR_OF_DAY used when scheduling.
                TimePickerDialog recogerHora = new TimePickerDialog(AjustesActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {

                        hora = hour;
                        minuto = minute;
                        String ceroMinuto;
                        String ceroHora;

                        if(minuto < 10){
                            ceroMinuto = "0";
                        }else{
                            ceroMinuto = "";
                        }

                        if(hora >= 10 ){
                            ceroHora ="";
                        }else{
                            ceroHora ="0";
                        }

                        // Same padding as on opening; picking 8:05 shows "08:05". Only the label
                        // changes here, and the preferences are written when the user saves.
                        tvHoraNotif.setText( ceroHora + hour +":"+ ceroMinuto +minute);
                        nuevaHora = "SI";
                        GuardarCambios.setEnabled(true);
                    }
                },horaGuardada,minutoGuardado,true);
                recogerHora.show();
            }
        });

        // The premium block holds the option to remove ads and is shown only to users whose stored
        // state is not "SI".
        BloquePremium = (LinearLayout) findViewById(R.id.BloquePremium);

        SharedPreferences ajustesPremium = getSharedPreferences ("datos", Context.MODE_PRIVATE);
        // This uses the state saved by an earlier inventory query or purchase, because the
        // asynchronous query of this session has usually not finished yet.
        String premiumGuardado = ajustesPremium.getString("premium","");


        if(premiumGuardado.equals("SI")){
            BloquePremium.setVisibility(View.GONE);
        }else{
            BloquePremium.setVisibility(View.VISIBLE);
        }

        tvPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Opens the store purchase of the "premium" SKU with request code 10001 and an
                    // empty developer payload; onActivityResult routes the answer back to the
                    // helper.
                    mHelper.launchPurchaseFlow(AjustesActivity.this, SKU_PREMIUM, RC_REQUEST,
                            mPurchaseFinishedListener, "");
                } catch (IabHelper.IabAsyncInProgressException e) {
                    complain("Error launching purchase flow. Another async operation in progress.");
                }


            }
        });

        ivEspanol = (ImageView) findViewById(R.id.ivEspanol);
        ivIngles = (ImageView) findViewById(R.id.ivIngles);
        ivPortugues = (ImageView) findViewById(R.id.ivPortugues);


        // Highlights the flag of the current language. An empty or unknown value highlights none,
        // and no flag is highlighted until the user taps one.
        if(idiomaG.equals("ESPANOL")){
            ivEspanol.setImageResource(R.drawable.espanolpulsado);
        }else if(idiomaG.equals("INGLES")){
            ivIngles.setImageResource(R.drawable.inglespulsado);
        }else if(idiomaG.equals("PORTUGUES")){
            ivPortugues.setImageResource(R.drawable.portuguespulsado);
        }

        ivEspanol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag records its language and swaps all three images, so exactly one flag
                // shows its pressed image.
                nuevoIdioma = "ESPANOL";
                GuardarCambios.setEnabled(true);
                ivEspanol.setImageResource(R.drawable.espanolpulsado);
                ivIngles.setImageResource(R.drawable.ingles);
                ivPortugues.setImageResource(R.drawable.portugues);

            }
        });

        ivIngles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nuevoIdioma = "INGLES";
                GuardarCambios.setEnabled(true);
                ivIngles.setImageResource(R.drawable.inglespulsado);
                ivEspanol.setImageResource(R.drawable.espanol);
                ivPortugues.setImageResource(R.drawable.portugues);
            }
        });

        ivPortugues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nuevoIdioma = "PORTUGUES";
                GuardarCambios.setEnabled(true);
                ivPortugues.setImageResource(R.drawable.portuguespulsado);
                ivIngles.setImageResource(R.drawable.ingles);
                ivEspanol.setImageResource(R.drawable.espanol);
            }
        });

        GuardarCambios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Disabled at once, so a second tap cannot save again until some control changes.
                GuardarCambios.setEnabled(false);

                SharedPreferences.Editor editor = ajustes.edit();
                // The notification flag is written on every save, whatever actually changed.
                if(cbNotificaciones.isChecked()){
                    editor.putBoolean("notificaciones", true);
                    editor.commit();

                    Log.d("LogNotif","Las notificaciones ahora están activadas");
                }else{
                    editor.putBoolean("notificaciones", false);
                    editor.commit();

                    Log.d("LogNotif","Las notificaciones ahora están desactivadas");
                }

                /*
                LLAMAMOS A LA NOTIFICACIÓN
                 */

                if(!nuevaHora.equals("")){

                    // This block runs only when a time was picked in this session. It cancels the
                    // earlier daily alarm and sets a new one from hora and minuto.
                    final AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
                    Intent myIntent = new Intent(AjustesActivity.this, AlarmReceiver.class);
                    // Request code 100 and the same AlarmReceiver target let the cancel below find
                    // an earlier alarm created with matching values, so only one daily alarm
                    // stays.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(AjustesActivity.this,100, myIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                    myIntent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
                    alarmManager.cancel(pendingIntent);

                    final Calendar calendario = Calendar.getInstance();
                    final Calendar calActual = Calendar.getInstance();

                    // Builds today's date at the picked time, with seconds and milliseconds set to
                    // zero.
                    calendario.setTimeInMillis(System.currentTimeMillis());
                    calendario.set(Calendar.HOUR_OF_DAY,hora);
                    calendario.set(Calendar.MINUTE,minuto);
                    calendario.set(Calendar.SECOND,0);
                    calendario.set(Calendar.MILLISECOND,0);

                    //Verificamos si la hora de la que queremos programar la notificación ya ha sido superada

                    if(calActual.after(calendario)){
                        //Si la hora queda después hay que ponerlo al día siguiente
                        Log.d("LogNotif","Entra despues de la hora, se programa para el día siguiente");
                        // A time already passed today moves to tomorrow. For example, saving 09:00
                        // at 21:30 schedules the first alarm for 09:00 the next day; a time equal
                        // to the current minute also moves, because calActual keeps its seconds.
                        calendario.add(Calendar.DATE, 1);
                    }

                    // RTC_WAKEUP uses wall-clock time and can wake the device; after the first
                    // trigger the alarm repeats every INTERVAL_DAY (24 hours).
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendario.getTimeInMillis(),(AlarmManager.INTERVAL_DAY),pendingIntent);

                    //Guardamos la siguiente hora en los datos
                    editor.putInt("horaNotificacion",hora);
                    // Storing the time lets the label and the picker show it the next time the
                    // screen opens.
                    editor.putInt("minutoNotificacion",minuto);
                    editor.commit();

                    Log.d("LogNotif","Notificacion programada para las "+ hora + ":" + minuto);
                }

                // The confirmation text depends on the language loaded when the screen opened, not
                // on a language picked in this session.
                Snackbar.make(view, msgCambiosGuardados, Snackbar.LENGTH_SHORT).setAction("Action", null).show();

                if(!nuevoIdioma.equals("")){

                    // The new language is committed before the restart, because the restarted
                    // screens read "idioma" again when they load their texts.
                    Log.d("LogNotif","Nuevo idioma seleccionado");

                    SharedPreferences.Editor editIdioma = ajustes.edit();
                    editIdioma.putString("idioma", nuevoIdioma);
                    editIdioma.commit();

                    // The 1500 ms delay keeps the Snackbar on screen before the activity finishes.
                    Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AjustesActivity.this,SignosActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so no screen keeps
                            // texts in the old language.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            finish();
                            startActivity(intent);
                        }
                    };
                    handler.postDelayed(r, 1500);
                }
            }
        });



        Volver = (LinearLayout) findViewById(R.id.Volver);

        Volver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back link behaves like the system back button.
                onBackPressed();
            }
        });
    }

    /**
     * Reads "idioma" into idiomaG and sets the texts of all ten views and the Snackbar message. It
     * needs the layout already set. With an empty or unknown value no case matches, the layout's
     * own texts stay, and msgCambiosGuardados stays unset.
     */
    public void verificarIdioma(){
        SharedPreferences ajustes = getSharedPreferences ("ajustes", Context.MODE_PRIVATE);
        idiomaG = ajustes.getString("idioma","");

        // Cargamos los siguientes textos de tipo TextView
        tvTitulo = (TextView) findViewById(R.id.tvTitulo);
        tvNotificaciones = (TextView) findViewById(R.id.tvNotificaciones);
        cbNotificaciones = (CheckBox) findViewById(R.id.cbNotificaciones);
        tvTextoNotificaciones = (TextView) findViewById(R.id.tvTextoNotificaciones);
        tvHoraNotif = (TextView) findViewById(R.id.tvHoraNotif);
        tvModificarHora = (TextView) findViewById(R.id.tvModificarHora);
        tvBloquePremium = (TextView) findViewById(R.id.tvBloquePremium);
        tvPremium = (TextView) findViewById(R.id.tvPremium);
        tvIdioma = (TextView) findViewById(R.id.tvIdioma);
        tvGuardarCambios = (TextView) findViewById(R.id.tvGuardarCambios);

        switch (idiomaG){
            case "ESPANOL":
                tvTitulo.setText("AJUSTES");
                tvNotificaciones.setText("NOTIFICACIONES");
                cbNotificaciones.setText("Recibir notificaciones diarias");
                tvTextoNotificaciones.setText("Hora de las notificaciones");
                tvModificarHora.setText("Modificar");
                tvBloquePremium.setText("ANUNCIOS");
                tvPremium.setText("Eliminar publicidad");
                tvIdioma.setText("IDIOMA");
                tvGuardarCambios.setText("GUARDAR CAMBIOS");

                msgCambiosGuardados = "Cambios guardados con exito";
                break;

            case "INGLES":
                tvTitulo.setText("SETTINGS");
                tvNotificaciones.setText("NOTIFICATIONS");
                cbNotificaciones.setText("Receive daily notifications");
                tvTextoNotificaciones.setText("Notification time");
                tvModificarHora.setText("Modify");
                tvBloquePremium.setText("ADVERTISEMENTS");
                tvPremium.setText("Remove advertising");
                tvIdioma.setText("LANGUAGE");
                tvGuardarCambios.setText("SAVE CHANGES");

                msgCambiosGuardados = "Successfully saved changes";
                break;

            case "PORTUGUES":
                tvTitulo.setText("AJUSTES");
                tvNotificaciones.setText("NOTIFICAÇÕES");
                cbNotificaciones.setText("Receba notificações diárias");
                tvTextoNotificaciones.setText("Hora das notificaciones");
                tvModificarHora.setText("Modificar");
                tvBloquePremium.setText("ANÚNCIOS");
                tvPremium.setText("Remover publicidade");
                tvIdioma.setText("LINGUAGEM");
                tvGuardarCambios.setText("SALVAR ALTERAÇÕES");

                msgCambiosGuardados = "Alterações salvas com sucesso";
                break;
        }
    }


    //----------------------//
    //MENÚ DE ELECCIÓN
    //----------------------//

    public void menu(View v){

        //Creamos el objeto menu con los elementos de la clase
        PopupMenu menu = new PopupMenu(this,v);

        //Vinculamos con el fichero xml del menu
        menu.getMenuInflater().inflate(R.menu.politica,menu.getMenu());

        // Only the "politica" item is handled; it opens the privacy policy address in whatever app
        // handles ACTION_VIEW. Any other item returns false, so the menu does not consume it.
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.politica:
                        url = Uri.parse("https://policy.example/horoscopo-dinero");
                        intent = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intent);
                        return true;

                    default: return false;
                }
            }
        });

        menu.show();

    }

    /**
     * Called through IabBroadcastReceiver when purchases change outside the app; it queries the
     * inventory again and uses the same listener as the first query.
     */
    @Override
    public void receivedBroadcast() {
        // Received a broadcast notification that the inventory of items has changed
        Log.d(TAG, "Received broadcast notification. Querying inventory.");
        try {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            complain("Error querying inventory. Another async operation in progress.");
        }
    }

    // Handles the activity result, passing it to our in-app helper
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        // The helper takes the results that belong to its purchase flow, and any other result goes
        // to the default handling of the superclass.
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // If we were disposed of in the meantime, quit.
        if (mHelper == null) return;

        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    /** Verifies the developer payload of a purchase. */
    public boolean verifyDeveloperPayload(Purchase p) {
        p.getDeveloperPayload();

        return true;
    }

    // updateUi() -- updates the UI display of the app.
    public void updateUi() {
        // Does something only when mIsPremium is true. It saves "SI", thanks the user, and
        // replaces this screen with SplashActivity, so the app starts again with the premium
        // state.
        if(mIsPremium) {
            Log.d(TAG, "El usuario ahora es PREMIUM. Interfaz actualizada.");

            PREMIUM = "SI";

            Toast.makeText(this,"ThankYou♡",Toast.LENGTH_SHORT).show();

            SharedPreferences.Editor editor = getSharedPreferences ("datos", Context.MODE_PRIVATE).edit();
            editor.putString("premium",PREMIUM);
            editor.commit();


            Intent intent = new Intent(AjustesActivity.this, SplashActivity.class);
            finish();
            startActivity(intent);
        }
    }

    /**
     * Shared error path for billing problems: it logs the message as an error and shows it in a
     * dialog with a single OK button.
     */
    public void complain(String message) {
        Log.e(TAG, "**** Error: " + message);
        alert("" + message);
    }

    /**
     * The OK button has no listener, so it only closes the dialog.
     */
    public void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Mostrando error: " + message);
        bld.create().show();
    }

    // We're being destroyed. It's important to dispose of the helper here!
    @Override
    public void onDestroy() {
        // The receiver exists only when setup succeeded. Setting mHelper to null makes every
        // billing callback that arrives later return at once through its null check.
        super.onDestroy();

        // very important:
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }

        // very important:
        Log.d(TAG, "Helper destruido.");
        if (mHelper != null) {
            mHelper.disposeWhenFinished();
            mHelper = null;
        }
    }

}
