/*
 * Shows a dynamic screen in a full-screen bottom sheet. The screen comes either from JSON that
 * newInstance puts in the arguments or, when there are no arguments, from the view model. In that
 * case onViewCreated loads it from the repository into screenLiveData, and the observer in
 * onCreateView binds it or dismisses on null. Every button goes through runThenDismiss, which
 * marks the screen shown (repository mode only), runs preDismissAction and then the button's
 * action, and dismisses unless the action cleared autoDismiss.
 */
package com.zennetra.android_app.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import app.ui.binding.ScreenBinding
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import app.exchange.DynamicScreenViewModel
import app.exchange.getDynamicScreenUseCase
import app.exchange.markDynamicScreenShownUseCase
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

class DynamicScreenFragment : FullscreenBottomSheetDialog() {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A null screen leaves the arguments unset, which makes the fragment load its screen from
         * the repository. Otherwise the screen is serialized under the dynamic key.
         */
        fun newInstance(screen: DynamicScreen?) =
            DynamicScreenFragment().apply {
                if (screen != null) {
                    val bundle = Bundle()
                    bundle.putString(
                        "dynamic",
                        Json.encodeToString(DynamicScreen.serializer(), screen)
                    )
                    arguments = bundle
                }
            }
    }

    private val viewModel: DynamicScreenViewModel by viewModel()

    private var isDynamic = false
    /**
     * Read after each button action runs. An action that sets it to false keeps the sheet open,
     * and this fragment never sets it back to true.
     */
    var autoDismiss = true
    /**
     * Runs before every button action.
     */
    var preDismissAction: (() -> Unit)? = null
    /**
     * Run by ScreenActionHandler for any action it does not recognize.
     */
    var fallbackAction: (() -> Unit)? = null

    /** [fallbackAction], under the name the login screen sets it with. */
    var actionListener: (() -> Unit)?
        get() = fallbackAction
        set(value) {
            fallbackAction = value
        }

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment starts. ScreenActionHandler launches the trading registration through
     * it. RESULT_OK closes the sheet; any other result leaves it open.
     */
    val tradingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the presence of the key decides the mode. No arguments at all means repository
        // mode.
        isDynamic = arguments?.containsKey("dynamic") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ScreenBinding.inflate(inflater, container, false)

        if (isDynamic) {
            val arguments = requireArguments()
            binding.screen = Json.decodeFromString(
                DynamicScreen.serializer(), arguments.getString("dynamic", "")
            )
        } else {
            // Observed with the view's lifecycle, so a recreated view does not add a second live
            // observer. A null screen closes the sheet.
            viewModel.screenLiveData.observe(viewLifecycleOwner) { screen ->
                if (screen != null) {
                    binding.screen = screen
                } else {
                    dismiss()
                }
            }
        }

        binding.iconView.setOnClickListener {
            runThenDismiss(
                NoOpActionOne(
                    this
                )
            )
        }
        binding.secondaryButton.setOnClickListener {
            runThenDismiss(
                NoOpActionTwo(
                    this
                )
            )
        }
        binding.actionButton.setOnClickListener { runThenDismiss(ScreenActionHandler(binding, this)) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isDynamic) {
            // Only a Success outcome publishes the screen. Any other outcome leaves screenLiveData
            // untouched, so this call sends nothing to the observer.
            val outcome = viewModel.getDynamicScreenUseCase.repository.getDynamicScreen()
            if (outcome is Outcome.Success) {
                (viewModel.screenLiveData as MutableLiveData<DynamicScreen?>).value = outcome.data
            }
        }
    }

    /**
     * The order matters. The screen is marked shown before anything runs, and autoDismiss is read
     * only after action(), so the action can keep the sheet open. For example, the verify identity
     * action sets autoDismiss to false, so the sheet stays.
     */
    fun runThenDismiss(action: () -> Unit) {
        if (!isDynamic) {
            viewModel.markDynamicScreenShownUseCase.repository.markDynamicScreenShown()
        }
        preDismissAction?.also { it() }
        action()
        if (autoDismiss) {
            dismiss()
        }
    }
    /**
     * The screen's action button as the shared click listener runs it: the same action as the
     * button's own listener, read from the binding of the shown view.
     */
    class ButtonAction(private val fragment: DynamicScreenFragment) : () -> Unit {
        override fun invoke() {
            // Does nothing if the view carries no ScreenBinding. requireView throws if the
            // fragment has no view.
            val binding = androidx.databinding.DataBindingUtil.findBinding<ScreenBinding>(fragment.requireView()) ?: return
            ScreenActionHandler(binding, fragment).invoke()
        }
    }
}
