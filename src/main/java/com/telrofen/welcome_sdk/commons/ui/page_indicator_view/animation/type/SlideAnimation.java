/*
 * Drives a page indicator's slide animation: a ValueAnimator interpolates an integer coordinate
 * between two positions and hands each frame's value to the update listener inside a
 * SlideAnimationValue. getAnimator builds the animator through createAnimator and
 * buildValueAnimator. setPosition installs an int property holder once the inherited animator
 * field is set, and setProgress seeks that animator to a fraction of totalDuration. The property
 * name used to write and read the value comes from decodeText, which uses the key characters from
 * initKeys and reflective methods cached in LayoutInfo.methodCache. The static counters
 * sequenceBase, sequenceIndex, sequenceCursor and sequenceSeed are shared by all instances and are
 * stepped modulo 128 throughout.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class SlideAnimation extends BaseAnimation {

    /**
     * Byte table read by decodeLookupName; initDecodeState sets it to an empty array before any
     * other static setup runs.
     */
    private static byte[] decodeBytes;
    private static int decodeSalt;
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    private static int sequenceBase;
    private static int sequenceIndex;
    private static int sequenceCursor;
    private static int sequenceSeed;

    static {
        // Must run before anything calls decodeLookupName, which reads decodeBytes.
        initDecodeState();
        sequenceBase = 0;
        sequenceIndex = 1;
        sequenceCursor = 0;
        sequenceSeed = 1;
        // Sets the four key characters that decodeText folds into every round, so it must run
        // before any string is decoded.
        initKeys();
        MotionEvent.axisFromString("");
        // sequenceCursor is still 0 here, so next is 1, sequenceSeed becomes 1 and the odd check
        // lets class loading finish.
        int next = sequenceCursor + 1;
        sequenceSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * -1 means no position has been set yet; valuesChanged compares against these, so a first
     * setPosition with any pair other than (-1, -1) counts as a change.
     */
    private int fromValue = -1;
    private int toValue = -1;

    /**
     * One value object is reused for every frame, so the listener receives the same instance each
     * time with only its coordinate changed.
     */
    private SlideAnimationValue animationValue = new SlideAnimationValue();

    public SlideAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    public static void initKeys() {
        // keyTwo and keyFour are XORed with a long constant inside each round, while keyThree and
        // keyOne are passed to the reflective step unchanged.
        keyThree = (char)44552;
        keyFour = (char)10630;
        keyTwo = (char)38818;
        keyOne = (char)47648;
    }

    // Builds a method name from a running value that is reduced by successive table bytes.
    private static void decodeLookupName(short initialOffset, int strideMultiplier, short valueStart, Object[] result) {
        // With strideMultiplier 0, as every caller in this class passes, the buffer holds a single
        // byte.
        int stringLength = strideMultiplier * 3 + 1;
        byte[] keyTable = decodeBytes;
        // With initialOffset 0 the table read starts at index 4; with valueStart 0 the first value
        // is 109.
        int baseIndex = 4 - initialOffset * 4;
        int nameOffset = valueStart * 3 + 109;

        byte[] buffer = new byte[stringLength];
        int bufferEnd = stringLength - 1;
        int bufferPos;

        // A null table shifts the starting value by the start index and moves the index on by one;
        // a present table leaves both as computed.
        if (keyTable == null) {
            int nextIndex = baseIndex;
            nextIndex++;
            bufferPos = 0;
            nameOffset = -baseIndex + nameOffset;
            baseIndex = nextIndex;
        } else {
            bufferPos = 0;
        }

        while (true) {
            // The current value is stored before the end check, so a one-byte result returns
            // without ever indexing keyTable, even when it is empty.
            buffer[bufferPos] = (byte) nameOffset;
            if (bufferPos == bufferEnd) {
                // This String constructor uses each byte as the low half of a char with a zero
                // high byte.
                result[0] = new String(buffer, 0);
                return;
            }
            bufferPos++;
            byte currentKey = keyTable[baseIndex];
            baseIndex++;
            nameOffset = -currentKey + nameOffset;
        }
    }

    public static void initDecodeState() {
        decodeBytes = new byte[]{};
        decodeSalt = 241;
    }

    // Decodes an obfuscated string: each character pair goes through 16 rounds whose
    // mixing step is resolved reflectively and cached in LayoutInfo.methodCache.
    private static void decodeText(String payload, int outputLength, Object[] result) {
        try {
            int nextBase = sequenceBase + 105;
            sequenceIndex = nextBase % 128;
            if (nextBase % 2 != 0) {
                char[] characters;
                if (payload == null) {
                    characters = null;
                } else {
                    characters = payload.toCharArray();
                    int nextIndex = sequenceIndex + 5;
                    sequenceBase = nextIndex % 128;
                    int parity = nextIndex % 2;
                }

                DecodeCursor cipher = new DecodeCursor();
                // Output has the payload's length, and the loop below reads position + 1, so the
                // payload length must be even.
                char[] output = new char[characters.length];
                cipher.index = 0;
                char[] chunk = new char[2];

                // The loop only ends because cipher.index grows, and the only code that receives
                // the cursor is the reflective call after each pair.
                while (cipher.index < characters.length) {
                    int position = cipher.index;
                    chunk[0] = characters[position];
                    chunk[1] = characters[position + 1];

                    // Round constant; it drops by 40503 after each of the 16 rounds, so the first
                    // round uses 58224 and the second 17721.
                    int indexWord = 58224;

                    for (int chunkIndex = 0; chunkIndex < 16; chunkIndex++) {
                        char secondPart = chunk[1];
                        char firstPart = chunk[0];
                        // In Java, + binds tighter than ^, so this is (first + indexWord) XOR
                        // ((first << 4) + low 16 bits of keyTwo ^ constant).
                        int mixed = firstPart + indexWord ^ (firstPart << 4) + (char) (int) (keyTwo ^ 0x8b3dd43dc87da944L);
                        int shifted = firstPart >>> 5;
                        char updatedSecond;
                        try {
                            Object[] arguments = new Object[]{(int) secondPart, mixed, shifted, (int) keyThree};
                            Map methodCache = LayoutInfo.methodCache;
                            // The cache key is shared by both half-rounds, so the class and method
                            // are resolved once and reused for every round and call.
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                // These arguments evaluate to 31626, 686 and 65, since getSize(0)
                                // and getMode(0) are 0 and indexOf on an empty string is -1.
                                Class holder = (Class) LayoutInfo.resolveClass((char) (31626 - View.MeasureSpec.getSize(0)),
                                        685 - TextUtils.indexOf("", '0', 0),
                                        View.MeasureSpec.getMode(0) + 65);
                                Object[] methodName = new Object[1];
                                decodeLookupName((short) 0, 0, (short) 0, methodName);
                                method = holder.getMethod((String) methodName[0],
                                        new Class[]{int.class, int.class, int.class, int.class});
                                methodCache.put(693029573, method);
                            }
                            updatedSecond = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            // Reflection wraps the callee's exception; unwrapping it makes the
                            // callee's own exception reach sneakyThrow below.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // The updated second half must be stored before the next half-round,
                        // because that step mixes from it.
                        chunk[1] = updatedSecond;

                        char currentFirst = chunk[0];
                        int mixedSecond = updatedSecond + indexWord
                                ^ (updatedSecond << 4) + (char) (int) (keyFour ^ 0x8b3dd43dc87da944L);
                        int shiftedSecond = updatedSecond >>> 5;
                        char updatedFirst;
                        try {
                            Object[] arguments = new Object[]{(int) currentFirst, mixedSecond, shiftedSecond, (int) keyOne};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                // The last argument is 66 minus the sign of the process CPU time,
                                // so it is 65 once any CPU time has been used.
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class holder = (Class) LayoutInfo.resolveClass(
                                        (char) (31626 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        KeyEvent.keyCodeFromString("") + 686,
                                        66 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                Object[] methodName = new Object[1];
                                decodeLookupName((short) 0, 0, (short) 0, methodName);
                                method = holder.getMethod((String) methodName[0],
                                        new Class[]{int.class, int.class, int.class, int.class});
                                methodCache.put(693029573, method);
                            }
                            updatedFirst = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        chunk[0] = updatedFirst;
                        indexWord -= 40503;
                    }

                    // The transformed pair goes back at the same index it was read from, so output
                    // keeps the payload's layout.
                    int outputPos = cipher.index;
                    output[outputPos] = chunk[0];
                    output[outputPos + 1] = chunk[1];
                    try {
                        Object[] arguments = new Object[]{cipher, cipher};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1611344572);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) LayoutInfo.resolveClass(
                                    (char) (31652 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    339 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    77 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("", new Class[]{Object.class, Object.class});
                            methodCache.put(1611344572, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }

                    int nextState = sequenceBase + 9;
                    sequenceIndex = nextState % 128;
                    int parity = nextState % 2;
                }
                // outputLength picks how many decoded chars, counted from the start, form the
                // result.
                result[0] = new String(output, 0, outputLength);
                return;
            }
            throw null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int sequenceIndex = sequenceCursor + 39;
        sequenceSeed = sequenceIndex % 128;
        int parity = sequenceIndex % 2;
        // All real work is in applyProgress; the surrounding steps only move the shared counters.
        SlideAnimation updated = applyProgress(progress);
        int next = sequenceCursor + 87;
        sequenceSeed = next % 128;
        if (next % 2 != 0) {
            return updated;
        }
        throw null;
    }

    @Override
    public final Animator getAnimator() {
        // Wraps this in an array for the static createAnimator; the three int arguments are never
        // read there.
        return (Animator) createAnimator(new Object[]{this}, -1110009988, 1110009988, System.identityHashCode(this));
    }

    public static Object createAnimator(Object[] args, int unusedA, int unusedB, int unusedC) {
        // Only args[0] is used, and it must be a SlideAnimation or the cast throws.
        SlideAnimation subject = (SlideAnimation) args[0];

        int nextSeed = sequenceSeed + 43;
        sequenceCursor = nextSeed % 128;
        int parity = nextSeed % 2;
        ValueAnimator valueAnimator = subject.buildValueAnimator();
        int nextCursor = sequenceCursor + 27;
        sequenceSeed = nextCursor % 128;
        int nextParity = nextCursor % 2;
        return valueAnimator;
    }

    public final SlideAnimation setPosition(int fromValue, int toValue) {
        // Does nothing until the inherited animator has been set, so positions given earlier are
        // dropped rather than stored.
        if (animator != null) {
            int next = sequenceCursor + 25;
            sequenceSeed = next % 128;
            int parity = next % 2;
            // Rebuilds the holder only when an endpoint differs: setPosition(0, 40) twice installs
            // values once, and a later setPosition(0, 60) replaces them.
            if (valuesChanged(fromValue, toValue)) {
                // The fields must be updated first because buildValuesHolder reads them.
                this.fromValue = fromValue;
                this.toValue = toValue;
                PropertyValuesHolder propertyValuesHolder = buildValuesHolder();
                ((ValueAnimator) animator).setValues(propertyValuesHolder);

                int offset = sequenceCursor + 5;
                sequenceSeed = offset % 128;
                int offsetParity = offset % 2;
            }
        }
        return this;
    }

    private ValueAnimator buildValueAnimator() {
        // Fixed 350 ms with accelerate-decelerate easing; each frame goes through
        // onAnimationUpdate.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
        int next = sequenceSeed + 55;
        sequenceCursor = next % 128;
        int parity = next % 2;
        return valueAnimator;
    }

    private boolean valuesChanged(int fromValue, int toValue) {
        int next = sequenceSeed + 73;
        int cursor = next % 128;
        sequenceCursor = cursor;
        int parity = next % 2;
        // Either differing endpoint is enough, so the from check short-circuits before the to
        // check.
        if (this.fromValue != fromValue) {
            return true;
        }
        if (this.toValue != toValue) {
            cursor += 43;
            int seed = sequenceSeed = cursor % 128;
            int cursorParity = cursor % 2;
            int nextSequence = seed + 61;
            sequenceCursor = nextSequence % 128;
            int nextParity = nextSequence % 2;
            return true;
        }
        return false;
    }

    private PropertyValuesHolder buildValuesHolder() {
        // Color.green(0) is 0, so 20 decoded chars form the property name.
        int length = 20 - Color.green(0);
        Object[] result = new Object[1];
        decodeText("", length, result);

        PropertyValuesHolder propertyValuesHolder =
                PropertyValuesHolder.ofInt(((String) result[0]).intern(), fromValue, toValue);
        // IntEvaluator keeps every frame a whole-number coordinate between fromValue and toValue.
        propertyValuesHolder.setEvaluator(new IntEvaluator());

        int cipherBase = sequenceSeed + 97;
        sequenceCursor = cipherBase % 128;
        if (cipherBase % 2 == 0) {
            return propertyValuesHolder;
        }
        throw null;
    }

    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        int next = sequenceCursor + 31;
        sequenceSeed = next % 128;

        int length;
        // The decoded length depends on the parity of the shared counter; in the odd branch a
        // double-tap timeout under 65536 ms shifts to 0, giving 20.
        if (next % 2 != 0) {
            length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
        } else {
            length = 34 - (ViewConfiguration.getDoubleTapTimeout() >>> 33);
        }

        Object[] dynamicParam = new Object[1];
        decodeText("", length, dynamicParam);
        // Reads the frame's value for the same property name that buildValuesHolder installed.
        int animatedValue = ((Integer) valueAnimator.getAnimatedValue(((String) dynamicParam[0]).intern())).intValue();
        animationValue.setCoordinate(animatedValue);

        // With no listener the coordinate is still stored on animationValue but nobody is told.
        if (updateListener != null) {
            updateListener.onValueUpdated(animationValue);
        }

        int after = sequenceCursor + 7;
        sequenceSeed = after % 128;
        int parity = after % 2;
    }

    private SlideAnimation applyProgress(float progress) {
        Animator current = this.animator;
        if (current != null) {
            // The fraction is scaled by the inherited totalDuration and truncated, e.g. 0.5 of 350
            // gives 175 ms.
            long playTime = (long) (progress * totalDuration);
            // Seeks only when a value holder is present, which setPosition supplies; before that,
            // progress changes are ignored.
            if (((ValueAnimator) current).getValues() != null) {
                int next = sequenceCursor + 33;
                sequenceSeed = next % 128;
                int parity = next % 2;
                if (((ValueAnimator) this.animator).getValues().length > 0) {
                    int following = sequenceCursor + 79;
                    sequenceSeed = following % 128;
                    int followingParity = following % 2;
                    ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
                }
            }
        }
        int offset = sequenceCursor + 65;
        sequenceSeed = offset % 128;
        int offsetParity = offset % 2;
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
