// Stand-in for the recyclerview-flexibledivider library, which is not served.
package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

/** A divider decoration; the app only implements its visibility callback. */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** Tells the decoration which rows get no divider. */
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }
}
