package app.adapter;

/**
 * Holder of a one-argument function type and of the shared initialised marker {@link #INIT_MARKER}.
 */
public final class MappingFunctionHolder {
    /** Set once when this class loads. */
    public static final InitMarker INIT_MARKER = new InitMarker();

    private MappingFunctionHolder() {
    }

    /** A function from one value to another. */
    public interface MappingFunction {
        Object apply(Object value);
    }
}
