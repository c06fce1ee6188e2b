// Stand-in for Play Billing's broadcast receiver (obfuscated name): passes purchase updates on.
package y2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.ServiceHolder;

public final class b0_2 extends BroadcastReceiver {
    public final ServiceHolder d;
    public boolean c;
    private final q_2 listener;

    public b0_2(ServiceHolder manager, q_2 listener, ServiceHolder logger) {
        this.d = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes the raw purchase JSON strings on unparsed and ignores the logger argument,
        // whereas Play Billing turns them into Purchase objects first.
        if ("com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            listener.a(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST"));
        }
    }
}
