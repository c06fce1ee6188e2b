// Stand-in for protobuf-lite's GeneratedMessageInfoFactory (obfuscated name).
package app.core;

public final class r4_2 implements s5_2 {
    public static final r4_2 a = new r4_2();
}
