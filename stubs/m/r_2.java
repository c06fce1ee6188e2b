// Stand-in for appcompat's obfuscated menu item.
package m;

public class r_2 {
}
