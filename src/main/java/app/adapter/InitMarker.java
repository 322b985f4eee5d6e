package app.adapter;

/**
 * Marker of an initialised holder; reading {@code MappingFunctionHolder.INIT_MARKER} makes sure its class is loaded.
 */
public final class InitMarker {
}
