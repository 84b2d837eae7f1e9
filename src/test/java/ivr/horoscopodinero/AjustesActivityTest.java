/*
 * Robolectric tests that drive AjustesActivity through its views. Each test stores a language and
 * opens the screen via Pruebas.abrir, then clicks widgets or dialogs. It checks texts, flag
 * images, saved preferences, the scheduled alarm and started activities. Together they pin down
 * the translated labels, the zero-padded HH:mm time, a save button enabled only after a change,
 * the delayed restart into SignosActivity after a language change, and the privacy-policy menu
 * entry.
 */
package ivr.horoscopodinero;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AjustesActivityTest {

    private String texto(AjustesActivity ajustes, int id) {
        return ((TextView) ajustes.findViewById(id)).getText().toString();
    }

    private int imagen(AjustesActivity ajustes, int id) {
        // Compares the resource id each drawable was created from, which is how the highlighted
        // flag is told apart from the plain one.
        return shadowOf(((ImageView) ajustes.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void abreEnElIdiomaGuardadoConLaBanderaMarcadaYLas0900() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "INGLES");

        assertEquals("SETTINGS", texto(ajustes, R.id.tvTitulo));
        assertEquals("Remove advertising", texto(ajustes, R.id.tvPremium));
        assertEquals(R.drawable.inglespulsado, imagen(ajustes, R.id.ivIngles));
        assertEquals(R.drawable.espanol, imagen(ajustes, R.id.ivEspanol));
        // No hour or minute is stored in this test, so 09:00 comes from the activity's own
        // first-use handling.
        assertEquals("09:00", texto(ajustes, R.id.tvHoraNotif));
    }

    @Test
    public void trasLaPrimeraNotificacionMuestraLaHoraGuardadaConCeros() {
        // With primeruso set, the activity reads the stored hour and minute. 7 and 5 must appear
        // zero-padded as 07:05.
        Pruebas.preferencias("ajustes").edit().putString("primeruso", "NO")
                .putInt("horaNotificacion", 7).putInt("minutoNotificacion", 5).commit();
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "PORTUGUES");

        assertEquals("LINGUAGEM", texto(ajustes, R.id.tvIdioma));
        assertEquals("07:05", texto(ajustes, R.id.tvHoraNotif));
    }

    @Test
    public void desactivarNotificacionesYGuardar() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        CheckBox cb = ajustes.findViewById(R.id.cbNotificaciones);
        assertTrue(cb.isChecked());
        // Save starts disabled, becomes enabled after a change and is disabled again once the
        // changes are saved.
        assertFalse(ajustes.findViewById(R.id.GuardarCambios).isEnabled());

        cb.performClick();
        assertTrue(ajustes.findViewById(R.id.GuardarCambios).isEnabled());
        ajustes.findViewById(R.id.GuardarCambios).performClick();
        // Runs the posted main-looper work so the confirmation text is on screen before it is
        // searched for.
        ShadowLooper.idleMainLooper();

        assertFalse(Pruebas.preferencias("ajustes").getBoolean("notificaciones", true));
        assertNotNull(Pruebas.buscarTexto(ajustes.getWindow().getDecorView(), "Cambios guardados con exito"));
        assertFalse(ajustes.findViewById(R.id.GuardarCambios).isEnabled());
    }

    @Test
    public void nuevaHoraReprogramaLaAlarmaYLaGuarda() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        ajustes.findViewById(R.id.tvModificarHora).performClick();
        TimePickerDialog selector = (TimePickerDialog) ShadowDialog.getLatestDialog();
        selector.updateTime(7, 5);
        selector.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:05", texto(ajustes, R.id.tvHoraNotif));

        // Taken before saving so the alarm check can require the trigger to fall after this
        // instant and within the next 24 hours.
        long ahora = System.currentTimeMillis();
        ajustes.findViewById(R.id.GuardarCambios).performClick();

        // Requires exactly one daily alarm at 07:05 with request code 100 to AlarmReceiver.
        Pruebas.comprobarAlarmaDiaria(7, 5, ahora);
        assertEquals(7, Pruebas.preferencias("ajustes").getInt("horaNotificacion", -1));
        assertEquals(5, Pruebas.preferencias("ajustes").getInt("minutoNotificacion", -1));
    }

    @Test
    public void nuevoIdiomaSeGuardaYReiniciaEnSignosEnEseIdioma() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        ajustes.findViewById(R.id.ivIngles).performClick();
        assertEquals(R.drawable.inglespulsado, imagen(ajustes, R.id.ivIngles));
        assertEquals(R.drawable.espanol, imagen(ajustes, R.id.ivEspanol));
        ajustes.findViewById(R.id.GuardarCambios).performClick();
        assertEquals("INGLES", Pruebas.preferencias("ajustes").getString("idioma", ""));

        // The restart is delayed. Nothing has started after 1400 ms, and the start appears by 1500
        // ms, so the delay lies between the two.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(ajustes).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent reinicio = shadowOf(ajustes).getNextStartedActivity();
        assertEquals(SignosActivity.class.getName(), reinicio.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK empties the task, so the old SignosActivity does not remain
        // beneath the restarted one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, reinicio.getFlags());
        assertTrue(ajustes.isFinishing());

        // Building SignosActivity from the restart intent makes it read the newly saved language.
        // Child 7 is the eighth sign, Scorpio in English.
        SignosActivity signos = Robolectric.buildActivity(SignosActivity.class, reinicio).setup().get();
        assertEquals("Scorpio",
                ((TextView) ((LinearLayout) signos.findViewById(R.id.Signos)).getChildAt(7)).getText().toString());
    }

    @Test
    public void elMenuAbreLaPoliticaDePrivacidad() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        // The overflow control is found by its visible text. Its popup list is then clicked at
        // position 0, the privacy policy entry.
        Pruebas.buscarTexto(ajustes.getWindow().getDecorView(), "⋮").performClick();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lista = (ListView) popup.getContentView();
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, lista.getAdapter().getItemId(0));

        Intent politica = shadowOf(ajustes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, politica.getAction());
        assertEquals(Uri.parse("https://policy.example/horoscopo-dinero"), politica.getData());
    }

    @Test
    public void volverCierraLaPantalla() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        ajustes.findViewById(R.id.Volver).performClick();
        assertTrue(ajustes.isFinishing());
    }
}
