package com.telrofen.welcome_sdk.commons.utils;

public class OrientationUtils {
    private static int flowCounter = 1;
    private static int flowState;

    // Direction 1 subtracts the offset, any other direction adds it; the result stays within 0..359.
    public static int rotate(int angle, int direction, int offset) {
        int counter = flowCounter;
        int next = counter + 9;
        flowState = next % 128;
        int parity = next % 2;
        int result;
        if ((direction == 1 ? 7 : 16) != 7) {
            result = (angle + offset) % 360;
            counter += 101;
            flowState = counter % 128;
            int stepParity = counter % 2;
        } else {
            counter += 29;
            flowState = counter % 128;
            int stepParity = counter % 2;
            result = (angle - offset + 360) % 360;
        }
        return result;
    }

    // Keeps the previous orientation until the angle moves at least 50 degrees away from it,
    // then snaps to the nearest multiple of 90. A previous value of -1 always snaps.
    public static int snapAngle(int angle, int previous) {
        int zero = 0;
        int changed;
        if ((previous == -1 ? 89 : 93) == 93) {
            int abs = Math.abs(angle - previous);
            if ((Math.min(abs, 360 - abs) >= 50 ? 65 : 0) == 0) {
                changed = 0;
            } else {
                int next = flowCounter + 121;
                flowState = next % 128;
                int parity = next % 2;
                changed = 1;
            }
        } else {
            changed = 1;
        }
        if ((changed == 0 ? 1 : zero) != 1) {
            int snapped = (angle + 45) / 90 * 90 % 360;
            int step = flowState + 13;
            flowCounter = step % 128;
            int stepParity = step % 2;
            return snapped;
        }
        return previous;
    }

    /** The rotation snapped to a multiple of 90 once it has moved far enough from the previous one. */
    public static int snapRotation(int rotation, int previous) {
        return snapAngle(rotation, previous);
    }
}
