package callback;

import android.text.Editable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Generated-binding callback: forwards a click or a text change to its binding together with the
 * source id the binding gave it, so one binding method can serve several views.
 */
public final class ClickHandler implements View.OnClickListener, TextViewBindingAdapter.AfterTextChanged {

    /** Bindings that take clicks. */
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, View view) {
        }

        /** The same click, under the name some bindings give their handler. */
        default void onClick(int sourceId, View view) {
        }
    }

    /** Bindings that take text changes. */
    public interface Listener {
        default void afterTextChanged(int sourceId, Editable editable) {
        }
    }

    private final ClickCallback clickCallback;
    private final Listener listener;
    private final int sourceId;

    public ClickHandler(ClickCallback clickCallback, int sourceId) {
        this.clickCallback = clickCallback;
        this.listener = null;
        this.sourceId = sourceId;
    }

    public ClickHandler(Listener listener, int sourceId) {
        this.clickCallback = null;
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (clickCallback != null) {
            clickCallback._internalCallbackOnClick(sourceId, view);
            clickCallback.onClick(sourceId, view);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (listener != null) {
            listener.afterTextChanged(sourceId, editable);
        }
    }
}
