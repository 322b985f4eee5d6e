/*
 * Bottom-sheet user menu that shows profile and account data from UserMenuViewModel and sends
 * option taps to other screens. initViews reads a few one-time flags from the repository and
 * wallet use case. It then observes LiveData streams that fill binding fields, mask the account
 * number, react to load and info states, and lock options during onboarding. The fragment is its
 * own click listener through the binding. It stays registered on the default EventBus from
 * onCreate to onDestroy, so document events can trigger a profile reload, as onViewCreated and
 * onResume also do.
 */
package com.zennetra.android_app.presentation.ui.inside.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.exchange.UserMenuViewModel
import app.finance.DocumentRequest
import app.finance.DocumentType2
import app.finance.PositionHolder
import app.ui.binding.WalletProviderSelectorBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationActivity
import com.zennetra.android_app.presentation.ui.inside.contrat.DownloadAttachementActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.profile.ProfileActivity
import com.zennetra.android_app.presentation.ui.trading.NotificationsActivity
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity
import com.zennetra.android_app.presentation.ui.webull.StatementsActivity
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ViewUtils
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.openUrl
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.showAcceptDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserMenuFragment : BaseBottomSheetDialogFragment<WalletProviderSelectorBinding>(R.layout.fragment_user_menu_options), View.OnClickListener {


    private val viewModel: UserMenuViewModel by viewModel()

    @Suppress("DEPRECATION")
    override fun onClick(v: View?) {
        // Dispatches on the tapped view's id, and a null view gives a null id that falls to the
        // else branch. Each navigation branch builds an explicit Intent and applies
        // NoOpIntentSetup before starting it.
        when (v?.id) {
            R.id.account_layout -> startActivity(Intent(requireContext(), AccountMenuActivity::class.java).apply(NoOpIntentSetup))
            R.id.wallet_layout -> startActivity(Intent(requireContext(), ProfileActivity::class.java).apply(NoOpIntentSetup))
            R.id.trading_layout -> startActivity(Intent(requireContext(), NotificationsActivity::class.java).apply(NoOpIntentSetup))
            R.id.settings_layout -> startActivity(Intent(requireContext(), ConfigurationActivity::class.java).apply(NoOpIntentSetup))
            R.id.contracts_layout -> startActivity(Intent(requireContext(), DownloadAttachementActivity::class.java).apply(NoOpIntentSetup))
            R.id.statements_layout ->  startActivity(Intent(requireContext(), StatementsActivity::class.java).apply(NoOpIntentSetup))
            R.id.faq_layout ->  openUrl("https://advisor.app.example/faq")
            R.id.private_chat_layout -> startActivity(Intent(requireContext(), PublicChatActivity::class.java).apply(NoOpIntentSetup))
            R.id.logout_layout -> viewModel.logout()
            else -> context?.let { Toast.makeText(it, "TODO NEXT", Toast.LENGTH_SHORT).show() }
        }
    }


    override fun initViews() {
        // True only when the credential state's current value exists and its first component is
        // true, so a null value gives false. It is read once here, and later changes to that state
        // are not reflected.
        binding.savedCredential = viewModel.repository.credentialState().value?.first == true

        // Marks company-user accounts by comparing the flow type id.
        binding.isSelected = viewModel.walletUseCase.flowTypeId() == FlowTypeAccount.COMPANY_USER.id

        viewModel.baseCurrencyLive.observe(viewLifecycleOwner) {walletCode ->
            binding.walletCode = walletCode
        }

        viewModel.profileNameLive.observe(viewLifecycleOwner) {walletProfileName ->
            binding.walletLogoUrl = walletProfileName
        }

        viewModel.walletProviderLive.observe(viewLifecycleOwner) {walletProvider ->
            binding.walletProvider = walletProvider
        }

        // A null phone leaves the previous walletName in place. Otherwise every '#' becomes '$'
        // before display.
        viewModel.phoneLive.observe(viewLifecycleOwner) {phone ->
            phone?.let { binding.walletName = it.replace("#", "$") }
        }

        // Only 18-character account numbers are masked, to a star plus their last four characters:
        // an 18-character value ending in 7788 shows as *7788. Null or any other length shows five
        // stars.
        viewModel.accountLive.observe(viewLifecycleOwner) {accountNumber ->
            val formattedAccount = if (accountNumber?.length == 18) {
                "*" + accountNumber.substring(14, 18)
            } else "*****"
            binding.accountNumber.text = formattedAccount
        }

        // Loading calls resetFragment. Error dismisses the dialog, then shows an accept dialog
        // with the state's message. Empty only dismisses, and Success or any other state changes
        // nothing.
        viewModel.loadState.observe(viewLifecycleOwner) {loadState ->
            when (loadState){
                is UiState2.Loading -> {
                    resetFragment()
                }
                is UiState2.Success -> {
                }
                is UiState2.Error -> {
                    dismissFragmentDialog()
                    showAcceptDialog(content = loadState.message)

                }
               is UiState2.Empty -> {
                   dismissFragmentDialog()
                }
                else -> {}
            }
        }

        // Unlike loadState, both Error and Empty here dismiss the dialog and then start
        // LoginActivity with false, so either outcome leads to the login screen.
        viewModel.infoLive.observe(viewLifecycleOwner) {loadState ->
            when (loadState){
                is UiState2.Loading -> {
                    resetFragment()
                }
                is UiState2.Success -> {
                }
                is UiState2.Error -> {
                    dismissFragmentDialog()
                    LoginActivity.Launcher.start(requireContext(), false)
                }
                is UiState2.Empty -> {
                     dismissFragmentDialog()
                    LoginActivity.Launcher.start(requireContext(), false)

                }
                else -> {}
            }
        }

        // Every step value is posted again as a PositionHolder on the default EventBus. For any
        // step other than the deposit step, the notifications, account and terms views are
        // disabled, and notifications and the fourth option layout are dimmed to 32% opacity.
        viewModel.stepLive.observe(viewLifecycleOwner) { nextStep ->
            EventBus.getDefault().post(PositionHolder(nextStep))
            if (nextStep != OnBoardingStatusSyleno.DepositStep.status){
                ViewUtils.disableView(binding.notifications, true)
                ViewUtils.disableView(binding.account, true)
                ViewUtils.disableView(binding.terms, true)
                binding.notifications.alpha = 0.32f
                binding.fourthOptionLayout.alpha = 0.32f
            }
        }


        // Hide the footer for DriveWealth and company user accounts
        val flowTypeId = viewModel.walletUseCase.flowTypeId()
        val isDriveWealth = flowTypeId == FlowTypeAccount.DRIVEWEALTH.id ||
                flowTypeId == FlowTypeAccount.COMPANY_USER.id
        // Visibility is set both ways, so the layout's default never decides it.
        binding.footerLayout.visibility = if (isDriveWealth) View.GONE else View.VISIBLE

        // Runs after the footer check, so for company users the footer stays hidden. Notifications
        // are also disabled and dimmed here, whatever the onboarding step.
        if (viewModel.walletUseCase.flowTypeId() == FlowTypeAccount.COMPANY_USER.id) {
            binding.footerLayout.visibility = View.GONE
            ViewUtils.disableView(binding.notifications, true)
            binding.notifications.alpha = 0.32f
        }

        // Hands this fragment to the layout as its click listener, which is how onClick above
        // receives taps.
        binding.clickListener = this
    }

    override fun onResume() {
        super.onResume()
        // Reloads profile state each time the sheet returns to the foreground, in addition to the
        // load in onViewCreated.
        viewModel.loadProfileState()
    }

    /**
     * EventBus calls this for posted DocumentRequest events while the fragment is registered, and
     * the method must stay public for the subscriber lookup. Only profile-picture and FLINKERTAG
     * documents trigger a reload.
     */
    @Subscribe
    fun onUserInfoUpdated(event: DocumentRequest) {
       // Document type
        if (event.documentType == DocumentType2.PROFILE_PIC || event.documentType == DocumentType2.FLINKERTAG) {
            viewModel.loadProfileState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy, so events arrive for the fragment's whole
        // lifetime, across view recreation. Registering the same instance twice makes EventBus
        // throw.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loads profile state on each view creation, before the entity data load.
        viewModel.loadProfileState()
        // Carga los datos al abrir el fragmento
        viewModel.loadEntityData()
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }

}
