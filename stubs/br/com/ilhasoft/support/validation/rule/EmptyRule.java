// Stand-in for the data-binding validator (br.com.ilhasoft.support:validation), which is not served.
package br.com.ilhasoft.support.validation.rule;

import android.widget.TextView;

/** Fails while the text view holds no text (only blanks count as empty when trimmed). */
public class EmptyRule extends Rule<TextView> {
    private final boolean trim;

    public EmptyRule(TextView view, boolean trim, String errorMessage) {
        super(view, errorMessage);
        this.trim = trim;
    }

    @Override
    public boolean isValid(TextView view) {
        CharSequence text = view.getText();
        return text != null && (trim ? text.toString().trim() : text.toString()).length() > 0;
    }

    @Override
    public void onValidationSucceeded(TextView view) {
        view.setError(null);
    }

    @Override
    public void onValidationFailed(TextView view) {
        view.setError(errorMessage);
    }
}
