package app.status;

import android.content.Context;

/**
 * Each call receives the StatusSource to use for that context and id.
 */
public interface StatusResolver {
    StatusInfo resolve(Context context, String id, StatusSource source);
}
