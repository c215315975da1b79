/*
 * Holds two values in final public fields, set once by the constructor.
 */
package pe.edu.syvonix.relme31.utils.tuples;

public class Pair<A, B> {
    public final A a;
    public final B b;

    public Pair(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
