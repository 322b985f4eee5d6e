package com.zennetra.android_app.presentation.ui.inside.newHome.discover

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.binding.DiscoverBinding
import app.ui.binding.TwoTextBinding
import com.zennetra.android_app.domain.entities.trading.Discover
import com.zennetra.android_app.presentation.ui.base.BaseActivity

/** The screen's binding, in the call form the top discover screen uses. */
internal fun <T : ViewDataBinding> BaseActivity<T>.getBinding(): T = binding

// The views and values of the top discover layout under the names the screen uses.

/** The back arrow of the header. */
internal val DiscoverBinding.imageView: ImageView get() = avatarView

/** Left tab of the toggle: stocks. */
internal val DiscoverBinding.btnStocks: LinearLayout get() = leftLayout

/** Right tab of the toggle: ETFs. */
internal val DiscoverBinding.btnEtf: LinearLayout get() = rightLayout

/** The title with its superscript mark. */
internal val DiscoverBinding.subtitleView: TextView get() = titleView

/** The category description under the title. */
internal val DiscoverBinding.footerView: TextView get() = titleExpandView

/** The included disclaimer block. */
internal val DiscoverBinding.containerDisclaimer: TwoTextBinding get() = textRow

/** True when the stocks tab is the selected one. */
internal var DiscoverBinding.isSelected: Boolean
    get() = boundFlag() == true
    set(value) = setSelected(value)

internal var DiscoverBinding.discover: Discover?
    get() = boundDiscover()
    set(value) = setDiscover(value)

/** The movements count line, bound as the layout's text. */
internal var DiscoverBinding.movements: String?
    get() = boundText()
    set(value) = setText(value)
