// Stand-in for Google Analytics' obfuscated event recorder (not served): keeps what it records.
package s5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class k3_2 {
    /** Each entry: {timestampMillis, value, origin, name}. */
    public final List<Object[]> userProperties = new ArrayList<>();
    /** Each entry: {timestampMillis, params copy, origin, name}. */
    public final List<Object[]> events = new ArrayList<>();

    public void B(long timestampMillis, Object value, String origin, String name) {
        userProperties.add(new Object[] {timestampMillis, value, origin, name});
    }

    public void t(long timestampMillis, Bundle params, String origin, String name) {
        events.add(new Object[] {timestampMillis, new Bundle(params), origin, name});
    }
}
