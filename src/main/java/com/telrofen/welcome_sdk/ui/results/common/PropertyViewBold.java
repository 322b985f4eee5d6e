/*
 * Shows one bold results row: a name label and a value text coloured by a result status. Every
 * constructor ends in initFromAttributes, which inflates and binds the row layout into this view
 * and may set the name from XML. The two setValue overloads store text, and possibly a status, in
 * fields and then call updateViews to push them to the bound views. The status and its colour
 * persist across later calls that pass only a string.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBoldBinding;

import androidx.core.content.ContextCompat;

import androidx.core.util.Pair;

public class PropertyViewBold extends LinearLayout {
    // Counters advanced by the obfuscated control flow of the view methods.
    private static int stateA;
    private static int stateB = 1;

    private OnboardSdkResultsPropertyViewBoldBinding binding;

    /**
     * Kept so updateViews can redraw from either setter; status stays null until a pair carrying a
     * status arrives.
     */
    private String text;
    private ResultsStatus status;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors reach here with null attributes and style 0, so every
     * creation path runs initFromAttributes.
     */
    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defRes) {
        super(context, attrs, defStyleAttr, defRes);
        initFromAttributes(attrs);
    }

    private void updateViews() {
        int next = stateB + 85;
        stateA = next % 128;
        int parity = next % 2;
        ResultsStatus currentStatus = this.status;
        int zero = 0;
        // A null status, for example when only setValue(String) has been called so far, leaves the
        // colour from the layout unchanged instead of looking up a colour resource.
        if ((currentStatus != null ? 0 : 1) == 0) {
            this.binding.tvValue.setTextColor(ContextCompat.getColor(getContext(),
                    this.status.getColorResId()));
        }
        this.binding.tvValue.setText(this.text);
        int last = stateA + 93;
        stateB = last % 128;
        if ((last % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void initFromAttributes(AttributeSet attrs) {
        int next = stateA + 39;
        stateB = next % 128;
        if (next % 2 != 0) {
            // The layout is inflated with this as parent and bound, so binding exists before any
            // name or value is set.
            this.binding = OnboardSdkResultsPropertyViewBoldBinding.bind(View.inflate(getContext(),
                    R.layout.onboard_sdk_results_property_view_bold, this));
            int one = 1;
            // Views built in code pass null attributes, so the name label keeps whatever the
            // layout defines.
            if ((attrs != null ? 1 : 0) != 0) {
                TypedArray typedArray = getContext()
                        .obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);
                // A default of 0 marks the attribute as absent, and only a nonzero resource id is
                // applied to tvName.
                int resourceId = typedArray.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
                if ((resourceId != 0 ? 1 : 0) != 0) {
                    int check = stateA + 51;
                    stateB = check % 128;
                    if ((check % 2 == 0 ? 0 : one) == 0) {
                        this.binding.tvName.setText(resourceId);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    this.binding.tvName.setText(resourceId);
                }
                // The TypedArray is recycled only after the name has been read from it.
                typedArray.recycle();
            }
            int last = stateB + 73;
            stateA = last % 128;
            if (last % 2 != 0) {
                try {
                    int unused = 93 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        this.binding = OnboardSdkResultsPropertyViewBoldBinding.bind(View.inflate(getContext(),
                R.layout.onboard_sdk_results_property_view_bold, this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setValue(Pair<String, ResultsStatus> pair) {
        int next = stateB + 125;
        stateA = next % 128;
        int parity = next % 2;
        // A null pair is ignored, so the previous text and status stay on screen.
        if (pair == null) {
            return;
        }
        this.text = pair.first;
        this.status = pair.second;
        updateViews();
        int last = stateA + 73;
        stateB = last % 128;
        int lastParity = last % 2;
    }

    public void setValue(String value) {
        int next = stateB + 11;
        int counter = next % 128;
        stateA = counter;
        int parity = next % 2;
        // A null string is ignored; a non-null one replaces only the text, so a status set earlier
        // through a pair keeps colouring it.
        if (value == null) {
            counter += 81;
            stateB = counter % 128;
            int counterParity = counter % 2;
            return;
        }
        this.text = value;
        updateViews();
    }
}
