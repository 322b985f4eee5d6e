/*
 * Binds three optional strings and an icon resource id onto a RelativeLayout, a TextView and two
 * ImageViews, taken in that slot order from a four-slot mapBindings array. Each setter stores its
 * value in a base-class field, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears that mask and refreshes only the views whose
 * inputs changed. Bit 0x10 means full refresh and is part of every mask executeBindings tests,
 * which is how invalidateAll redraws everything.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zennetra.android_app.utils.ImageViewAdapters
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.format.StringUtils

class ItemLabelBinding2 private constructor(
    view: View,
    component2: DataBindingComponent?,
    object2: Array<Any?>
) : ItemInfoBinding(view, component2) {

    constructor(component: DataBindingComponent?, view: View) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 4, null, null)
    )

    /**
     * Begins with all bits set, and init replaces it with 0x10. Bits: 0x1 iconRes, 0x2 titleText,
     * 0x4 subtitleText, 0x8 descriptionText.
     */
    var mDirtyFlags = -1L

    val rootLayout3: RelativeLayout

    val titleText3: TextView

    val leftIcon: ImageView

    val rightIcon: ImageView

    init {
        rootLayout3 = object2[0] as RelativeLayout
        rootLayout3.setTag(null)
        titleText3 = object2[1] as TextView
        titleText3.setTag(null)
        leftIcon = object2[2] as ImageView
        leftIcon.setTag(null)
        rightIcon = object2[3] as ImageView
        rightIcon.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        // Reading and clearing happen in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val currentIconRes: Int = iconRes
        val currentTitleText: String? = titleText
        val currentSubtitleText: String? = subtitleText
        val currentDescriptionText: String? = descriptionText

        var rightIconVisibility = 0
        var titleVisibility = 0
        // Example: setDescription("x") stores subtitleText and sets 0x4, so rightIcon turns
        // VISIBLE and titleText3 GONE; a null value swaps them.
        if (mDirtyFlags and 0x14L != 0L) {
            val hasSubtitle = currentSubtitleText != null
            if (hasSubtitle) {
                mDirtyFlags = mDirtyFlags or 0x100L
                mDirtyFlags = mDirtyFlags or 1024L
            } else {
                mDirtyFlags = mDirtyFlags or 0x80L
                mDirtyFlags = mDirtyFlags or 512L
            }
            if (hasSubtitle) {
                rightIconVisibility = View.VISIBLE
            } else {
                rightIconVisibility = View.GONE
            }
            if (hasSubtitle) {
                titleVisibility = View.GONE
            } else {
                titleVisibility = View.VISIBLE
            }
        }

        var leftIconVisibility = 0
        if (mDirtyFlags and 0x18L != 0L) {
            val hasDescription = currentDescriptionText != null
            if (hasDescription) {
                mDirtyFlags = mDirtyFlags or 64L
            } else {
                mDirtyFlags = mDirtyFlags or 32L
            }
            if (hasDescription) {
                leftIconVisibility = View.VISIBLE
            } else {
                leftIconVisibility = View.GONE
            }
        }

        if (mDirtyFlags and 0x11L != 0L) {
            // The icon id is only kept as the root layout's tag; nothing is drawn from it here.
            rootLayout3.setTag(currentIconRes)
        }

        if (mDirtyFlags and 0x14L != 0L) {
            titleText3.visibility = titleVisibility
            rightIcon.visibility = rightIconVisibility
            ImageViewAdapters.setImageUrl(rightIcon, currentSubtitleText, true, null, null)
        }

        if (mDirtyFlags and 0x12L != 0L) {
            // Fed by setSubtitle through titleText; a null value clears the text without calling
            // StringUtils.initials.
            titleText3.text = if (currentTitleText != null) StringUtils.initials(currentTitleText) else null
        }
        // Fed by setTitle through descriptionText: non-null shows leftIcon, null hides it with
        // GONE, and setBankIcon gets the value either way.
        if (mDirtyFlags and 0x18L != 0L) {
            leftIcon.visibility = leftIconVisibility
            ImageViewAdapters.setBankIcon(leftIcon, currentDescriptionText, true)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Pending bits are replaced, not kept; 0x10 alone already makes every tested mask match.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so every change report is declined.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 204 casts to a non-null Int, so a null value there makes the cast throw; unknown ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (204 == variableId) {
            setIconRes(variable as Int)
            return true
        } else if (184 == variableId) {
            setSubtitle(variable as String?)
            return true
        } else if (207 == variableId) {
            setDescription(variable as String?)
            return true
        } else if (21 == variableId) {
            setTitle(variable as String?)
            return true
        }
        return false
    }

    /**
     * Writes descriptionText, which drives leftIcon, not titleText3.
     */
    override fun setTitle(title: String?) {
        descriptionText = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    /**
     * Writes titleText, the source of titleText3's text.
     */
    override fun setSubtitle(subtitle: String?) {
        titleText = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(184)
        requestRebind()
    }

    override fun setIconRes(iconRes: Int) {
        this.iconRes = iconRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(204)
        requestRebind()
    }

    /**
     * Writes subtitleText, which drives rightIcon's image and both visibilities.
     */
    override fun setDescription(description: String?) {
        subtitleText = description
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }
}
