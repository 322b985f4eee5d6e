/*
 * Binds the company detail screen by hand: each class finds its views under its own root when it
 * is built, and its properties' setters write straight to those views. The activity binding builds
 * one child binding per included section, so each section's ids resolve under that section's root,
 * and repeated ids such as txtCount or title never collide. Boolean setters show or hide sections
 * through visibleIf, while several other properties only store their value for the screen to read
 * back. Nothing is deferred: a value shows as soon as its setter runs, because there are no
 * pending bindings to execute.
 */
package databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CandleChartBinding
import app.ui.binding.TickerBinding
import app.ui.binding.TradingChartBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import format.formatCurrency

/**
 * A binding whose views are found by id under its root, and whose variables write straight to
 * those views when set (there is nothing left to bind later).
 */
abstract class SimpleViewBinding(root: View) : ViewDataBinding(null, root, 0) {

    /**
     * Throws at the lookup, naming the missing resource, so a layout that lacks a required id
     * fails when its binding is built, not at first use; every non-lazy view field below calls
     * this from its initializer.
     */
    fun <V : View> view(id: Int): V = root.findViewById<V>(id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Returning false tells data binding that no variable is accepted, so variables set through
     * setVariable are ignored; values go in through the typed properties instead.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Left empty because each setter has already written its view, so executePendingBindings has
     * nothing to do.
     */
    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    /**
     * Always false, so the framework never sees work waiting for these bindings.
     */
    override fun hasPendingBindings(): Boolean = false
}

/**
 * Uses GONE rather than INVISIBLE, so a hidden section gives up its space in the layout.
 */
private fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The company detail screen (company_detail_activity). */
class ActivityCompanyDetailBinding(component: Any?, root: View) : SimpleViewBinding(root) {

    /**
     * Builds the same binding with a null component; the component argument is never read.
     */
    constructor(root: View) : this(null, root)

    val scrollView: NestedScrollView = view(R.id.scrollView)

    /** The chart, the price header and the candle details are bindings of their own layouts. */
    val periodGraph: TradingChartBinding by lazy { DataBindingUtil.bind<TradingChartBinding>(view(R.id.periodGraph))!! }
    /**
     * Bound on first read, like periodGraph; a missing view throws from view(), and !! turns a
     * null result from bind into an exception at that same first read.
     */
    val header: TickerBinding by lazy { DataBindingUtil.bind<TickerBinding>(view(R.id.header))!! }
    val candleDetail: CandleChartBinding by lazy { DataBindingUtil.bind<CandleChartBinding>(view(R.id.candleDetail))!! }

    /**
     * Both panels are built together, whichever of them will show; the companyInfo setter later
     * decides which one is visible.
     */
    val possesionContainer = CompanyPossessionBinding(view(R.id.possesionContainer))
    val infoContainer = CompanyInfoContainerBinding(view(R.id.infoContainer))
    val contentTradeLayout = TradeButtonsBinding(view(R.id.contentTradeLayout))
    val disclaimer = DisclaimerBinding(view(R.id.disclaimer))
    /**
     * Four instances of one banner class: each include has its own root, so ids such as txtMessage
     * resolve separately for each banner.
     */
    val verifyEmail = VerifyBannerBinding(view(R.id.verifyEmail))
    val verifyAccount = VerifyBannerBinding(view(R.id.verifyAccount))
    val blockCompany = VerifyBannerBinding(view(R.id.blockCompany))
    val verifyMigration = VerifyBannerBinding(view(R.id.verifyMigration))

    /**
     * These views are private and change only through the setters below.
     */
    private val loadingView: View = view(R.id.loadingView)
    private val symbolView: TextView = view(R.id.txtSymbol)
    private val followView: ImageView = view(R.id.imgFollow)
    private val newsSection: View = view(R.id.newsSection)
    private val newsList: RecyclerView = view(R.id.newsList)

    /**
     * Setters run only on assignment, not for these initial values, so each view keeps its layout
     * state until the screen first sets the property.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            loadingView.visibleIf(value)
        }

    var symbol: String? = null
        set(value) {
            field = value
            symbolView.text = value
        }

    var following: Boolean = false
        set(value) {
            field = value
            followView.isSelected = value
        }

    var hasNews: Boolean = false
        set(value) {
            field = value
            newsSection.visibleIf(value)
        }

    var hasCategories: Boolean = false
        set(value) {
            field = value
            // Toggles the list in both panels at once, including the panel companyInfo has hidden,
            // so switching panels later keeps the same setting.
            possesionContainer.containerCustomList.root.visibleIf(value)
            infoContainer.containerCustomList.root.visibleIf(value)
        }

    /** The possession panel shows for held companies, the info panel for the others. */
    var companyInfo: CompanyInfo? = null
        set(value) {
            field = value
            // A null companyInfo leaves both panels as they were. Example: inPossession true makes
            // the possession panel VISIBLE and the info panel GONE; false does the reverse, so
            // once set, exactly one panel shows.
            if (value != null) {
                possesionContainer.root.visibleIf(value.inPossession)
                infoContainer.root.visibleIf(!value.inPossession)
            }
        }

