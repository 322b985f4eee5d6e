// Stand-in for the data-binding validator (br.com.ilhasoft.support:validation), which is not served.
package br.com.ilhasoft.support.validation.rule;

import android.view.View;

/** A check on one view: the view shows the error message while the check fails. */
public abstract class Rule<V extends View> {
    protected final V view;
    protected final String errorMessage;

    protected Rule(V view, String errorMessage) {
        this.view = view;
        this.errorMessage = errorMessage;
    }

    public V getView() {
        return view;
    }

    /** Runs the check and shows its outcome on the view. */
    public boolean validate() {
        boolean valid = isValid(view);
        if (valid) {
            onValidationSucceeded(view);
        } else {
            onValidationFailed(view);
        }
        return valid;
    }

    public abstract boolean isValid(V view);

    public abstract void onValidationSucceeded(V view);

    public abstract void onValidationFailed(V view);
}
