/*
 * Binds a crypto position row from four variables. A CryptoInfo supplies the symbol, quantity,
 * cost and average price, a profit amount picks a sign-dependent label, a current value fills one
 * more amount, and a flag shows or hides the change row. Each variable has a bit (1, 2, 4, 8) that
 * setVariable sets before notifying and requesting a rebind. invalidateAll sets 32, which all four
 * masks in executeBindings include. The companion's id table places the recycler and button views
 * in slots 9 and 10 of the eleven mapped slots.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.domain.entities.crypto.CryptoInfo
import com.zennetra.android_app.utils.TextViewAdapters
import app.viewmodel.crypto.CryptoDetailViewModel as DetailsModel
import formatting.NumberFormatter

class CryptoPositionBinding(
    bindingComponent: DataBindingComponent,
    root: View,
) : CryptoInfoBinding2(bindingComponent, root) {
    /**
     * init's invalidateAll resets this to 32 before the first pass.
     */
    var mDirtyFlags: Long = -1L

    val symbolText: TextView
    val quantityText: TextView
    val costText: TextView
    val valueText: TextView
    val profitText: TextView
    val averagePriceText: TextView
    val changeText: TextView
    val changeRow: LinearLayout

    init {
        // Slot 0 is the root, and slots 1 to 8 are the bound text views and the change row. They
        // are assigned in the order below, which differs from the order in which the fields are
        // declared.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
        bindings[10] as Button
        bindings[9] as RecyclerView

        (bindings[0] as LinearLayout).tag = null
        symbolText = bindings[1] as TextView
        quantityText = bindings[2] as TextView
        profitText = bindings[3] as TextView
        changeText = bindings[4] as TextView
        costText = bindings[5] as TextView
        valueText = bindings[6] as TextView
        averagePriceText = bindings[7] as TextView
        changeRow = bindings[8] as LinearLayout

        symbolText.tag = null
        quantityText.tag = null
        profitText.tag = null
        changeText.tag = null
        costText.tag = null
        valueText.tag = null
        averagePriceText.tag = null
        changeRow.tag = null

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {

        // This local string shadows the changeText view field, so the view is reached as
        // this.changeText below.
        var changeText: String? = null
        var changeTextResId = 0
        var averagePriceUsd = 0.0
        var totalCostUsd = 0.0
        var quantity = 0.0
        var symbol: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val info = info
        val profit = profit
        val showChange = showChange
        val currentValue = currentValue
        // Mask 33 is info (1) or full refresh (32). A null position leaves quantity, cost and
        // average price at 0.0, and null details leave the symbol null. An empty info therefore
        // still writes zeros and clears the symbol.
        if (dirtyFlags and 33L != 0L) {
            val position = info?.position
            val details = info?.details

            if (position != null) {
                averagePriceUsd = position.averagePriceUsd
                totalCostUsd = position.totalCostUsd
                quantity = position.quantity
            }

            if (details != null) {
                symbol = details.symbol
            }
        }
        if (dirtyFlags and 34L != 0L) {
            // safeUnbox turns a null profit into 0.0, which counts as non-negative. Example: a
            // profit of -3.5 picks the second string resource, while null or 0.0 picks the first.
            val isProfitPositive = ViewDataBinding.safeUnbox(profit) >= 0.0
            dirtyFlags = if (isProfitPositive) dirtyFlags or 512L else dirtyFlags or 256L
            if (isProfitPositive) {
                changeTextResId = 2132018879
            } else {
                changeTextResId = 2132018886
            }
            changeText = this.changeText.resources.getString(changeTextResId)
        }
        if (dirtyFlags and 36L != 0L) {
            dirtyFlags = if (showChange) dirtyFlags or 128L else dirtyFlags or 64L
            // The same variable now holds a visibility: 0 when showChange is true and 8 otherwise.
            // The label string was already read from it above, so this value only feeds changeRow.
            changeTextResId = if (showChange) 0 else 8
        }
        if (dirtyFlags and 33L != 0L) {
            TextViewBindingAdapter.setText(symbolText, symbol)
            quantityText.text = NumberFormatter.format(quantity)
            TextViewAdapters.setCurrencyAmount(costText, totalCostUsd, null, null, true, null, null)
            TextViewAdapters.setCurrencyAmount(averagePriceText, averagePriceUsd, null, null, true, null, null)
        }
        // The current value is written into profitText. The profit amount goes into valueText
        // below, with two extra TRUE arguments.
        if (dirtyFlags and 40L != 0L) {
            TextViewAdapters.setCurrencyAmount(profitText, currentValue, null, null, true, null, null)
        }
        if (dirtyFlags and 34L != 0L) {
            TextViewBindingAdapter.setText(this.changeText, changeText)
            TextViewAdapters.setCurrencyAmount(valueText, profit, java.lang.Boolean.TRUE, java.lang.Boolean.TRUE, true, null, null)
        }
        if (dirtyFlags and 36L != 0L) {
            changeRow.visibility = changeTextResId
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L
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
        if (120 == variableId) {
            this.info = variable as CryptoInfo?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            notifyPropertyChanged(120)
            requestRebind()
        } else if (299 == variableId) {
            this.profit = variable as Double?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            notifyPropertyChanged(299)
            requestRebind()
        } else if (307 == variableId) {
            // The cast is to a non-null Boolean, so a null value for this id throws instead of
            // being stored.
            this.showChange = variable as Boolean
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
            }
            notifyPropertyChanged(307)
            requestRebind()
        } else if (300 == variableId) {
            this.currentValue = variable as Double?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            notifyPropertyChanged(300)
            requestRebind()
        } else {
            if (3 != variableId) {
                return false
            }
            variable as DetailsModel?
        }
        return true
    }

    override fun setDetails(details: DetailsModel?) {
    }

    companion object {

        /**
         * Filled once when the class is loaded; mapBindings uses it to place the recycler and
         * button views in their slots.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(com.zennetra.android_app.R.id.recycler, 9)
            sViewsWithIds.put(com.zennetra.android_app.R.id.button, 10)
        }
    }
}
