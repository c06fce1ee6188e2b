// Stand-in for a Google Mobile Ads internal (not served): a bounded buffer whose evictions pile up in pending.
package app.factory;

import h5.uf0;

import java.util.ArrayList;
import java.util.List;

public final class EventBuffer {
    public final uf0 source;
    public int capacity = 100;
    public final List pending = new ArrayList();

    public EventBuffer(uf0 source) {
        this.source = source;
    }
}
