/*
 * Robolectric tests of SignosActivity. Each test opens the screen in a stored language, clicks
 * sign rows and reads tvHoroscopo. They check that the text is the day-and-sign entry of that
 * language's table, that neighbouring signs differ while one sign repeats on the same day, and
 * that the settings control opens AjustesActivity.
 */
package ivr.horoscopodinero;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignosActivityTest {

    private String horoscopoDe(SignosActivity signos, int signo) {
        ((LinearLayout) signos.findViewById(R.id.Signos)).getChildAt(signo).performClick();
        return ((TextView) signos.findViewById(R.id.tvHoroscopo)).getText().toString();
    }

    @Test
    public void elHoroscopoSaleDeLaTablaDelIdiomaGuardadoParaHoy() {
        String[] idiomas = {"ESPANOL", "INGLES", "PORTUGUES"};
        String[][] tablas = {HoroscoposEsp.dinero, HoroscoposIng.dinero, HoroscoposPor.dinero};
        int dia = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        for (int i = 0; i < idiomas.length; i++) {
            SignosActivity signos = Pruebas.abrir(SignosActivity.class, idiomas[i]);
            // Cancer (3) must show entry (day + 3) modulo the table length from that language's
            // table. The language name serves as the failure message.
            assertEquals(idiomas[i], tablas[i][(dia + 3) % tablas[i].length], horoscopoDe(signos, 3));
        }
    }

    @Test
    public void dosSignosTienenTextosDistintosElMismoDia() {
        SignosActivity signos = Pruebas.abrir(SignosActivity.class, "ESPANOL");
        LinearLayout lista = signos.findViewById(R.id.Signos);
        // Twelve rows, the last being Piscis in Spanish.
        assertEquals(12, lista.getChildCount());
        assertEquals("Piscis", ((TextView) lista.getChildAt(11)).getText().toString());

        String aries = horoscopoDe(signos, 0);
        // Consecutive signs differ because their indices differ by one modulo the table length.
        assertNotEquals(aries, horoscopoDe(signos, 1));
        assertEquals(aries, horoscopoDe(signos, 0));
    }

    @Test
    public void elControlDeAjustesAbreAjustesActivity() {
        SignosActivity signos = Pruebas.abrir(SignosActivity.class, "INGLES");
        signos.findViewById(R.id.tvAjustes).performClick();
        assertEquals(AjustesActivity.class.getName(),
                shadowOf(signos).getNextStartedActivity().getComponent().getClassName());
    }
}
