// Stand-in for an obfuscated progress snapshot.
package progress;

public class ProgressSnapshot {
    public boolean finished, stopped, idle;
    public int detail, count;
}
