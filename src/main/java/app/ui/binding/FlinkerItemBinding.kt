/*
 * Binds a Flinker and a row position to a list item that shows either an avatar image or initials
 * taken from the name. Bit 0x1 marks the position, 0x2 the flinker and 0x4 a full refresh. The
 * setters set these bits under a lock and request a rebind, and executeBindings takes and clears
 * them. A non-null profilePic shows the avatar with that URL and hides the initials; otherwise the
 * initials show and the avatar is hidden. The position is stored as the row layout's tag.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.format.LetterDecoder
import com.zennetra.android_app.domain.entities.inside.Flinker

class FlinkerItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : FlinkerBinding(view, bindingComponent) {
    val avatarView: ImageView
    val itemLayout: RelativeLayout
    val nameView: TextView
    /**
     * Starts with every bit set; the invalidateAll call in init replaces this with 0x4.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null))

    init {
        itemLayout = bindings[0] as RelativeLayout
        itemLayout.setTag(null)
        nameView = bindings[1] as TextView
        nameView.setTag(null)
        avatarView = bindings[2] as ImageView
        avatarView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
        val position = this.position
        val flinker = this.flinker
        var name: String? = null
        var isAvatarVisible = 0
        var nameText: String? = null
        var isNameExpandedVisible = 0
        var avatarUrl: String? = null
        var hasAvatarUrl = false
        // Mask 0x6 means the flinker changed or everything is refreshed; a null flinker leaves
        // both strings null, which hides the avatar and shows the initials view with no text.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (flinker != null) {
                name = flinker.profilePic
                nameText = flinker.name
            }
            hasAvatarUrl = name != null
            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = if (hasAvatarUrl) dirtyFlags or 0x10L or 0x40L else dirtyFlags or 0x8L or 0x20L
            }
            // Visibility values are View.VISIBLE (0) and View.GONE (8). Example: with a non-null
            // profilePic the avatar gets 0 and the initials 8; with a null one the two are
            // swapped.
            isAvatarVisible = if (hasAvatarUrl) 0 else 8
            isNameExpandedVisible = if (hasAvatarUrl) 8 else 0
            // After this swap, avatarUrl holds the picture and name holds the display name.
            avatarUrl = name
            name = nameText
        }
        // Mask 0x5 means only a position change or a full refresh retags the row.
        if ((dirtyFlags and 0x5L) != 0L) {
            itemLayout.setTag(position)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            nameView.setVisibility(isNameExpandedVisible)
            // Initials are computed only from a non-null name; a null name clears the text.
            nameView.setText(if (name != null) LetterDecoder.getInitials(name) else null)
            avatarView.setVisibility(isAvatarVisible)
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(avatarView, avatarUrl, true, null, null)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var value: Boolean
        if (204 == variableId) {
            // The cast to Int throws on null or on a value of another type.
            position = variable as Int
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(204)
            requestRebind()
            value = true
        } else if (75 == variableId) {
            setFlinker(variable as Flinker?)
            value = true
        } else {
            value = false
        }
        return value
    }

    override fun setFlinker(flinker: Flinker?) {
        this.flinker = flinker
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(75)
        requestRebind()
    }

    /** The row position (the tag of the row), under the name the adapter sets it by. */
    var count: Int
        get() = position
        set(value) {
            // Unlike setVariable with id 204, this setter marks bit 0x1 and requests a rebind
            // without calling notifyPropertyChanged.
            position = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            requestRebind()
        }

    companion object {
        /**
         * DataBindingUtil.inflate creates the binding for the item layout, and its type is taken
         * from this function's return type.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToRoot: Boolean): FlinkerItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.zennetra.android_app.R.layout.item_flinker_icon, parent, attachToRoot)
    }
}
