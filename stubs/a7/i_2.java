// Stand-in for Crashlytics' obfuscated "write log line" job (not served): appends "ts msg".
package a7;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Object> {
    private final k_2 controller;
    private final long timestampMillis;
    private final String message;

    public i_2(k_2 controller, long timestampMillis, String message) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.message = message;
    }

    @Override
    public Object call() {
        controller.log.add(timestampMillis + " " + message);
        return null;
    }
}
