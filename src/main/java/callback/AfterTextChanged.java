package callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Generated-binding text callback: forwards the changed text with the source id to its binding.
 */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

    public interface Listener {
        void afterTextChanged(int sourceId, Editable editable);
    }

    private final Listener listener;
    private final int sourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        listener.afterTextChanged(sourceId, editable);
    }
}
