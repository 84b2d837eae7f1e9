/*
 * Stand-in de la facturación de la tienda de aplicaciones: no habla con ninguna tienda ni abre
 * su pantalla. La tienda responde "sin pagar": el inventario no tiene nada y una compra termina
 * en fallo, sin Purchase. Solo una llamada propia de una prueba a fijarCompradoParaPrueba hace
 * que un SKU figure como comprado. La clave nunca se comprueba y nunca deja pasar nada.
 * Las respuestas llegan por el hilo principal, como en una operación asíncrona.
 */
package ivr.horoscopodinero.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

    static final int RESULTADO_OK = 0;
    static final int RESULTADO_CANCELADO = 1;

    /** SKUs que una prueba ha marcado como comprados; nada en src/main lo cambia. */
    private static final Set<String> comprados = new HashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String operacionEnCurso = null;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String mensaje) {
            super(mensaje);
        }
    }

    public IabHelper(Context context, String clavePublica) {
    }

    /** Solo para pruebas: marca un SKU como comprado o no comprado. */
    public static void fijarCompradoParaPrueba(String sku, boolean comprado) {
        if (comprado) {
            comprados.add(sku);
        } else {
            comprados.remove(sku);
        }
    }

    public void startSetup(final OnIabSetupFinishedListener oyente) {
        handler.post(new Runnable() {
            public void run() {
                oyente.onIabSetupFinished(new IabResult(RESULTADO_OK, "Configuración correcta"));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener oyente)
            throws IabAsyncInProgressException {
        iniciarOperacion("consultar inventario");
        handler.post(new Runnable() {
            public void run() {
                operacionEnCurso = null;
                Inventory inventario = new Inventory();
                for (String sku : comprados) {
                    inventario.agregarCompra(new Purchase(sku, ""));
                }
                oyente.onQueryInventoryFinished(new IabResult(RESULTADO_OK, "Inventario"), inventario);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, final String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener oyente, final String carga)
            throws IabAsyncInProgressException {
        iniciarOperacion("comprar");
        handler.post(new Runnable() {
            public void run() {
                operacionEnCurso = null;
                if (comprados.contains(sku)) {
                    oyente.onIabPurchaseFinished(new IabResult(RESULTADO_OK, "Compra correcta"),
                            new Purchase(sku, carga));
                } else {
                    oyente.onIabPurchaseFinished(new IabResult(RESULTADO_CANCELADO, "Sin pagar"), null);
                }
            }
        });
    }

    /** Este stand-in no abre la pantalla de la tienda, así que ningún resultado es suyo. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void disposeWhenFinished() {
        handler.removeCallbacksAndMessages(null);
        operacionEnCurso = null;
    }

    private void iniciarOperacion(String operacion) throws IabAsyncInProgressException {
        if (operacionEnCurso != null) {
            throw new IabAsyncInProgressException("Operación en curso: " + operacionEnCurso);
        }
        operacionEnCurso = operacion;
    }
}
