package qj;

import android.view.View;

/** Generated data-binding callback: forwards a click to its binding with the source id. */
public final class ClickHandler2 implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler2(ClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
