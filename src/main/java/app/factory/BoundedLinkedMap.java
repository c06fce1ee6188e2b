package app.factory;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMap extends LinkedHashMap {
    public final EventBuffer owner;

    public BoundedLinkedMap(EventBuffer owner) {
        this.owner = owner;
    }

    // Once the owner's capacity is exceeded, the evicted entry is queued in the owner's pending list.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        synchronized (owner) {
            // With capacity 3, the fourth put evicts the first entry.
            if (size() <= owner.capacity) {
                return false;
            }
            // Keys must be Strings, and values Pairs whose second element is a String.
            owner.pending.add(new Pair((String) eldest.getKey(), (String) ((Pair) eldest.getValue()).second));
            // Always true here, so exactly one eldest entry is evicted per insertion.
            return size() > owner.capacity;
        }
    }
}
