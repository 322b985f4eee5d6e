/*
 * Shows the top discover list for one instrument category, ETF or EQUITY, starting with ETF. Each
 * load calls loadDiscoverPage(0, category code), and the resulting DiscoverTopCategoryInfo is
 * routed to setUpReciclerView, which fills the header, styled title, footers and the
 * StockFollowAdapter list. The category field is the state shared by the two toggle buttons and
 * refreshToggle. Load states drive a loading dialog and an error alert whose callback closes the
 * screen.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.discover

import app.trading.adapter.StockFollowAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DiscoverBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.DiscoverTopCategoryInfo
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveDataNonNull
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.discover2.InstrumentType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.DiscoverViewModel

class DiscoverTopActivity : BaseSessionActivity<DiscoverBinding>(R.layout.fragment_discover_top) {
    private val viewModel: DiscoverViewModel by viewModel()

    /**
     * Built on first use and registered as a lifecycle observer; row taps open company detail
     * through CompanyClickHandler.
     */
    private val adapter: StockFollowAdapter by lazy {
        StockFollowAdapter(false).apply {
            onItemClick = CompanyClickHandler(this@DiscoverTopActivity)
            lifecycle.addObserver(this)
        }
    }

    private var category = InstrumentType.ETF
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveDataNonNull(viewModel.topCategoryInfo, ::setUpReciclerView)
        viewModel.loadDiscoverPage(0, category.code)
        getBinding().imageView.setOnClickListener {
            finish()
        }

        refreshToggle()


        // Lets the content draw behind the system bars, with a transparent status bar over it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        // The loading dialog is shown before any load state arrives; only Empty or Error dismiss
        // it here, and a loaded category in setUpReciclerView.
        this.showDialogFragment(null)
        viewModel.loadState.observe(this) { state ->
            when (state) {
                is UiState2.Loading -> showDialogFragment(null)
                is UiState2.Empty -> dismissDialog()
                is UiState2.Error -> {
                    dismissDialog()
                    // FinishActivityAction is passed as the callback, so the screen closes when
                    // the alert invokes it.
                    AndroidUiUtils.showAlertDialogDefaults(
                        context = this,
                        description = state.message,
                        alertType = SimpleAlertDialog.AlertType.ERROR,
                        callback = FinishActivityAction(this)
                    )
                }

                else -> Unit
            }
        }

        getBinding().btnStocks.setDebouncedClickListener {

            // Acts only when switching away from ETF; tapping the already selected stocks button
            // changes nothing and triggers no reload.
            when (category) {
                InstrumentType.ETF -> category = InstrumentType.EQUITY
                else -> return@setDebouncedClickListener
            }

            refreshToggle()
            viewModel.loadDiscoverPage(0, category.code)
        }
        getBinding().btnEtf.setDebouncedClickListener {

            when (category) {
                // Mirrors the stocks button: only a switch away from EQUITY reloads.
                InstrumentType.EQUITY -> category = InstrumentType.ETF
                else -> return@setDebouncedClickListener
            }
            refreshToggle()
            viewModel.loadDiscoverPage(0, category.code)
        }
    }

    fun refreshToggle() {
        val isStock = category == InstrumentType.EQUITY
        // isSelected is true only for EQUITY.
        getBinding().isSelected = isStock
    }

    private fun setUpReciclerView(data: DiscoverTopCategoryInfo) {
        dismissDialog()
        getBinding().discover = data.discover
        // Stays empty when discover is null; otherwise the formatted trade count is wrapped as "+
        // <count> Movimientos".
        getBinding().movements = data.discover?.let { it1 ->
            "+ ${AndroidUiUtils.formatCount(this, it1.trades)} Movimientos"
        }.orEmpty()
        getBinding().footerView.text = data.discover?.description.orEmpty()
        // Runs only when both title and titleSuperscript are set; otherwise subtitleView keeps its
        // previous text.
        if (data.discover?.title != null && data.discover?.titleSuperscript != null) {

            val temp = data.discover!!.title!!
            val start = 7
            val end = 7 + 1
            val spannable = SpannableString(temp).apply {
                // Shrinks and raises only the character at index 7; a title shorter than 8
                // characters is shown without styling.
                if (start >= 0 && end <= length) {
                    // Cambiar tamaño y traslación vertical a superíndice
                    setSpan(
                        RelativeSizeSpan(0.6f), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        SuperscriptSpan(), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            getBinding().subtitleView.text = spannable
        }

        getBinding().containerDisclaimer.titleDisclaimer.hide()

        // A null footer falls back to the discover_top_footer_hard string.
        if (data.footer != null) {
            getBinding().containerDisclaimer.footerText.text = data.footer
        } else {
            getBinding().containerDisclaimer.footerText.text = getString(R.string.discover_top_footer_hard)
        }
        val stocks = arrayListOf<CompanyFollow>()
        // Null categories leave the list empty, so the adapter is cleared instead of keeping the
        // previous rows.
        data.categories?.let {
            stocks.addAll(it)
        }

        adapter.updateItems(stocks)

        // The adapter and a new LinearLayoutManager are assigned on every call, including after a
        // category change.
        getBinding().recyclerView.apply {
            this.adapter = this@DiscoverTopActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
