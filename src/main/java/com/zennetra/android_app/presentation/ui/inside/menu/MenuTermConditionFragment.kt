/*
 * Terms-and-conditions screen: setupViews first asks UserMenuViewModel to load profile state. It
 * then gives the icon a BackAndCloseClickActions handler built from 4 and this fragment, and makes
 * the right layout open the terms page through openUrl.
 */
package com.zennetra.android_app.presentation.ui.inside.menu

import app.exchange.UserMenuViewModel
import app.ui.binding.AbstractIconRowBinding
import com.telrofen.welcome_sdk.ui.tutorial.BackAndCloseClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.openUrl
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuTermConditionFragment : BaseFragment<AbstractIconRowBinding>(R.layout.fragment_menu_term_condition) {

    /**
     * Koin's viewModel delegate is lazy, so the view model is first created when setupViews
     * reaches it.
     */
    private val viewModel: UserMenuViewModel by viewModel()

    override fun setupViews() {

        viewModel.loadProfileState()

        binding.iconView.setOnClickListener(BackAndCloseClickActions(4, this))

        binding.leftLayout.setOnClickListener {


        }


        binding.rightLayout.setOnClickListener {
            openUrl("https://www.app.example/terminos-y-condiciones")
        }
    }

    companion object {
        const val DEFAULT_VALUE8 = 0

    }

}
