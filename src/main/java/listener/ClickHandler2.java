package listener;

import android.view.View;

/**
 * Click listener of a generated binding: a click on the view goes to the binding with the id of
 * the view's listener.
 */
public final class ClickHandler2 implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickHandler2(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
