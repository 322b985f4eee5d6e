package hb;

/**
 * Marker of an initialised holder; reading {@code rb.x_2.k} makes sure its class is loaded.
 */
public final class b_2 {
}
