// Stand-in for the Firebase Installations registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.installations;

import android.content.Context;

public final class FirebaseInstallationsRegistrar {
    public final Context context;

    FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(u6.s_2 container) {
        return new FirebaseInstallationsRegistrar((Context) container.a(Context.class));
    }
}
