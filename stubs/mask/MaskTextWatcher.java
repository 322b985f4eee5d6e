package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import maskmodel.AffinityCalculationStrategy;

/**
 * Stand-in for the input-mask library's text watcher. It applies no mask: the formatted value is
 * the field's text, the extracted value its digits. The listener hears every change, and focus
 * changes re-report the current value once something is typed (an empty field is not judged).
 */
public class MaskTextWatcher implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onValueChanged(String extractedValue, String formattedValue);
    }

    private final AffinityCalculationStrategy strategy;
    private final EditText field;
    private final ValueListener listener;

    public MaskTextWatcher(AffinityCalculationStrategy strategy, EditText field, ValueListener listener) {
        this.strategy = strategy;
        this.field = field;
        this.listener = listener;
    }

    public AffinityCalculationStrategy getStrategy() {
        return strategy;
    }

    private void report(CharSequence text) {
        String formatted = text == null ? "" : text.toString();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < formatted.length(); i++) {
            char c = formatted.charAt(i);
            if (Character.isDigit(c)) digits.append(c);
        }
        if (listener != null) listener.onValueChanged(digits.toString(), formatted);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        report(s);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && field != null && field.length() > 0) report(field.getText());
    }
}
