package arrays;

/**
 * Array step that only a hidden-string decoder calls. The project's rules forbid rebuilding a
 * working decoder, so the step leaves every array as it is.
 */
public final class ArrayRotation {
    private ArrayRotation() {
    }

    public static void rotate(char[] source, int sourceStart, char[] target, int targetStart, int length,
            int count, int rotation, char[] first, int firstStart, char[] second, int secondStart,
            char[] third, int thirdStart, char[] fourth, int fourthStart) {
    }
}
