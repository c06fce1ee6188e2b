// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration as the obfuscated build names it.
package i1;

import android.content.Context;

import e1.Scheduler;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final Scheduler scheduler;
    public final boolean enabled;

    public OpenHelperConfiguration(Context context, String name, Scheduler scheduler, boolean enabled) {
        this.context = context;
        this.name = name;
        this.scheduler = scheduler;
        this.enabled = enabled;
    }
}
