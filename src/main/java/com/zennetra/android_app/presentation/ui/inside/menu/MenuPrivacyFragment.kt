/*
 * Privacy-policy screen: once setupViews runs, the icon gets a ScreenClickActions handler built
 * from 6 and this fragment, and tapping the right layout opens the privacy-policy web page through
 * openUrl.
 */
package com.zennetra.android_app.presentation.ui.inside.menu

import app.ui.binding.SplitLayoutBinding
import com.telrofen.welcome_sdk.ui.ScreenClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.openUrl

class MenuPrivacyFragment : BaseFragment<SplitLayoutBinding>(R.layout.fragment_menu_privacy_policies) {

    override fun setupViews() {

        binding.iconView.setOnClickListener(ScreenClickActions(6, this))

        binding.leftLayout.setOnClickListener {


        }


        binding.rightLayout.setOnClickListener {
         openUrl("https://www.app.example/politica-de-privacidad")
        }
    }

    companion object {
        const val DEFAULT_VALUE7 = 0

    }

}
