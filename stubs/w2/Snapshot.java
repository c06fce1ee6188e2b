// Stand-in for Lottie's Keyframe as the obfuscated build names it.
package w2;

public class Snapshot {
}
