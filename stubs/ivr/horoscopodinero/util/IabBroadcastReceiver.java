/*
 * Stand-in de la facturación de la tienda de aplicaciones: no habla con ninguna tienda.
 * Avisa al oyente cuando llega la difusión de compras actualizadas.
 */
package ivr.horoscopodinero.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    private final IabBroadcastListener oyente;

    public IabBroadcastReceiver(IabBroadcastListener oyente) {
        this.oyente = oyente;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (oyente != null) {
            oyente.receivedBroadcast();
        }
    }
}
