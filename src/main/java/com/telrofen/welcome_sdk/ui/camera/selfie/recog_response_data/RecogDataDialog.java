/*
 * Shows a dialog fragment with three numeric readings, labelled spoof confidence, blurriness and
 * brightness, each as one line of localized text. The values go from newInstance into the argument
 * bundle, are read back into fields in onCreate, and are turned into text by formatValue when
 * onCreateView inflates the layout. The host context must implement RecogDataDialogListener:
 * onAttach captures it, onDismiss calls it back and onDetach drops it. Bundle keys, format
 * patterns and the error message are built at run time by decodeString, which draws on a static
 * char table and on reflected methods cached in a shared map. Static counters are kept modulo 128,
 * stepped by many methods, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.activity.b_2;
import androidx.fragment.app.DialogFragment;

import com.zennetra.android_app.presentation.ui.transfer.CloseScreenClickListeners;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogRecogDataBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class RecogDataDialog extends DialogFragment {
    /**
     * Source of the per-byte deltas that decodeBytes adds up; initEncodedBytes sets it during
     * static initialization.
     */
    private static byte[] encodedBytes = null;

    private static int encodedBytesKey = 0;

    /**
     * Char table that decodeString maps one char at a time through a reflected method and then
     * slices by offset and count.
     */
    private static char[] encodedChars;

    /**
     * Every update stores some counter plus a constant, modulo 128, so these counters always stay
     * in 0..127; decodeString steps decodeCounter and decodeStep.
     */
    private static int decodeCounter;

    private static int decodeStep;

    /**
     * stateCounter and stateStep are stepped the same way by the lifecycle and helper methods, and
     * the parity of each new value picks a branch.
     */
    private static int stateCounter;

    private static int stateStep;

    /**
     * Callback the hosting context must implement; onAttach rejects any context that does not.
     */
    public interface RecogDataDialogListener {
        void onRecogDataDialogDismissed();
    }

    /**
     * These three readings stay 0.0 unless onCreate finds an argument bundle to read them from.
     */
    private double brightness;
    private double blurriness;
    private double spoofConfidence;
    private RecogDataDialogListener listener;

    static {
        // Both tables must be set before any decodeString or decodeBytes call, and the static
        // initializer runs before newInstance or any lifecycle method can reach them.
        initEncodedBytes();
        decodeCounter = 0;
        decodeStep = 1;
        stateCounter = 0;
        stateStep = 1;
        initEncodedChars();
        // Worked example: stateCounter is 0 at this point, so step is 117 and stateStep becomes
        // 117.
        int step = stateCounter + 117;
        stateStep = step % 128;
        int parity = step % 2;
    }

    public static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Factory that packs the three readings into the fragment arguments so they survive
     * re-creation, because onCreate reads them back from there and not from constructor state.
     */
    public static RecogDataDialog newInstance(double spoofConfidence, double blurriness, double brightness) {
        RecogDataDialog dialog = new RecogDataDialog();
        Bundle arguments = new Bundle();
        int fallback = 4;
        int[] keys = {};
        Object[] result = new Object[1];
        decodeString(keys, false, "", result);
        // Each key here must decode to the same string as the matching call in onCreate, so a
        // change to the arguments of one decodeString call must be made in both places.
        arguments.putSerializable(((String) result[0]).intern(), spoofConfidence);
        int[] keys1 = {};
        Object[] result1 = new Object[1];
        decodeString(keys1, true, null, result1);
        arguments.putSerializable(((String) result1[0]).intern(), blurriness);
        int[] keys2 = {};
        Object[] result2 = new Object[1];
        decodeString(keys2, false, "", result2);
        arguments.putSerializable(((String) result2[0]).intern(), brightness);
        dialog.setArguments(arguments);
        int step = stateCounter + 35;
        stateStep = step % 128;
        // Worked example: with stateCounter at 0, step is 35, which is odd, so the fallback 4 is
        // compared with 57, they differ, and the dialog is returned.
        if ((step % 2 == 0 ? 57 : fallback) != 57) {
            return dialog;
        }
        try {
            int unused = 60 / 0;
            return dialog;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static entry point that lets an outside listener object reach the private click handler.
     */
    public static void dismissFromView(RecogDataDialog dialog, View v) {
        dialog.onDismissClicked(v);
    }

    private void onDismissClicked(View v) {
        int step = stateStep + 5;
        stateCounter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        // dismiss() leads to onDismiss, which is where the host listener gets notified.
        this.dismiss();
        if (parity != 0) {
            try {
                int unused = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override  // androidx.fragment.app.DialogFragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context implementing the listener interface is kept; the numeric tags 37 and 93
        // just stand in for true and false.
        if ((context instanceof RecogDataDialogListener ? 37 : 93) == 37) {
            int counter = stateCounter;
            int step = counter + 93;
            stateStep = step % 128;
            int parity = step % 2;
            this.listener = (RecogDataDialogListener) context;
            int step2 = counter + 35;
            stateStep = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }

        // A host without the listener makes attach fail at once with a RuntimeException, so a
        // wrong host shows up when the fragment attaches and not later at dismissal.
        int[] keys = {};
        Object[] result = new Object[1];
        decodeString(keys, false, "", result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        int step = stateStep + 41;
        stateCounter = step % 128;
        // The parity of the new stateCounter value picks one of two paths; both call
        // super.onCreate before reading arguments.
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            super.onCreate(savedInstanceState);
            Bundle arguments = this.getArguments();
            try {
                int unused = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (arguments == null) {
                return;
            }
        } else {
            super.onCreate(savedInstanceState);
            // With no arguments the method returns early, leaving the three readings at their
            // default 0.0.
            if ((this.getArguments() != null ? 74 : 58) == 58) {
                return;
            }
        }
        int step2 = stateStep + 81;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        BaseBundle arguments = this.getArguments();
        int[] keys = {};
        Object[] result = new Object[1];
        decodeString(keys, false, "", result);
        // putSerializable stored a boxed Double, so getDouble reads it back; a missing key makes
        // getDouble return 0.0 instead of throwing.
        this.spoofConfidence = arguments.getDouble(((String) result[0]).intern());
        BaseBundle arguments1 = this.getArguments();
        int[] keys1 = {};
        Object[] result1 = new Object[1];
        decodeString(keys1, true, null, result1);
        this.blurriness = arguments1.getDouble(((String) result1[0]).intern());
        BaseBundle arguments2 = this.getArguments();
        int[] keys2 = {};
        Object[] result2 = new Object[1];
        decodeString(keys2, false, "", result2);
        this.brightness = arguments2.getDouble(((String) result2[0]).intern());
        int step3 = stateCounter + 121;
        stateStep = step3 % 128;
        int parity3 = step3 % 2;
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = stateStep + 65;
        stateCounter = step % 128;
        int parity = step % 2;
        // The layout is inflated against the container, and the binding exposes the three text
        // views and the OK button.
        OnboardSdkDialogRecogDataBinding binding = OnboardSdkDialogRecogDataBinding.inflate(inflater, container);
        // Each row combines a string resource holding the title with the value formatted by
        // formatValue.
        binding.txtSpoofConfidence.setText(this.formatValue(R.string.onboard_sdk_spoof_confidence, this.spoofConfidence));
        binding.txtBlurriness.setText(this.formatValue(R.string.onboard_sdk_blurriness, this.blurriness));
        binding.txtBrightness.setText(this.formatValue(R.string.onboard_sdk_brightness, this.brightness));
        // The OK button gets a listener built with this fragment and the selector 1.
        binding.btnOk.setOnClickListener(new CloseScreenClickListeners(1, this));
        LinearLayout layout = binding.getRootLayout();
        int step2 = stateCounter + 121;
        stateStep = step2 % 128;
        int parity2 = step2 % 2;
        return layout;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDetach() {
        int step = stateStep + 79;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            super.onDetach();
            // Clearing the listener here keeps a later onDismiss from calling back into a host
            // that is no longer attached.
            this.listener = null;
        } else {
            super.onDetach();
            this.listener = null;
            try {
                int unused = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateCounter + 125;
        stateStep = step2 % 128;
        if ((step2 % 2 == 0 ? 86 : 51) == 51) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override  // androidx.fragment.app.DialogFragment
    public void onDismiss(DialogInterface dialog) {
        int step = stateCounter + 85;
        stateStep = step % 128;
        int parity = step % 2;
        // The base class is called before the callback so its own dismissal handling runs before
        // the host reacts.
        super.onDismiss(dialog);
        RecogDataDialogListener listener = this.listener;
        // A null listener, as after onDetach, just skips the callback.
        if ((listener != null ? 0 : 1) != 1) {
            int step2 = stateStep + 35;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
            listener.onRecogDataDialogDismissed();
        }
    }

    /**
     * Formats the value with a decoded pattern in the default locale, then passes that text as the
     * single format argument of the titled string resource.
     */
    private String formatValue(int titleResId, double value) {
        int step = stateCounter + 55;
        stateStep = step % 128;
        String text;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            Object[] formatArgs = new Object[1];
            Locale locale = Locale.getDefault();
            int[] keys = {};
            Object[] result = new Object[1];
            decodeString(keys, true, "", result);
            // Locale.getDefault() makes the number follow the device locale, so the decimal
            // separator can differ from one device to another.
            formatArgs[0] = String.format(locale, ((String) result[0]).intern(), Double.valueOf(value));
            text = getString(titleResId, formatArgs);
        } else {
            Object[] formatArgs = new Object[1];
            Locale locale = Locale.getDefault();
            int[] keys = {};
            Object[] result = new Object[1];
            decodeString(keys, false, "", result);
            String format = ((String) result[0]).intern();
            Object[] values = new Object[0];
            values[0] = value;
            formatArgs[1] = String.format(locale, format, values);
            text = getString(titleResId, formatArgs);
        }
        int step2 = stateStep + 69;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 63 : 10) != 10) {
            try {
                int unused = 73 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int[] keys, boolean reverse, String input, Object[] result) {
        // Every Throwable from the decoding steps is caught below and rethrown unchecked, so
        // callers need no throws clause.
        try {
            Object data = input;
            int step = decodeStep + 69;
            decodeCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                if (input != null) {
                    // When input is non-null, its bytes act as per-position flags in the mixing
                    // pass; when it is null, bytes stays null and that pass is skipped.
                    data = input.getBytes("");
                }
            } else {
                try {
                    int unused = 18 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (input != null) {
                    data = input.getBytes("");
                }
            }
            byte[] bytes = (byte[]) data;
            PreviewView cursor = new PreviewView();
            // keys holds four values in a fixed order: start offset in the table, output length,
            // shift amount and rotation amount.
            int offset = keys[0];
            int count = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table char goes through a one-int reflected method, and the result goes
                    // into a fresh array, so the static table itself is never overwritten.
                    for (; index < tableLength; index++) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(-1648292243);
                            // The Method is looked up only when the shared cache has no entry for
                            // this id, so its argument expressions are evaluated only on the first
                            // lookup.
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) LayoutInfo.CipherOutputStream((char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 3932),
                                        151 - TextUtils.lastIndexOf("", '0'),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 56)).getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            // The method is static, so it is invoked with a null receiver, and its
                            // boxed result is cast to Character.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                // Copies count chars starting at offset; for example, offset 5 and count 3 take
                // table entries 5, 6 and 7.
                System.arraycopy(table, offset, chars, 0, count);
                if (bytes != null) {
                    int step2 = decodeStep + 103;
                    decodeCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    char[] mixed = new char[count];
                    // previous starts at the zero char, so the first position is mixed with 0 and
                    // every later one with the char output just before it.
                    char previous = '\0';
                    cursor.cancel = 0;
                    while (true) {
                        int position = cursor.cancel;
                        if (position >= count) {
                            chars = mixed;
                            break;
                        }
                        int counter = decodeCounter;
                        int next = counter + 19;
                        decodeStep = next % 128;
                        int nextParity = next % 2;
                        // A flag byte of 1 sends the position through one two-int reflected
                        // method; any other value uses a different one, and each gets the current
                        // char and the previous output.
                        if (bytes[position] == 1) {
                            counter += 89;
                            decodeStep = counter % 128;
                            int counterParity = counter % 2;
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    char classKey = (char) (51266 - AndroidCharacter.getMirror('0'));
                                    int classOffset = ExpandableListView.getPackedPositionType(0L) + 2926;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                    String methodName = (String) nameHolder[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(802804090, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = decoded;
                        } else {
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.CipherOutputStream((char) (android.os.Process.myTid()
                                            >> 22), 207 - TextUtils.lastIndexOf("", '0'),
                                            38 - View.combineMeasuredStates(0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    methodCache.put(1644169121, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = decoded;
                        }
                        // The output just produced becomes previous, chaining each position to the
                        // one before it.
                        previous = mixed[cursor.cancel];
                        // Nothing else in this loop changes cursor.cancel, so the loop ends only
                        // if this reflected call, which receives the cursor twice, moves it
                        // forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.CipherOutputStream((char) (Drawable.resolveOpacity(0, 0)
                                        + 43922), (ViewConfiguration.getWindowTouchSlop() >> 8) + 2822,
                                        30 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // The rotation step runs only for a positive rotation count.
                if (rotation > 0) {
                    char[] rotated = new char[count];
                    b_2.d(chars, 0, rotated, 0, count, count, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                }
                // Reverses the chars; for example, with count 3, output positions 0, 1 and 2 take
                // input positions 2, 1 and 0.
                if (!!reverse) {
                    char[] reversed = new char[count];
                    int position = 0;
                    while (true) {
                        cursor.cancel = position;
                        position = cursor.cancel;
                        if (position >= count) {
                            break;
                        }
                        int step3 = decodeStep + 17;
                        decodeCounter = step3 % 128;
                        int parity3 = step3 % 2;
                        reversed[position] = chars[count - position - 1];
                        position++;
                    }
                    chars = reversed;
                }
                // The parity of step4 sets whether the shift starts at position 0 or at position
                // 1.
                if (shift > 0) {
                    int step4 = decodeCounter + 9;
                    decodeStep = step4 % 128;
                    if ((step4 % 2 == 0 ? 0 : 1) != 1) {
                        cursor.cancel = 1;
                    } else {
                        cursor.cancel = 0;
                    }
                    while (true) {
                        int position = cursor.cancel;
                        if (position >= count) {
                            break;
                        }
                        // Each char from the start position on is lowered by keys[2]; for example,
                        // with a shift of 3, char code 100 becomes 97.
                        chars[position] -= keys[2];
                        position++;
                        cursor.cancel = position;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflective calls wrap the target's exception, so its cause is thrown when there is
            // one, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws the Throwable itself and never returns, so the throw statement here
            // only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before initEncodedChars, so encodedBytes is set before
     * anything can decode.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedBytesKey = 8;
    }

    /**
     * Rebuilds a byte string in which each byte is the previous one plus the next delta from
     * encodedBytes, starting from a value derived from valueKey.
     */
    private static void decodeBytes(short lengthKey, short offsetKey, short valueKey, Object[] result) {
        byte[] source = encodedBytes;
        // Start index, length and first value are linear in the keys; for example, an offsetKey of
        // 1 starts reading deltas at index 8.
        int offset = offsetKey * 4 + 4;
        int length = 1 - lengthKey * 3;
        int value = 122 - valueKey * 51;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        // With no source table, the start index and first value are adjusted instead of being read
        // from the table.
        if (source == null) {
            offset++;
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor turns each byte into the char whose high byte is 0 and
                // whose low byte is that byte, so the result never goes through a charset.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            index = next;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to the type parameter T lets checked exceptions pass through as though
     * unchecked; the declared RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
