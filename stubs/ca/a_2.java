// Stand-in for javax.inject's Provider as the obfuscated build names it: hands out one value.
package ca;

public interface a_2 {
    Object get();
}
