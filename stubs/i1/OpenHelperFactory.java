// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory as the obfuscated build names it.
package i1;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfiguration configuration);
}
