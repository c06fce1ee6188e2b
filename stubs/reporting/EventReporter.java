// Stand-in for the metrica RTM plug-in's event reporter interface.
package reporting;

import android.os.Bundle;

public interface EventReporter {
    void reportData(Bundle bundle);
}
