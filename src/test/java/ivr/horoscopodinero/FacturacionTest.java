/*
 * Robolectric tests of the premium purchase flow in AjustesActivity. Whether premium is owned is
 * set on IabHelper with fijarCompradoParaPrueba. The tests check the premium flag in the datos
 * preferences, the visibility of the premium block, the thank-you toast and the restart through
 * SplashActivity. A purchase must be picked up both after a click on the premium text and after
 * the purchases-updated broadcast.
 */
package ivr.horoscopodinero;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ivr.horoscopodinero.util.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FacturacionTest {

    private String premium() {
        return Pruebas.preferencias("datos").getString("premium", "");
    }

    /**
     * Shared check for a completed purchase: the flag is SI, the toast thanks the user,
     * SplashActivity is started and the settings screen finishes.
     */
    private void comprobarReinicioPremium(AjustesActivity ajustes) {
        assertEquals("SI", premium());
        assertEquals("ThankYou♡", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(ajustes).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ajustes.isFinishing());
    }

    /**
     * Resets premium to not purchased after each test, so a purchase set in one test does not
     * carry into the next.
     */
    @After
    public void tiendaSinPagar() {
        IabHelper.fijarCompradoParaPrueba("premium", false);
    }

    @Test
    public void sinPagarElPremiumQuedaEnNoYElBloqueSigue() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        // Opening the screen with nothing bought stores NO rather than leaving the flag unset.
        assertEquals("NO", premium());

        ajustes.findViewById(R.id.tvPremium).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("NO", premium());
        assertEquals(View.VISIBLE, ajustes.findViewById(R.id.BloquePremium).getVisibility());
        assertNull(shadowOf(ajustes).getNextStartedActivity());
    }

    @Test
    public void unaCompraPagadaHacePremiumYReinicia() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        IabHelper.fijarCompradoParaPrueba("premium", true);

        ajustes.findViewById(R.id.tvPremium).performClick();
        ShadowLooper.idleMainLooper();

        comprobarReinicioPremium(ajustes);
    }

    @Test
    public void laDifusionDeComprasVuelveAConsultarElInventario() {
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");
        assertEquals("NO", premium());
        IabHelper.fijarCompradoParaPrueba("premium", true);

        // The broadcast alone, without any click, must trigger the inventory query that finds the
        // purchase.
        ajustes.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        ShadowLooper.idleMainLooper();

        comprobarReinicioPremium(ajustes);
    }

    @Test
    public void conPremiumGuardadoElBloqueSeOculta() {
        // With SI already stored and the purchase owned, the block is hidden and nothing restarts,
        // so a restart follows only a change of state.
        Pruebas.preferencias("datos").edit().putString("premium", "SI").commit();
        IabHelper.fijarCompradoParaPrueba("premium", true);
        AjustesActivity ajustes = Pruebas.abrir(AjustesActivity.class, "ESPANOL");

        assertEquals(View.GONE, ajustes.findViewById(R.id.BloquePremium).getVisibility());
        assertEquals("SI", premium());
        assertNull(shadowOf(ajustes).getNextStartedActivity());
    }
}
