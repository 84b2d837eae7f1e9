package ivr.horoscopodinero;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Recibe la alarma diaria (código 100) y arranca NotificationService, que publica la notificación.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent servicio = new Intent(context, NotificationService.class);

        // Desde Android O el servicio se pone en primer plano en su onCreate
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(servicio);
        } else {
            context.startService(servicio);
        }
    }
}
