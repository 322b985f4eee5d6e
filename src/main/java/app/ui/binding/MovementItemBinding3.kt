/*
 * Binds one movement row. The movement, a wallet provider and a status code become an icon, title,
 * subtitle, signed amount, date text and a container tag. Each setter stores its value, ORs one
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the object lock and refreshes only the view groups whose bits are set. init ends with
 * invalidateAll, so the first pass binds every view.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import adapters.BindingAdapters
import com.zennetra.android_app.utils.ImageViewAdapters
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R

import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.utils.DateFormats
import formatting.NumberFormatter
import app.format.StringUtils

import java.util.Date

class MovementItemBinding3 private constructor(
    e: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : MovementBinding(
    view,
    (os[1] as ImageView?),
    (os[3] as TextView?),
    (os[2] as TextView?), e
) {
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 is the status code, 0x2 the wallet
     * provider, 0x4 the movement and 0x8 a full refresh.
     */
    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val container: LinearLayout = os[0] as LinearLayout

    @JvmField
    val amountText: TextView = os[4] as TextView

    @JvmField
    val dateText: TextView = os[5] as TextView

    constructor(e: DataBindingComponent?, view: View) : this(
        e, view,
        ViewDataBinding.mapBindings(e, view, 6, null, null)
    )

    /**
     * invalidateAll runs only after the root is tagged with this binding, so the first pass
     * refreshes every view.
     */
    init {
        iconView.setTag(null)
        container.setTag(null)
        amountText.setTag(null)
        dateText.setTag(null)
        subtitleView.setTag(null)
        titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Bit 0x2 matches only the 0xE group, so a new provider rebuilds just the date text.
     */
    override fun setWalletProvider(provider: WalletProvider?) {
        this.walletProvider = provider
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(302)
        requestRebind()
    }

    /**
     * Bit 0x1 matches only the 0x9 group, so a new status code just re-tags the container.
     */
    override fun setStatusCode(value: Int) {
        this.statusCode = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(204)
        requestRebind()
    }

    override fun setMovement(movement: Movement?) {
        this.movement = movement
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(75)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass marks the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val statusCode = this.statusCode
        val walletProvider = this.walletProvider
        val movement = this.movement
        var movementAmount = 0.0
        var showFullDate = false
        var movementDate: Date? = null
        var movementImage: String? = null
        var movementType: Movement.Type? = null
        var movementNameString: String? = null
        var movementCategoryDescription: String? = null
        var movementCategoryIconId = 0
        // Each value keeps its default (0.0, false, null, icon id 0) unless its group bit is set
        // and the movement, provider or category it comes from is non-null.
        if (dirtyFlags and 0xEL != 0L) {
            showFullDate = if (walletProvider != null) walletProvider.showFullMovementTimeStamp else false
            movementDate = if (movement != null) movement.applicationDate else null
            if (dirtyFlags and 0xCL != 0L) {
                var category: Movement.Category? = null
                if (movement != null) {
                    movementAmount = movement.amount
                    movementType = movement.type
                    movementNameString = movement.name
                    movementImage = movement.image
                    category = movement.category
                }
                if (category != null) {
                    movementCategoryDescription = category.description
                    movementCategoryIconId = category.iconId
                }
            }
        }
        if (dirtyFlags and 0xCL != 0L) {
            // The image URL is applied before the category icon resource id, and both go to the
            // same view.
            ImageViewAdapters.setImageUrl(iconView, movementImage, null, null, null)
            ImageViewAdapters.setImageRes(iconView, movementCategoryIconId, null)
            // Example: an OUTCOME of 12.5 gives "- " followed by formatAmount(12.5, true, 2). A
            // null type, or any type other than INCOME and OUTCOME, gets no prefix.
            val sign = if (movementType == Movement.Type.INCOME) {
                "+ "
            } else if (movementType == Movement.Type.OUTCOME) {
                "- "
            } else {
                ""
            }
            amountText.setText(sign + NumberFormatter.formatAmount(movementAmount, movementType == Movement.Type.OUTCOME, 2))
            BindingAdapters.setText(subtitleView, movementCategoryDescription)
            BindingAdapters.setText(titleView, movementNameString)
        }
        if (dirtyFlags and 0x9L != 0L) {
            container.setTag(statusCode)
        }
        if (dirtyFlags and 0xEL != 0L) {
            var dateTextString: String? = null
            // The provider flag chooses the full-timestamp format or the short one, and it is
            // false when the provider is null. Both branches drop every dot and capitalize, and a
            // null date leaves the text null.
            if (showFullDate) {
                if (movementDate != null) {
                    val formatted = DateFormats.alterMonthHourFormat.format(movementDate)
                    dateTextString = StringUtils.capitalize(formatted.replace(".", "", false))
                }
            } else if (movementDate != null) {
                val formatted = DateFormats.alterMonthFormat.format(movementDate)
                dateTextString = StringUtils.capitalize(formatted.replace(".", "", false))
            }
            dateText.setText(dateTextString)
        }
    }

    /**
     * Replaces the flags with 0x8, which lies in every group mask (0xE, 0xC, 0x9), so the next
     * pass rebinds all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never mark anything dirty.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Maps variable ids to the typed setters and returns false for unknown ids. A null value for
     * id 204 fails the cast to Int and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            204 -> {
                this.setStatusCode(variable as Int)
                return true
            }
            302 -> {
                this.setWalletProvider(variable as WalletProvider?)
                return true
            }
            75 -> {
                this.setMovement(variable as Movement?)
                return true
            }
        }
        return false
    }
}
