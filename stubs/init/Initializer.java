// Stand-in for a library initializer callback interface.
package init;

import config.Config;

public interface Initializer {
    void initialize(Config config);
}
