// Stand-in for Google Mobile Ads' obfuscated task-graph client implementation (not served).
package h5;

public final class pu0 extends lu0 {
}
