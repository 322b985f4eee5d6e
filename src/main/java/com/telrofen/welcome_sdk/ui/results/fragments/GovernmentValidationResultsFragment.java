/*
 * The fragment shows the outcome of a government identity validation. onCreateView inflates the
 * binding and, when results were supplied, reads a numeric code from the nested status pair. Codes
 * 2 through 9 go to showError, which shows an error icon and a message. Any other code goes to
 * showResults, which fills the data container with the overall status, the face-match label, the
 * selfie, the confidence value and one row per OCR validation entry. Row labels come from
 * translation keys whose prefixes decodeString builds from static tables through reflective
 * methods kept in ReflectionCache.methodCache. Static counters shared by all instances are
 * advanced modulo 128 along the way.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentGovernmentValidationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import androidx.core.content.ContextCompat;

import androidx.core.util.Pair;

public class GovernmentValidationResultsFragment extends Fragment {
    /**
     * Byte table read by decodeName; assigned by initEncodedData from the static initializer.
     */
    private static byte[] encodedBytes = null;
    /**
     * Assigned 118 by initEncodedData.
     */
    private static int encodedSeed = 0;
    /**
     * decodeString advances this counter and decodeStateNext in turn; each update is a small sum
     * taken % 128, so both stay within 0..127.
     */
    private static int decodeState;
    private static int decodeStateNext;
    /**
     * Counter pair updated by newInstance, showError, showResults and onCreateView, kept within
     * 0..127 the same way as the decode counters.
     */
    private static int flowState;
    private static int flowStateNext;
    /**
     * Source words for the round keys in decodeString; the static initializer sets it to an empty
     * array.
     */
    private static int[] cipherKey;
    /**
     * Set in onCreateView; showError and showResults dereference it, so they may only run after
     * inflation.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding binding;
    /**
     * Image file for the selfie, handed to Glide in showResults; set only by newInstance.
     */
    private File file;
    /**
     * Validation results set by newInstance; when null, onCreateView returns the bare inflated
     * layout.
     */
    private GovernmentValidationResults results;

    // Builds a name from the encoded byte table, each byte derived from the previous one.
    private static void decodeName(int length, int offset, short seed, Object[] out) {
        // Each unit of length adds two bytes plus one; every call in this file passes length 0,
        // giving size 1.
        int size = length * 2 + 1;
        byte[] data = encodedBytes;
        // The table is read from position onward, so when size is above 1 it must hold at least
        // size minus 1 bytes from here.
        int position = offset * 3 + 4;
        int value = seed + 108;
        byte[] bytes = new byte[size];
        int index;
        // Only a null table shifts the start value and position; a non-null table, even an empty
        // one, leaves them as set above.
        if (data == null) {
            index = 0;
            value = position + -value;
            position++;
        } else {
            index = 0;
        }
        // The first byte written is the start value, and the loop returns as soon as size bytes
        // are written. With size 1, no table byte is ever read.
        while (true) {
            bytes[index] = (byte) value;
            if (++index == size) {
                // The two-argument String(byte[], int) constructor puts each byte in the low half
                // of a char whose high half is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[position];
            position++;
        }
    }

    // Decrypts the encoded words block by block with the round keys and stores the string in out[0].
    private static void decodeString(int[] encoded, int length, Object[] out) {
        try {
            // Holds the left and right 32-bit halves and the block index shared with the
            // reflective helpers below.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each encoded int becomes two chars, so the char buffer has twice as many slots as
            // the input has words.
            char[] chars = new char[encoded.length * 2];
            int[] key = cipherKey;
            Throwable error;
            keySetup: {
                // The first pass maps each cipherKey word through a static int-taking method. It
                // is looked up once under key 346812283 and reused from the cache afterwards.
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    int counter = decodeState + 87;
                    decodeStateNext = counter % 128;
                    int parity = counter % 2;
                    int keyIndex = 0;
                    // decodeState is not changed inside this loop, so step, and with it the chosen
                    // branch, is the same for every word.
                    while (keyIndex < keyLength) {
                        int step = decodeState + 5;
                        decodeStateNext = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            int word = key[keyIndex];
                            int decodedWord;
                            try {
                                Object[] args = {word};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    // The platform calls with zero or empty arguments only feed
                                    // the three values passed to ReflectionCache.resolveClass;
                                    // decodeName supplies the method name.
                                    Class cls = (Class) ReflectionCache.resolveClass((char) (53942
                                            - View.MeasureSpec.getSize(0)),
                                            751 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            65 - View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                decodedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break keySetup;
                            }
                            decodedKey[keyIndex] = decodedWord;
                            keyIndex <<= 1;
                        } else {
                            int word = key[keyIndex];
                            int decodedWord;
                            try {
                                Object[] args = {word};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class cls = (Class) ReflectionCache.resolveClass((char) (53943
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            750 - android.os.Process.getGidForName(""),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                decodedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break keySetup;
                            }
                            decodedKey[keyIndex] = decodedWord;
                            keyIndex++;
                        }
                    }
                    // Only the local reference is replaced; the static cipherKey array is left as
                    // it was.
                    key = decodedKey;
                }
                // The round-key array is as long as the key from the first pass.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = cipherKey;
                // The second pass maps the cipherKey words through the same cached method again,
                // and its result becomes the copy source for the round keys.
                if (sourceKey != null) {
                    int counter = decodeStateNext + 117;
                    decodeState = counter % 128;
                    int[] decodedKey;
                    int sourceLength;
                    if ((counter % 2 != 0 ? 16 : 98) != 16) {
                        sourceLength = sourceKey.length;
                        decodedKey = new int[sourceLength];
                    } else {
                        sourceLength = sourceKey.length;
                        decodedKey = new int[sourceLength];
                    }
                    for (int keyIndex = 0; keyIndex < sourceLength; keyIndex++) {
                        int step = decodeStateNext + 81;
                        decodeState = step % 128;
                        int parity = step % 2;
                        int word = sourceKey[keyIndex];
                        int decodedWord;
                        try {
                            Object[] args = {word};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 53942), ExpandableListView.getPackedPositionGroup(0L) + 751,
                                        65 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = cls.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            decodedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break keySetup;
                        }
                        decodedKey[keyIndex] = decodedWord;
                    }
                    int counterAfter = decodeStateNext + 67;
                    decodeState = counterAfter % 128;
                    int parityAfter = counterAfter % 2;
                    sourceKey = decodedKey;
                }
                // The copy gives BlockCipherState.prepareKey its own array. The rounds read
                // roundKeys[0] through roundKeys[17], so the key needs at least 18 words whenever
                // a block is processed.
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.index = 0;
                // Each pass takes two consecutive ints at state.index as one 64-bit block. This
                // method never changes state.index, so the next pass reads whatever value the
                // method cached under -446471101 leaves in it.
                blockLoop: while (true) {
                    int index = state.index;
                    if (index < encoded.length) {
                        int first = encoded[index];
                        // Each int is split into 16-bit halves and joined again. For example,
                        // 0x00410042 gives high 0x0041 and low 0x0042, and (0x41 << 16) + 0x42
                        // rebuilds 0x00410042 as state.left.
                        char high = block[0] = (char) (first >> 16);
                        char low = block[1] = (char) first;
                        char nextHigh = block[2] = (char) (encoded[index + 1] >> 16);
                        index++;
                        char nextLow = block[3] = (char) encoded[index];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        BlockCipherState.prepareKey(roundKeys);
                        // The condition is simply round < 16, so there are exactly 16 rounds
                        // indexed 0..15.
                        for (int round = 0; (round < 16 ? 45 : 93) != 93; round++) {
                            // Each round XORs the left half with its round key, mixes it, and has
                            // the four-argument reflective method produce the new right half. The
                            // halves are then swapped: left takes the old right.
                            int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass((char) (51698
                                            - MotionEvent.axisFromString("")), 2897 - View.getDefaultSize(0, 0),
                                            29 - TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                    method = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the rounds, the halves swap once more, XORed with round keys 16
                        // and 17.
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // The unsigned shift keeps the top 16 bits free of sign extension before
                        // they are stored as chars.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.prepareKey(roundKeys);
                        int blockIndex = state.index;
                        // A block's four chars go to slots blockIndex*2 through blockIndex*2+3, so
                        // block index 2 fills slots 4 to 7.
                        chars[blockIndex * 2] = block[0];
                        chars[blockIndex * 2 + 1] = block[1];
                        chars[blockIndex * 2 + 2] = block[2];
                        chars[blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3147,
                                        Color.blue(0) + 31);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so length must not exceed
                    // twice the number of encoded words.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps a called method's exception in InvocationTargetException, so the
            // cause is rethrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without a throws clause here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The file and results live only in instance fields set here, so fragments built any other way
     * show nothing but the bare layout.
     */
    public static GovernmentValidationResultsFragment newInstance(File file, GovernmentValidationResults governmentValidationResults) {
        GovernmentValidationResultsFragment governmentValidationResultsFragment = new GovernmentValidationResultsFragment();
        governmentValidationResultsFragment.file = file;
        governmentValidationResultsFragment.results = governmentValidationResults;
        // Moves flowState on from flowStateNext; the instance is returned when the sum is even.
        int i = flowStateNext + 69;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return governmentValidationResultsFragment;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * i is a code from onCreateView, 2 to 9 there; any other value falls to the generic failure
     * message.
     */
    private void showError(int i) {
        this.binding.ivOverallStatus.setImageResource(R.drawable.onboard_sdk_ine_error_small);
        // Only the error text is made visible; the data container keeps its inflated visibility.
        View errorView = this.binding.tvError;
        int zero = 0;
        errorView.setVisibility(View.VISIBLE);
        int messageResId;
        // For example, code 7 selects the user-not-found message and code 9 the
        // insufficient-lookup-data one.
        switch (i) {
            case 2:
                messageResId = R.string.onboard_sdk_ine_validation_connection_error;
                break;
            case 3:
                messageResId = R.string.onboard_sdk_ine_validation_ine_infrastructure_error;
                break;
            case 4:
                messageResId = R.string.onboard_sdk_ine_validation_module_not_supported_error;
                break;
            case 5:
                {
                    messageResId = R.string.onboard_sdk_ine_validation_missing_document_identifier_error;
                    // Only the missing-document case advances flowStateNext here.
                    int counter = flowState + 73;
                    flowStateNext = counter % 128;
                    int parity = counter % 2;
                    break;
                }
            case 6:
                messageResId = R.string.onboard_sdk_ine_validation_missing_selfie_error;
                break;
            case 7:
                messageResId = R.string.onboard_sdk_ine_validation_user_not_found_error;
                break;
            case 8:
                messageResId = R.string.onboard_sdk_ine_validation_user_not_in_database;
                break;
            case 9:
                messageResId = R.string.onboard_sdk_ine_validation_insufficient_lookup_data;
                break;
            default:
                messageResId = R.string.onboard_sdk_ine_validation_failure;
                break;
        }
        // setText takes the string resource id chosen above.
        this.binding.tvError.setText(messageResId);
        int counter = flowStateNext + 23;
        flowState = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void showResults(Context context) {
        int i = flowStateNext + 29;
        flowState = i % 128;
        int parity = i % 2;
        // Results are shown by making the data container visible; the error text is not touched.
        View resultsView = this.binding.containerData;
        int zero = 0;
        resultsView.setVisibility(View.VISIBLE);
        this.binding.ivOverallStatus.setImageResource(this.results.getOverallStatusIconResId());
        // ContextCompat turns the colour resource id into a colour value for the given context.
        this.binding.tvOverallStatus.setTextColor(ContextCompat.getColor(context,
                this.results.getOverallStatusColorResId()));
        this.binding.tvOverallStatus.setText(this.results.getOverallScore());
        // The face-match label is set only when a recognition pair exists. It shows a match only
        // when the pair's status is present and isPositive; a null status counts as a mismatch.
        if ((this.results.getRecognitionConfidence() != null ? 1 : 0) != 0) {
            int counter = flowState + 95;
            flowStateNext = counter % 128;
            int counterParity = counter % 2;
            int faceMatched;
            if (this.results.getRecognitionConfidence().second != null
                    && ((ResultsStatus) this.results.getRecognitionConfidence().second).isPositive()) {
                int matchCounter = flowState + 85;
                flowStateNext = matchCounter % 128;
                int matchParity = matchCounter % 2;
                faceMatched = 1;
            } else {
                faceMatched = 0;
            }
            this.binding.tvLabelMatchingResults.setText(faceMatched != 0 ? R.string.onboard_sdk_government_face_match
                    : R.string.onboard_sdk_government_face_mismatch);
            int exitCounter = flowStateNext + 125;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(this.file).dontAnimate())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC))
                .placeholder(R.drawable.onboard_sdk_placeholder_face)).into(this.binding.ivSelfie);
        this.binding.pvRecognitionConfidence.setValue(this.results.getRecognitionConfidence());
        // index counts every key, not just the rows added, and is incremented before setIndex, so
        // rows are numbered from 1.
        Iterator<String> iterator = this.results.getOcrValidationMap().keySet().iterator();
        int loopCounter = flowStateNext + 77;
        flowState = loopCounter % 128;
        int loopParity = loopCounter % 2;
        int index = 0;
        while (iterator.hasNext()) {
            String key = iterator.next();
            Context iconContext = getContext();
            PropertyViewIcon icon = new PropertyViewIcon(iconContext);
            index++;
            icon.setIndex(index);
            Context nameContext = getContext();
            int[] encodedPrefix = {};
            // Color.alpha(0) is 0, so the prefix length is 21 chars.
            int prefixLength = 21 - Color.alpha(0);
            Object[] prefix = new Object[1];
            decodeString(encodedPrefix, prefixLength, prefix);
            // The interned prefix and the map key are passed to ResourceUtils.getTranslatedString
            // to produce the row name.
            icon.setName(ResourceUtils.getTranslatedString(nameContext, ((String) prefix[0]).intern(), key));
            Pair validation = (Pair) this.results.getOcrValidationMap().get(key);
            // The test reads as validation != null && validation.first != null; only then is a
            // value set and the row added.
            if ((validation != null ? 0 : 1) != 1 && validation.first != null) {
                Context valueContext = getContext();
                int[] encodedValuePrefix = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction with all zeros returns 0.0, so the sign term is 0 and the
                // length is 27.
                int valuePrefixLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 27;
                Object[] valuePrefix = new Object[1];
                decodeString(encodedValuePrefix, valuePrefixLength, valuePrefix);
                String translatedString = ResourceUtils.getTranslatedString(valueContext, ((String) valuePrefix[0]).intern(),
                        ((String) validation.first).toLowerCase(Locale.US));
                ResultsStatus status = (ResultsStatus) validation.second;
                icon.setValue(new Pair<>(translatedString, status));
                // Each row is appended with MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height.
                this.binding.containerOcrValidation.addView(icon, -1, -2);
            }
        }
        // The OCR section is hidden only when the map had no keys. If keys exist but none had a
        // usable pair, the title stays visible above an empty container.
        if ((index == 0 ? 1 : zero) != 0) {
            this.binding.tvTitleOcrValidation.setVisibility(View.GONE);
            this.binding.containerOcrValidation.setVisibility(View.GONE);
        }
    }

    static {
        // The table is set before the counters and the key, so the static state is ready before
        // any decode runs.
        initEncodedData();
        decodeState = 0;
        decodeStateNext = 1;
        flowState = 0;
        flowStateNext = 1;
        cipherKey = new int[]{};
    }

    /**
     * Public and callable again; it reassigns the byte table and seed.
     */
    public static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedSeed = 118;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is stored before the results are examined, which showError and showResults
        // depend on.
        View view = (this.binding = OnboardSdkResultsFragmentGovernmentValidationBinding.inflate(layoutInflater, viewGroup))
                .getRoot();
        GovernmentValidationResults results = this.results;
        if (results != null) {
            int i = flowStateNext + 113;
            flowState = i % 128;
            int parity = i % 2;
            // The code stays 0 when the status pair, its inner pair or its text is missing or
            // empty, and 0 leads to showResults.
            int status = 0;
            int branch = parity != 0 ? 31 : 0;
            Pair<String, Pair<String, ResultsStatus>> resultStatus = results.getStatus();
            // Both arms of the ternary test only resultStatus != null, so the branch value does
            // not change the outcome.
            if ((branch != 31 ? resultStatus != null : (resultStatus != null ? 1 : 0) != 0)
                    && this.results.getStatus().second != null) {
                int counter = flowStateNext + 65;
                flowState = counter % 128;
                int counterParity = counter % 2;
                // A non-empty code that is not numeric makes Integer.parseInt throw
                // NumberFormatException out of onCreateView.
                if (!TextUtils.isEmpty((CharSequence) ((Pair) this.results.getStatus().second).first)) {
                    status = Integer.parseInt((String) ((Pair) this.results.getStatus().second).first);
                }
            }
            // Codes 2 to 9 show an error; 0, 1 and every other value show the results. For
            // example, "5" reaches showError(5).
            switch (status) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    showError(status);
                    break;
                default:
                    showResults(view.getContext());
                    break;
            }
        }
        return view;
    }

    /**
     * The generic cast is erased at runtime, so the throwable leaves unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
