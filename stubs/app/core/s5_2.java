// Stand-in for protobuf-lite's MessageInfoFactory (obfuscated name).
package app.core;

public interface s5_2 {
}
