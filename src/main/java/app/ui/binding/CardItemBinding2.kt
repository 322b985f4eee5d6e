/*
 * Binds a card list item: a Card variable drives two image views, one per orientation, and a name
 * string drives a masked text view. Setters mark bit 1 (card) or bit 2 (cardName) and request a
 * rebind, while invalidateAll marks bit 4. executeBindings works on masks 5 and 6, and each of
 * them includes 4, so a full refresh updates both groups.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.zennetra.android_app.domain.entities.card.Card
import text.StringFormatter

class CardItemBinding2(
    bindingComponent: DataBindingComponent?,
    root: View,
) : CardItemBinding(root, bindingComponent) {
    /**
     * Starts with all bits set, then init's invalidateAll sets it to 4.
     */
    var mDirtyFlags: Long = -1L
    val maskedText: AppCompatTextView
    val horizontalImage: ImageView
    val verticalImage: ImageView

    init {
        // Four slots: 0 is the root layout, 1 and 2 are the horizontal and vertical images, and 3
        // is the masked text.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)

        (bindings[0] as ConstraintLayout).tag = null
        maskedText = bindings[3] as AppCompatTextView
        horizontalImage = bindings[1] as ImageView
        verticalImage = bindings[2] as ImageView

        maskedText.tag = null
        horizontalImage.tag = null
        verticalImage.tag = null

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {

        var maskedString: String?
        var imageUrl: String? = null
        var fallbackImage = 0
        var horizontalVisibility = 0
        var verticalVisibility = 0
        var hasCardName = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val card = card
        val cardName = cardName
        // Both images get the same URL and fallback; only their visibility differs. Example:
        // orientation HORIZONTAL gives horizontal 0 (visible) and vertical 8 (gone). A null card
        // or view leaves orientation null, so both images are gone, and without both view and
        // status the URL stays null and the fallback stays 0.
        if (dirtyFlags and 5L != 0L) {
            val status: Card.Status? = card?.status
            val view: Card.View? = card?.view
            val orientation: Card.View.Orientation? = view?.getOrientation()
            if (view != null && status != null) {
                fallbackImage = view.getFallbackImage(status)
                imageUrl = view.getImage(status)
            }
            val isHorizontal = orientation == Card.View.Orientation.HORIZONTAL
            val isVertical = orientation == Card.View.Orientation.VERTICAL
            dirtyFlags = if (isHorizontal) {
                dirtyFlags or 64L
            } else {
                dirtyFlags or 32L
            }
            dirtyFlags = if (isVertical) {
                dirtyFlags or 256L
            } else {
                dirtyFlags or 128L
            }
            horizontalVisibility = if (isHorizontal) 0 else 8
            verticalVisibility = if (isVertical) 0 else 8
        }
        // hasCardName is only computed when bit 2 or bit 4 is set, and those are also the only
        // cases in which maskedString and the text view are used.
        if (dirtyFlags and 6L != 0L) {
            hasCardName = cardName != null
            dirtyFlags = if (hasCardName) {
                dirtyFlags or 16L
            } else {
                dirtyFlags or 8L
            }
        }
        // Without a card number a masked placeholder is shown
        if (dirtyFlags and 6L != 0L) {
            maskedString = if (hasCardName) {
                cardName
            } else {
                "••••••••••••••••"
            }
        } else {
            maskedString = null
        }
        if (dirtyFlags and 5L != 0L) {
            horizontalImage.visibility = horizontalVisibility
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(horizontalImage, imageUrl, null, fallbackImage, null)
            verticalImage.visibility = verticalVisibility
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(verticalImage, imageUrl, null, fallbackImage, null)
        }
        if (dirtyFlags and 6L != 0L) {
            // Inside this block maskedString is never null, because it holds either the name or
            // the bullet placeholder. It passes through StringFormatter.format with 2 before
            // display.
            maskedText.text = maskedString?.let { StringFormatter.format(2, it) }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Bit 4 is in both masks, so a full refresh redraws the images and the text.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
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
        value: Any?,
    ): Boolean {
        // Id 39 goes through setCard. Id 189 sets cardName inline, marking bit 2 and then
        // notifying and requesting a rebind in the same order as the setters. Any other id returns
        // false.
        if (39 == variableId) {
            setCard(value as Card?)
        } else {
            if (189 != variableId) {
                return false
            }
            this.cardName = value as String?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            notifyPropertyChanged(189)
            requestRebind()
        }
        return true
    }

    override fun setCard(card: Card?) {
        this.card = card
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(39)
        requestRebind()
    }
}
