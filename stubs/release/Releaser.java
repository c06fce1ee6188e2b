// Stand-in for an obfuscated releaser: clears the builder's value.
package release;

import builders.Builder;

public final class Releaser {
    public static void release(Builder builder) {
        builder.setValue(null);
    }
}
