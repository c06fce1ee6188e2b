// Stand-in for an obfuscated play-services type (not served); used as a type only.
package app.core;

public class m3 {
}
