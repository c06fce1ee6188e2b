// Stand-in for the Firebase Performance registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.perf;

import android.content.Context;

public final class FirebasePerfRegistrar {
    public final Context context;

    FirebasePerfRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(u6.s_2 container) {
        return new FirebasePerfRegistrar((Context) container.a(Context.class));
    }
}
