package callback;

import android.view.View;

/**
 * Generated-binding click callback with a source id. The bindings that use it name their handler
 * in several ways; each name is offered with an empty default and a click goes to all of them, so
 * the one a binding overrides gets it.
 */
public final class ClickHandler2 implements View.OnClickListener {

    public interface ClickCallback {
        default void onClick(int sourceId, View view) {
        }

        default void onCallbackClick(int sourceId, View view) {
        }

        default void handleClick(int sourceId, View view) {
        }

        default void dispatchClick(int sourceId, View view) {
        }

        default void onClickInternal(int sourceId, View view) {
        }
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickHandler2(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
        callback.onCallbackClick(sourceId, view);
        callback.handleClick(sourceId, view);
        callback.dispatchClick(sourceId, view);
        callback.onClickInternal(sourceId, view);
    }
}
