// Stand-in for play-services-tasks' OnCompleteListener as the obfuscated build names it.
package v5;

public interface d_2 {
    void k(i_2 task);
}
