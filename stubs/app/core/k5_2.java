// Stand-in for protobuf-lite's empty MessageInfoFactory (obfuscated name).
package app.core;

public final class k5_2 implements s5_2 {
}
