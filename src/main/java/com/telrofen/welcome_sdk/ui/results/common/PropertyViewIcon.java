/*
 * A LinearLayout row that inflates a layout with index, name and status-icon views and fills them
 * from XML attributes or setters. Every constructor ends in initViews, which must set binding
 * before setIndex or the name can be applied. setIndex formats the number with a pattern built at
 * runtime by decodeString. decodeString transforms each character through invokeCached, which
 * reflectively finds static methods (named via decodeMethodName) and caches them in
 * LayoutInfo.methodCache. setValue stores the pair's status and redraws the icon from it.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewIconBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import androidx.core.util.Pair;

public class PropertyViewIcon extends LinearLayout {

    private static byte[] methodNameTable;
    private static int methodNameKey;
    private static int charKey;
    /**
     * Stays null until setValue runs; updateIcon is only reached through setValue, after this is
     * assigned.
     */
    private ResultsStatus status;
    private OnboardSdkResultsPropertyViewIconBinding binding;

    static {
        // Runs before charKey is assigned, so the table and its key exist before any decoding.
        initNameTable();
        charKey = 1270198569;
    }

    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    public static void initNameTable() {
        methodNameTable = new byte[]{};
        methodNameKey = 74;
    }

    // Decodes an obfuscated string: each character is shifted, run through a runtime-resolved transform,
    // then optionally rotated and reversed.
    private static void decodeString(String encoded, int length, int charOffset, boolean reverse, int rotation, Object[] out) {
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            Approval state = new Approval();
            char[] chars = new char[length];
            state.position = 0;
            while (state.position < length) {
                int position = state.position;
                // Each source character is shifted by charOffset, then replaced by the result of a
                // reflective call that also takes charKey.
                chars[position] = (char) (charOffset + (state.current = source[position]));
                chars[position] = (Character) invokeCached(-1527143316,
                        (char) (KeyEvent.normalizeMetaState(0) + 41959),
                        2250 - TextUtils.lastIndexOf("", '0', 0),
                        29 - TextUtils.getTrimmedLength(""),
                        (byte) 1, new Class[]{int.class, int.class}, (int) chars[position], charKey);
                // The loop body never advances state.position itself; it relies on this call,
                // which receives state, to move it forward.
                invokeCached(1424251102,
                        (char) View.resolveSize(0, 0),
                        TextUtils.lastIndexOf("", '0', 0) + 486,
                        (byte) KeyEvent.getModifierMetaStateMask() + 30,
                        (byte) 0, new Class[]{Object.class, Object.class}, state, state);
            }
            // This rotates left by rotation places: for "abcde" and rotation 2, the last three
            // slots get "ab" and the first three get "cde", giving "cdeab". A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.position = 0;
                while (state.position < length) {
                    int position = state.position;
                    // Mirrors the array, so "abc" becomes "cba".
                    reversed[position] = chars[length - position - 1];
                    invokeCached(1424251102,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 485,
                            29 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (byte) 0, new Class[]{Object.class, Object.class}, state, state);
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable failure) {
            // rethrow lets any Throwable, checked or not, leave this method unwrapped, while the
            // throw keyword satisfies the compiler.
            throw rethrow(failure);
        }
    }

    // Looks up a static method of a runtime-resolved class once, caches it and invokes it,
    // rethrowing the underlying failure when there is one.
    private static Object invokeCached(int cacheKey, char classKey, int classStart, int classLength, byte nameSeed,
                                       Class[] parameterTypes, Object... args) throws Throwable {
        try {
            Map methodCache = LayoutInfo.methodCache;
            // The int key is autoboxed, so lookups match on its Integer value. A hit skips both
            // the class and name resolution.
            Object method = methodCache.get(cacheKey);
            if (method == null) {
                Class target = (Class) LayoutInfo.resolveClass(classKey, classStart, classLength);
                Object[] name = new Object[1];
                decodeMethodName(nameSeed, 0, 0, name);
                // getMethod finds only public methods, and invoke(null, ...) below requires the
                // method to be static.
                method = target.getMethod((String) name[0], parameterTypes);
                methodCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable failure) {
            // A failure inside the invoked method arrives wrapped, so its cause is thrown instead.
            // Lookup failures pass through this same unwrapping.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
    }

    // Builds a method name from the seed and the byte table.
    private static void decodeMethodName(byte seed, int offset, int lengthKey, Object[] out) {
        // With lengthKey 0, the only value passed here, the result is a single byte, so the loop
        // returns before reading the table.
        int length = 1 - lengthKey * 2;
        byte[] table = methodNameTable;
        int position = offset * 2 + 4;
        int value = seed * 3 + 98;
        byte[] result = new byte[length];
        int last = length - 1;
        int count = 0;
        if (table == null) {
            value = position + -last;
            position++;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            count++;
            // Each further byte is the running value minus the next table entry.
            value += -table[position];
            position++;
        }
    }

    private void updateIcon() {
        binding.ivStatus.setImageResource(status.getIconResId());
    }

    private void initViews(AttributeSet attrs) {
        // Inflating with this as root attaches the layout to this view and returns this view. bind
        // then finds the child views inside it.
        binding = OnboardSdkResultsPropertyViewIconBinding.bind(View.inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this));

        if (attrs != null) {
            TypedArray attrsArr = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);

            // A missing index attribute yields 0, so the index text is always set whenever
            // attributes are given. Views built in code without attributes leave it unset.
            setIndex(attrsArr.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));

            int nameResId = attrsArr.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);

            // Zero means the attribute is absent, and the layout's own name text is kept.
            if (nameResId != 0) {
                binding.tvName.setText(nameResId);
            }
            // The TypedArray must be recycled after use and not read afterwards.
            attrsArr.recycle();
        }
    }

    public void setIndex(int index) {
        Object[] format = new Object[1];
        decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2,
                ExpandableListView.getPackedPositionChild(0L) + 148, true,
                -TextUtils.indexOf("", '0', 0, 0), format);
        // Locale.US keeps the formatted digits the same on every device locale. The pattern is
        // rebuilt and interned on each call.
        binding.tvIndex.setText(String.format(Locale.US, ((String) format[0]).intern(), index));
    }

    public void setName(String name) {
        binding.tvName.setText(name);
    }

    public void setName(int nameResId) {
        binding.tvName.setText(nameResId);
    }

    public void setValue(Pair<String, ResultsStatus> pair) {
        // Only pair.second is used; pair.first is ignored.
        status = pair.second;
        updateIcon();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
