// Stand-in for the analytics event receiver interface of the obfuscated Firebase build.
package y6;

import android.os.Bundle;

public interface b_2 {
    void b(Bundle params, String name);
}
