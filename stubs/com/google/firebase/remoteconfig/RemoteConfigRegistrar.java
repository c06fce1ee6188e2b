// Stand-in for the Firebase Remote Config registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class RemoteConfigRegistrar {
    public final Context context;

    RemoteConfigRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new RemoteConfigRegistrar((Context) container.get(Context.class));
    }
}
