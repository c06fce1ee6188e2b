// Stand-in for an obfuscated play-services type (not served); used as a type only.
package x4;

public class l_2 {
}
