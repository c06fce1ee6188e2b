// Stand-in for the Google Mobile Ads flag value store.
package k4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagProvider {
    public static final FlagProvider instance = new FlagProvider();
    public final Map<Object, Object> values = new ConcurrentHashMap<>();
}
