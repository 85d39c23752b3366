// Stand-in for Kawa 1.x's CallContext: the arguments that a match step stores for its apply step.
package gnu.mapping;

/**
 * Fields only, with no methods.
 */
public class CallContext {
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object proc;
    public int pc;
}
