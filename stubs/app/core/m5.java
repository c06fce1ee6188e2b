// Stand-in for protobuf-lite's CompositeMessageInfoFactory (obfuscated name): keeps the factories in order.
package app.core;

public final class m5 implements s5_2 {
    public final s5_2[] a;

    public m5(s5_2... a) {
        this.a = a;
    }
}
