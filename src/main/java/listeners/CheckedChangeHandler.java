/*
 * Adapts CompoundButton's two-argument checked callback to a one-argument listener; the source id
 * stays on the handler for getSourceId and is not passed to the listener.
 */
package listeners;

import android.widget.CompoundButton;

/**
 * Generated-binding checked-change callback: hands the new checked state to its binding.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    private final CheckedChangeListener listener;
    private final int sourceId;

    public CheckedChangeHandler(CheckedChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public int getSourceId() {
        return sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button is dropped here, so the listener alone cannot tell which view changed.
        listener.onCheckedChanged(isChecked);
    }
}
