/*
 * Animates a page-indicator dot between its base radius and a scaled radius, on top of the
 * inherited color animation, and reports each frame's color and radius values to an update
 * listener. with() stores the dot's parameters and installs two color holders from the superclass
 * and two radius holders from createRadiusHolder on the animator already held. createValueAnimator
 * builds that animator, and its update callback, updateValues, reads four named int values into
 * one shared ScaleAnimationValue before passing it on. Property names come from decodeString,
 * which transforms characters through methods looked up by reflection and cached in
 * LayoutInfo.methodCache. Static counters are advanced modulo 128 on most calls, and their parity
 * picks a branch in buildAnimator and createRadiusHolder.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class ScaleAnimation extends ColorAnimation {

    /**
     * Counter pair advanced modulo 128 inside decodeString; nothing in this class branches on it.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;

    /**
     * Byte table that decodeName reads through its running sum; initNameTable fills it, together
     * with nameSeed, during class initialization.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int charKey;
    /**
     * Counter pair advanced modulo 128 across the animation methods; its parity decides whether
     * buildAnimator and createRadiusHolder return their result.
     */
    private static int flowCounter;
    private static int flowToggle;

    static {
        // The table and key must be set here, before any decodeName or decodeString call made by
        // an instance.
        nameSeed = 0;
        initNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initCharKey();
        // These platform calls are made for their side effects only; every result is discarded.
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getScrollBarSize();
        View.combineMeasuredStates(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getEdgeSlop();
        int next = flowCounter + 71;
        flowToggle = next % 128;
        int parity = next % 2;
    }

    /**
     * Allocated once per instance and refilled on every frame, so each listener call receives the
     * same mutated object rather than a snapshot.
     */
    private ScaleAnimationValue value;
    /**
     * Package-visible copies of the last radius and scale given to with(); createRadiusHolder
     * reads both to compute its start and end values.
     */
    int baseRadius;
    float scaleFactor;

    public ScaleAnimation(ValueController.UpdateListener listener) {
        super(listener);
        value = new ScaleAnimationValue();
    }

    /**
     * Returns this for chaining; it does nothing unless an animator already exists and at least
     * one argument differs from the stored values.
     */
    public final ScaleAnimation with(int position, int count, int radius, float scaleFactor) {
        int next = flowCounter + 57;
        flowToggle = next % 128;
        int parity = next % 2;
        if ((valueAnimator != null ? 1 : 0) == 1) {
            if ((isChanged(position, count, radius, scaleFactor) ? 73 : 13) != 13) {
                int nextChanged = flowCounter + 97;
                flowToggle = nextChanged % 128;
                int parityChanged = nextChanged % 2;
                // The fields must be stored before the holders are built, because
                // createRadiusHolder reads baseRadius and scaleFactor when it computes its values.
                this.position = position;
                this.count = count;
                this.baseRadius = radius;
                this.scaleFactor = scaleFactor;

                // setValues replaces every holder on the animator, so all four holders are passed
                // together on each change.
                PropertyValuesHolder imageAlpha = createColorHolder(false);
                PropertyValuesHolder imageAlphaReverse = createColorHolder(true);
                PropertyValuesHolder radius1 = createRadiusHolder(false);
                PropertyValuesHolder radius2 = createRadiusHolder(true);
                ((ValueAnimator) valueAnimator).setValues(imageAlpha, imageAlphaReverse, radius1, radius2);
            }
        }
        return this;
    }

    /**
     * Returns true as soon as position, count or radius differs; only when all three match does it
     * compare scaleFactor, exactly as a float, so 0.5f against 0.50001f counts as a change.
     */
    private boolean isChanged(int position, int count, int radius, float scaleFactor) {
        if (this.position != position) {
            int next = flowToggle + 121;
            flowCounter = next % 128;
            int parity = next % 2;
            return true;
        }
        if ((this.count != count ? 0 : 1) != 1) {
            return true;
        }
        // The mapping inverts here: a differing radius yields 34 and falls through to the final
        // return true, while an equal radius reaches the scaleFactor comparison.
        if ((baseRadius != radius ? 34 : 6) != 34) {
            return this.scaleFactor != scaleFactor;
        }
        int next = flowCounter + 115;
        flowToggle = next % 128;
        int parity = next % 2;
        return true;
    }

    /**
     * Builds a new animator on every call through createValueAnimator instead of returning a
     * stored one.
     */
    @Override
    public final Animator getAnimator() {
        int next = flowCounter + 27;
        flowToggle = next % 128;
        int parity = next % 2;
        ValueAnimator animator = createValueAnimator();
        int nextAfter = flowCounter + 31;
        flowToggle = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return animator;
    }

    @Override
    public final ValueAnimator createValueAnimator() {
        // The three int arguments are ignored by invokeCreateAnimator; only the array holding this
        // reaches buildAnimator.
        return (ValueAnimator) invokeCreateAnimator(new Object[]{this}, -2116448830, 2116448830,
                System.identityHashCode(this));
    }

    public static Object invokeCreateAnimator(Object[] args, int salt, int inverseSalt, int identityHash) {
        return buildAnimator(args);
    }

    /**
     * Configures a 350 ms animator with an accelerate-decelerate interpolator whose frames feed
     * updateValues on the ScaleAnimation passed in args[0].
     */
    private static Object buildAnimator(Object[] args) {
        ScaleAnimation object = (ScaleAnimation) args[0];
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> object.updateValues(animation));
        int next = flowCounter + 13;
        flowToggle = next % 128;
        // The animator is returned only when next is odd; for example, flowCounter 0 gives next
        // 13, which is odd, so the built animator comes back.
        if ((next % 2 == 0 ? 93 : 25) == 25) {
            return valueAnimator;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs on every animation frame: it fetches four int values by their decoded property names,
     * copies them into value and notifies the listener when one is set.
     */
    private void updateValues(ValueAnimator valueAnimator) {
        int next = flowCounter + 81;
        flowToggle = next % 128;
        int parity = next % 2;

        int colorRotation = TextUtils.getCapsMode("", 0, 0) + 5;
        int colorShift = TextUtils.getTrimmedLength("") + 168;
        int colorLength = 15 - Color.alpha(0);
        Object[] colorName = new Object[1];
        decodeString(colorRotation, colorShift, "", true, colorLength, colorName);
        // getAnimatedValue returns the current value of the holder with the matching property
        // name; the cast to Integer requires that name to belong to one of the int holders
        // installed by with().
        int maskedColorObject = ((Integer) valueAnimator.getAnimatedValue(((String) colorName[0]).intern())).intValue();

        int colorReverseRotation = 23 - View.MeasureSpec.getMode(0);
        int colorReverseShift = 169 - TextUtils.indexOf("", "", 0);
        int colorReverseLength = ImageFormat.getBitsPerPixel(0) + 24;
        Object[] colorReverseName = new Object[1];
        decodeString(colorReverseRotation, colorReverseShift,
                "",
                true, colorReverseLength, colorReverseName);
        int maskedColorReverseObject =
                ((Integer) valueAnimator.getAnimatedValue(((String) colorReverseName[0]).intern())).intValue();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int radiusRotation = 3 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int radiusShift = 167 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int radiusLength = TextUtils.getOffsetBefore("", 0) + 15;
        Object[] radiusName = new Object[1];
        decodeString(radiusRotation, radiusShift, "", false, radiusLength, radiusName);
        int radiusObject = ((Integer) valueAnimator.getAnimatedValue(((String) radiusName[0]).intern())).intValue();

        float maxVolume = AudioTrack.getMaxVolume();
        int radiusReverseRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
        int radiusReverseShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 168;
        int radiusReverseLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
        Object[] radiusReverseName = new Object[1];
        decodeString(radiusReverseRotation, radiusReverseShift,
                "",
                false, radiusReverseLength, radiusReverseName);
        int radiusReverseObject =
                ((Integer) valueAnimator.getAnimatedValue(((String) radiusReverseName[0]).intern())).intValue();

        // All four fields are written before the listener call, so the listener sees one
        // consistent frame.
        value.setColor(maskedColorObject);
        value.setColorReverse(maskedColorReverseObject);
        value.setRadius(radiusObject);
        value.setRadiusReverse(radiusReverseObject);

        ValueController.UpdateListener listener = updateListener;
        // A null listener is allowed; the frame's values are then stored in value without being
        // reported.
        if ((listener != null ? 68 : 76) == 68) {
            listener.onValueUpdated(value);
            int nextNotified = flowToggle + 5;
            flowCounter = nextNotified % 128;
            int parityNotified = nextNotified % 2;
        }
    }

    /**
     * Builds an int holder between baseRadius and baseRadius * scaleFactor, truncated toward zero;
     * the reverse flag selects both the decoded property name and the direction.
     */
    public PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int toggle = flowToggle;
        int next = toggle + 97;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 22 : 4) == 4) {
            String propertyName;
            int start;
            int end;
            // The forward branch runs when reverse is false. With baseRadius 10 and scaleFactor
            // 0.75, start is 10 and end is (int) 7.5 = 7, so the holder animates 7 to 10.
            if ((reverse ? 17 : 21) != 17) {
                int rotation = View.MeasureSpec.getMode(0) + 2;
                int shift = TextUtils.getCapsMode("", 0, 0) + 167;
                int length = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] name = new Object[1];
                decodeString(rotation, shift, "", false,
                        length, name);
                propertyName = ((String) name[0]).intern();
                start = baseRadius;
                end = (int) (start * scaleFactor);
                int nextBranch = flowCounter + 3;
                flowToggle = nextBranch % 128;
                int parityBranch = nextBranch % 2;
            } else {
                // Reverse branch: with the same numbers, end is 10 and start is 7, so the ofInt
                // call below animates 10 to 7, opposite to the forward holder.
                toggle += 49;
                flowCounter = toggle % 128;
                int parityBranch = toggle % 2;
                int rotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
                int shift = (android.os.Process.myTid() >> 22) + 168;
                int length = TextUtils.lastIndexOf("", '0', 0) + 24;
                Object[] name = new Object[1];
                decodeString(rotation, shift,
                        "",
                        false, length, name);
                propertyName = ((String) name[0]).intern();
                end = baseRadius;
                start = (int) (end * scaleFactor);
            }
            // Arguments are passed as (end, start), so the first value animated is the variable
            // named end.
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, end, start);
            holder.setEvaluator(new IntEvaluator());
            return holder;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Because T is erased at runtime, the cast does not check anything, and any Throwable, checked
     * or not, propagates unchanged from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a reflectively looked-up method name from nameTable into result[0].
    private static void decodeName(byte seed, short offset, byte length, Object[] result) {
        // current starts at seed * 3 + 98, and each later byte adds the next table entry to it as
        // a running sum. position starts at 3 - offset * 3 and advances before each read.
        int current = seed * 3 + 98;
        int position = 3 - offset * 3;
        byte[] table = nameTable;
        // Output length is length * 2 + 1, so a length of 0 yields a single byte and returns
        // without reading the table.
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int index;
        // Without a table the first byte comes from position + size instead of the seed.
        if (table == null) {
            current = position + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) current;
            position++;
            // The String(byte[], int) constructor with high byte 0 maps each byte to a char in the
            // range 0 to 255.
            if (nextIndex == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = nextIndex;
            current = delta + current;
        }
    }

    // Decodes an obfuscated string into result[0], shifting, rotating and optionally reversing its characters.
    private static void decodeString(int rotation, int shift, String source, boolean reverse, int length,
            Object[] result) {
        try {
            // Each output char is the source char plus shift, then passed through a reflected
            // method together with charKey. A second reflected call on state follows; this method
            // never increments state.index, so the loop advances only through what that call does
            // to state.
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            Approval state = new Approval();
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            decoding: while (true) {
                int position = state.index;
                // Once every position is filled, the post-processing runs, in order: rotate, then
                // reverse.
                if ((position < length ? 39 : 48) == 48) {
                    if ((rotation > 0 ? 54 : 30) == 54) {
                        int next = decodeToggle + 89;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        state.offset = rotation;
                        // Left rotation by rotation places: for length 5 and rotation 2, "abcde"
                        // becomes "cdeab". A rotation larger than length makes System.arraycopy
                        // throw.
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int tail = state.offset;
                        System.arraycopy(copy, 0, output, length - tail, tail);
                        int head = state.offset;
                        System.arraycopy(copy, head, output, 0, length - head);
                    }
                    // Reversal copies from the end, so "cdeab" becomes "baedc"; each step also
                    // makes the same state call as the main loop.
                    if ((reverse ? 0 : 1) == 0) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int reverseIndex = state.index;
                            if ((reverseIndex < length ? 1 : 0) != 1) {
                                output = reversed;
                                break;
                            }
                            int next = decodeCounter + 81;
                            decodeToggle = next % 128;
                            int parity = next % 2;
                            reversed[reverseIndex] = output[length - reverseIndex - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Reflected methods are cached in LayoutInfo.methodCache under
                                // fixed int keys, so class resolution and name decoding happen
                                // only on the first miss.
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) View.combineMeasuredStates(0,
                                            0), Color.rgb(0, 0, 0) + 16777701,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 29);
                                    byte seed = (byte) 0;
                                    byte size = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, size, (byte) size, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decoding;
                            }
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                int next = decodeCounter + 71;
                decodeToggle = next % 128;
                int parity = next % 2;
                // The sum is cast to char, so shift plus the source char wraps modulo 65536 before
                // the reflected call replaces it.
                char decoded = output[position] = (char) (shift + (state.value = input[position]));
                int key = charKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) decoded;
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        char classKey = (char) (Color.alpha(0) + 41959);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) LayoutInfo.resolveClass(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2250,
                                View.resolveSizeAndState(0, 0, 0) + 29);
                        byte seed = (byte) (nameSeed & 3);
                        byte size = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, size, (byte) size, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    // The reflected method takes two ints and must return a Character; its result
                    // overwrites the shifted char stored just above.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                output[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the map already fetched in this pass, under the same key as the
                    // reversal loop, so both paths share one cached Method.
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.getGidForName("") + 1);
                        int classOffset = 485 - Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, size, (byte) size, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Continues to the next position only when the state call succeeds; any
                    // failure leaves the loop with error set.
                    continue;
                } catch (Throwable failure) {
                    error = failure;
                }
                break;
            }
            // Reflection wraps failures in InvocationTargetException, so the underlying cause is
            // thrown when present, otherwise the exception itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw statement only satisfies the compiler that
            // this branch ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer; calling it again resets the table and seed that
     * decodeName and decodeString use.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 237;
    }

    /**
     * Sets the int key that decodeString passes as the second argument of each character
     * transform.
     */
    public static void initCharKey() {
        charKey = 1270198586;
    }
}
