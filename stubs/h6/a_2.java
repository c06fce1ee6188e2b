// Stand-in for Play In-App Review's ReviewInfo (obfuscated name): the confirmation intent.
package h6;

import android.app.PendingIntent;

public class a_2 {
    public final PendingIntent a;

    public a_2(PendingIntent a) {
        this.a = a;
    }
}
