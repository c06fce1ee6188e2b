// Stand-in for Play Asset Delivery's status transition check (obfuscated name): true when moving from
// one pack status to another would go backwards.
package d6;

public final class q0_2 {
    public static boolean f(int from, int to) {
        switch (from) {
            case 5:
                return to != 5;
            case 6:
                return to != 5 && to != 6;
            case 4:
                return to != 4;
            case 3:
                return to == 1 || to == 2 || to == 7 || to == 8;
            case 2:
                return to == 1 || to == 8;
            default:
                return false;
        }
    }
}
