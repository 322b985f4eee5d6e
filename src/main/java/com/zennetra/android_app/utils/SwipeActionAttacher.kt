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
import fq.a_2

object SwipeActionAttacher {

    /**
     * Read once on first access and then kept for the life of the process.
     */
    private val displayMetrics = lazy(DisplayMetricsProvider.instance)

    class DisplayMetricsProvider : () -> DisplayMetrics {
        // Resources.getSystem() gives the system-wide metrics, not those of this app's current
        // configuration.
        override fun invoke() = Resources.getSystem().displayMetrics

        companion object {
            val instance = DisplayMetricsProvider()
        }
    }

    @JvmStatic
    fun attachSwipeActions(
            recyclerView: RecyclerView,
            onSwipe: (Int) -> Unit
    ) {
        ItemTouchHelper(
                object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                    // Returning false turns down every move, so the list order never changes
                    // through this helper.
                    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        // This can be NO_POSITION (-1) if the holder is no longer bound, and
                        // onSwipe gets it unchecked.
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
                        // Only a swipe gets the custom background; drag and idle states go
                        // straight to the default drawing.
                        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                            val decorator = a_2(c, recyclerView, viewHolder, dX, actionState)
                            val color =
                                    ContextCompat.getColor(recyclerView.context, R.color.text3_dark_mode)
                            // Both swipe directions use the same fill colour.
                            decorator.h = color
                            decorator.f = color
                            decorator.j = ""
                            decorator.m = Color.WHITE
                            decorator.g = R.drawable.baseline_delete_24
                            // The text size is taken in sp (scaled pixels), so it follows the
                            // user's font scale when it is turned into pixels below.
                            decorator.l = TypedValue.COMPLEX_UNIT_SP
                            decorator.k = 16f
                            try {
                                if (decorator.e == ItemTouchHelper.ACTION_STATE_SWIPE) {
                                    val offset = decorator.d
                                    val canvas = decorator.a
                                    val holder = decorator.c
                                    // An offset of exactly zero matches neither branch and draws
                                    // nothing.
                                    if (offset > 0f) {
                                        // Swiping right: fill the uncovered area on the left
                                        val dx = offset.toInt()
                                        // Clipping keeps the fill, icon and text inside the
                                        // uncovered strip and off the item itself.
                                        canvas.clipRect(
                                                holder.itemView.left,
                                                holder.itemView.top,
                                                holder.itemView.left + dx,
                                                holder.itemView.bottom
                                        )
                                        if (decorator.h != 0) {
                                            val background = ColorDrawable(decorator.h)
                                            background.setBounds(
                                                    holder.itemView.left,
                                                    holder.itemView.top,
                                                    holder.itemView.left + dx,
                                                    holder.itemView.bottom
                                            )
                                            background.draw(canvas)
                                        }
                                    } else if (offset < 0f) {
                                        // Swiping left: fill the uncovered area on the right, then icon and label
                                        val dx = offset.toInt()
                                        canvas.clipRect(
                                                holder.itemView.right + dx,
                                                holder.itemView.top,
                                                holder.itemView.right,
                                                holder.itemView.bottom
                                        )
                                        if (decorator.f != 0) {
                                            val background = ColorDrawable(decorator.f)
                                            background.setBounds(
                                                    holder.itemView.right + dx,
                                                    holder.itemView.top,
                                                    holder.itemView.right,
                                                    holder.itemView.bottom
                                            )
                                            background.draw(canvas)
                                        }
                                        var right = holder.itemView.right
                                        val view = decorator.b
                                        val margin = decorator.i
                                        val icon: Drawable? =
                                                if (decorator.g != 0 && offset < -margin) ContextCompat.getDrawable(view.context, decorator.g) else null
                                        val intrinsicHeight: Int
                                        if (icon != null) {
                                            intrinsicHeight = icon.intrinsicHeight
                                            val halfIcon = intrinsicHeight / 2
                                            val top = holder.itemView.top
                                            // This centres the icon vertically. For example, top
                                            // 100, bottom 300 and height 48 give an icon from 176
                                            // to 224.
                                            val iconTop = (holder.itemView.bottom - holder.itemView.top) / 2 - halfIcon + top
                                            // The width is taken as the height. With margin 40 and
                                            // height 48, the icon spans 992 to 1040 when right is
                                            // 1080.
                                            right = holder.itemView.right - margin - halfIcon * 2
                                            icon.setBounds(
                                                    right,
                                                    iconTop,
                                                    holder.itemView.right - margin,
                                                    icon.intrinsicHeight + iconTop
                                            )
                                            icon.draw(canvas)
                                        } else {
                                            intrinsicHeight = 0
                                        }
                                        val label = decorator.j
                                        // The label is drawn only when the strip also has room for
                                        // the margin plus the icon's height.
                                        if (label != null && label.length > 0 && offset < -margin - intrinsicHeight) {
                                            val paint: Paint = TextPaint()
                                            paint.isAntiAlias = true
                                            paint.textSize = TypedValue.applyDimension(
                                                    decorator.l,
                                                    decorator.k,
                                                    view.context.resources.displayMetrics
                                            )
                                            paint.color = decorator.m
                                            paint.typeface = decorator.n
                                            val measureText = paint.measureText(decorator.j)
                                            // The baseline is the vertical centre plus half the
                                            // text size, which roughly centres the glyphs.
                                            val textY = ((holder.itemView.bottom - holder.itemView.top) / 2.0 +
                                                    holder.itemView.top.toDouble() + paint.textSize / 2.0f).toInt()
                                            canvas.drawText(
                                                    decorator.j,
                                                    right - measureText - (if (right != holder.itemView.right) margin / 2 else margin),
                                                    textY.toFloat(),
                                                    paint
                                            )
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure while drawing the decoration is logged, and the
                                // default drawing below still runs.
                                Log.e(a_2::class.java.name, e.message)
                            }
                        }

                        // This always runs so that the item view itself is moved by dX.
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
