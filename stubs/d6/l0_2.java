// Stand-in for Play Asset Delivery's session store (obfuscated name).
package d6;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public class l0_2 {
    public final HashMap<Integer, i0_2> d = new HashMap<>();

    public static String d(Bundle b) {
        ArrayList<String> names = b.getStringArrayList("pack_names");
        if (names == null || names.isEmpty()) {
            throw new IllegalStateException("Session without pack received.");
        }
        return names.get(0);
    }
}
