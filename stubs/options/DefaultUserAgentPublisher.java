// Stand-in for firebase-common's DefaultUserAgentPublisher (its real constructor is package-private).
package options;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public final Set values;
    public final GlobalLibraryVersionRegistrar holder;

    public DefaultUserAgentPublisher(Set values, GlobalLibraryVersionRegistrar holder) {
        this.values = values;
        this.holder = holder;
    }
}
