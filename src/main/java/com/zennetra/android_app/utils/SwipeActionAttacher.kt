/*
 * Adds left-swipe actions to a RecyclerView: attachSwipeActions builds an ItemTouchHelper whose
 * callback allows left swipes and no dragging. When a row is swiped away, its adapter position
 * goes to the caller's onSwipe. While a swipe is under way, each frame paints a coloured
 * background and a delete icon behind the row before the default drawing moves it.
 */
package com.zennetra.android_app.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.R
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

object SwipeActionAttacher {

    private val displayMetrics = lazy(DisplayMetricsProvider.instance)

    class DisplayMetricsProvider : () -> DisplayMetrics {
        override fun invoke() = Resources.getSystem().displayMetrics

        companion object {
            val instance = DisplayMetricsProvider()
        }
    }

    /**
     * Each call attaches another ItemTouchHelper, so call it once per RecyclerView.
     */
    @JvmStatic
    fun attachSwipeActions(
            recyclerView: RecyclerView,
            onSwipe: (Int) -> Unit
    ) {
        // SimpleCallback(0, LEFT) sets no drag directions and left as the only swipe direction, so
        // right swipes never start and onMove is never reached.
        ItemTouchHelper(
                object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

                    // ItemTouchHelper leaves the swiped row off screen, so onSwipe is where the
                    // adapter must be changed or notified.
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        // This can be RecyclerView.NO_POSITION (-1) if the holder is no longer
                        // bound.
                        val adapterPosition = viewHolder.adapterPosition
                        if (direction == ItemTouchHelper.LEFT) {
                            onSwipe(adapterPosition)
                        }
                    }

                    override fun onChildDraw(
                            c: Canvas,
                            recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder,
                            dX: Float,
                            dY: Float,
                            actionState: Int,
                            isCurrentlyActive: Boolean
                    ) {
                        // The decorator draws on c beneath the row, and super then shifts the row
                        // by dX. For example, dX = -200 exposes 200 px of background at the right
                        // edge.
                        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                            val color =
                                    ContextCompat.getColor(recyclerView.context, R.color.text3_dark_mode)
                            // Both swipe directions use the same fill colour; the label size is in
                            // sp, so it follows the user's font scale.
                            RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                                    .addSwipeRightBackgroundColor(color)
                                    .addSwipeLeftBackgroundColor(color)
                                    .addSwipeLeftLabel("")
                                    .setSwipeLeftLabelColor(Color.WHITE)
                                    .addSwipeLeftActionIcon(R.drawable.baseline_delete_24)
                                    .setSwipeLeftLabelTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                                    .create()
                                    .decorate()
                        }

                        // Runs for every action state, since it applies the row's translation;
                        // without it the row would stay in place during a swipe.
                        super.onChildDraw(
                                c,
                                recyclerView,
                                viewHolder,
                                dX,
                                dY,
                                actionState,
                                isCurrentlyActive
                        )
                    }
                },
            )
                .attachToRecyclerView(recyclerView)
    }
}
