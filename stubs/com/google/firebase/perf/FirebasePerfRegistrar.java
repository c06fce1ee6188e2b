// Stand-in for the Firebase Performance registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.perf;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class FirebasePerfRegistrar {
    public final Context context;

    FirebasePerfRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new FirebasePerfRegistrar((Context) container.get(Context.class));
    }
}
