// Stand-in for play-services-tasks' Continuation as the obfuscated build names it.
package v5;

public interface a_2 {
    Object w(i_2 task);
}
