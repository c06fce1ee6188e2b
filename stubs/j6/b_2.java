// Stand-in for play-services' obfuscated listener notifier interface (not served).
package j6;

public interface b_2 {
    void d(Object listener);

    void i();
}
