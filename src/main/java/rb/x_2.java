package rb;

/**
 * Holder of a one-argument function type and of the shared initialised marker {@link #k}.
 */
public final class x_2 {
    /** Set once when this class loads. */
    public static final hb.b_2 k = new hb.b_2();

    private x_2() {
    }

    /** A function from one value to another. */
    public interface a_2 {
        Object apply(Object value);
    }
}
