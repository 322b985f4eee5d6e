/*
 * Binds a movement's detail screen: name and initials, bank description, shop totals and count,
 * date, category icon and text, a note, and eight fixed category rows. Each of six setters sets
 * one dirty bit: 0x1 wallet provider, 0x2 category, 0x4 movement detail, 0x8 click listener, 0x10
 * expanded and 0x20 description. invalidateAll sets 0x40. executeBindings takes these bits and
 * updates only the views whose mask meets them. The category rows are wired only on a full
 * refresh, each with its own ClickHandler2 id, and handleClick passes any of those clicks to the
 * current clickListener.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.ClickHandler2
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.domain.entities.movement.MovementDetail
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.TextViewBinder
import io.intercom.android.R
import java.util.Date

/**
 * Slots 1, 2, 10, 11 and 28 to 33 go to the base constructor; the remaining slots are cast in
 * init.
 */
class MovementDetailBinding3 private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : MovementDetailBinding2(bindingComponent, view, bindings[31] as TableLayout, bindings[29] as LinearLayout, bindings[2] as ImageView, bindings[33] as TextView, bindings[28] as ScrollView, bindings[1] as TextView, bindings[30] as LinearLayout, bindings[32] as Toolbar, bindings[11] as TextView, bindings[10] as TextView), ClickHandler2.ClickCallback {
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.scrollView, 28)
            put(2131362424, 29)
            put(2131364164, 30)
            put(2131362402, 31)
            put(R.id.toolbar, 32)
            put(2131363999, 33)
        }
    }

    val foodClickListener: ClickHandler2
    val foodLabel: TextView
    val foodRow: LinearLayout
    val entertainmentClickListener: ClickHandler2
    val entertainmentLabel: TextView
    val entertainmentRow: LinearLayout
    val schoolJobClickListener: ClickHandler2
    val schoolJobLabel: TextView
    val schoolJobRow: LinearLayout
    val homeClickListener: ClickHandler2
    val homeLabel: TextView
    val homeRow: LinearLayout
    val healthClickListener: ClickHandler2
    val healthLabel: TextView
    val healthRow: LinearLayout
    val transportationClickListener: ClickHandler2
    val transportationLabel: TextView
    val transportationRow: LinearLayout
    val wearClickListener: ClickHandler2
    val wearLabel: TextView
    val wearRow: LinearLayout
    val otherClickListener: ClickHandler2
    val otherLabel: TextView
    val otherRow: LinearLayout
    /**
     * Starts with every bit set; the invalidateAll call in init replaces this with 0x40.
     */
    var mDirtyFlags: Long = -1L
    val initialsView: TextView
    val noteView: TextView
    val bankDescriptionView: TextView
    val dateView: TextView
    val categoryIcon: ImageView
    val categoryDescriptionView: TextView
    val shopAverageView: TextView

    /**
     * 34 is the slot count, which covers indices 0 to 33 as used by the constructor and init.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, sViewsWithIds))

    init {
        imageView.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        foodRow = bindings[12] as LinearLayout
        foodRow.setTag(null)
        foodLabel = bindings[13] as TextView
        foodLabel.setTag(null)
        entertainmentRow = bindings[14] as LinearLayout
        entertainmentRow.setTag(null)
        entertainmentLabel = bindings[15] as TextView
        entertainmentLabel.setTag(null)
        schoolJobRow = bindings[16] as LinearLayout
        schoolJobRow.setTag(null)
        schoolJobLabel = bindings[17] as TextView
        schoolJobLabel.setTag(null)
        homeRow = bindings[18] as LinearLayout
        homeRow.setTag(null)
        homeLabel = bindings[19] as TextView
        homeLabel.setTag(null)
        healthRow = bindings[20] as LinearLayout
        healthRow.setTag(null)
        healthLabel = bindings[21] as TextView
        healthLabel.setTag(null)
        transportationRow = bindings[22] as LinearLayout
        transportationRow.setTag(null)
        transportationLabel = bindings[23] as TextView
        transportationLabel.setTag(null)
        wearRow = bindings[24] as LinearLayout
        wearRow.setTag(null)
        wearLabel = bindings[25] as TextView
        wearLabel.setTag(null)
        otherRow = bindings[26] as LinearLayout
        otherRow.setTag(null)
        otherLabel = bindings[27] as TextView
        otherLabel.setTag(null)
        initialsView = bindings[3] as TextView
        initialsView.setTag(null)
        noteView = bindings[4] as TextView
        noteView.setTag(null)
        bankDescriptionView = bindings[5] as TextView
        bankDescriptionView.setTag(null)
        dateView = bindings[6] as TextView
        dateView.setTag(null)
        categoryIcon = bindings[7] as ImageView
        categoryIcon.setTag(null)
        categoryDescriptionView = bindings[8] as TextView
        categoryDescriptionView.setTag(null)
        shopAverageView = bindings[9] as TextView
        shopAverageView.setTag(null)
        textView2.setTag(null)
        textView3.setTag(null)
        textView4.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each handler is built with this binding as its callback and an id from 1 to 8, which
        // handleClick receives.
        transportationClickListener = ClickHandler2(this, 6)
        entertainmentClickListener = ClickHandler2(this, 2)
        healthClickListener = ClickHandler2(this, 5)
        foodClickListener = ClickHandler2(this, 1)
        otherClickListener = ClickHandler2(this, 8)
        homeClickListener = ClickHandler2(this, 4)
        wearClickListener = ClickHandler2(this, 7)
        schoolJobClickListener = ClickHandler2(this, 3)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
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
        // Every input is read into a local once, after the flags are cleared, and all later steps
        // in this pass use those locals.
        val walletProvider = this.walletProvider
        val category = this.category
        val movementDetails = this.movementDetail
        val isExpanded = this.expanded
        val note = this.description
        var healthDescription: String? = null
        var otherDescription: String? = null
        var wearDescription: String? = null
        var homeDescription: String? = null
        var schoolDescription: String? = null
        var entertainmentDescription: String? = null
        var transportationDescription: String? = null
        var foodDescription: String? = null
        // Category descriptions come from enum constants, so they are read only on a full refresh
        // (0x40) and never for a single setter.
        if ((dirtyFlags and 0x40L) != 0L) {
            healthDescription = Movement.Category.HEALTH.description
            otherDescription = Movement.Category.OTHER.description
            wearDescription = Movement.Category.WEAR.description
            homeDescription = Movement.Category.HOME.description
            schoolDescription = Movement.Category.SCHOOL_JOB.description
            entertainmentDescription = Movement.Category.ENTRETAINMENT.description
            transportationDescription = Movement.Category.TRANSPORTATION.description
            foodDescription = Movement.Category.FOOD.description
        }
        var date: Date? = null
        var shopTotal = 0.0
        var imagenResource: String? = null
        var name: String? = null
        var shopTimes = 0
        var shopAverage = 0.0
        var bankDescription: String? = null
        var showFullTimestamp = false
        // Mask 0x45: the date depends on the wallet provider (0x1) and the movement detail (0x4),
        // plus a full refresh. A null wallet provider counts as showFullTimestamp false.
        if ((dirtyFlags and 0x45L) != 0L) {
            showFullTimestamp = walletProvider?.showFullMovementTimeStamp ?: false
            if (movementDetails != null) {
                date = movementDetails.applicationDate
            }
            // The shop fields depend only on the movement detail. A wallet provider change alone
            // (0x1) recomputes the date, but it skips both this block and the 0x44 view updates
            // further down.
            if ((dirtyFlags and 0x44L) != 0L && movementDetails != null) {
                shopTotal = movementDetails.shopTotal
                shopAverage = movementDetails.shopAverage
                imagenResource = movementDetails.initials
                name = movementDetails.name
                bankDescription = movementDetails.bankDescription
                shopTimes = movementDetails.shopTimes
            }
        }
        var categoryIconId = 0
        var categoryDescription: String? = null
        // With a null category the icon id stays 0 and the description stays null, and both are
        // passed on to the adapters as they are.
        if ((dirtyFlags and 0x42L) != 0L) {
            if (category != null) {
                categoryDescription = category.description
                categoryIconId = category.iconId
            }
        }
        var isExpandedViewVisible = 0
        var isExpandedImageVisible = 0
        // Mask 0x50 means expanded changed or a full refresh. Example: expanded true gives
        // initialsView 0 (VISIBLE) and imageView 4 (INVISIBLE); false swaps them, so one view is
        // shown while the hidden one keeps its layout space.
        if ((dirtyFlags and 0x50L) != 0L) {
            var visibleExpanded = false
            var invisibleExpanded = false
            if ((dirtyFlags and 0x50L) != 0L) {
                visibleExpanded = isExpanded
                invisibleExpanded = !isExpanded
                if ((dirtyFlags and 0x50L) != 0L) {
                    dirtyFlags = if (visibleExpanded) dirtyFlags or 0x100L or 0x400L else dirtyFlags or 0x80L or 0x200L
                }
            }
            isExpandedViewVisible = if (visibleExpanded) 0 else 4
            isExpandedImageVisible = if (invisibleExpanded) 0 else 4
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            imageView.setVisibility(isExpandedImageVisible)
            initialsView.setVisibility(isExpandedViewVisible)
        }
        var dateText: String? = null
        if ((dirtyFlags and 0x45L) != 0L) {
            // With showFullTimestamp true the date uses expandedDateTimeFormat, otherwise
            // formatExpanded; a null date gives null text in either case.
            dateText = if (showFullTimestamp) {
                if (date != null) DateUtils2.expandedDateTimeFormat.format(date) else null
            } else {
                if (date != null) DateUtils2.formatExpanded(date) else null
            }
        }
        if ((dirtyFlags and 0x42L) != 0L) {
            // The same icon id drives both imageView and categoryIcon.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(imageView, categoryIconId, null)
            com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(categoryIcon, categoryIconId, null)
            BindingAdapters.setTextOrHide(categoryDescriptionView, categoryDescription)
        }
        // Each row gets its click handler, its Category as tag and its label only here, because
        // none of these depend on a setter.
        if ((dirtyFlags and 0x40L) != 0L) {
            foodRow.setOnClickListener(foodClickListener)
            foodRow.setTag(Movement.Category.FOOD)
            BindingAdapters.setTextOrHide(foodLabel, foodDescription)
            entertainmentRow.setOnClickListener(entertainmentClickListener)
            entertainmentRow.setTag(Movement.Category.ENTRETAINMENT)
            BindingAdapters.setTextOrHide(entertainmentLabel, entertainmentDescription)
            schoolJobRow.setOnClickListener(schoolJobClickListener)
            schoolJobRow.setTag(Movement.Category.SCHOOL_JOB)
            BindingAdapters.setTextOrHide(schoolJobLabel, schoolDescription)
            homeRow.setOnClickListener(homeClickListener)
            homeRow.setTag(Movement.Category.HOME)
            BindingAdapters.setTextOrHide(homeLabel, homeDescription)
            healthRow.setOnClickListener(healthClickListener)
            healthRow.setTag(Movement.Category.HEALTH)
            BindingAdapters.setTextOrHide(healthLabel, healthDescription)
            transportationRow.setOnClickListener(transportationClickListener)
            transportationRow.setTag(Movement.Category.TRANSPORTATION)
            BindingAdapters.setTextOrHide(transportationLabel, transportationDescription)
            wearRow.setOnClickListener(wearClickListener)
            wearRow.setTag(Movement.Category.WEAR)
            BindingAdapters.setTextOrHide(wearLabel, wearDescription)
            otherRow.setOnClickListener(otherClickListener)
            otherRow.setTag(Movement.Category.OTHER)
            BindingAdapters.setTextOrHide(otherLabel, otherDescription)
        }
        // When the movement detail is null, the names become null, the two prices are passed as
        // 0.0, and shopTimes is set as the text "0".
        if ((dirtyFlags and 0x44L) != 0L) {
            BindingAdapters.setTextOrHide(initialsView, imagenResource)
            BindingAdapters.setTextOrHide(bankDescriptionView, bankDescription)
            TextViewBinder.setPriceText(shopAverageView, shopAverage, null, null)
            BindingAdapters.setTextOrHide(textView2, name)
            TextViewBinder.setPriceText(textView3, shopTotal, null, null)
            textView4.setText(shopTimes.toString())
        }
        // The note follows bit 0x20 or a full refresh, through setTextOrHide.
        if ((dirtyFlags and 0x60L) != 0L) {
            BindingAdapters.setTextOrHide(noteView, note)
        }
        // dateText was computed above under the same mask and is applied last.
        if ((dirtyFlags and 0x45L) != 0L) {
            dateView.setText(dateText)
        }
    }

    /**
     * Each known id is routed to its matching setter. A value of the wrong type fails the cast,
     * and for id 185 a null also fails.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when {
            302 == variableId -> setWalletProvider(variable as WalletProvider?)
            42 == variableId -> setCategory(variable as Movement.Category?)
            65 == variableId -> setMovementDetail(variable as MovementDetail?)
            47 == variableId -> setClickListener(variable as View.OnClickListener?)
            185 == variableId -> setExpanded(variable as Boolean)
            5 == variableId -> setDescription(variable as String?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setDescription(note: String?) {
        this.description = note
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    override fun setCategory(category: Movement.Category?) {
        this.category = category
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(42)
        requestRebind()
    }

    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun setMovementDetail(movementDetails: MovementDetail?) {
        this.movementDetail = movementDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(65)
        requestRebind()
    }

    override fun setExpanded(isExpanded: Boolean) {
        this.expanded = isExpanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(185)
        requestRebind()
    }

    override fun setWalletProvider(walletProvider: WalletProvider?) {
        this.walletProvider = walletProvider
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(302)
        requestRebind()
    }

    /**
     * Ids 1 to 8 match the eight row handlers and all lead to the same call. clickListener is read
     * at click time, so a setClickListener call applies to the next click without a rebind; with
     * no listener set, the click does nothing.
     */
    override fun handleClick(viewId: Int, view: View?) {
        when (viewId) {
            1, 2, 3, 4, 5, 6, 7, 8 -> clickListener?.onClick(view)
            else -> { }
        }
    }

}
