/*
 * Shows the companies of one discover category in a list, with a header giving the category's
 * daily trade count and number of items. The category arrives as a JSON string extra, is decoded
 * lazily, and its internal_id starts the view model's load. Results flow from the view model's
 * companyInfo into setUpReciclerView, which fills the binding and appends rows to the adapter,
 * while uiState drives a progress dialog and an error alert. The Launcher companion builds the
 * intent for the two caller types, and Navigator and launch only forward to it.
 */
package com.zennetra.android_app.presentation.ui.trading

import app.trading.adapter.StockFollowAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import app.ui.binding.DiscoverBinding3
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.DiscoverCategory
import com.zennetra.android_app.domain.entities.trading.DiscoverCompanyInfo
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveDataNonNull
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.DiscoverViewModel

class PopularCompaniesActivity
    : BaseSessionActivity<DiscoverBinding3>(R.layout.activity_popular_trading) {

    // Created on first access, which happens when the list is bound in onCreate. It is added as a
    // lifecycle observer so the adapter receives this activity's lifecycle events.
    private val adapter by lazy {
        StockFollowAdapter(true).apply {
            onItemClick = PopularCompaniesFollowClick(this@PopularCompaniesActivity)
            lifecycle.addObserver(this)
        }
    }
    // This is null when the extra is absent. A malformed JSON string makes decodeFromString throw
    // a SerializationException on first access.
    private val category: DiscoverCategory? by lazy {
        intent?.getStringExtra("extra_category")?.let {
            Json.decodeFromString(DiscoverCategory.serializer(), it)
        }
    }
    private val viewModel: DiscoverViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // These lines draw the content behind the system bars with a transparent status bar before
        // the base class's onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        binding.mainViewModel = viewModel

        observeLiveDataNonNull(viewModel.companyInfo, ::setUpReciclerView)

        category?.let { safeCategory ->
            val request = safeCategory.internal_id.toInt()
            viewModel.loadDiscoverPage(request, "equities")
        }

        binding.containerDisclaimer.titleDisclaimer.hide()
        binding.containerDisclaimer.subtitleDisclaimer.text = getString(R.string.title_popular_companies)
        binding.list.apply {
            setHasFixedSize(true)
            adapter = this@PopularCompaniesActivity.adapter
        }

        // Shows the dialog at once so that it is already visible before the first uiState value
        // arrives. A later Loading state shows it again.
        showDialogFragment(null)
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is UiState2.Loading ->
                    showDialogFragment(null)

                is UiState2.Empty ->
                    dismissDialog()

                is UiState2.Error -> {
                    // The dialog is dismissed before the alert so the two never stack.
                    // PopularCompaniesClose is the alert's callback.
                    dismissDialog()
                    AndroidUiUtils.showAlertDialogDefaults(
                        this, state.message, SimpleAlertDialog.AlertType2.ERROR,
                        PopularCompaniesClose(this)
                    )
                }
            }
        }
    }

    // This finishes the activity instead of navigating to a parent. Returning true marks
    // up-navigation as handled.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    // Each emission adds rows to the existing list rather than replacing it. For example, 3
    // categories yield the title "3 Elementos", and invalidateAll forces every binding variable to
    // be redrawn.
    private fun setUpReciclerView(data: DiscoverCompanyInfo) {
        binding.discover = data.discover
        binding.subtitle = "+ " + data.discover?.let {
            AndroidUiUtils.formatCount(this, it.trades)
        } + " movimientos al día de hoy"

        binding.title = data.categories?.size.toString() + " Elementos"
        binding.invalidateAll()
        data.categories?.let {
            adapter.appendItems(it)
        }
    }

    // Both overloads open this activity with the category string as an extra. They differ in the
    // helper that writes the extra and in the type of context they accept.
    companion object Launcher {

        fun start(context: BaseSessionActivity<*>, category: String?, options: Bundle?) {
            val intent = Intent(context, PopularCompaniesActivity::class.java)
                .also { CategoryIntentExtrasAlt(category).invoke(it) }
            // Options such as transition animations are passed only when present. Otherwise the
            // intent starts with a plain startActivity call.
            if (options == null) {
                context.startActivity(intent)
            } else {
                context.startActivity(intent, options)
            }
        }

        fun start(context: FragmentActivity, category: String?) {
            val intent = Intent(context, PopularCompaniesActivity::class.java)
                .also { CategoryIntentExtras(category).invoke(it) }
            context.startActivity(intent)
        }

        /** The same launch, under the name the discover screen calls it by. */
        fun launch(context: FragmentActivity, category: String?) = start(context, category)
    }

    /** Opens a category's companies, under the name the categories screen calls it by. */
    object Navigator {
        /**
         * This forwards unchanged to the start overload that takes options.
         */
        fun showCategory(context: BaseSessionActivity<*>, category: String?, options: Bundle?) =
            Launcher.start(context, category, options)
    }
}
