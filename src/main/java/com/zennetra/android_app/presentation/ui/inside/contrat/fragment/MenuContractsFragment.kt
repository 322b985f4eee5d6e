/*
 * Shows a contracts menu with four options, and each container opens its own destination through
 * the generated directions. The icon goes back through the activity. The fragment keeps no state,
 * and setupViews installs all listeners once.
 */
package com.zennetra.android_app.presentation.ui.inside.contrat.fragment

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.FourOptionBinding

class MenuContractsFragment : BaseFragment<FourOptionBinding>(R.layout.fragment_menu_contracts) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        with(binding) {

            iconView.setOnClickListener {
                requireActivity().onBackPressed()
            }

            leftContainer.setOnClickListener {
                // The list destination takes a start index, and DEFAULT_INDEX passes 0, so the
                // list opens at its first entry.
                val direction = MenuContractsFragmentDirections.toListContracts(DEFAULT_INDEX)
                findNavController().navigate(direction)
            }

            bottomContainer.setOnClickListener {
                findNavController().navigate(MenuContractsFragmentDirections.toMyContracts())
            }

            rightContainer.setOnClickListener {
                findNavController().navigate(MenuContractsFragmentDirections.toChooseAttachments())
            }

            centerContainer.setOnClickListener {
                findNavController().navigate(MenuContractsFragmentDirections.toDownloadAttachments())
            }
        }
    }
}
