// Stand-in for the Firebase datatransport registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.datatransport;

import android.content.Context;

public final class TransportRegistrar {
    public final Context context;

    TransportRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(u6.s_2 container) {
        return new TransportRegistrar((Context) container.a(Context.class));
    }
}
