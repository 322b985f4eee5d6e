/*
 * Small helpers for a seeded hash, appending to a StringBuilder, and invoking a Compose lambda
 * before opening a group.
 */
package app.text;

public final class StringHelper {

    public static int hashScaled(String str, int seed, int factor) {
        // Wraps on int overflow; for example, "a" (hash 97) with seed 1 and factor 31 gives 3038.
        // A null str throws NullPointerException.
        return (seed + str.hashCode()) * factor;
    }

    public static String appendToBuilder(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        // Returns the builder's whole contents, not just the appended part, and leaves sb changed.
        return sb.toString();
    }

    public static void dispatchWithValue(int value, androidx.compose.runtime.internal.ComposableLambda invoker, androidx.compose.runtime.SkippableUpdater host,
                                         androidx.compose.runtime.Composer composerImpl, int flags) {
        invoker.invoke(host, composerImpl, Integer.valueOf(value));
        // Runs after the invoke, so the caller must end the group this opens.
        composerImpl.startReplaceableGroup(flags);
    }
}
