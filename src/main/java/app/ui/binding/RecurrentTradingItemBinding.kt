/*
 * Binds one recurring-trading row. A trading record, a label and the enabled and selected flags
 * fill a company icon, symbol, name, label text, an amount line and a container tag. The selected
 * flag also rearranges two views inside rowLayout. Setters store a value, OR a bit into dirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits under the lock and runs only
 * the blocks whose masks match. invalidateAll sets 0x10, which every mask contains, and init calls
 * it so the first pass binds all views.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import adapters.BindingAdapters
import com.zennetra.android_app.utils.ImageViewAdapters
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R

import com.zennetra.android_app.domain.entities.trading.CompanyRecurrent
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.utils.TextViewBinder

/**
 * mapBindings returns seven slots: slots 5 and 6 go to the base class, and the other five become
 * fields here.
 */
class RecurrentTradingItemBinding private constructor(
    e: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : RecurrentTradingBinding(e, view, os[5] as TextView?, os[6] as TextView?) {
    /**
     * Bits guarded by this object's lock: 0x1 is the label, 0x2 trading, 0x4 enabled, 0x8 selected
     * and 0x10 a full refresh.
     */
    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val container: LinearLayout = os[0] as LinearLayout

    @JvmField
    val iconImage: ImageView = os[1] as ImageView

    @JvmField
    val symbolText: TextView = os[2] as TextView

    @JvmField
    val nameText: TextView = os[3] as TextView

    @JvmField
    val rowLayout: ConstraintLayout = os[4] as ConstraintLayout

    // The amount text is the base's first view, slot 5.
    @JvmField
    val amountView: TextView = titleView

    constructor(e: DataBindingComponent?, view: View) : this(
        e, view,
        ViewDataBinding.mapBindings(e, view, 7, null, null)
    )

    init {
        valueView.setTag(null)
        container.setTag(null)
        iconImage.setTag(null)
        symbolText.setTag(null)
        nameText.setTag(null)
        rowLayout.setTag(null)
        amountView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setLabel(value: String?) {
        this.label = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(61)
        requestRebind()
    }

    override fun setTrading(value: RecurrentTrading?) {
        this.trading = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(210)
        requestRebind()
    }

    override fun setEnabled(value: Boolean) {
        isEnabled = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(108)
        requestRebind()
    }

    /**
     * Bit 0x8 matches the 0x1A and 0x18 masks. Selecting a row therefore re-reads quantity and
     * amount, swaps the constraints and redraws the amount line, but leaves the company views and
     * the label alone.
     */
    override fun setSelected(value: Boolean) {
        this.isSelected = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(154)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val label = this.label
        val trading = this.trading
        val isEnabled = this.isEnabled
        val expanded = this.isSelected
        var quantity = 0.0
        var quantityText: String? = null
        var recurrentTradingIdString: String? = null
        var recurrentTradingCompanySymbolString: String? = null
        var recurrentTradingCompanyImage: String? = null
        var recurrentTradingCompanyName: String? = null
        var recurrentTradingAmount = 0.0
        // Mask 0x1A covers trading, selected and a full refresh. quantityText is built even when
        // trading is null; quantity then stays 0.0, so the text starts with "0.0". A quantity of
        // 3.0 gives "3.0 acciones".
        if (dirtyFlags and 0x1AL != 0L) {
            if (trading != null) {
                quantity = trading.quantity
                recurrentTradingAmount = trading.amount
            }
            quantityText = "$quantity acciones"
            // The company fields and the id are re-read only when the trading itself changed or
            // everything is refreshed. A null company leaves symbol, name and image null.
            if (dirtyFlags and 0x12L != 0L) {
                var company: CompanyRecurrent? = null
                if (trading != null) {
                    company = trading.company
                    recurrentTradingIdString = trading.id
                }
                if (company != null) {
                    recurrentTradingCompanySymbolString = company.symbol
                    recurrentTradingCompanyName = company.name
                    recurrentTradingCompanyImage = company.image
                }
            }
        }
        var amountVisibility = 0
        if (dirtyFlags and 0x14L != 0L) {
            if (dirtyFlags and 0x14L != 0L) {
                dirtyFlags = if (isEnabled) {
                    dirtyFlags or 0x40L
                } else {
                    dirtyFlags or 0x20L
                }
            }
            // Disabled rows hide the amount view with GONE, so it takes no space in the layout.
            amountVisibility = if (!isEnabled) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        if (dirtyFlags and 0x11L != 0L) {
            BindingAdapters.setText(valueView, label)
        }
        if (dirtyFlags and 0x12L != 0L) {
            // The trading id is stored as the container's view tag rather than shown.
            container.setTag(recurrentTradingIdString)
            ImageViewAdapters.setImageUrl(iconImage, recurrentTradingCompanyImage, true, null, null)
            BindingAdapters.setText(symbolText, recurrentTradingCompanySymbolString)
            BindingAdapters.setText(nameText, recurrentTradingCompanyName)
        }
        if (dirtyFlags and 0x18L != 0L) {
            // Swaps which of the two views is anchored to the parent, depending on the selection.
            val constraints = ConstraintSet()
            // Cloning first copies every existing constraint of rowLayout, so only the connections
            // set below change when applyTo writes the set back. An unselected row puts the first
            // id at the top with the second below it; a selected row reverses them.
            constraints.clone(rowLayout)
            if (!expanded) {
                constraints.connect(2131362897, 7, ConstraintSet.PARENT_ID, 7)
                constraints.connect(2131362897, 3, ConstraintSet.PARENT_ID, 3)
                constraints.connect(2131364053, 7, ConstraintSet.PARENT_ID, 7)
                constraints.connect(2131364053, ConstraintSet.TOP, 2131362897, ConstraintSet.BOTTOM)
            } else {
                constraints.connect(2131364053, 7, ConstraintSet.PARENT_ID, 7)
                constraints.connect(2131364053, 3, ConstraintSet.PARENT_ID, 3)
                constraints.connect(2131362897, 7, ConstraintSet.PARENT_ID, 7)
                constraints.connect(2131362897, ConstraintSet.TOP, 2131364053, ConstraintSet.BOTTOM)
            }
            constraints.applyTo(rowLayout)
        }
        if (dirtyFlags and 0x14L != 0L) {
            // amountView is also the target of the 0x1A block below, so its visibility is set
            // first and then its text.
            amountView.setVisibility(amountVisibility)
        }
        if (dirtyFlags and 0x1AL != 0L) {
            // The amount line depends on the amount, the quantity text and the selected flag. It
            // must be rebuilt whenever trading, the selection or a full refresh is pending.
            TextViewBinder.setTradingAmountText(amountView,
                recurrentTradingAmount,
                quantityText,
                expanded)
        }
    }

    /**
     * Overwrites the flags instead of ORing; 0x10 already lies in every mask (0x1A, 0x12, 0x14,
     * 0x11, 0x18).
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Nothing observable is tracked, so this never reports a change.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Ids 108 and 154 are cast to Boolean, so a null value for either throws. Unknown ids return
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            61 -> {
                this.setLabel(variable as String?)
                return true
            }
            210 -> {
                this.setTrading(variable as RecurrentTrading?)
                return true
            }
            108 -> {
                this.setEnabled(variable as Boolean)
                return true
            }
            154 -> {
                this.setSelected(variable as Boolean)
                return true
            }
        }
        return false
    }
}
