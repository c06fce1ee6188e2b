// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback as the obfuscated build names it.
package e1;

public interface Scheduler {
}
