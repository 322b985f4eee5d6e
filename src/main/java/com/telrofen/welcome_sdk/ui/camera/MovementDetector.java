/*
 * Tracks device movement by listening to the linear acceleration sensor and keeping the magnitudes
 * of the latest four readings. Stability is then reported from that short history. Callers
 * construct it with a Context, call start() to register for events and stop() to unregister;
 * onSensorChanged fills the queue and isDeviceStable() reads it. The sensor service name is built
 * at construction by decodeString, whose helper methods are found by reflection and cached in
 * LayoutInfo.methodCache. Static counters are rewritten by most methods and steer their branches,
 * so they are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;

public class MovementDetector implements SensorEventListener {
    private static byte[] stringBytes = null;
    private static int stringBytesKey = 0;
    /**
     * decodeString adds 77 to decodeSeed, stores the sum modulo 128 here and branches on its
     * parity. With decodeSeed at 1, a non-null input gives 78, which is even, so the
     * ArithmeticException branch is skipped.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    /**
     * Most methods set stateCounter to stateSeed plus an odd constant modulo 128, and stop and
     * onAccuracyChanged write stateSeed from stateCounter plus an odd constant. Because 128 is
     * even, stateSeed starts odd and stays odd, so the parity checks below take their non-throwing
     * branches.
     */
    private static int stateCounter = 0;
    private static int stateSeed = 1;
    private static long cipherLongKey = -3388835671532450661L;
    private static int cipherIntKey = -351689990;
    private static char cipherCharKey = '\ua2fa';
    
    private SensorManager sensorManager;
    private Sensor accelerometer;

    /**
     * Magnitudes of the latest readings, oldest first, capped at four.
     */
    private LimitedQueue<Float> recentMagnitudes;

    /**
     * If no SensorManager is found, accelerometer stays null and start and stop do nothing. The
     * queue is still created, so isDeviceStable returns true on the empty history.
     */
    public MovementDetector(Context context) {
        char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 60753);
        int shift = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] serviceName = new Object[1];
        decodeString("", key, "", "", shift, serviceName);
        sensorManager = (SensorManager)context.getSystemService(((String) serviceName[0]).intern());
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        }
        recentMagnitudes = new LimitedQueue<>(4);
    }

    // Decodes an obfuscated string with reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(String encoded, char charKey, String firstKey, String secondKey, int shift, Object[] out) {
        try {
            // firstKey and secondKey are dereferenced below without a null check, so both must be
            // non-null. Their chars are copied into working arrays that the loop rewrites.
            char[] secondChars = secondKey != null ? secondKey.toCharArray() : null;
            char[] firstChars = firstKey != null ? firstKey.toCharArray() : null;
            char[] input;
            if (encoded == null) {
                input = null;
            } else {
                int step = decodeSeed + 77;
                decodeCounter = step % 128;
                input = encoded.toCharArray();
                if (step % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            // state is passed to the reflective helpers and holds the loop position; its keyChar
            // is read after the helpers run for each char.
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            char[] firstCopy = new char[firstChars.length];
            char[] secondCopy = new char[secondChars.length];
            System.arraycopy(firstChars, 0, firstCopy, 0, firstChars.length);
            System.arraycopy(secondChars, 0, secondCopy, 0, secondChars.length);
            firstCopy[0] ^= charKey;
            secondCopy[2] += (char) shift;
            char[] output = new char[input.length];
            state.position = 0;
            while (state.position < input.length) {
                try {
                    // Each helper Method is looked up once, cached in LayoutInfo.methodCache under
                    // a fixed integer key, and reused for later chars and calls. Its class comes
                    // from LayoutInfo.resolveClass.
                    Map methodCache = LayoutInfo.methodCache;
                    byte zero = 0;
                    Object[] name = new Object[1];

                    Object firstIndexMethod = methodCache.get(2098027967);
                    if (firstIndexMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20883),
                                View.combineMeasuredStates(0, 0) + 1460,
                                33 - Long.signum(packedPosition));
                        decodeBytes(zero, zero, (byte) (zero + 1), name);
                        firstIndexMethod = type.getMethod((String) name[0], Object.class);
                        methodCache.put(2098027967, firstIndexMethod);
                    }
                    int firstIndex = (Integer) ((Method) firstIndexMethod).invoke(null, state);

                    Object secondIndexMethod = methodCache.get(445522824);
                    if (secondIndexMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 52231),
                                1428 - Long.signum(elapsedCpuTime),
                                33 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        decodeBytes(zero, zero, zero, name);
                        secondIndexMethod = type.getMethod((String) name[0], Object.class);
                        methodCache.put(445522824, secondIndexMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondIndexMethod).invoke(null, state);

                    int scaled = firstCopy[state.position % 4] * 32718;
                    char secondChar = secondCopy[firstIndex];
                    Object updateMethod = methodCache.get(353839383);
                    if (updateMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "") + 96,
                                56 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        updateMethod = type.getMethod("", Object.class, int.class, int.class);
                        methodCache.put(353839383, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, state, scaled, (int) secondChar);

                    int scaledSecond = firstCopy[secondIndex] * 32718;
                    char keyChar = secondCopy[firstIndex];
                    Object mixMethod = methodCache.get(-1751775216);
                    if (mixMethod == null) {
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                (char) KeyEvent.normalizeMetaState(0),
                                Color.rgb(0, 0, 0) + 16780455,
                                (android.os.Process.myTid() >> 22) + 30);
                        decodeBytes(zero, zero, (byte) (zero | 0x36), name);
                        mixMethod = type.getMethod((String) name[0], int.class, int.class);
                        methodCache.put(-1751775216, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, scaledSecond, (int) keyChar);

                    // The mixed char and state.keyChar overwrite secondCopy and firstCopy at
                    // secondIndex, so later positions use the rewritten keys. The output char is
                    // keyChar XOR the input char XOR the three cipher masks.
                    secondCopy[secondIndex] = mixed;
                    char stateChar = state.keyChar;
                    firstCopy[secondIndex] = stateChar;
                    int position = state.position;
                    output[position] = (char) (int) (stateChar ^ input[position]
                            ^ (cipherLongKey ^ 0xd514d671eb09a2faL)
                            ^ (int) (cipherIntKey ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (cipherCharKey ^ 0xd514d671eb09a2faL));
                    state.position = position + 1;
                    decodeCounter = (decodeSeed + 65) % 128;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(output);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds a short string from the byte table; the result is stored in out[0].
    private static void decodeBytes(short lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // With lengthSeed 0, as in every call above, length is 1. The loop therefore stores the
        // first value and returns before reading the table. A null table shifts index by one and
        // adds length to the starting value.
        int length = 1 - lengthSeed * 4;
        byte[] table = stringBytes;
        int index = indexSeed * 3 + 4;
        int value = 120 - valueSeed;
        byte[] decoded = new byte[length];
        if (table == null) {
            index++;
            value = length + value;
        }
        int position = 0;
        while (true) {
            decoded[position] = (byte) value;
            position++;
            if (position == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = table[index] + value;
            index++;
        }
    }

    /**
     * Returns false as soon as a magnitude exceeds the previous one by more than 0.1, and true
     * otherwise; drops never count. For example, 0.05, 0.30, 0.20 gives false at the 0.25 rise,
     * while 0.50, 0.30, 0.35 gives true. With an odd stateSeed every step sum is even, so the main
     * branch runs.
     */
    public boolean isDeviceStable() {
        int step = stateSeed + 25;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            Float prev = null;

            for (Float current : recentMagnitudes) {
                int loopStep = stateSeed + 73;
                stateCounter = loopStep % 128;
                if (loopStep % 2 != 0) throw null;
                if (prev == null)
                    prev = current;
                else {
                    int compareStep = stateSeed + 105;
                    stateCounter = compareStep % 128;
                    if (compareStep % 2 != 0) throw null;
                    if (current > prev && current - prev > .1) {
                        int resultStep = stateSeed + 75;
                        stateCounter = resultStep % 128;
                        return resultStep % 2 != 0;
                    }
                    prev = current;
                }
            }
            return true;
        } else {
            recentMagnitudes.iterator();
            throw null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int step = stateSeed + 35;
        stateCounter = step % 128;
        if (step % 2 != 0 ? sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION : sensorEvent.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];

            float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
            recentMagnitudes.add(magnitude);
            stateCounter = (stateSeed + 107) % 128;
        }
    }

    /**
     * Registers at SENSOR_DELAY_NORMAL only when both the manager and the sensor were found; pair
     * each call with stop.
     */
    public void start() {
        stateCounter = (stateSeed + 43) % 128;
        if (sensorManager != null && accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        stateCounter = (stateSeed + 75) % 128;
    }

    /**
     * unregisterListener(this) removes this listener from every sensor. Overall, stateSeed gains
     * 65 + 97 = 162, which is 34 modulo 128, so its parity is kept.
     */
    public void stop() {
        if (sensorManager != null) {
            stateCounter = (stateSeed + 27) % 128;
            if (accelerometer == null) return;
            stateCounter = (stateSeed + 65) % 128;
            sensorManager.unregisterListener(this);
            stateSeed = (stateCounter + 97) % 128;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // stateCounter is even whenever stateSeed is odd, so adding 121 keeps stateSeed odd.
        stateSeed = (stateCounter + 121) % 128;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Non-static inner list that drops its oldest elements whenever add leaves it above limit.
     */
    public class LimitedQueue<E> extends LinkedList<E> {
        private static int queueSeed = 1;
        private static int queueCounter = 0;

        private final int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        /**
         * Appends the element, then removes from the head while size exceeds limit; with limit 4,
         * adding a fifth value removes the first. Each call adds 112 to queueSeed modulo 128,
         * keeping it odd so both parity checks pass.
         */
        @Override
        public boolean add(E e) {
            int step = queueSeed + 25;
            queueCounter = step % 128;
            if (step % 2 != 0) {
                super.add(e);
                throw null;
            }
            boolean added = super.add(e);
            while(true) {
                if (added) {
                    int checkStep = queueSeed + 35;
                    queueCounter = checkStep % 128;
                    if (checkStep % 2 != 0) throw null;
                    if (size() > limit) {
                        removeFirst();
                        continue;
                    }
                }
                queueSeed = (queueCounter + 77) % 128;

                return added;
            }
        }

        /**
         * queueCounter is 0 or even after add, so the sum with 29 is odd and the limit is
         * returned.
         */
        public int getLimit() {
            int step = queueCounter + 29;
            queueSeed = step % 128;
            if (step % 2 == 0) throw null;

            return limit;
        }

    }

    static {
        initStringBytes();
        decodeCounter = 0;
        decodeSeed = 1;
        stateCounter = 0;
        stateSeed = 1;
        cipherLongKey = -3388835671532450661L;
        cipherIntKey = -351689990;
        cipherCharKey = '\ua2fa';
    }

    /**
     * Public, so calling it again replaces the table that decodeBytes reads.
     */
    public static void initStringBytes() {
        stringBytes = new byte[]{};
        stringBytesKey = 85;
    }

}
