// Stand-in for an obfuscated options builder type (used only as a parameter type).
package api;

public class OptionsBuilder {
}
