package callback;

import android.view.View;

/**
 * Generated-binding click callback: forwards the click with the source id to its binding.
 */
public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void onItemClick(int position, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }
}
