/*
 * Declares integer-code lookups for a module id, with two static helpers that find the module's
 * version. getLocalVersion reads the version bundled in the app by reflection, and
 * getRemoteVersion asks a Google Play services content provider. Both return 0 when no version is
 * found.
 */
package app.status;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public interface StatusSource {
    int queryCode(Context context, String id);
    int queryCodeFlagged(Context context, String id, boolean check);

    // The version of the module bundled with the app, read from its descriptor class; 0 if none.
    static int getLocalVersion(Context context, String id) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader().loadClass("com.google.android.gms.dynamite.descriptors." + id + ".ModuleDescriptor");
            Object moduleId = descriptor.getDeclaredField("MODULE_ID").get(null);
            // A descriptor whose MODULE_ID differs from the requested id is logged and yields 0.
            if (id.equals(moduleId)) {
                return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
            }
            Log.e("DynamiteModule", "Module descriptor id '" + moduleId + "' didn't match expected id '" + id + "'");
        } catch (ClassNotFoundException e) {
            Log.w("DynamiteModule", "Local module descriptor class for " + id + " not found.");
        } catch (ReflectiveOperationException e) {
        }
        // Missing fields or failed reflective access also end here and give 0.
        return 0;
    }

    // The version Google Play services offers for the module; 0 if it offers none.
    static int getRemoteVersion(Context context, String id, boolean forceStaging) {
        // forceStaging only changes the path segment.
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/" + (forceStaging ? "api_force_staging" : "api") + "/" + id);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // The version is column 0 of the first row; a null cursor or no rows gives 0.
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (RuntimeException e) {
            // Runtime exceptions from the provider also give 0.
            return 0;
        }
    }
}