    var newsAdapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            // Assigning null detaches the current adapter and empties the list.
            newsList.adapter = value
        }
}

/** What the possession panel and the info panel share. */
abstract class CompanyPanelBinding(root: View) : SimpleViewBinding(root) {
    /** The analyst rating card (TipRanks); the screen also calls it analystRating. */
    val contentTipranks = TabsContainerBinding(view(R.id.contentTipranks))
    /**
     * Returns the same instance as contentTipranks; no second binding is created.
     */
    val analystRating: TabsContainerBinding get() = contentTipranks
    val containerCustomList = RecyclerContainerBinding(view(R.id.containerCustomList))
    val contentPendingButton = PendingButtonBinding(view(R.id.contentPendingButton))
    val contentRecurrentInvest = RecurrentInvestBinding(view(R.id.contentRecurrentInvest))
    val layoutInfo = TwoTextBindingBase(view(R.id.layoutInfo))

    /**
     * Stored only: setting these writes no view.
     */
    var companyInfo: CompanyInfo? = null
    var stockPriceInfo: StockPriceInfo? = null

    var hasPendingOrders: Boolean = false
        set(value) {
            field = value
            // Shows or hides the whole pending-order button include, not just its count.
            contentPendingButton.root.visibleIf(value)
        }
}

/** The panel shown for a company the user does not hold: it adds the related companies. */
class CompanyInfoContainerBinding(root: View) : CompanyPanelBinding(root) {
    val related: RecyclerView = view(R.id.related)
}

/** The panel shown for a company the user holds: it adds the position figures. */
class CompanyPossessionBinding(root: View) : CompanyPanelBinding(root) {
    /**
     * Both the position card and the pending button contain a txtCount; each binding looks it up
     * under its own root, so they stay apart.
     */
    val positionCard = PositionCardBinding(view(R.id.positionCard))
    private val currentValueView: TextView = view(R.id.txtCurrentValue)
    private val gainValueView: TextView = view(R.id.txtGainValue)

    var currentValue: Double = 0.0
        set(value) {
            field = value
            // The view shows the figure through formatCurrency, while the field keeps the raw
            // Double for reading back.
            currentValueView.text = formatCurrency(value)
        }

    var gainValue: Double = 0.0
        set(value) {
            field = value
            gainValueView.text = formatCurrency(value)
        }

    var showPosition: Boolean = false
        set(value) {
            field = value
            positionCard.root.visibleIf(value)
        }
}

class TradeButtonsBinding(root: View) : SimpleViewBinding(root) {
    val buyStock: Button = view(R.id.buyStock)
    val sellStock: Button = view(R.id.sellStock)
    /**
     * Stored only, like the panels' stockPriceInfo; setting it changes no view.
     */
    var stockPriceInfo: StockPriceInfo? = null
}

class DisclaimerBinding(root: View) : SimpleViewBinding(root) {
    val title: TextView = view(R.id.title)
    val txtDisclaimer: TextView = view(R.id.txtDisclaimer)
}

/** One banner: email, account data, blocked company or migration. */
class VerifyBannerBinding(root: View) : SimpleViewBinding(root) {
    /**
     * The fields carry the email banner's names, but every banner instance exposes this same set
     * of views.
     */
    val contentVerifyEmail: View = view(R.id.contentVerifyEmail)
    val imgActionEmail: ImageView = view(R.id.imgActionEmail)
    val txtMessage: TextView = view(R.id.txtMessage)
    val btnVerificarEmail: View = view(R.id.btnVerificarEmail)
    val progressBar: ProgressBar = view(R.id.progressBar)
}

class PendingButtonBinding(root: View) : SimpleViewBinding(root) {
    val btnPendingOrder: View = view(R.id.btnPendingOrder)
    private val countView: TextView = view(R.id.txtCount)

    var count: Int = 0
        set(value) {
            field = value
            // Written with toString, so a count of 0 shows as "0" instead of hiding the count.
            countView.text = value.toString()
        }
}

class PositionCardBinding(root: View) : SimpleViewBinding(root) {
    val btnPosition: View = view(R.id.btnPosition)
    private val countView: TextView = view(R.id.txtCount)

    var count: Int = 0
        set(value) {
            field = value
            countView.text = value.toString()
        }
}

class RecurrentInvestBinding(root: View) : SimpleViewBinding(root) {
    val viewRecurrentInvest: View = view(R.id.viewRecurrentInvest)
    val btnEditRecurrentInvest: View = view(R.id.btnEditRecurrentInvest)
    val btnDeleteRecurrentInvest: View = view(R.id.btnDeleteRecurrentInvest)
    val progressRecurrent: ProgressBar = view(R.id.progressRecurrent)
    val txtAmount: TextView = view(R.id.txtAmount)
    val txtRemainingDays: TextView = view(R.id.txtRemainingDays)
    val txtTitle: TextView = view(R.id.txtTitle)

