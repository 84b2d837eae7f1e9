/*
 * Robolectric tests of the notification path. The alarm scheduled by SplashActivity must start
 * NotificationService. The service must post one titled notification in the saved language with
 * today's date, open SplashActivity on tap and set primeruso to NO, but post nothing when
 * notifications are turned off. The service's foreground notification is told apart from the
 * posted one by its missing title.
 */
package ivr.horoscopodinero;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificacionTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Las notificaciones con título, sin la de primer plano del servicio. */
    private List<Notification> notificacionesConTitulo() {
        List<Notification> lista = new ArrayList<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // A null or empty title marks the service's foreground notification, which is left out
            // of the list.
            CharSequence titulo = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (titulo != null && titulo.length() > 0) lista.add(n);
        }
        return lista;
    }

    @Test
    public void laAlarmaDiariaArrancaNotificationService() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowAlarmManager alarmas = Pruebas.alarmas();

        // Fires the alarm SplashActivity scheduled. Idling the looper lets the broadcast reach
        // AlarmReceiver, which starts the service.
        alarmas.fireAlarm(alarmas.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();

        Intent servicio = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), servicio.getComponent().getClassName());
    }

    @Test
    public void publicaEnElIdiomaGuardadoConLaFechaDeHoy() {
        Pruebas.preferencias("ajustes").edit().putString("idioma", "ESPANOL").commit();

        // handleIntent runs the service's work synchronously, so the notification already exists
        // when it is checked.
        Robolectric.buildIntentService(NotificationService.class, new Intent()).create().handleIntent();

        List<Notification> publicadas = notificacionesConTitulo();
        assertEquals(1, publicadas.size());
        Notification n = publicadas.get(0);
        assertEquals("Tu horóscopo para hoy", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The expected date uses Spanish weekday and month names. The text is lower-cased first,
        // so the weekday's capitalisation does not matter.
        String fecha = new SimpleDateFormat("EEEE d 'de' MMMM 'de' yyyy", new Locale("es")).format(new Date());
        String texto = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(texto, texto.toLowerCase(new Locale("es")).endsWith("para hoy " + fecha));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // After posting, primeruso is NO, which is what stops SplashActivity from scheduling 09:00
        // again.
        assertEquals("NO", Pruebas.preferencias("ajustes").getString("primeruso", ""));
    }

    @Test
    public void laNotificacionDePrimerPlanoLlevaIconoPequeno() {
        NotificationService servicio = Robolectric.buildIntentService(NotificationService.class).create().get();

        Notification primerPlano = shadowOf(servicio).getLastForegroundNotification();
        // Only create has run, so the foreground notification with id 1 must be posted there,
        // before any intent is handled.
        assertEquals(1, shadowOf(servicio).getLastForegroundNotificationId());
        assertNotNull(primerPlano.getSmallIcon());
    }

    @Test
    public void conLasNotificacionesApagadasNoPublicaNada() {
        Pruebas.preferencias("ajustes").edit().putString("idioma", "INGLES")
                .putBoolean("notificaciones", false).commit();

        Robolectric.buildIntentService(NotificationService.class, new Intent()).create().handleIntent();

        assertTrue(notificacionesConTitulo().isEmpty());
        // With notifications off, primeruso stays unset, so the next launch still takes the
        // first-use branch.
        assertEquals("", Pruebas.preferencias("ajustes").getString("primeruso", ""));
    }
}
