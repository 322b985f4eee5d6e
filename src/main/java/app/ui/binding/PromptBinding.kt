/*
 * Binds a prompt screen's title and message from string resource ids. Bit 0x1 marks the title id,
 * 0x2 the message id and 0x8 a full refresh. setVariable sets these bits under a lock and requests
 * a rebind, and executeBindings applies each id whose mask is hit. Views found by id sit in slots
 * 3 to 8 and, together with slots 1 and 2, are passed to the base constructor.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import io.intercom.android.R

class PromptBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : PromptBindingBase(bindingComponent, view, bindings[4] as ImageView, bindings[6] as LottieAnimationView, bindings[3] as ImageView, bindings[8] as Button, bindings[7] as Button, bindings[2] as TextView, bindings[1] as TextView) {
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Maps view ids to slots 3 to 8, so mapBindings places those views where the
            // constructor reads them.
            put(R.id.info, 3)
            put(R.id.loginIcon, 4)
            put(2131364014, 5)
            put(R.id.image, 6)
            put(2131364098, 7)
            put(2131363509, 8)
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call in init replaces this with 0x8.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Nine slots cover indices 0 to 8, as used by the constructor and init.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds))

    init {
        // The scroll container is not bound; its slot is only type-checked.
        bindings[5] as NestedScrollView
        (bindings[0] as ConstraintLayout).setTag(null)
        titleView.setTag(null)
        messageView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val titleResId = this.titleResId
        val messageResId = this.messageResId
        // Mask 0xA is a message change (0x2) or a full refresh (0x8). A null or 0 id skips
        // setText, so the view keeps whatever text it already had.
        if ((dirtyFlags and 0xAL) != 0L) {
            if (messageResId != null && messageResId != 0) {
                messageView.setText(messageResId)
            }
        }
        // Mask 0x9 applies the same rule to the title, using bit 0x1 with the full refresh bit.
        if ((dirtyFlags and 0x9L) != 0L) {
            if (titleResId != null && titleResId != 0) {
                titleView.setText(titleResId)
            }
        }
    }

    /**
     * Ids 273 and 279 store the value, set their bit, notify and request a rebind; a null or
     * non-Int value fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (273 == variableId) {
            titleResId = variable as Int
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(273)
            requestRebind()
            variableSet = true
        } else if (279 == variableId) {
            messageResId = variable as Int
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(279)
            requestRebind()
            variableSet = true
        } else if (72 == variableId) {
            // Accepted but not bound; the value is only checked to be an Int.
            variable as Int
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

}
