// Stand-in for ExpandableLayout (net.cachapa.expandablelayout), which is not served.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout whose height is its content height times the expansion (0 collapsed, 1 expanded). */
public class ExpandableLayout extends FrameLayout {
    public static final class State {
        public static final int COLLAPSED = 0;
        public static final int COLLAPSING = 1;
        public static final int EXPANDING = 2;
        public static final int EXPANDED = 3;

        private State() {}
    }

    private int duration = 300;
    private float expansion;
    private float target;
    private int state = State.COLLAPSED;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // Unlike the library, this stub ignores the XML attributes (el_expanded, el_duration,
        // orientation), so every layout starts collapsed with a 300 ms duration.
        super(context, attrs);
        setVisibility(GONE);
    }

    public int getState() { return state; }

    public boolean isExpanded() { return state == State.EXPANDING || state == State.EXPANDED; }

    public float getExpansion() { return expansion; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public void toggle() { setExpanded(!isExpanded()); }

    public void expand() { setExpanded(true); }

    public void collapse() { setExpanded(false); }

    public void setExpanded(boolean expand) { setExpanded(expand, true); }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        if (animator != null) animator.cancel();
        target = expand ? 1f : 0f;
        if (!animate || duration <= 0) {
            apply(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> apply((float) a.getAnimatedValue()));
        apply(expansion);
        animator.start();
    }

    public void setExpansion(float value) {
        if (animator != null) animator.cancel();
        target = Math.max(0f, Math.min(1f, value));
        apply(target);
    }

    private void apply(float value) {
        expansion = Math.max(0f, Math.min(1f, value));
        if (expansion == target) state = target == 0f ? State.COLLAPSED : State.EXPANDED;
        else state = target > expansion ? State.EXPANDING : State.COLLAPSING;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is scaled here; the library scales the width when its orientation is
        // horizontal.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
