package app.status;

import android.content.Context;

/**
 * Each call receives the StatusQueries to use for that context and id.
 */
public interface StatusResolver {
    StatusInfo resolve(Context context, String id, StatusQueries source);
}
