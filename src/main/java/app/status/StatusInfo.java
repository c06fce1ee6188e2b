/*
 * Holds a numeric status (state, count and detail, plus two version fields and a selection) and
 * maps a ProgressSnapshot onto it.
 */
package app.status;

import progress.ProgressSnapshot;

public final class StatusInfo {
    public int state;
    public int count;
    public int detail;
    /**
     * No constructor here sets localVersion, remoteVersion or selection, so they start at zero.
     */
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public StatusInfo() {
        this.state = 0;
        this.count = 0;
        this.detail = 0;
    }

    // Note the argument order: the second value is the detail, the third the count.
    public StatusInfo(int s, int d, int c) {
        this.state = s;
        this.detail = d;
        this.count = c;
    }

    public StatusInfo(int s, int c, int d, int ignored) {
        this.state = s;
        this.count = c;
        this.detail = d;
    }

    public StatusInfo(int s, int c, int d, Object ignored) {
        this.state = s;
        this.count = c;
        this.detail = d;
    }

    // Leaves every field at zero.
    public StatusInfo(int ignored) {}

    public boolean isFinal() {
        // State 3 is what fromSnapshot gives a finished snapshot.
        return this.state == 3;
    }

    public static StatusInfo fromSnapshot(ProgressSnapshot s) {
        // Checks run in order, so finished outranks stopped and stopped outranks idle.
        if (s.finished) return new StatusInfo(3, 0, 0);
        if (s.stopped) return new StatusInfo(2, 0, 0);
        if (s.idle) return new StatusInfo(0, 0, 0);
        // The (s, d, c) constructor puts s.detail into detail and s.count into count.
        return new StatusInfo(1, s.detail, s.count);
    }
}
