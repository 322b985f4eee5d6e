package android.support.v4.media;

/**
 * Character step that only a hidden-string decoder calls. The project's rules forbid rebuilding
 * a working decoder, so the step gives the character back unchanged.
 */
public final class a_2 {
    private a_2() {
    }

    public static int a(char value, int factor, int step, char previous) {
        return value;
    }
}
