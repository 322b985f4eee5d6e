/*
 * A CoordinatorLayout behavior that scrolls its child and fades it as an AppBarLayout collapses.
 * layoutDependsOn captures the first AppBarLayout and attaches the offset listener. onLayoutChild
 * records which child to move. Each offset change then sets the child's scroll to the collapsed
 * distance and its alpha to the remaining fraction of the total scroll range.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Scrolls and fades the child view along with the offset of an AppBarLayout.
 *
 * @param <V> View type
 */
public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {
  private V child;
  private AppBarLayout appBarLayout;
  /**
   * -1 means not yet measured; the range is read once at the first offset change and kept until
   * the app bar is removed.
   */
  private  int scrollRange = -1;
  private  AppBarLayout.OnOffsetChangedListener offsetListener;

  public ScrollingAlphaBehaviour() {
    initListener();
  }

  public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
    super(context, attrs);
    initListener();
  }

  private void initListener() {
    // One listener instance is built in every constructor so the same object can be registered
    // with the app bar.
    offsetListener = (appBarLayout, offset) -> applyOffset(appBarLayout, offset);
  }

  private void applyOffset(AppBarLayout appBarLayout, int offset) {
    if (scrollRange == -1) {
      scrollRange = appBarLayout.getTotalScrollRange();
    }

    // Before the first layout there is no child, so those offsets are ignored, though the range is
    // still measured.
    if (child != null) {
      float height;
      float value = 0;

      // The offset is zero or negative. With range 200 and offset -50, value is 0.25, so scrollY
      // is 50 and alpha 0.75. A zero range keeps value at 0 and avoids dividing by zero.
      if (scrollRange > 0) {
        height = scrollRange;
        value = -offset / height;
      }

      child.setScrollY(-offset);
      child.setAlpha(1 - value);

    }
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    // Returns true only on the call that captures the app bar; later calls return false even for
    // the same one, so updates come from the listener.
    if (dependency instanceof AppBarLayout && appBarLayout == null) {
      appBarLayout = (AppBarLayout) dependency;

      appBarLayout.addOnOffsetChangedListener(offsetListener);
      return true;
    }
    return false;
  }

  @Override
  public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
    if (dependency == appBarLayout) {
      // Clearing both lets a later AppBarLayout be captured and its range measured afresh.
      appBarLayout = null;
      scrollRange = -1;
    }
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    this.child = child;
    return super.onLayoutChild(parent, child, layoutDirection);
  }
}
