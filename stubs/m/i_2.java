// Stand-in for appcompat's obfuscated cascading-menu popup state.
package m;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final Handler g;
    public final List i = new ArrayList();

    public i_2(Handler g) {
        this.g = g;
    }
}
