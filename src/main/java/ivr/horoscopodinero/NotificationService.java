/*
 * Posts a localized daily reminder notification each time the service receives an intent, but only
 * while the "notificaciones" flag in the "ajustes" preferences is true. On Android O and later,
 * onCreate runs first and promotes the service to the foreground with a blank notification on
 * channel "CanalHDiario". onHandleIntent then reads the "idioma" preference and builds a Spanish,
 * English or Portuguese title and text from the current date. It registers the "NotificacionesHD"
 * channel on O and later, posts a notification that opens SplashActivity, and stores "primeruso"
 * as "NO". As an IntentService, it handles queued intents one at a time on a worker thread.
 */
package ivr.horoscopodinero;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Random;

public class NotificationService extends IntentService {

    public NotificationService() {
        // The string passed to super names the worker thread that IntentService uses to run
        // onHandleIntent.
        super("NotificationsIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist only from Android O, so older devices skip both the channel and the
        // foreground promotion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("CanalHDiario", "NotificacionesHD",
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, "CanalHDiario");
            // The foreground notification is only a placeholder, so its title and text are empty
            // strings.
            Notification notification = mBuilder.setSmallIcon(R.drawable.ico_notif)
                    .setContentTitle("")
                    .setContentText("")
                    .build();

            // The foreground notification uses id 1, while the daily notification posted later
            // uses a random id.
            startForeground(1, notification);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Context context = getApplicationContext();

        SharedPreferences pref = context.getSharedPreferences("ajustes", Context.MODE_PRIVATE);
        // The default of true means notifications are on until the flag is explicitly stored as
        // false.
        boolean notificaciones = pref.getBoolean("notificaciones", true);
        if (notificaciones) {
            Log.d("LogNotif", "Las notificaciones están activadas");

            // With the default "" no switch case below matches, so contentTitle and contentText
            // stay empty and an untitled notification is still posted.
            String idioma = pref.getString("idioma", "");
            NotificationManager mNotificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);

            Intent resultIntent = new Intent(this, SplashActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs,
            // updating it rather than creating a new one each day.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0,
                    resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            Calendar cal = Calendar.getInstance();
            int diaMes = cal.get(Calendar.DAY_OF_MONTH);
            // Calendar numbers weekdays from Sunday = 1 to Saturday = 7, which the weekday chains
            // in each language case rely on.
            int diaSemana = cal.get(Calendar.DAY_OF_WEEK);
            // Calendar months are zero-based (January = 0, December = 11), matching the month
            // chains below.
            int mes = cal.get(Calendar.MONTH);
            int año = cal.get(Calendar.YEAR);

            String diaS = "";
            String contentText = "", contentTitle = "";

            switch (idioma) {
                case "ESPANOL":
                    if (diaSemana == 2)
                        diaS = "Lunes";
                    else if (diaSemana == 3)
                        diaS = "Martes";
                    else if (diaSemana == 4)
                        diaS = "Miércoles";
                    else if (diaSemana == 5)
                        diaS = "Jueves";
                    else if (diaSemana == 6)
                        diaS = "Viernes";
                    else if (diaSemana == 7)
                        diaS = "Sábado";
                    else if (diaSemana == 1)
                        diaS = "Domingo";

                    String mesEsp = "";
                    if (mes == 0)
                        mesEsp = "Enero";
                    else if (mes == 1)
                        mesEsp = "Febrero";
                    else if (mes == 2)
                        mesEsp = "Marzo";
                    else if (mes == 3)
                        mesEsp = "Abril";
                    else if (mes == 4)
                        mesEsp = "Mayo";
                    else if (mes == 5)
                        mesEsp = "Junio";
                    else if (mes == 6)
                        mesEsp = "Julio";
                    else if (mes == 7)
                        mesEsp = "Agosto";
                    else if (mes == 8)
                        mesEsp = "Septiembre";
                    else if (mes == 9)
                        mesEsp = "Octubre";
                    else if (mes == 10)
                        mesEsp = "Noviembre";
                    else if (mes == 11)
                        mesEsp = "Diciembre";

                    // Spanish puts the weekday, then the day, then the month. For example,
                    // diaSemana 3, diaMes 5 and mes 2 give "Mira tu Horóscopo de Dinero para hoy
                    // Martes 5 de Marzo de " followed by the year.
                    contentText = "Mira tu Horóscopo de Dinero para hoy " + diaS + " " + diaMes
                            + " de " + mesEsp + " de " + año;
                    contentTitle = "Tu horóscopo para hoy";
                    break;

                case "INGLES":
                    if (diaSemana == 2)
                        diaS = "Monday";
                    else if (diaSemana == 3)
                        diaS = "Tuesday";
                    else if (diaSemana == 4)
                        diaS = "Wednesday";
                    else if (diaSemana == 5)
                        diaS = "Thursday";
                    else if (diaSemana == 6)
                        diaS = "Friday";
                    else if (diaSemana == 7)
                        diaS = "Saturday";
                    else if (diaSemana == 1)
                        diaS = "Sunday";


                    String mesIng = "";
                    if (mes == 0)
                        mesIng = "January";
                    else if (mes == 1)
                        mesIng = "February";
                    else if (mes == 2)
                        mesIng = "March";
                    else if (mes == 3)
                        mesIng = "April";
                    else if (mes == 4)
                        mesIng = "May";
                    else if (mes == 5)
                        mesIng = "June";
                    else if (mes == 6)
                        mesIng = "July";
                    else if (mes == 7)
                        mesIng = "August";
                    else if (mes == 8)
                        mesIng = "September";
                    else if (mes == 9)
                        mesIng = "October";
                    else if (mes == 10)
                        mesIng = "November";
                    else if (mes == 11)
                        mesIng = "December";

                    // English puts the month before the day. The same inputs (3, 5, 2) give "Read
                    // your today money horoscope Tuesday, March 5, " followed by the year.
                    contentText = "Read your today money horoscope " + diaS + ", " + mesIng + " " + diaMes
                            + ", " + año;
                    contentTitle = "Your daily horoscope";
                    break;

                case "PORTUGUES":
                    if (diaSemana == 2)
                        diaS = "Segunda-feira";
                    else if (diaSemana == 3)
                        diaS = "Terça-feira";
                    else if (diaSemana == 4)
                        diaS = "Quarta-feira";
                    else if (diaSemana == 5)
                        diaS = "Quinta-feira";
                    else if (diaSemana == 6)
                        diaS = "Sexta-feira";
                    else if (diaSemana == 7)
                        diaS = "Sábado";
                    else if (diaSemana == 1)
                        diaS = "Domingo";

                    String mesPort = "";
                    if (mes == 0)
                        mesPort = "Janeiro";
                    else if (mes == 1)
                        mesPort = "Fevereiro";
                    else if (mes == 2)
                        mesPort = "Março";
                    else if (mes == 3)
                        mesPort = "Abril";
                    else if (mes == 4)
                        mesPort = "Maio";
                    else if (mes == 5)
                        mesPort = "Junho";
                    else if (mes == 6)
                        mesPort = "Julho";
                    else if (mes == 7)
                        mesPort = "Agosto";
                    else if (mes == 8)
                        mesPort = "Setembro";
                    else if (mes == 9)
                        mesPort = "Outubro";
                    else if (mes == 10)
                        mesPort = "Novembro";
                    else if (mes == 11)
                        mesPort = "Dezembro";

                    // Portuguese follows the Spanish order. The same inputs give "Veja seu
                    // Horóscopo Dinheiro de hoje Terça-feira 5 de Março de " followed by the year.
                    contentText = "Veja seu Horóscopo Dinheiro de hoje " + diaS + " " + diaMes
                            + " de " + mesPort + " de " + año;
                    contentTitle = "Seu horóscopo de hoje";
                    break;
            }

            // Sound is set on the builder, so on Android O and later the channel's own sound
            // settings decide what plays.
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The builder's channel id must match the id created in the block below, because
            // notify targets that channel on Android O and later.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, "NotificacionesHD");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                String NOTIFICATION_CHANNEL_ID = "NotificacionesHD";

                // The channel is recreated on every run. An existing channel with this id is kept,
                // so the importance, lights and vibration set here take effect only when it is
                // first created.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), importance);

                //Configuramos la notificación
                notificationChannel.setDescription(contentTitle);

                // The description comes from contentTitle, so it is in the selected language, or
                // empty if no language matched.
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.WHITE);
                notificationChannel.enableVibration(true);
                // The array alternates wait and vibrate durations in milliseconds, starting with a
                // 100 ms wait.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                //Configuramos el canal
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // The launcher icon is decoded into a bitmap for the expanded large icon, while the
            // small status bar icon stays R.drawable.ico_notif.
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            // BigTextStyle lets the full dated text show when the notification is expanded.
            // setAutoCancel removes the notification once it is tapped. Lights, sound and default
            // vibration here apply before Android O; from O on, the channel settings govern.
            mBuilder.setContentIntent(resultPendingIntent)
                    .setSmallIcon(R.drawable.ico_notif)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setLargeIcon(largeIcon)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                    .setLights(Color.WHITE, 1000, 1500)
                    .setSound(soundUri).setAutoCancel(true).setDefaults(Notification.DEFAULT_VIBRATE);

            // nextInt(1001) gives an id from 0 to 1000. Distinct ids usually add a new
            // notification rather than replacing the previous one, and only a repeated id replaces
            // an existing entry.
            mNotificationManager.notify(new Random().nextInt(1000 + 1), mBuilder.build());

            // "primeruso" is set to "NO" only after a notification has actually been posted.
            SharedPreferences.Editor editor = pref.edit();
            // commit writes synchronously, which blocks only the service's worker thread, not the
            // main thread.
            editor.putString("primeruso", "NO");
            editor.commit();
            Log.d("LogNotif", "Notificación mostrada con exito");
        } else {
            // When notifications are disabled, nothing is posted and "primeruso" is left
            // unchanged.
            Log.d("LogNotif", "Las notificaciones están desactivadas");
        }
    }
}
