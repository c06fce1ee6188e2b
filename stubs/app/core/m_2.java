// Stand-in for an obfuscated rule (not served).
package app.core;

import java.util.List;

public interface m_2 {
    n_2 a(e3.b_2 scope, List<?> args);
}
