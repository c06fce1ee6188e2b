// Stand-in for the Firebase A/B testing registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.abt.component;

import android.content.Context;

public final class AbtRegistrar {
    public final Context context;

    AbtRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(u6.s_2 container) {
        return new AbtRegistrar((Context) container.a(Context.class));
    }
}