    var companyInfo: CompanyInfo? = null

    /** With a recurrent order its amount, the edit/delete buttons and the progress show. */
    var hasRecurrent: Boolean = false
        set(value) {
            // txtTitle and txtRemainingDays stay as they are either way; only the amount, the two
            // buttons and the progress bar follow the flag.
            field = value
            txtAmount.visibleIf(value)
            btnEditRecurrentInvest.visibleIf(value)
            btnDeleteRecurrentInvest.visibleIf(value)
            progressRecurrent.visibleIf(value)
        }

    var progress: Int = 0
        set(value) {
            field = value
            // ProgressBar keeps progress within its own range, so a value above the bar's max
            // shows as a full bar.
            progressRecurrent.progress = value
        }
}

/** A description with its "view more" toggle. */
class TwoTextBindingBase(root: View) : SimpleViewBinding(root) {
    val txtDescription: TextView = view(R.id.txtDescription)
    val viewMore: TextView = view(R.id.viewMore)
}

class RecyclerContainerBinding(root: View) : SimpleViewBinding(root) {
    val list: RecyclerView = view(R.id.list)
}

/** The analyst rating card: consensus and price targets. */
class TabsContainerBinding(root: View) : SimpleViewBinding(root) {
    /** The card's body, hidden when no rating arrives. */
    val container: View = view(R.id.container)
    val tipranksInfoBtn: View = view(R.id.tipranksInfoBtn)
    val consensusLayout = ConsensusBinding(view(R.id.consensusLayout))
    val priceTargetLayout = PriceTargetBinding(view(R.id.priceTargetLayout))
    /**
     * R.id.title also occurs in DisclaimerBinding; looking it up under this card's root keeps the
     * two apart.
     */
    private val titleView: TextView = view(R.id.title)

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }
}

class ConsensusBinding(root: View) : SimpleViewBinding(root) {
    private val consensusView: TextView = view(R.id.txtConsensus)
    private val totalView: TextView = view(R.id.txtTotalAnalysts)
    private val buyBar: ProgressBar = view(R.id.progressBuy)
    private val holdBar: ProgressBar = view(R.id.progressHold)
    private val sellBar: ProgressBar = view(R.id.progressSell)
    private val buyView: TextView = view(R.id.txtBuy)
    private val holdView: TextView = view(R.id.txtHold)
    private val sellView: TextView = view(R.id.txtSell)

    var consensus: String? = null
        set(value) { field = value; consensusView.text = value }
    var consensusColor: Int = 0
        set(value) { field = value; consensusView.setTextColor(value) }
    var totalAnalysts: String? = null
        set(value) { field = value; totalView.text = value }
    /**
     * A null percentage draws an empty bar while the field keeps null; for example, buyPercentage
     * = null gives buyBar.progress 0.
     */
    var buyPercentage: Int? = null
        set(value) { field = value; buyBar.progress = value ?: 0 }
    var holdPercentage: Int? = null
        set(value) { field = value; holdBar.progress = value ?: 0 }
    var sellPercentage: Int? = null
        set(value) { field = value; sellBar.progress = value ?: 0 }
    var buyText: String? = null
        set(value) { field = value; buyView.text = value }
    var holdText: String? = null
        set(value) { field = value; holdView.text = value }
    var sellText: String? = null
        set(value) { field = value; sellView.text = value }
}

class PriceTargetBinding(root: View) : SimpleViewBinding(root) {
    private val highView: TextView = view(R.id.txtHighPrice)
    private val averageView: TextView = view(R.id.txtAveragePrice)
    private val lowView: TextView = view(R.id.txtLowPrice)
    private val lastView: TextView = view(R.id.txtLastPrice)
    private val pctView: TextView = view(R.id.txtPct)
    private val positionView: ImageView = view(R.id.imgPosition)

    /**
     * Each price is kept raw in its field and shown through formatCurrency.
     */
    var highPrice: Double? = null
        set(value) { field = value; highView.text = formatCurrency(value) }
    var averagePrice: Double? = null
        set(value) { field = value; averageView.text = formatCurrency(value) }
    var lowPrice: Double? = null
        set(value) { field = value; lowView.text = formatCurrency(value) }
    var lastPrice: Double? = null
        set(value) { field = value; lastView.text = formatCurrency(value) }
    /**
     * pct and position are stored only and change no view, unlike pctText and positionIcon.
     */
    var pct: Double? = null
    var pctText: String? = null
        set(value) { field = value; pctView.text = value }
    /** 1 between low and average, 2 above average, 3 at or below low, 4 at or above high. */
    var position: Int = 0
    var positionIcon: Drawable? = null
        set(value) { field = value; positionView.setImageDrawable(value) }
}
