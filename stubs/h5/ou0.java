// Stand-in for Google Mobile Ads' obfuscated task-graph stage enum (not served).
package h5;

public enum ou0 {
    GENERATE_SIGNALS
}
