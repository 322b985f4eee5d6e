package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.b_2;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import androidx.core.content.ContextCompat;

import androidx.core.util.Pair;

public class PropertyView extends LinearLayout {
    private static byte[] cipherBytes = null;
    private static int seedValue = 0;
    // Counters advanced by the obfuscated control flow of decodeString.
    private static int decodeStateA;
    private static int decodeStateB;
    // Counters advanced by the obfuscated control flow of the view methods.
    private static int stateA;
    private static int stateB;
    private static char[] cipherChars;

    private OnboardSdkResultsPropertyViewBinding binding;

    private String text;
    private ResultsStatus status;

    static {
        initCipher();
        decodeStateA = 0;
        decodeStateB = 1;
        stateA = 0;
        stateB = 1;
        cipherChars = new char[]{'\ud875', '\ud823'};
    }

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defRes) {
        super(context, attrs, defStyleAttr, defRes);
        initFromAttributes(attrs);
    }

    private void updateViews() {
        int next = stateB + 65;
        stateA = next % 128;
        int parity = next % 2;
        this.binding.ivStatus.setImageResource(this.status.getIconResId());
        this.binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), this.status.getColorResId()));
        this.binding.tvValue.setText(this.text);
        int last = stateB + 87;
        stateA = last % 128;
        if ((last % 2 != 0 ? 53 : 25) == 25) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void initFromAttributes(AttributeSet attrs) {
        int next = stateA + 37;
        stateB = next % 128;
        int parity = next % 2;
        this.binding = OnboardSdkResultsPropertyViewBinding.bind(View.inflate(getContext(),
                R.layout.onboard_sdk_results_property_view, this));
        if ((attrs != null ? 97 : 89) == 97) {
            int step = stateB + 37;
            stateA = step % 128;
            int stepParity = step % 2;
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            setIndex(typedArray.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int resourceId = typedArray.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (resourceId != 0) {
                int check = stateB + 71;
                stateA = check % 128;
                if ((check % 2 != 0 ? 45 : 51) != 51) {
                    this.binding.tvName.setText(resourceId);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                this.binding.tvName.setText(resourceId);
            }
            typedArray.recycle();
        }
        int last = stateA + 103;
        stateB = last % 128;
        int lastParity = last % 2;
    }

    public static void initCipher() {
        cipherBytes = new byte[]{};
        seedValue = 32;
    }

    public void setIndex(int index) {
        int next = stateA + 117;
        stateB = next % 128;
        int parity = next % 2;
        TextView textView = this.binding.tvIndex;
        Locale locale = Locale.US;
        int[] keys = {};
        Object[] out = new Object[1];
        decodeString(keys, false, "\u0001\u0001", out);
        textView.setText(String.format(locale, ((String) out[0]).intern(), Integer.valueOf(index)));
        int last = stateA + 85;
        stateB = last % 128;
        int lastParity = last % 2;
    }

    public void setName(int name) {
        int next = stateA + 61;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            this.binding.tvName.setText(name);
            return;
        }
        this.binding.tvName.setText(name);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setName(String name) {
        int next = stateB + 29;
        stateA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            this.binding.tvName.setText(name);
            try {
                int unused = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.binding.tvName.setText(name);
        }
        int last = stateB + 105;
        stateA = last % 128;
        int lastParity = last % 2;
    }

    public void setValue(Pair<String, ResultsStatus> pair) {
        int next = stateB + 81;
        stateA = next % 128;
        int parity = next % 2;
        this.text = pair.first;
        this.status = pair.second;
        updateViews();
        int last = stateB + 53;
        stateA = last % 128;
        if ((last % 2 != 0 ? 68 : 21) != 68) {
            return;
        }
        try {
            int unused = 41 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into out[0] using cipherChars and reflectively resolved helpers.
    private static void decodeString(int[] keys, boolean reverse, String flags, Object[] out) {
        try {
            Object flagData = flags;
            if (flags != null) {
                flagData = flags.getBytes("ISO-8859-1");
                int next = decodeStateB + 23;
                decodeStateA = next % 128;
                int parity = next % 2;
            }
            byte[] flagBytes = (byte[]) flagData;
            PreviewView iterator = new PreviewView();
            int index = 0;
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = cipherChars;
            Throwable failure;
            decode: {
                if ((source != null ? 0 : 1) != 1) {
                    int next = decodeStateA + 69;
                    decodeStateB = next % 128;
                    int parity = next % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (; index < sourceLength; index++) {
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(-1648292243);
                            if (method == null) {
                                method = ((Class) LayoutInfo.loadClass((char) (Color.red(0) + 3931),
                                        TextUtils.indexOf("", "") + 152, 56 - View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class);
                                cache.put(-1648292243, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if ((flagBytes != null ? 91 : 69) != 69) {
                    char[] decoded = new char[length];
                    iterator.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = iterator.position;
                        if (position >= length) {
                            chars = decoded;
                            break;
                        }
                        if (flagBytes[position] == 1) {
                            int next = decodeStateA + 85;
                            decodeStateB = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) != 1) {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = LayoutInfo.methodCache;
                                    Object method = cache.get(802804090);
                                    if (method == null) {
                                        Class owner = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 51218), (ViewConfiguration.getJumpTapTimeout() >> 16) + 2926,
                                                30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        cache.put(802804090, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[position] = charValue;
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(802804090);
                                if (method == null) {
                                    char classKey = (char) (51218 - TextUtils.getCapsMode("", 0, 0));
                                    int classOffset = 2926 - (ViewConfiguration.getTouchSlop() >> 8);
                                    long uptime = SystemClock.uptimeMillis();
                                    Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                            31 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1644169121);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (AndroidCharacter.getMirror('0')
                                            - 48), 207 - ExpandableListView.getPackedPositionChild(0L),
                                            -16777178 - Color.rgb(0, 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        previous = decoded[iterator.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = iterator;
                            args[0] = iterator;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(1436091114);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) LayoutInfo.loadClass((char) ((threadTime < -1L
                                        ? -1 : threadTime == -1L ? 0 : 1) + 43921),
                                        2822 - ExpandableListView.getPackedPositionGroup(0L),
                                        30 - TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                if ((rotation > 0 ? 0 : 1) == 0) {
                    int next = decodeStateA + 85;
                    decodeStateB = next % 128;
                    int parity = next % 2;
                    char[] rotated = new char[length];
                    b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                }
                if ((reverse ? 59 : 32) == 59) {
                    int next = decodeStateB + 91;
                    decodeStateA = next % 128;
                    char[] reversed;
                    int position;
                    if (next % 2 != 0) {
                        reversed = new char[length];
                        position = 0;
                    } else {
                        position = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        iterator.position = position;
                        position = iterator.position;
                        if (position >= length) {
                            break;
                        }
                        int step = decodeStateB + 71;
                        decodeStateA = step % 128;
                        int stepParity = step % 2;
                        reversed[position] = chars[length - position - 1];
                        position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = decodeStateB + 91;
                    decodeStateA = next % 128;
                    int position;
                    if (next % 2 != 0) {
                        position = 1;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        iterator.position = position;
                        position = iterator.position;
                        if ((position < length ? 23 : 16) != 23) {
                            break;
                        }
                        int step = decodeStateB + 107;
                        decodeStateA = step % 128;
                        if ((step % 2 != 0 ? 91 : 53) != 91) {
                            chars[position] -= keys[2];
                            position++;
                            continue;
                        }
                        chars[position] <<= keys[5];
                        position += 0;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflected method name from cipherBytes into out[0].
    private static void decodeName(int offsetSeed, int lengthSeed, int valueSeed, Object[] out) {
        int readIndex = 3 - offsetSeed * 3;
        byte[] source = cipherBytes;
        int nameLength = 1 - lengthSeed * 4;
        int value = valueSeed * 51 + 71;
        byte[] name = new byte[nameLength];
        int lastIndex = nameLength - 1;
        int writeIndex;
        if (source == null) {
            value = lastIndex + -readIndex;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        while (true) {
            name[writeIndex] = (byte) value;
            readIndex++;
            if (writeIndex == lastIndex) {
                out[0] = new String(name, 0);
                return;
            }
            byte delta = source[readIndex];
            writeIndex++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
