/*
 * A currency input field that rewrites typed digits as a dollar amount in cents and can read the
 * displayed amount back as a number. After inflation it installs a watcher that reformats the text
 * on every change and detaches itself during the rewrite. The field is also limited to eleven
 * characters.
 */
package com.zennetra.android_app.utils.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.Locale;

public class MoneyEditText extends TextInputEditText {

    /**
     * Stored so that onTextChanged can detach and reattach this same watcher instance.
     */
    public MoneyTextWatcher textWatcher;

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Strips the dollar sign and commas before parsing, so "$1,234.50" yields 1234.5; empty or
     * unparsable text yields 0.0.
     */
    public Double getAmount() {
        Double amount = 0.0;
        try {
            if (!TextUtils.isEmpty(getText().toString())) {
                amount = Double.parseDouble(getText().toString().trim()
                        .replace("$", "")
                        .replace(",",""));
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return amount;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        textWatcher = new MoneyTextWatcher();
        addTextChangedListener(textWatcher);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
        clearFocus();
    }

    private class MoneyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Detach while reformatting so setText does not re-trigger this watcher
            removeTextChangedListener(textWatcher);

            Locale locale = new Locale("es-MX");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
            Format formatter = new DecimalFormat("###,###,###,##0.00", symbols);

            // Text that is already plain digits, a dot and one or two decimals is left as typed.
            // Formatted text always starts with "$", so it never matches here and is reformatted
            // on each change.
            if (!charSequence.toString().matches("^\\d{0,9}\\.\\d{1,2}$")) {
                String str = charSequence.toString().replaceAll("[^\\d]", "");
                String originalAmount = str;
                // All non-digits are dropped first, so editing the text to "$1.234" gives "1234",
                // which is read as cents and becomes 12.34. A lone "00", or text with no digits,
                // clears the field.
                if (str.length() > 0 && !originalAmount.equalsIgnoreCase("00")) {
                    // Digits are read as cents
                    originalAmount = "$" + formatter.format(new BigDecimal(str)
                            .setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR));
                    // From the first dot to the end, the decimal part is shown at half size, and
                    // the leading dollar sign is shown at 70%.
                    SpannableString spannableString = new SpannableString(originalAmount);
                    spannableString.setSpan(
                            new RelativeSizeSpan(0.50f),
                            originalAmount.indexOf('.'),
                            originalAmount.length(),
                            0
                    );
                    spannableString.setSpan(
                            new RelativeSizeSpan(0.70f),
                            0,
                            1,
                            0
                    );
                    setText(spannableString);
                    // Puts the cursor at the end so that each new digit is appended after the last
                    // cent.
                    setSelection(getText().length());
                } else {
                    setText("");
                }
            }

            addTextChangedListener(textWatcher);
        }

        @Override
        public void afterTextChanged(Editable editable) { }
    }
}
