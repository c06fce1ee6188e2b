// Stand-in for datatransport's CreationContextFactory (obfuscated name; not served).
package t3;

public class d_2 {
}
