package hb;

/**
 * Marker of an initialised holder; reading {@code app.adapter.MappingFunctionHolder.INIT_MARKER} makes sure its class is loaded.
 */
public final class b_2 {
}
