// Stand-in for play-services-tasks' Task as the obfuscated build names it.
package v5;

public abstract class i_2 {
    /** Whether the task completed without an exception. */
    public abstract boolean i();

    /** The result. */
    public abstract Object g();

    /** The exception, or null. */
    public abstract Exception f();
}
