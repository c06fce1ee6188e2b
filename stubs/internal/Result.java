// Stand-in for an obfuscated result type (used only as a parameter type).
package internal;

public interface Result {
}
