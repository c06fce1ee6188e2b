// Stand-in for an obfuscated play-services type (not served); only passed through.
package c5;

public class a_2 {
}
