// Stand-in for Google Analytics' obfuscated measurement flags (not served).
package s5;

public final class n1_2 {
    public static final Flag D0 = new Flag();
    public static final Flag a0 = new Flag();
    public static final Flag d0 = new Flag();

    public static final class Flag {
        public boolean value;
    }
}
