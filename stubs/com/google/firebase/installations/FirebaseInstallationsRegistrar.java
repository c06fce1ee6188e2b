// Stand-in for the Firebase Installations registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.installations;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public final Context context;

    FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar((Context) container.get(Context.class));
    }
}
