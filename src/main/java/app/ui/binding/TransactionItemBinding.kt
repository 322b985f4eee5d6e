/*
 * Binds a trading transaction row: the logo image, formatted date, description and amount all come
 * from one TradingTransaction variable. setTransaction sets bit 1 and invalidateAll sets bit 2.
 * executeBindings copies the fields once when either bit is set and then writes all four views
 * together.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.utils.DateFormats
import com.zennetra.android_app.utils.TextViewAdapters
import text.StringFormatter
import java.util.Date

class TransactionItemBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : TradingTransactionBinding(root, bindingComponent) {
    var mDirtyFlags: Long = -1L
    val dateText: TextView
    val amountText: TextView
    val descriptionText: TextView
    val companyLogo: ImageView

    init {
        // Slots: 0 is the root, 1 the logo, 2 the date, 3 the description and 4 the amount.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)

        (bindings[0] as LinearLayout).tag = null
        dateText = bindings[2] as TextView
        descriptionText = bindings[3] as TextView
        amountText = bindings[4] as TextView
        companyLogo = bindings[1] as ImageView

        dateText.tag = null
        descriptionText.tag = null
        amountText.tag = null
        companyLogo.tag = null

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {

        var description: String? = null
        var date: Date? = null
        var logoUrl: String? = null
        var amount = 0.0
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val transaction = transaction
        // With a null transaction the locals keep their defaults, so the views are cleared: no
        // logo URL, null date text and description, and an amount of 0.0.
        if (dirtyFlags and 3L != 0L && transaction != null) {
            date = transaction.date
            description = transaction.description
            logoUrl = transaction.companyLogoUrl
            amount = transaction.amount
        }
        if (dirtyFlags and 3L != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(companyLogo, logoUrl, java.lang.Boolean.TRUE, null, null)
            // The second word of the formatted date gets reformatted
            val dateParts = date?.let { DateFormats.simpleMonthFormat.format(it).split(" ").toMutableList() }
            if (dateParts != null && dateParts.size > 1) {
                dateParts[1] = StringFormatter.formatWord(dateParts[1])
            }
            dateText.text = dateParts?.joinToString(" ")
            TextViewBindingAdapter.setText(descriptionText, description)
            TextViewAdapters.setAmount(amountText, amount, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Bit 2 is inside mask 3, so the first pass after construction writes every view.
     */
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
        var handled = false
        if (75 == variableId) {
            setTransaction(variable as com.zennetra.android_app.domain.entities.trading.TradingTransaction?)
            handled = true
        }
        return handled
    }

    /**
     * Stores the transaction, marks bit 1 under the lock, notifies id 75 and requests a rebind.
     */
    override fun setTransaction(transaction: com.zennetra.android_app.domain.entities.trading.TradingTransaction?) {
        this.transaction = transaction
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(75)
        requestRebind()
    }
}
