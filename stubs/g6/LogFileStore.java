// Stand-in for Crashlytics' log-file store interface.
package g6;

public interface LogFileStore {
    void write(long time, String message);

    String readAll();

    void clear();
}
