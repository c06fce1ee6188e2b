// Stand-in for an obfuscated rule result type (not served).
package app.core;

public interface n_2 {
    Double e();
}
