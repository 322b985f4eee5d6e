/*
 * Drives the fill transition of a page indicator dot between a normal and a reverse state. with()
 * records the color, reverse color, radius and stroke and, once an animator exists, installs six
 * int property holders on it. Each frame, applyAnimatedValues reads those six values back by
 * property name, writes them into one shared FillAnimationValue and notifies the listener.
 * Property names are built at runtime by decryptString, which transforms each character through
 * methods looked up by reflection and cached in ReflectionCache. The static initializer must set
 * the decoder fields before any name is built.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.FillAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class FillAnimation extends ColorAnimation
{
    /**
     * Byte source read by decodeMethodName; set by initDecoder, so it holds an empty array after
     * class initialization.
     */
    private static byte[] encodedBytes = null;
    /**
     * Its low bit picks the base passed to decodeMethodName when decryptString looks up the
     * per-character method.
     */
    private static int decodeSeed;
    /**
     * Passed as the second int argument to the per-character method in decryptString.
     */
    private static int childIndex;

    /**
     * Reused on every frame rather than reallocated, so a listener that keeps the reference sees
     * later frames overwrite it.
     */
    private FillAnimationValue animationValue;
    /**
     * Last radius accepted by with(); both the size and the stroke holders derive their bounds
     * from it.
     */
    private int radius;
    private int stroke;

    static
    {
        // Runs in the static initializer so encodedBytes, decodeSeed and childIndex are set before
        // any instance can trigger decryptString.
        initDecoder();
        setChildIndex();
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getEdgeSlop();
    }

    public FillAnimation(ValueController.UpdateListener listener)
    {
        super(listener);
        animationValue = new FillAnimationValue();
    }

    public static void initDecoder()
    {
        encodedBytes = new byte[]{};
        decodeSeed = 151;
    }

    public static void setChildIndex()
    {
        childIndex = 1270198646;
    }

    /**
     * The new values are stored only when an animator already exists and at least one of the four
     * differs. Before the animator is created, a call leaves the fields and the holders untouched.
     * When nothing changed, a running animation keeps its current holders.
     */
    public final FillAnimation with(int color, int colorReverse, int radius, int stroke)
    {
        boolean init = animator != null;

        if (init && hasChanges(color, colorReverse, radius, stroke))
        {
            this.color = color;
            this.colorReverse = colorReverse;
            this.radius = radius;
            this.stroke = stroke;

            // The colour holders come from the superclass and read the fields just assigned, so
            // the four assignments above must come first.
            PropertyValuesHolder colorHolder = createColorHolder(false);
            PropertyValuesHolder reverseColorHolder = createColorHolder(true);
            PropertyValuesHolder radiusHolder = createSizeHolder(false);
            PropertyValuesHolder radiusReverseHolder = createSizeHolder(true);
            PropertyValuesHolder strokeHolder = createStrokeHolder(false);
            PropertyValuesHolder strokeReverseHolder = createStrokeHolder(true);

            ((ValueAnimator) animator).setValues(
                    colorHolder,
                    reverseColorHolder,
                    radiusHolder,
                    radiusReverseHolder,
                    strokeHolder,
                    strokeReverseHolder
            );
        }

        return this;
    }

    @Override
    public final Animator createAnimator()
    {
        // Delegates so both factory methods return an identically configured animator.
        return createValueAnimator();
    }

    @Override
    public final ValueAnimator createValueAnimator()
    {
        // Created without values; with() supplies the holders through setValues.
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Each frame is routed through applyAnimatedValues, which does the reading and the
        // listener call.
        animator.addUpdateListener(valueAnimator -> {
            onAnimationUpdate(valueAnimator);
        });

        return animator;
    }

    private void onAnimationUpdate(ValueAnimator animation)
    {
        // Packs the instance and the animator into an array in the order applyAnimatedValues
        // expects: index 0 is the FillAnimation, index 1 the ValueAnimator.
        applyAnimatedValues(new Object[]{this, animation}, 2111935018, -2111935018, System.identityHashCode(this));
    }

    /**
     * Returns null in every path that completes. Each of the six property names is built by
     * decryptString and interned, then passed to getAnimatedValue. ValueAnimator returns null for
     * a name with no holder, so unboxing it would throw; with() must therefore have installed
     * matching holders before the animation runs.
     */
    public static Object applyAnimatedValues(Object[] args, int check, int negatedCheck, int identity)
    {
        FillAnimation fillAnimation = (FillAnimation) args[0];
        ValueAnimator valueAnimator = (ValueAnimator) args[1];

        Object[] nameOut = new Object[1];
        // The arguments select the shift, offset, reverse flag and length of the decoded name;
        // nameOut receives the resulting String.
        decryptString(TextUtils.indexOf("", "") + 11, View.getDefaultSize(0, 0) + 92, "", true,
                15 - KeyEvent.keyCodeFromString(""), nameOut);
        int color = ((Integer) valueAnimator.getAnimatedValue(((String) nameOut[0]).intern())).intValue();

        nameOut = new Object[1];
        decryptString(Color.rgb(0, 0, 0) + 16777233, 93 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", true,
                TextUtils.getCapsMode("", 0, 0) + 23, nameOut);
        int colorReverse = ((Integer) valueAnimator.getAnimatedValue(((String) nameOut[0]).intern())).intValue();

        nameOut = new Object[1];
        decryptString(11 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 92 - TextUtils.getOffsetBefore("", 0), "", false,
                Color.red(0) + 16, nameOut);
        int radius = ((Integer) valueAnimator.getAnimatedValue(((String) nameOut[0]).intern())).intValue();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        nameOut = new Object[1];
        decryptString(12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (KeyEvent.getMaxKeyCode() >> 16) + 93, "", false,
                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), nameOut);
        int radiusReverse = ((Integer) valueAnimator.getAnimatedValue(((String) nameOut[0]).intern())).intValue();

        float length = PointF.length(0.0F, 0.0F);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        nameOut = new Object[1];
        decryptString(3 - (ViewConfiguration.getEdgeSlop() >> 16),
                93 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "", true,
                17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), nameOut);
        int stroke = ((Integer) valueAnimator.getAnimatedValue(((String) nameOut[0]).intern())).intValue();

        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        nameOut = new Object[1];
        decryptString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
                94 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), "", false,
                24 - View.combineMeasuredStates(0, 0), nameOut);
        int strokeReverse = ((Integer) valueAnimator.getAnimatedValue(((String) nameOut[0]).intern())).intValue();

        // The six values are written before the listener is called, so a listener always receives
        // one complete frame.
        fillAnimation.animationValue.setColor(color);
        fillAnimation.animationValue.setColorReverse(colorReverse);

        fillAnimation.animationValue.setRadius(radius);
        fillAnimation.animationValue.setRadiusReverse(radiusReverse);

        fillAnimation.animationValue.setStroke(stroke);
        fillAnimation.animationValue.setStrokeReverse(strokeReverse);

        ValueController.UpdateListener listener = fillAnimation.listener;
        // A null listener is allowed; the values are still stored and simply not reported.
        if (listener != null)
        {
            listener.onValueUpdated(fillAnimation.animationValue);
        }
        return null;
    }

    /**
     * Forward shrinks from the full radius to half of it, and reverse grows back. Integer division
     * rounds down: a radius of 10 animates between 10 and 5, and a radius of 7 between 7 and 3.
     */
    private PropertyValuesHolder createSizeHolder(boolean reverse)
    {
        String propertyName;
        int start;
        int end;

        if (!reverse)
        {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] nameOut = new Object[1];
            decryptString(View.combineMeasuredStates(0, 0) + 11,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 92, "", false,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17, nameOut);
            // Interned so the name matches, as a string, the one applyAnimatedValues builds for
            // the same value.
            propertyName = ((String) nameOut[0]).intern();

            start = radius;
            end = radius / 2;

        } else
        {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] nameOut = new Object[1];
            decryptString(View.combineMeasuredStates(0, 0) + 11,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 92, "", false,
                    24 - (ViewConfiguration.getFadingEdgeLength() >> 16), nameOut);
            propertyName = ((String) nameOut[0]).intern();

            start = radius / 2;
            end = radius;
        }

        // IntEvaluator interpolates linearly; the animator's accelerate-decelerate interpolator
        // shapes the timing.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    /**
     * Both directions use radius, not the stroke field, as the bound. Forward goes from 0 to
     * radius, and reverse goes from radius to 0.
     */
    private PropertyValuesHolder createStrokeHolder(boolean reverse)
    {
        String propertyName;
        int start;
        int end;

        if (reverse)
        {
            Object[] nameOut = new Object[1];
            decryptString(TextUtils.indexOf("", '0', 0, 0) + 18, 93 - ImageFormat.getBitsPerPixel(0), "", false,
                    24 - (ViewConfiguration.getLongPressTimeout() >> 16), nameOut);
            propertyName = ((String) nameOut[0]).intern();

            start = radius;
            end = 0;

        } else
        {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] nameOut = new Object[1];
            decryptString(3 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    92 - ExpandableListView.getPackedPositionChild(0L), "", true,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 16, nameOut);
            propertyName = ((String) nameOut[0]).intern();

            start = 0;
            end = radius;
        }

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    /**
     * Drives the early return in with(); colour, reverse colour, radius and stroke are all
     * compared, so a change to any one rebuilds all six holders.
     */
    private boolean hasChanges(int color, int colorReverse, int radius, int stroke)
    {
        return this.color != color || this.colorReverse != colorReverse ||
                this.radius != radius || this.stroke != stroke;
    }

    // Builds a method name from encodedBytes into out[0].
    private static void decodeMethodName(short base, short start, int size, Object[] out)
    {
        int length = 1 - size * 3;
        int index = 3 - start * 4;
        int value = base * 3 + 98;
        byte[] data = encodedBytes;
        byte[] result = new byte[length];
        int position;
        // With no byte source the starting value is offset by the length; otherwise position
        // simply starts at zero.
        if (data == null)
        {
            value += length;
            position = 0;
        } else
        {
            position = 0;
        }
        while (true)
        {
            index++;
            result[position] = (byte) value;
            if (++position == length)
            {
                // Uses the deprecated String(byte[], int hibyte) constructor; with hibyte 0, each
                // byte becomes the low eight bits of one char.
                out[0] = new String(result, 0);
                return;
            }
            value = data[index] + value;
        }
    }

    // Decodes an obfuscated string into out[0]; the per-character steps are resolved by reflection.
    private static void decryptString(int shift, int offset, String encoded, boolean reverse, int length, Object[] out)
    {
        try
        {
            // A null input gives a null array; any positive length would then fail on the first
            // character read.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true)
            {
                int index = state.index;
                if (index >= length)
                {
                    // Rotates left by shift: for length 5 and shift 2, the sequence abcde becomes
                    // cdeab. A shift larger than length makes arraycopy throw.
                    if (shift > 0)
                    {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int rotation = state.shift;
                        System.arraycopy(copy, 0, result, length - rotation, rotation);
                        rotation = state.shift;
                        System.arraycopy(copy, rotation, result, 0, length - rotation);
                    }
                    // Reversal works on the already rotated array, so the order of these two steps
                    // matters.
                    if (reverse)
                    {
                        char[] reversed = new char[length];
                        // The step method is expected to move state.index on by one, exactly as in
                        // the main loop; reversed is filled from the end of result toward the
                        // front.
                        state.index = 0;
                        while (true)
                        {
                            int position = state.index;
                            if (position >= length)
                            {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try
                            {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                // Looked up once under a fixed key and reused by later calls and
                                // by the main loop below, which uses the same key.
                                Object method = cache.get(1424251102);
                                if (method == null)
                                {
                                    char classKey = (char) KeyEvent.keyCodeFromString("");
                                    int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 485;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte nameBase = (byte) 0;
                                    byte nameStart = nameBase;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameBase, nameStart, nameStart, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable e)
                            {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Stores the shifted character and records the raw input character in
                // state.current before the reflective call overwrites the slot.
                char shifted = result[index] = (char) (offset + (state.current = chars[index]));
                int key = FillAnimation.childIndex;
                Map cache;
                char decoded;
                try
                {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = key;
                    // Passed as int values to match the (int, int) parameter types used in the
                    // method lookup below.
                    charArgs[0] = (int) shifted;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1527143316);
                    if (method == null)
                    {
                        Class owner = (Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 41959),
                                2250 - TextUtils.indexOf("", '0'), (ViewConfiguration.getJumpTapTimeout() >> 16) + 29);
                        byte nameBase = (byte) (decodeSeed & 1);
                        byte nameStart = (byte) (nameBase - 1);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameBase, nameStart, nameStart, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(name, parameterTypes);
                        cache.put(-1527143316, method);
                    }
                    // The invoked method must return a Character, or the cast throws and the loop
                    // ends with that failure.
                    decoded = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e)
                {
                    failure = e;
                    // Leaves the loop with failure set, skipping the step call so state.index
                    // stays unchanged.
                    break;
                }
                result[index] = decoded;
                try
                {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    // cache is always assigned at this point, because a failure before its
                    // assignment has already left the loop.
                    Object method = cache.get(1424251102);
                    if (method == null)
                    {
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 485;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                30 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte nameBase = (byte) 0;
                        byte nameStart = nameBase;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameBase, nameStart, nameStart, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    // Only a successful step continues the loop; a thrown step falls through to
                    // the break below.
                    continue;
                } catch (Throwable e)
                {
                    failure = e;
                }
                break;
            }
            // Reflective calls wrap the thrown exception in InvocationTargetException, so the
            // cause is rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown)
        {
            // Wrapped in a throw so the compiler treats the path as ending here, although rethrow
            // itself never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked Throwable leave without a throws clause, because T is
        // inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
