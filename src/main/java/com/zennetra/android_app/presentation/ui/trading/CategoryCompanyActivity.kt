/*
 * Shows one category's header and its companies, with the category read as JSON from the
 * extra_category intent extra. The window is made edge-to-edge before super.onCreate, so the
 * toolbar is pushed down by the status bar height. Header views get transition names built from
 * the category name, and the icon is loaded with Glide through PostponedTransitionListener.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import app.trading.adapter.StockFollowAdapter
import app.ui.binding.CategoryListBinding
import app.viewmodel.trading.LiveDataViewModel
import com.bumptech.glide.Glide
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.PostponedTransitionListener
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryCompanyActivity: BaseSessionActivity<CategoryListBinding>(R.layout.activity_category_company) {


    private val viewModel by  viewModel<LiveDataViewModel>()

    /**
     * The value is null when the extra is missing. Malformed JSON makes decodeFromString throw on
     * first access, which happens in onCreate.
     */
    private val category by lazy {
        intent?.getStringExtra("extra_category")?.let {
            val str = Json.decodeFromString(Category.serializer(), it)
            str
        }

    }
    private val companyAdapter by lazy {
        StockFollowAdapter(showRank = false).apply {
            onItemClick = CategoryCompanyDetailClickHandler(this@CategoryCompanyActivity)
            // The adapter is added as an observer of this activity's lifecycle, so it receives the
            // activity's lifecycle events.
            this@CategoryCompanyActivity.lifecycle.addObserver(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This lets content draw behind a transparent status bar, which is why the toolbar needs
        // the top margin set below.
        window.let { windowValue ->
            WindowCompat.setDecorFitsSystemWindows(windowValue, false)
            windowValue.statusBarColor = Color.TRANSPARENT
        }

        super.onCreate(savedInstanceState)
        setToolbarDefaults(showBackButton = true)
        binding.toolbar.run {
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            // Keep the toolbar below the status bar, which the content now draws behind.
            val identifier = this@CategoryCompanyActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
            params.topMargin = if (identifier > 0) {
                this@CategoryCompanyActivity.resources.getDimensionPixelSize(identifier)
            } else {
                val rect = Rect()
                window.decorView.getWindowVisibleDisplayFrame(rect)
                rect.top
            }
        }

        binding.category = category
        // Companies are appended only when both the category and its companies list are non-null.
        category?.companies?.also { companyAdapter.appendItems(it) }
        binding.iconView.apply {
            // Shared-element transitions pair views by transition name, so these names, derived
            // from the category name, must equal those on the launching screen's views.
            val transitionName = getString(R.string.trading_category_icon_name, category?.name)
            this.transitionName = transitionName

            Glide.with(this@CategoryCompanyActivity)
                .load(category?.section)
                .dontAnimate()
                .listener(PostponedTransitionListener(this@CategoryCompanyActivity))
                .into(this)


        }


        binding.titleText.transitionName = getString(R.string.trading_category_name, category?.name)
        binding.subtitleText.transitionName =
            getString(R.string.trading_category_subtitle, category?.name)

        // If the category's name is empty, go back.
        if (category?.name.orEmpty().isEmpty()) finish()

        binding.itemList.apply {
            this.setHasFixedSize(true)
            adapter = companyAdapter
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
