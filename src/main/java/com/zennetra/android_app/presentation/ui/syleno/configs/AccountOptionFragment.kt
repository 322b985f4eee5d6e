/*
 * Builds the account settings menu, whose buttons lead to withdrawal account setup, beneficiaries,
 * deposits, tax information and a trust contact screen. AccountOptionViewModel supplies the
 * withdrawal account and contract status through LiveData. The withdrawal button reads that status
 * at click time, while the flow type and onboarding step set binding flags and the beneficiary
 * row's visibility. The host must be AccountMenuActivity, because the fragment reaches into its
 * binding and its beneficiaries list directly.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity
import com.zennetra.android_app.presentation.ui.webull.MiraTorActivity
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showSimpleBottomSheet
import databinding.LinearRowsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import movement.detail.AccountStatus2 as AccountStatus
import app.presentation.account.AccountBeneficiariesViewModel
import app.presentation.account.AccountOptionViewModel

class AccountOptionFragment : BaseFragment<LinearRowsBinding>(R.layout.linear_rows) {

    private val menuViewModel: AccountBeneficiariesViewModel by viewModel()
    private val accountViewModel: AccountOptionViewModel by viewModel()

    /**
     * Holds the latest value emitted by withdrawalAccountLiveData, and stays null until the first
     * emission.
     */
    var withdrawalAccount: WithdrawalAccount? = null
    /**
     * Stays null until contractStatusLiveData emits, and the withdrawal click handler treats null
     * as status not yet known.
     */
    private var contractStatus: ContractStatus? = null

    /**
     * Resets the host header text each time the fragment comes back to the foreground, so a screen
     * that changed the header does not leave its own text behind.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AccountMenuActivity).binding.setUrl(
            getString(R.string.settings_title))
    }

    override fun setupViews() {
        setHasOptionsMenu(true)

        binding.btnGetMoney.setDebouncedClickListener {
            // Maps clabeStatus to an action. ACTIVE navigates with arguments (true, false).
            // NOT_CONFIGURATED navigates with (false, false). REJECTED shows a sheet whose action
            // navigates with (false, false). PENDING_VALIDATION only shows a message. Any other id
            // does nothing.
            val status = contractStatus?.clabeStatus
            if (status == null) {
                showSimpleBottomSheet(null, R.string.check_status_message,
                    canDismiss = true, {}, false)
            } else if (status == AccountStatus.PENDING_VALIDATION.id) {
                showSimpleBottomSheet(null, R.string.pending_request_message,
                    canDismiss = true, {}, false)
            } else if (status == AccountStatus.REJECTED.id) {
                showSimpleBottomSheet(null, R.string.negative_request_message,
                    canDismiss = true, {
                        findNavController().navigate(AccountOptionFragmentDirections
                            .actionNewAccountFragmentToConfigureClabeNavGraph(false, false))
                    }, false)
            } else if (status == AccountStatus.ACTIVE.id) {
                findNavController().navigate(AccountOptionFragmentDirections
                    .actionNewAccountFragmentToConfigureClabeNavGraph(true, false))
            } else if (status == AccountStatus.NOT_CONFIGURATED.id) {
                findNavController().navigate(AccountOptionFragmentDirections
                    .actionNewAccountFragmentToConfigureClabeNavGraph(false, false))
            }
        }

        binding.btnBeneficiary.setDebouncedClickListener {
            menuViewModel
            (requireActivity() as AccountMenuActivity).beneficiaries.clear()
            findNavController().navigate(R.id.action_newAccountFragment_to_beneficiariesIntroFragment)
        }

        binding.btnDepositMoney.setDebouncedClickListener {
            val intent = Intent(requireContext(), DepositMoneyActivity::class.java)
            intent.apply {}
            startActivity(intent)
        }

        binding.btnFiscalInfo.setDebouncedClickListener {
            val intent = Intent(requireContext(), TaxInformationActivity::class.java)
            intent.apply {}
            startActivity(intent)
        }

        binding.btnTrustContact.setDebouncedClickListener {
            val intent = Intent(requireContext(), MiraTorActivity::class.java)
            intent.apply {}
            startActivity(intent)
        }

        // Reads the LiveData value once, at setup. If it is still null, flag2 becomes true and
        // flag false, and neither is updated later.
        val flowType = accountViewModel.outputLiveData.value
        binding.flag2 = flowType != FlowTypeAccount.DRIVEWEALTH.id && flowType !=
                FlowTypeAccount.COMPANY_USER.id

        binding.flag = accountViewModel.outputLiveData.value == FlowTypeAccount.COMPANY_USER.id

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are attached again on the next setupViews.
        accountViewModel.withdrawalAccountLiveData.observe(viewLifecycleOwner) {
            withdrawalAccount = it
        }

        accountViewModel.contractStatusLiveData.observe(viewLifecycleOwner) {
            contractStatus = it
        }

        // Deposit case
        val step = accountViewModel.contractRepository.onBoardingStatus().value
        // The second element of the onboarding pair is the status id. A missing pair counts as 0,
        // which hides the beneficiary row unless DepositStep's status is also 0.
        val statusId = step?.second ?: 0
        if (statusId != OnBoardingStatusSyleno.DepositStep.status) {
            binding.btnBeneficiary.visibility = View.GONE
        } else {
            binding.btnBeneficiary.visibility = View.VISIBLE
        }
        // Runs after the observers above are attached, so any value it posts to those LiveData
        // reaches them.
        accountViewModel.validateContract()
    }
}
