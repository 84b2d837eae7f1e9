/*
 * Robolectric tests of SplashActivity, with the device locale set through Config qualifiers. A
 * first run must schedule the 09:00 alarm, store the device language and the default time, and
 * move to SignosActivity after two seconds. A run after primeruso is set must schedule nothing and
 * keep the stored language and hour.
 */
package ivr.horoscopodinero;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    @Config(qualifiers = "pt-rBR")
    public void primerArranqueProgramaLas9GuardaIdiomaYPasaASignos() {
        long ahora = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Pruebas.comprobarAlarmaDiaria(9, 0, ahora);

        SharedPreferences ajustes = Pruebas.preferencias("ajustes");
        assertEquals("PORTUGUES", ajustes.getString("idioma", ""));
        assertEquals(9, ajustes.getInt("horaNotificacion", -1));
        assertEquals(0, ajustes.getInt("minutoNotificacion", -1));

        // Two seconds of looper time reaches the splash's 2000 ms delay.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(SignosActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void trasLaPrimeraNotificacionNoTocaAlarmaNiIdioma() {
        Pruebas.preferencias("ajustes").edit().putString("primeruso", "NO")
                .putString("idioma", "ESPANOL").putInt("horaNotificacion", 7).commit();

        Robolectric.buildActivity(SplashActivity.class).setup();

        // No alarm at all, because only the first-use branch schedules one.
        assertTrue(Pruebas.alarmas().getScheduledAlarms().isEmpty());
        assertEquals("ESPANOL", Pruebas.preferencias("ajustes").getString("idioma", ""));
        assertEquals(7, Pruebas.preferencias("ajustes").getInt("horaNotificacion", -1));
    }

    @Test
    public void idiomaDelDispositivoNoEspanolNiPortuguesDaIngles() {
        // Without a qualifier, the default locale is English rather than es or pt, so INGLES is
        // stored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("INGLES", Pruebas.preferencias("ajustes").getString("idioma", ""));
    }
}
