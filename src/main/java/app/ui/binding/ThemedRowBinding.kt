/*
 * Styles a dialog row from one nullable enabled flag. The background colour, icon drawable, icon
 * bottom margin and the title and subtitle colours all switch between an enabled set and a
 * disabled set. setEnabled sets bit 1 and invalidateAll sets bit 2. executeBindings acts only when
 * mask 3 has a bit set, computing every value first and then applying them together. The base
 * class receives the button from slot 5 and the two text views from slots 4 and 3.
 */
package app.ui.binding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R

class ThemedRowBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>,
) : DialogBindingBase(
    bindingComponent,
    root,
    bindings[5] as AppCompatButton,
    bindings[4] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
) {
    /**
     * Set to 2 by init's invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val containerLayout: ConstraintLayout
    val iconImage: AppCompatImageView

    constructor(
        bindingComponent: DataBindingComponent,
        root: View,
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * Slot 0 is the root frame; slots 1 and 2 are the container and the icon kept here.
     */
    init {
        (bindings[0] as FrameLayout).tag = null
        containerLayout = bindings[1] as ConstraintLayout
        iconImage = bindings[2] as AppCompatImageView

        containerLayout.tag = null
        iconImage.tag = null
        subtitleView.tag = null
        titleView.tag = null

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {

        var backgroundColor = 0
        var subtitleColor = 0
        var titleColor = 0
        var disabled = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val drawable: Drawable?
        val enabled = enabled
        val dirtyFlags2 = dirtyFlags and 3L
        if (dirtyFlags2 != 0L) {
            // safeUnbox maps a null enabled to false. A null or false value therefore selects the
            // disabled set, and only true selects the enabled one.
            disabled = !ViewDataBinding.safeUnbox(enabled)
            dirtyFlags = if (disabled) {
                dirtyFlags or 8L or 32L or 128L or 512L
            } else {
                dirtyFlags or 4L or 16L or 64L or 256L
            }
            backgroundColor = if (disabled) {
                ViewDataBinding.getColorFromResource(containerLayout, 2131099684)
            } else {
                ViewDataBinding.getColorFromResource(containerLayout, 2131101026)
            }
            drawable = AppCompatResources.getDrawable(iconImage.context, if (disabled) R.drawable.ic_row_disabled else R.drawable.ic_row_enabled)

            // The title and subtitle share the same colour pair. The subtitle colour in the
            // disabled set is the same resource that the background uses when enabled.
            subtitleColor = if (disabled) {
                ViewDataBinding.getColorFromResource(subtitleView, 2131101026)
            } else {
                ViewDataBinding.getColorFromResource(subtitleView, 2131099687)
            }
            titleColor = if (disabled) {
                ViewDataBinding.getColorFromResource(titleView, 2131101026)
            } else {
                ViewDataBinding.getColorFromResource(titleView, 2131099687)
            }
        } else {
            drawable = null
        }
        if (dirtyFlags and 3L != 0L) {
            containerLayout.setBackground(ColorDrawable(backgroundColor))
            iconImage.setImageDrawable(drawable)
            // Disabled rows get a 50dp bottom margin under the icon
            val layoutParams = iconImage.layoutParams
            // The cast requires the icon's layout params to be ConstraintLayout params, and any
            // other type throws here. Example: at density 2.0 the disabled margin is 100 pixels,
            // and at 1.5 it is 75.
            val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            if (disabled) {
                params.setMargins(0, 0, 0, (50 * iconImage.context.resources.displayMetrics.density).toInt())
            } else {
                params.setMargins(0, 0, 0, 0)
            }
            // Assigning the params back requests a new layout, so the changed margin takes effect.
            iconImage.layoutParams = params
            subtitleView.setTextColor(subtitleColor)
            titleView.setTextColor(titleColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        objectId: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?,
    ): Boolean {
        // Only id 152 is handled; any other id returns false.
        var handled = false
        if (152 == variableId) {
            setEnabled(variable as Boolean?)
            handled = true
        }
        return handled
    }

    override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    companion object {

        /**
         * Maps one view id to slot 5, which is the button handed to the base class.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363692, 5)
        }
    }
}
