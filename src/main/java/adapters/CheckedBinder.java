package adapters;

import android.widget.CompoundButton;

/** Checked-state setter called by generated bindings. */
public final class CheckedBinder {

    private CheckedBinder() {
    }

    /** Sets the checked state only when it differs, so no listener fires for an unchanged value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
