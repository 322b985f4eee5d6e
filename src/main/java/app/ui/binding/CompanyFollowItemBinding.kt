/*
 * Binds one followed-company row: logo, symbol and name from a CompanyFollow, a count shown in
 * tvPrice, and an arrow plus an animated ticker driven by the position value. Setters store a
 * field, OR a bit into mDirtyFlags (0x1 tabPosition, 0x2 position, 0x4 count, 0x10 following, 0x20
 * companyFollow) and request a rebind. invalidateAll sets 0x40, which every mask in
 * executeBindings contains. executeBindings takes and clears the bits under the lock and writes
 * only the views whose mask matches; the ticker's repeating animation starts only on the 0x40
 * pass.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.utils.TickerUtils
import com.robinhood.ticker.TickerView

/**
 * Views come straight from the mapped array, slot 0 for the root and 1 to 6 for the row views,
 * read by property initializers that run before init.
 */
class CompanyFollowItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CompanyFollowBinding(root, bindingComponent) {
    /**
     * Starts as all ones and is replaced by 0x40 in init; read and written only under the object
     * lock.
     */
    var mDirtyFlags: Long = -1L

    val tvPrice: TextView = bindings[1] as TextView

    val ivLogo: ImageView = bindings[2] as ImageView

    val tvSymbol: TextView = bindings[3] as TextView

    val tvName: TextView = bindings[4] as TextView

    val ivArrow: ImageView = bindings[5] as ImageView

    val rootLayout: LinearLayout = bindings[0] as LinearLayout

    val tickerPrice: TickerView = bindings[6] as TickerView

    /**
     * Maps seven slots with no include or ID table, so every view is found by its binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null)
    )

    init {
        rootLayout.tag = null
        tvPrice.tag = null
        ivLogo.tag = null
        tvSymbol.tag = null
        tvName.tag = null
        ivArrow.tag = null
        tickerPrice.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * With no included bindings, only this binding's own flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This binding observes no fields, so no change is ever accepted here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (204 == variableId) {
            setTabPosition(variable as Int)
        } else if (266 == variableId) {
            setPosition(variable as Double?)
        } else if (159 == variableId) {
            setCount(variable as Int)
        } else if (267 == variableId) {
            variable as Double?
        } else if (76 == variableId) {
            setFollowing(variable as Boolean)
        } else if (75 == variableId) {
            setCompanyFollow(variable as CompanyFollow?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setters share one order: store the value, set the bit under the lock, notify the property
     * ID, then request a rebind.
     */
    override fun setFollowing(following: Boolean) {
        this.following = following
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    override fun setPosition(position: Double?) {
        this.position = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(266)
        super.requestRebind()
    }

    override fun setCount(Count: Int) {
        this.count = Count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(159)
        super.requestRebind()
    }

    override fun setTabPosition(tabPosition: Int) {
        this.tabPosition = tabPosition
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(204)
        super.requestRebind()
    }

    override fun setCompanyFollow(companyFollow: CompanyFollow?) {
        this.companyFollow = companyFollow
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }

    /**
     * Snapshots and clears the flags under the lock, then reads each field once so every write in
     * this pass sees one set of values.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val tabPosition: Int = this.tabPosition
        val position: Double? = this.position
        val count: Int = this.count
        val following: Boolean = this.following
        val companyFollow: CompanyFollow? = this.companyFollow
        var VISIBLEPositionjavaLangObjectnullInt0: Int = 0
        var priceVisibility: Int = 0
        // 0x42 is the position bit plus full refresh; position -1.5 gives View.VISIBLE and a null
        // position gives View.INVISIBLE.
        val positionvisibilitydirtyFlags: Long = dirtyFlags and 0x42L
        if (positionvisibilitydirtyFlags != 0L) {
            val hasPosition = position != null
            dirtyFlags = dirtyFlags or (if (hasPosition) 0x400L else 0x200L)
            // Without a position the arrow and ticker keep their space but are hidden
            VISIBLEPositionjavaLangObjectnullInt0 = if (hasPosition) View.VISIBLE else View.INVISIBLE
        }
        // priceVisibility starts at 0, which equals View.VISIBLE, so following false shows tvPrice
        // and following true removes it with View.GONE.
        val followingdirtyFlags: Long = dirtyFlags and 0x50L
        if (followingdirtyFlags != 0L) {
            dirtyFlags = dirtyFlags or (if (following) 0x100L else 0x80L)
            if (following) {
                priceVisibility = View.GONE
            }
        }
        val companyFollowdirtyFlags: Long = dirtyFlags and 0x60L
        val logoUrl: String?
        val name: String?
        val symbol: String?
        if (companyFollowdirtyFlags != 0L && companyFollow != null) {
            logoUrl = companyFollow.logoUrl
            name = companyFollow.name
            symbol = companyFollow.symbol
        }
        else {
            logoUrl = null
            name = null
            symbol = null
        }
        // The root's tag is set to tabPosition when that bit or full refresh is set, which is why
        // init clears the mapping tag first.
        if ((dirtyFlags and 0x41L) != 0L) {
            rootLayout.tag = tabPosition
        }
        if ((dirtyFlags and 0x44L) != 0L) {
            // tvPrice shows count as plain text, so 12 becomes "12"; its visibility depends only
            // on following.
            this.tvPrice.text = count.toString()
        }
        if ((0x50L and dirtyFlags) != 0L) {
            this.tvPrice.visibility = priceVisibility
        }
        if (companyFollowdirtyFlags != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.ivLogo, logoUrl, true, null, null)
            BindingAdapters.setText(this.tvSymbol, symbol)
            BindingAdapters.setText(this.tvName, name)
        }
        if ((0x42L and dirtyFlags) != 0L) {
            this.ivArrow.visibility = VISIBLEPositionjavaLangObjectnullInt0
            // The arrow, the ticker value and the trend all take the same nullable position, so
            // one setPosition refreshes all three.
            com.zennetra.android_app.utils.ImageViewAdapters.setPriceArrow(this.ivArrow, position, null)
            this.tickerPrice.visibility = VISIBLEPositionjavaLangObjectnullInt0
            TickerUtils.setTickerValue(this.tickerPrice, position, false, false)
            TickerUtils.setTickerTrend(this.tickerPrice, position, null)
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            // Runs only on full refresh, so later position updates do not call it again.
            TickerUtils.provideRepeatingAnimation(this.tickerPrice)
        }
    }

    override fun clearSelection() {
    }

    // The layout binds no price; the value is only kept.
    override fun setPrice(price: Double?) {
        this.price = price
    }
}
