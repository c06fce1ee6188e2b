// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as the obfuscated build names it.
package i1;

public interface OpenHelper {
}
