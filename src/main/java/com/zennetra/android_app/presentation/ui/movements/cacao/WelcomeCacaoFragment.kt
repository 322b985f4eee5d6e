/*
 * Shows a cacao welcome screen whose texts, icon, animation and visible included layout depend on
 * the current onboarding step and on whether the user has signed. setupViews reads both values
 * from repositories, wires the buttons and registers for EventBus. Each PositionHolder event then
 * updates the step, re-reads the signed flag and redraws, and the deposit step also navigates to
 * the deposit screen. Registration is undone when the view or the fragment is destroyed.
 */
package com.zennetra.android_app.presentation.ui.movements.cacao

import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.AdiStep
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.AssignContractCBStep
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.CbRejected
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.ContractSignedSylenoStep
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.DepositStep
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.SignatureAdiStep
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.SignatureCBStep
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.toOutcomeDefault
import app.ui.binding.LottieButtonBinding as FragmentWelcomeCacaoBinding
import app.finance.PositionHolder
import app.exchange.BalanceViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeCacaoFragment : BaseFragment<FragmentWelcomeCacaoBinding>(R.layout.fragment_welcome_cacao) {

    private val viewModel: BalanceViewModel by viewModel()

    /**
     * These hold the last values passed to updateUi; setupViews and each step event overwrite
     * them.
     */
    internal var signed: Boolean = false
    internal var currentStep: Int = 0

    /**
     * Pairs with the registration in setupViews, which runs again when the view is recreated.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Also drops the subscription when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onStepStatus(event: PositionHolder) {
        currentStep = event.position

        // The signed flag is read again on every event rather than reused, so any change since
        // setupViews is picked up; null counts as not signed.
        signed = viewModel.settingsRepository.dataSource.signedStatus().value ?: false
        updateUi(currentStep, signed)

        // At the deposit step the screen is redrawn first, then the fragment leaves for the
        // deposit screen.
        if (currentStep == DepositStep.status) {
            viewModel.flowRepository.dataSource.depositStatus().toOutcomeDefault()
            findNavController().navigate(R.id.action_welcome_cacao_to_deposit, null, null)
        }
    }

    override fun setupViews() {
        // The step is the second element of the onboarding status pair; with no value it falls
        // back to 0.
        currentStep = viewModel.userRepository.onboardingStatus().value?.second ?: 0
        signed = viewModel.settingsRepository.dataSource.signedStatus().value ?: false
        updateUi(currentStep, signed)

        // The header button closes the whole activity, not only this fragment.
        binding.includedHeaderLayout.actionButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.includedCardLayout.actionButton.setOnClickListener {
            findNavController().navigate(R.id.cacao_card_management)
        }
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.cacao_onboarding)
        }

        // EventBus throws when a subscriber registers twice; this guards against setupViews running
        // again while this fragment is still registered.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) { }
    }

    fun updateUi(currentStep: Int, isSigned: Boolean) {
         // Each call first resets the three putData flags, and only the later signed steps below
         // change them.
         binding.putData(true)
         binding.includedCardLayout.putData(false)
         binding.includedHeaderLayout.putData(false)

        // Unsigned users see the onboarding content; only the Adi step gets the first title and
        // button text, and every other step gets the second pair.
        if (!isSigned) {
            binding.iconImage.setImageResource(android.R.color.transparent)
            binding.subtitleText.text = getString(R.string.cacao_balance_onboarding_subtitle)
            val title = if(currentStep == AdiStep.status) {
                getString(R.string.txt_msj_welcome_cacao_info)
            } else {
                getString(R.string.txt_msj_welcome_cacaod_info)
            }
            binding.titleText.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.actionButton.text = if(currentStep == AdiStep.status) {
                getString(R.string.txt_msj_welcome_cacao_btn)
            } else {
                getString(R.string.txt_msj_welcome_cacaod_btn)
            }
            // Posting defers the animation swap to a later run on the UI thread; pausing first
            // stops the old animation before the new one is set.
            binding.animationView.post() {
                binding.animationView.pauseAnimation()
                binding.animationView.setAnimation(
                    R.raw.cacao_onboarding_animation,
                )
                binding.animationView.playAnimation()
            }
        } else {
            // For signed users, SignatureAdiStep, for example, shows the contract prompt, while
            // SignatureCBStep, AssignContractCBStep and DepositStep hide the main content and show
            // the card layout.
            when (currentStep) {
                AdiStep.status -> {
                    binding.iconImage.setImageResource(R.drawable.ic_face_camera)
                    binding.subtitleText.text = getString(R.string.cacao_sign_pending_subtitle)
                    binding.titleText.text = getString(R.string.cacao_sign_pending_title)
                    binding.actionButton.text = getString(R.string.cacao_benefits_action_finish)
                    binding.animationView.post() {
                        binding.animationView.pauseAnimation()
                        binding.animationView.setAnimation(
                            R.raw.cacao_adi,
                        )
                        binding.animationView.playAnimation()
                    }
                }
                SignatureAdiStep.status, ContractSignedSylenoStep.status -> {
                    binding.iconImage.setImageResource(R.drawable.ic_contract)
                    binding.subtitleText.text = getString(R.string.cacao_sign_adi_contract_subtitle)
                    binding.titleText.text = getString(R.string.cacao_sign_adi_contract_title)
                    binding.actionButton.text = getString(R.string.cacao_sign_contract_button)
                    binding.animationView.post() {
                        binding.animationView.pauseAnimation()
                        binding.animationView.setAnimation(
                            R.raw.incode_transition,
                        )
                        binding.animationView.playAnimation()
                    }
                }
                // Rejected and unmatched steps end the same way: main content off, header layout
                // on.
                CbRejected.status -> {
                    binding.putData(false)
                    binding.includedHeaderLayout.putData(true)
                }
                SignatureCBStep.status, AssignContractCBStep.status, DepositStep.status -> {
                    binding.putData(false)
                    binding.includedCardLayout.putData(true)
                }
                else -> {
                    binding.putData(false)
                    binding.includedHeaderLayout.putData(true)
                }
            }
        }
    }
}
