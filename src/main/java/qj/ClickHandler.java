package qj;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Generated data-binding callback: forwards afterTextChanged to its binding with the source id. */
public final class ClickHandler implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        mListener.afterTextChanged(mSourceId, s);
    }

    public interface Listener {
        void afterTextChanged(int sourceId, Editable s);
    }
}
