/*
 * Shows the outcome of an ID verification. newInstance stores the two ID image files and the
 * results bean in fields. onCreateView inflates the binding and then either switches to the
 * manual-check view or fills in the score, its colour, both images and rows of property icons.
 * Each row is a PropertyViewIcon built from one map entry, and its labels are looked up through
 * ResourceUtils.getTranslatedString with resource keys that decodeString builds at run time.
 * decodeString finds its helper methods by reflection through LayoutInfo and caches them in
 * LayoutInfo.methodCache, so only the first call pays for the lookup.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentIdVerificationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import androidx.core.content.ContextCompat;

import androidx.core.util.Pair;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class IdVerificationResultsFragment extends Fragment {

    /**
     * Byte table that decodeMethodName reads when a name is longer than one byte; the static block
     * fills it through initMethodNameTable.
     */
    private static byte[] methodNameTable = null;
    /**
     * Key that decodeString XORs before calling CipherState.decode and also passes unchanged to
     * the reflected per-character method.
     */
    private static long decodeKey;

    private OnboardSdkResultsFragmentIdVerificationBinding binding;
    private IdVerificationResults results;
    private File frontImageFile;
    private File backImageFile;

    static {
        initMethodNameTable();
        decodeKey = 2825659361442811890L;
    }

    // region Public static methods

    public static void initMethodNameTable() {
        methodNameTable = new byte[]{};
    }

    /**
     * The arguments go into plain fields, not an arguments Bundle, so they live only in this
     * instance; if the system recreates the fragment through the no-arg constructor they are null
     * and onCreateView leaves the layout as inflated.
     */
    public static IdVerificationResultsFragment newInstance(File frontImageFile, File backImageFile, IdVerificationResults results) {
        IdVerificationResultsFragment fragment = new IdVerificationResultsFragment();
        fragment.frontImageFile = frontImageFile;
        fragment.backImageFile = backImageFile;
        fragment.results = results;
        return fragment;
    }

    // endregion

    // region Fragment's methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkResultsFragmentIdVerificationBinding.inflate(inflater, container);
        View view = binding.getRoot();

        // With null results the inflated layout is returned unchanged, showing its default content
        // and visibilities.
        if (results != null) {
            // The status icon is set in both branches, while the status text is only filled in
            // refreshViews.
            binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            if (results.isManualCheckNeeded()) {
                // If the user needs to wait for manual check
                // then hide the result views and show the
                // manual check view
                updateVisibility();
            } else {
                refreshViews(view.getContext());
            }
        }
        return view;
    }

    // endregion

    // region Private methods

    private void refreshViews(Context context) {
        // Sets the score text and its colour, loads both ID images with their own placeholders and
        // appends icon rows for the two result maps; every statement reaches this fragment and the
        // context through casts from this array, and results must be non-null, which onCreateView
        // checks.
        Object[] obj = new Object[]{this, context};
        ((IdVerificationResultsFragment) obj[0]).binding.tvOverallStatus.setTextColor(ContextCompat.getColor(((Context) obj[1]),
                ((IdVerificationResultsFragment) obj[0]).results.getOverallStatusColorResId()));
        ((IdVerificationResultsFragment) obj[0]).binding.tvOverallStatus.setText(((IdVerificationResultsFragment) obj[0]).results.getOverallScore());
        ((IdVerificationResultsFragment) obj[0]).loadImage(((IdVerificationResultsFragment) obj[0]).frontImageFile, R.drawable.onboard_sdk_placeholder_id_front,
                ((IdVerificationResultsFragment) obj[0]).binding.ivIdFront);
        ((IdVerificationResultsFragment) obj[0]).loadImage(((IdVerificationResultsFragment) obj[0]).backImageFile, R.drawable.onboard_sdk_placeholder_id_back,
                ((IdVerificationResultsFragment) obj[0]).binding.ivIdBack);
        ((IdVerificationResultsFragment) obj[0]).addResultIcons(((IdVerificationResultsFragment) obj[0]).binding.containerPhotoSecurityAndQuality,
                ((IdVerificationResultsFragment) obj[0]).results.getPhotoSecurityAndQualityMap());
        ((IdVerificationResultsFragment) obj[0]).addResultIcons(((IdVerificationResultsFragment) obj[0]).binding.containerIdSpecific,
                ((IdVerificationResultsFragment) obj[0]).results.getIdSpecificMap());
    }

    /**
     * Glide ties the request to this fragment's lifecycle; the corner radius dimension is
     * truncated to int and raised to at least 1 because RoundedCorners rejects a radius that is
     * not positive, so a 0.6 px dimension becomes 1.
     */
    private void loadImage(File imageFile, int placeholderImage, ImageView target) {
        Glide.with(this)
                .load(imageFile)
                .transform(new RoundedCorners(Math.max((int) getResources().getDimension(R.dimen.onboard_sdk_id_corners_rounding_radius), 1)))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholderImage)
                .into(target);
    }

    /**
     * index counts every key, including those for which createIcon returns null, so numbering can
     * skip: keys A, B, C with B unusable give rows numbered 1 and 3. Rows follow the map's keySet
     * iteration order, and -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
     */
    private void addResultIcons(LinearLayout layout, Map<String, Pair<String, ResultsStatus>> map) {
        int index = 0;
        for (String key : map.keySet()) {
            index += 1;
            PropertyViewIcon icon = createIcon(map, index, key);
            if (icon != null) {
                layout.addView(icon, -1, -2);
            }
        }
    }

    /**
     * Hides the result views and shows the manual check view.
     */
    private void updateVisibility() {
        binding.tvOverallStatus.setVisibility(View.GONE);
        binding.ivOverallStatus.setVisibility(View.GONE);
        binding.containerPhotoSecurityAndQuality.setVisibility(View.GONE); binding.containerIdSpecific.setVisibility(View.GONE);
        binding.tvManualCheckNeeded.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null, so the entry gets no row, when the key has no value or the value's label is
     * null; otherwise the name comes from the key and the value text from the lowercased label,
     * each through a decoded resource key.
     */
    private PropertyViewIcon createIcon(Map<String, Pair<String, ResultsStatus>> map, int index, String key) {
        Pair<String, ResultsStatus> value = map.get(key);
        if (value == null) {
            return null;
        }
        if (value.first == null) {
            return null;
        }
        PropertyViewIcon propertyView = new PropertyViewIcon(getContext());
        propertyView.setIndex(index);
        Object[] nameKeyHolder = new Object[1];
        // The offset argument is a platform ViewConfiguration value shifted right, so it depends
        // on those platform constants rather than on this class.
        decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24, nameKeyHolder);
        propertyView.setName(ResourceUtils.getTranslatedString(getContext(), ((String) nameKeyHolder[0]).intern(), key));
        Object[] valueKeyHolder = new Object[1];
        decodeString("", ViewConfiguration.getEdgeSlop() >> 16, valueKeyHolder);
        // Locale.US keeps the lowercased lookup key the same on every device locale, for example
        // avoiding the Turkish dotless i; the status itself passes through unchanged.
        propertyView.setValue(new Pair<>(ResourceUtils.getTranslatedString(getContext(), ((String) valueKeyHolder[0]).intern(), value.first.toLowerCase(Locale.US)), value.second));
        return propertyView;
    }

    /**
     * Decodes an encoded string and stores the result in out[0].
     */
    private static void decodeString(String encoded, int offset, Object[] out) {
        // CipherState.decode yields a char array whose first four chars act only as mixing
        // material. Each later char is XORed with one of those four and replaced by what a
        // reflected static method returns for it. The result leaves out the first four, so a
        // 10-char array gives a 6-char string.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] decoded = CipherState.decode(decodeKey ^ 0x302514204edeeaaaL, chars, offset);
            // The loop body never increments state.index; the loop only moves on because the
            // reflected advance method updates the state object passed to it.
            state.index = 4;
            while (state.index < decoded.length) {
                int position = state.index;
                state.offset = position - 4;
                // position % 4 cycles through the four leading chars, so position 6 is mixed with
                // decoded[2]; shift is the char's position within the result, 2 in that case.
                long mixed = decoded[position] ^ decoded[position % 4];
                long shift = state.offset;
                try {
                    Map methodCache = LayoutInfo.methodCache;
                    Object charMethod = methodCache.get(691594898);
                    if (charMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The three loadClass arguments come from platform calls combined with
                        // constants; the returned class is then searched for a static method
                        // taking three longs.
                        Class cipherClass = (Class) LayoutInfo.loadClass((char) (53943
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                751 - Drawable.resolveOpacity(0, 0), 65 - TextUtils.getOffsetBefore("", 0));
                        byte seed = (byte) -1;
                        byte lengthFactor = (byte) (seed + 1);
                        Object[] methodName = new Object[1];
                        // With lengthFactor 0, decodeMethodName builds a one-byte name, so the
                        // table is never read here.
                        decodeMethodName(seed, lengthFactor, (byte) (lengthFactor + 1), methodName);
                        charMethod = cipherClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        methodCache.put(691594898, charMethod);
                    }
                    // A null receiver works because the method is static; the boxed result is
                    // unboxed to the char that replaces the current position.
                    decoded[position] = (Character) ((Method) charMethod).invoke(null, new Object[]{mixed, shift, decodeKey});

                    // Advances the cipher state to the next position
                    Object advanceMethod = methodCache.get(-252687825);
                    if (advanceMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cipherClass = (Class) LayoutInfo.loadClass((char) (complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3208,
                                31 - TextUtils.getTrimmedLength(""));
                        byte seed = (byte) -1;
                        byte lengthFactor = (byte) (seed + 1);
                        Object[] methodName = new Object[1];
                        // The third argument differs from the earlier call (lengthFactor rather
                        // than lengthFactor + 1), so a different name is built; that method takes
                        // two Objects and receives the state twice.
                        decodeMethodName(seed, lengthFactor, (byte) lengthFactor, methodName);
                        advanceMethod = cipherClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(-252687825, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the called method in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, including checked ones, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a reflection method name from the name table and stores it in out[0].
     */
    private static void decodeMethodName(int seed, byte lengthFactor, byte base, Object[] out) {
        // Name length is 1 - lengthFactor * 4, so 0 gives one byte and -1 gives five. The first
        // byte is base + 115, plus position when the table is null. Each later byte adds
        // table[position] to the previous value, so the table holds running differences. new
        // String(bytes, 0) maps each byte to a char with a zero high byte.
        int position = seed + 4;
        byte[] table = methodNameTable;
        int length = 1 - lengthFactor * 4;
        int value = base + 115;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value = position + value;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = table[position] + value;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the rethrow, and
     * erasure makes the cast a no-op. The return type only lets callers write throw
     * sneakyThrow(...), since the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // endregion
}
