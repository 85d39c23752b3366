// Stand-in for Kawa 1.x's Values: only the empty result of a procedure that returns nothing.
package gnu.mapping;

/**
 * Holds no values.
 */
public final class Values {
    public static final Values empty = new Values();

    private Values() {
    }
}
