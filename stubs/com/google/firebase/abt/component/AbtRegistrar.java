// Stand-in for the Firebase A/B testing registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.abt.component;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public final Context context;

    AbtRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new AbtRegistrar((Context) container.get(Context.class));
    }
}
