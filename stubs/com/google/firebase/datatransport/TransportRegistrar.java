// Stand-in for the Firebase datatransport registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.datatransport;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    public final Context context;

    TransportRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new TransportRegistrar((Context) container.get(Context.class));
    }
}
