package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Checked-change listener for two-way binding: passes the change to {@code listener} (may be
 * null) and then tells {@code attrChange} that the checked attribute changed.
 */
public final class InverseBindingListenerImpl implements CompoundButton.OnCheckedChangeListener {

    private final CompoundButton.OnCheckedChangeListener listener;
    private final InverseBindingListener attrChange;

    public InverseBindingListenerImpl(CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        this.listener = listener;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
        attrChange.onChange();
    }
}
