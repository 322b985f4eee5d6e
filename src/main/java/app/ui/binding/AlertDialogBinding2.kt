/*
 * Binds an alert dialog layout's seven mapped views to six variables held by the base class, using
 * a bit mask of dirty flags so each rebind only touches views whose inputs changed. Each setter
 * stores its value, sets its own bit under the object lock, notifies the variable id and asks for
 * a rebind. executeBindings later snapshots and clears the mask and writes text and the animation
 * for the bits that are set. invalidateAll sets bit 64, which every mask in executeBindings
 * includes, so the first pass after construction writes all views.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.airbnb.lottie.LottieAnimationView
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.TextViewAdapters

/**
 * The primary constructor is private; the public one maps the root into a seven-slot array, so the
 * base class receives slots 4, 1, 2, 6 and 5 before init reads slots 0 and 3.
 */
class AlertDialogBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    rootView: View,
    mapBindings: Array<Any?>,
) : AlertDialogBinding(bindingComponent, rootView,
    mapBindings[4] as AppCompatTextView,
    mapBindings[1] as LottieAnimationView,
    mapBindings[2] as AppCompatTextView,
    mapBindings[6] as AppCompatButton,
    mapBindings[5] as AppCompatButton) {

    val detailText: AppCompatTextView
    /**
     * Starts with every bit set, but init's call to invalidateAll replaces it with 64 before any
     * binding runs. Bits: 1 title, 2 message, 4 positiveText, 8 iconName, 16 listener, 32
     * negativeText, 64 full refresh.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, rootView: View) :
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, null))

    /**
     * Clears the tag of each mapped view and stores this binding under the data binding tag on the
     * root, then marks everything dirty.
     */
    init {
        titleView.tag = null
        animationView.tag = null
        subtitleView.tag = null
        (mapBindings[0] as ConstraintLayout).tag = null
        detailText = mapBindings[3] as AppCompatTextView
        detailText.tag = null
        confirmButton.tag = null
        cancelButton.tag = null
        rootView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is read and cleared under the lock. A setter that runs on another thread during
        // this pass therefore sets its bit for the next pass, and that bit is not wiped
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val title = mTitle
        val message = mMessage
        val positiveText = mPositiveText
        val iconName = mIconName
        val alertType = mListener
        val negativeText = mNegativeText
        var alertIcon = 0
        var animationVisibility = 0
        // 0x50 is listener (16) or full refresh (64). Example: a listener whose iconRes is -1
        // gives hasNoIcon true and visibility 8 (gone). A null listener leaves alertIcon at 0,
        // which is not -1, so the view stays at visibility 0 (visible).
        if (dirtyFlags and 0x50L != 0L) {
            if (alertType != null) {
                alertIcon = alertType.iconRes
            }
            // An icon resource of -1 means no animation is shown
            val hasNoIcon = alertIcon == -1
            dirtyFlags = if (hasNoIcon) dirtyFlags or 256L else dirtyFlags or 128L
            if (hasNoIcon) {
                animationVisibility = 8
            }
        }
        // Each following mask pairs one variable bit with 64. Here message is the text written
        // into titleView.
        if (dirtyFlags and 0x42L != 0L) {
            TextViewAdapters.setText(titleView, message)
        }
        if (dirtyFlags and 0x50L != 0L) {
            // setAnimation is skipped for -1, so a hidden view keeps whatever animation it last
            // had, while the visibility is still applied in both cases.
            if (alertIcon != -1) {
                animationView.setAnimation(alertIcon)
            }
            animationView.visibility = animationVisibility
        }
        if (dirtyFlags and 0x48L != 0L) {
            TextViewAdapters.setText(subtitleView, iconName)
        }
        if (dirtyFlags and 0x44L != 0L) {
            TextViewAdapters.setText(this.detailText, positiveText)
        }
        if (dirtyFlags and 0x41L != 0L) {
            TextViewAdapters.setText(confirmButton, title)
        }
        if (dirtyFlags and 0x60L != 0L) {
            TextViewAdapters.setText(cancelButton, negativeText)
        }
    }

    /**
     * True while any bit is set, including the 64 left by invalidateAll until the first pass
     * clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never leads to a rebind.
     */
    public override fun onFieldChange(index: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes a variable id to its setter and returns true. An id that is not one of the six
     * returns false without changing state, and a value of the wrong type fails its cast.
     */
    override fun setVariable(index: Int, value: Any?): Boolean {
        if (206 == index) {
            setTitle(value as String?)
        } else if (80 == index) {
            setMessage(value as String?)
        } else if (179 == index) {
            setPositiveText(value as String?)
        } else if (278 == index) {
            setIconName(value as String?)
        } else if (293 == index) {
            setListener(value as SimpleAlertDialog.AlertType2?)
        } else {
            if (215 != index) {
                return false
            }
            setNegativeText(value as String?)
        }
        return true
    }

    /**
     * Every setter follows the same order: store the value, OR its bit into the mask under the
     * lock, notify the same id that setVariable uses, then request a rebind. This one owns bit 32,
     * which executeBindings reads through mask 0x60.
     */
    override fun setNegativeText(negativeText: String?) {
        this.mNegativeText = negativeText
        synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = flags or 32L
        }
        notifyPropertyChanged(215)
        super.requestRebind()
    }

    override fun setIconName(iconName: String?) {
        this.mIconName = iconName
        synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = flags or 8L
        }
        notifyPropertyChanged(278)
        super.requestRebind()
    }

    override fun setListener(alertDialog: SimpleAlertDialog.AlertType2?) {
        this.mListener = alertDialog
        synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = flags or 16L
        }
        notifyPropertyChanged(293)
        super.requestRebind()
    }

    override fun setMessage(message: String?) {
        this.mMessage = message
        synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = flags or 2L
        }
        notifyPropertyChanged(80)
        super.requestRebind()
    }

    override fun setPositiveText(positiveText: String?) {
        this.mPositiveText = positiveText
        synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = flags or 4L
        }
        notifyPropertyChanged(179)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = flags or 1L
        }
        notifyPropertyChanged(206)
        super.requestRebind()
    }

}
