/*
 * Runs the app with no device and prints what its first real screen shows. It resolves the
 * launcher intent from the package manager and builds that activity. After the idle period, it
 * builds whichever activity the first one started, then prints that activity's class name and its
 * visible, non-empty texts in depth-first order.
 */
package ivr.horoscopodinero;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Arranque de la app bajo Robolectric, que hace de dispositivo: busca la actividad lanzadora del
 * manifiesto, la inicia, deja pasar la pantalla de inicio, abre la que la app pide e imprime
 * sus textos visibles. mvn -B test -Dtest=IniciarApp
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarApp {

    @Test
    public void iniciar() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        Activity inicio = iniciarActividad(lanzador);
        // Five seconds of looper time covers the splash's 2000 ms delay. If nothing was started by
        // then, getNextStartedActivity returns null and iniciarActividad fails.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Activity pantalla = iniciarActividad(shadowOf(inicio).getNextStartedActivity());
        System.out.println("== " + pantalla.getClass().getSimpleName());
        imprimirTextos(pantalla.getWindow().getDecorView());
    }

    private Activity iniciarActividad(Intent intent) throws Exception {
        // Loading the class by name from the intent's component lets any started activity be
        // built. asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    private void imprimirTextos(View vista) {
        // A hidden view skips its whole subtree, so only what a user would see gets printed.
        if (vista.getVisibility() != View.VISIBLE) return;
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            System.out.println(((TextView) vista).getText());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimirTextos(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
