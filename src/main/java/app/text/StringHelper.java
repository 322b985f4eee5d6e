package app.text;

public final class StringHelper {

    public static int hashScaled(String str, int seed, int factor) {
        // Sum and product use int arithmetic and wrap silently on overflow. A null str throws
        // NullPointerException.
        return (seed + str.hashCode()) * factor;
    }

    public static String appendToBuilder(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void dispatchWithValue(int value, z0.a_2 invoker, r0.p2_2 host,
                                         r0.k_2 composerImpl, int flags) {
        invoker.invoke(host, composerImpl, Integer.valueOf(value));
        composerImpl.u(flags);
    }
}
