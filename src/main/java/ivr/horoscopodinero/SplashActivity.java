/*
 * Runs at launch. On first use it schedules a daily alarm that fires AlarmReceiver at 09:00 and
 * stores that time. When no language is stored, it derives one from the device locale. It commits
 * these changes and, after two seconds, opens SignosActivity and finishes.
 */
package ivr.horoscopodinero;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        SharedPreferences ajustes = getSharedPreferences("ajustes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();

        //Hasta la primera notificación, la alarma diaria queda a las 09:00
        if(ajustes.getString("primeruso","").equals("")){
            AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
            Intent myIntent = new Intent(SplashActivity.this, AlarmReceiver.class);
            // Request code 100 with FLAG_UPDATE_CURRENT identifies this alarm. Setting an alarm
            // again with a matching PendingIntent replaces this one rather than adding a second.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(SplashActivity.this,100, myIntent,PendingIntent.FLAG_UPDATE_CURRENT);

            Calendar calendario = Calendar.getInstance();
            calendario.set(Calendar.HOUR_OF_DAY,9);
            calendario.set(Calendar.MINUTE,0);
            calendario.set(Calendar.SECOND,0);
            // Clearing seconds and milliseconds makes the trigger exactly 09:00:00.000 today.
            calendario.set(Calendar.MILLISECOND,0);

            //Si las 09:00 ya han pasado hoy, se programa para el día siguiente
            if(Calendar.getInstance().after(calendario)){
                calendario.add(Calendar.DATE, 1);
            }

            // RTC_WAKEUP uses wall-clock time and wakes the device. INTERVAL_DAY repeats the alarm
            // every 24 hours from the first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendario.getTimeInMillis(),(AlarmManager.INTERVAL_DAY),pendingIntent);

            // Written only in the first-use branch, so once primeruso is set these values keep
            // whatever was last saved.
            editor.putInt("horaNotificacion",9);
            editor.putInt("minutoNotificacion",0);
            Log.d("LogNotif","Notificacion programada para las 9:00");
        }

        //Sin idioma guardado, tomamos el del dispositivo
        if(ajustes.getString("idioma","").equals("")){
            String idiomaDispositivo = Locale.getDefault().getLanguage();
            if(idiomaDispositivo.equals("es")){
                editor.putString("idioma","ESPANOL");
            }else if(idiomaDispositivo.equals("pt")){
                editor.putString("idioma","PORTUGUES");
            }else{
                editor.putString("idioma","INGLES");
            }
        }
        // commit writes synchronously, so SignosActivity, started later, reads the language stored
        // here.
        editor.commit();

        Handler handler = new Handler();
        // finish after the 2000 ms delay removes the splash from the back stack, so Back from the
        // signs screen does not return to it.
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(SplashActivity.this, SignosActivity.class));
                finish();
            }
        }, 2000);
    }
}
