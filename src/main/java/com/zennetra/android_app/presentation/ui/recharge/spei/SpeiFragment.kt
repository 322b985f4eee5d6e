/*
 * Shows the SPEI top-up details. onViewCreated copies the current values of the use-case flows
 * into the view model's observable holders, and setupViews binds those holders to the layout's
 * provider, title and subtitle. The account number is shown through a mask, and tapping the logo
 * copies the masked text.
 */
package com.zennetra.android_app.presentation.ui.recharge.spei

import android.os.Bundle
import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.WalletProviderBinding
import format.applyNumericMask
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.SpeiViewModel
import java.util.HashMap

class SpeiFragment : BaseFragment<WalletProviderBinding>(R.layout.fragment_wallet_topup_spei) {
    private val viewModel: SpeiViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Seed the observed values from the current state
        viewModel.clabe.value = viewModel.accountUseCase.repository.clabeFlow().value
        viewModel.title.value = viewModel.entityUseCase.titleFlow().value
        viewModel.provider.value = viewModel.walletUseCase.providerFlow().value
    }

    override fun setupViews() {
        viewModel.provider.observe(viewLifecycleOwner) {
            binding.provider = it
        }
        viewModel.clabe.observe(viewLifecycleOwner) { clabe ->
            val formatted = clabe.applyNumericMask(format = "XXXXXX XXXXXX XXXXXX")
            binding.subtitle = formatted
            // The listener is replaced on each emission, so the copied text matches the number
            // currently displayed.
            binding.logoView.setOnClickListener { copyToClipboard(formatted) }
        }
        viewModel.title.observe(viewLifecycleOwner) {
            binding.title = it
        }
        // A recarga event tagged SPEI is logged each time the views are set up.
        val params = HashMap<String, Any>()
        params["recarga"] = "SPEI"
        analytics.logEvent("recarga", params)
    }
}
