// Stand-in for Play In-App Review's request task (obfuscated name): answers from the package manager,
// with no IPC.
package d6;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Ignores kind and never contacts the review service, unlike Play In-App Review, which asks that
 * service over IPC for the review flow.
 */
public final class f_2 implements Runnable {
    private final h6.d_2 manager;
    private final l8.c_2 onSuccess;
    private final l8.c_2 onFailure;

    public f_2(h6.d_2 manager, l8.c_2 onSuccess, l8.c_2 onFailure, int kind) {
        this.manager = manager;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        Context ctx = manager.a.context;
        try {
            ctx.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            onFailure.b.trySetException(new Exception("-1: Play Store app is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + manager.b)).setPackage("com.android.vending");
        onSuccess.b.trySetResult(new h6.a_2(PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE)));
    }
}
