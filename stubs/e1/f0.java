// Stand-in for an obfuscated play-services type (not served); used as a type only.
package e1;

public class f0 {
}
