// Stand-in for play-services' Gservices change observer (obfuscated name): counts invalidations.
package app.core;

import android.database.ContentObserver;

import java.util.concurrent.atomic.AtomicInteger;

public final class h3_2 extends ContentObserver {
    public static final AtomicInteger a = new AtomicInteger();

    public h3_2() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        a.incrementAndGet();
    }
}
