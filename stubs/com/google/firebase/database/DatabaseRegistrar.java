// Stand-in for the Firebase Realtime Database registrar's component lambda: builds the component from the container's Context.
package com.google.firebase.database;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class DatabaseRegistrar {
    public final Context context;

    DatabaseRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentContainer container) {
        return new DatabaseRegistrar((Context) container.get(Context.class));
    }
}
