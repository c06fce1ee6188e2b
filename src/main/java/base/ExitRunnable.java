package base;

import com.lib.main.google.activity.MainActivity;

/** Delayed task of the screens; kind 0 ends the dashboard's two-press exit window. */
public class ExitRunnable implements Runnable {
    public final int kind;
    public final Object host;

    public ExitRunnable(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        if (kind == 0) ((MainActivity) host).exitFlag = false;
    }
}
