// Stand-in for Play Asset Delivery's session (obfuscated name): data only.
package d6;

public class i0_2 {
    public final PackState c = new PackState();

    public static final class PackState {
        public int b;
    }
}
