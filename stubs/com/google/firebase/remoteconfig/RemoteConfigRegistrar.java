// Stand-in for the Firebase Remote Config registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.remoteconfig;

import android.content.Context;

public final class RemoteConfigRegistrar {
    public final Context context;

    RemoteConfigRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(u6.s_2 container) {
        return new RemoteConfigRegistrar((Context) container.a(Context.class));
    }
}
