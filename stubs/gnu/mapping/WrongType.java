// Stand-in for Kawa 1.x's WrongType: a procedure's argument refused, by its position (1 on).
package gnu.mapping;

/**
 * Stores no fields, only message.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procName, int position, Object value) {
        super("argument " + position + " to " + procName + " refused: " + value, cause);
    }
}
