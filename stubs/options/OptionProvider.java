// Stand-in for firebase-common's DefaultUserAgentPublisher (its real constructor is package-private).
package options;

import java.util.Set;

public final class OptionProvider {
    public final Set values;
    public final OptionHolder holder;

    public OptionProvider(Set values, OptionHolder holder) {
        this.values = values;
        this.holder = holder;
    }
}
