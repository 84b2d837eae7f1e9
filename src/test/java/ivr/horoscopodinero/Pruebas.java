/*
 * Shared helpers for the Robolectric tests. They give access to the app's named preferences, open
 * an activity after storing a language, expose the alarm manager's shadow, check the single daily
 * alarm in full, and search for a visible text view depth first. The preferences written here are
 * the ones the activities read, so anything stored before opening an activity changes how it
 * starts.
 */
package ivr.horoscopodinero;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ayudas comunes de las pruebas. */
final class Pruebas {

    /**
     * The private constructor leaves only the static helpers usable.
     */
    private Pruebas() {
    }

    static SharedPreferences preferencias(String nombre) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(nombre, Context.MODE_PRIVATE);
    }

    /** Abre la actividad como la app, con ese idioma guardado. */
    static <T extends Activity> T abrir(Class<T> clase, String idioma) {
        // The language is committed before the activity is built, so its onCreate already sees it.
        preferencias("ajustes").edit().putString("idioma", idioma).commit();
        return Robolectric.buildActivity(clase).setup().get();
    }

    static ShadowAlarmManager alarmas() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** La única alarma: diaria, a AlarmReceiver, a esa hora dentro de las 24 h siguientes a ahora. */
    static void comprobarAlarmaDiaria(int hora, int minuto, long ahora) {
        ShadowAlarmManager alarmas = alarmas();
        // Exactly one alarm must exist, so a second schedule added alongside the first fails here.
        assertEquals(1, alarmas.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarma = alarmas.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarma.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarma.getIntervalMs());
        // Request code 100 is the one SplashActivity uses for the AlarmReceiver broadcast.
        assertEquals(100, shadowOf(alarma.operation).getRequestCode());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarma.operation).getSavedIntent().getComponent().getClassName());
        Calendar disparo = Calendar.getInstance();
        disparo.setTimeInMillis(alarma.getTriggerAtMs());
        assertEquals(hora, disparo.get(Calendar.HOUR_OF_DAY));
        assertEquals(minuto, disparo.get(Calendar.MINUTE));
        // The trigger must be after ahora and at most one day later. Scheduling 07:05 at 08:00
        // must land at 07:05 tomorrow, not earlier today.
        assertTrue(disparo.getTimeInMillis() > ahora
                && disparo.getTimeInMillis() <= ahora + AlarmManager.INTERVAL_DAY);
    }

    /** La primera vista de texto visible con ese texto, o null. */
    static TextView buscarTexto(View vista, String texto) {
        if (vista.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters of the view's CharSequence, whatever its concrete
        // type.
        if (vista instanceof TextView && texto.contentEquals(((TextView) vista).getText())) {
            return (TextView) vista;
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                TextView encontrada = buscarTexto(((ViewGroup) vista).getChildAt(i), texto);
                // Returns the first match in depth-first order, and siblings after it are not
                // searched.
                if (encontrada != null) return encontrada;
            }
        }
        return null;
    }
}
