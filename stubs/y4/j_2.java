// Stand-in for play-services' Api.Client (obfuscated name): the minimum APK version.
package y4;

public interface j_2 {
    int c();
}
