/*
 * Holds two final references, either of which may be null.
 */
package pairs;

/** Two values kept together. */
public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
