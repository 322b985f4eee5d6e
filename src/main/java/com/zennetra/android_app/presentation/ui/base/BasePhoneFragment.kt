/*
 * Provides a phone-entry screen for subclasses: the user picks a country from a searchable
 * dropdown, types a masked number, and Next passes it to the view model's validatePhone for SMS
 * verification. The country list is requested by a 200 ms timer after the view is created and
 * again when a default network becomes available, in both cases only while the picker has no
 * selection. The view model's state, countries, loadState and retryDelay LiveData drive the
 * country field, the Next button and the error display. selectedCountry and selectedIndex are
 * shared by the mask listener, the click handler and the observers, and the network callback is
 * registered in onViewCreated and unregistered in onDestroy.
 */
package com.zennetra.android_app.presentation.ui.base

import adapters2.SearchableDropdown
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.ViewUtils
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import app.ui.binding.TextInputFormBinding
import app.ui.WifiOffDialogManager
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import mask.MaskTextWatcher
import maskmodel.AffinityCalculationStrategy
import app.viewmodel.validation.BasePhoneLoadInfoJob
import app.viewmodel.validation.BasePhoneViewModel
import app.viewmodel.validation.validatePhone
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.VerificationType

abstract class BasePhoneFragment : BaseFragment<TextInputFormBinding>(R.layout.fragment_verifyphone_send) {
    /**
     * Exposed to subclasses through changedSelectionIndex; the retryDelay observer overwrites it
     * with the value it receives just before calling onSelectionChanged.
     */
    var selectedIndex: Int = 0

    /**
     * Built lazily because requireContext() only works once the fragment is attached; items are
     * compared with ==.
     */
    val countryPicker: SearchableDropdown<PhoneCountry> by lazy {
        SearchableDropdown<PhoneCountry>(
            requireContext(),
            { first, second -> first == second }
        ).apply {
            onValueChanged = { this@BasePhoneFragment.selectedIndex = selectedIndex }
        }
    }

    /**
     * Default country shown before any list loads and used by Next when the picker has no
     * selection; its rule requires the +52 prefix followed by exactly 10 digits, and minDigits and
     * maxDigits are both 10.
     */
    private var selectedCountry: PhoneCountry = PhoneCountry(
        141,
        "México",
        "MX",
        "\uD83C\uDDF2\uD83C\uDDFD",
        "^\\+52\\d{10}$",
        "+52",
        10,
        10
    )

    /**
     * Set by Next so that only a retryDelay value arriving after a tap is acted on; the observer
     * clears it again, so one tap triggers onSelectionChanged at most once.
     */
    private var awaitingSelection: Boolean = false

    /**
     * Kept so onDestroy can cancel a first load that is still pending if the fragment goes away
     * within 200 ms.
     */
    private var loadTimer: CountDownTimer? = null

    /** Permite a la subclase cambiar el hint mostrado */
    protected abstract fun getHint(): String

    /** Proporciona el ViewModel correspondiente */
    protected abstract fun getViewModel(): BasePhoneViewModel

    /** Se invoca cuando se recibe el valor esperado del ViewModel */
    protected abstract fun onSelectionChanged()

    /** Devuelve los dígitos del teléfono sin espacios */
    protected fun getDigits(): String = binding.phone.text.toString().replace(" ", "")

    /** The picked country's position, under the name the subclasses read it with. */
    protected val changedSelectionIndex: Int get() = selectedIndex

    /** [getDigits] as a property, under the name the subclasses read it with. */
    @get:JvmName("digitsValue")
    protected val digits: String get() = getDigits()

    /**
     * Applies a country to the form; a number longer than the new maxDigits is cleared and Next
     * disabled, e.g. 12 typed digits against a maxDigits of 10, while a shorter number is kept and
     * not revalidated here.
     */
    fun setCountry(country: PhoneCountry) {
        selectedCountry = country
        val count = country.minDigits
        val count2 = country.maxDigits
        // The country's minDigits and maxDigits go into the binding's messageResId and titleResId
        // variables.
        binding.messageResId = count
        binding.titleResId = count2
        binding.country.setText(country.toString())
        if (getDigits().length > country.maxDigits) {
            binding.phone.setText("")
            ViewUtils.disableButton(binding.next)
        }
    }

    private var connectivityManager: ConnectivityManager? = null
    /**
     * Reloads the country list when a default network comes up; it switches to the UI thread
     * before touching the fragment and checks isAdded because the callback can fire after the
     * fragment is detached.
     */
    private var networkCallback: NetworkCallback? = object : NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            activity?.runOnUiThread {
                if (isAdded && !countryPicker.hasSelection()) {
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch(block = BasePhoneLoadInfoJob(viewModel, null))
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    /**
     * Returns whether a network is available; when it is not, shows the Wi-Fi-off dialog and
     * returns false so the caller sends nothing.
     */
    private fun ensureConnected(): Boolean {
        return if (AndroidUiUtils.isNetworkAvailable(requireActivity())) {
            true
        } else {
            WifiOffDialogManager.show(childFragmentManager, false)
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadTimer?.cancel()
        // Unregistering can throw, so errors are only printed; the field is set to null only after
        // a successful unregister.
        networkCallback?.let {
            try {
                connectivityManager?.unregisterNetworkCallback(it)
                networkCallback = null
            } catch (e: Exception) {
                print("error: ${e.message}")
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A 200 ms timer whose ticks do nothing; on finish it requests the countries if a network
        // is available and no country is selected yet.
        loadTimer = object : CountDownTimer(
            200,
            10
        ) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                if (ensureConnected() && !countryPicker.hasSelection()) {
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch(block = BasePhoneLoadInfoJob(viewModel, null))
                }
            }

        }.start()
        // The callback is registered on the default network; a failure is printed and leaves the
        // timer as the only initial load.
        connectivityManager = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?
        networkCallback?.let {
            try {
                connectivityManager?.registerDefaultNetworkCallback(it)
            } catch (e: Exception) {
                print("error: ${e.message}")
            }
        }
    }

    /**
     * Runs from BaseFragment.onCreateView right after inflation, so it comes before onViewCreated
     * starts the load timer.
     */
    override fun setupViews() {
        binding.hint = getHint()
        setCountry(selectedCountry)

        getViewModel().state.observe(
            viewLifecycleOwner,
            {
                // The country field stays locked while the view model reports Loading.
                if (it is UiState.Loading) {
                    binding.country.isEnabled = false
                } else {
                    binding.country.isEnabled = true
                }
            }
        )

        // Each new list rebinds the dropdown to the country field and tries to select the current
        // country again, so an equal entry in the new list becomes the selection.
        getViewModel().countries.observe(
            viewLifecycleOwner,
            { countryList ->
                countryPicker.bindView(binding.country)
                countryPicker.setItems(countryList)
                countryPicker.findAndSelect(selectedCountry)
            }
        )

        binding.phone.apply {
            MaskTextWatcher(
                AffinityCalculationStrategy.WHOLE_STRING,
                this,
                object : MaskTextWatcher.ValueListener {
                    override fun onValueChanged(
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // The number is valid only when its digit count without spaces lies within
                        // minDigits to maxDigits and lada plus digits matches the country's regex;
                        // with the default country, 5512345678 gives +525512345678, which passes,
                        // while 9 digits fails both checks.
                        val regexStr: String = selectedCountry.regex
                        val pattern = Pattern.compile(regexStr)
                        val digits = getDigits()
                        val userNumber = selectedCountry.lada + digits
                        if (binding.phone.text.toString().replace(
                                " ",
                                ""
                            ).length >= selectedCountry.minDigits &&
                            binding.phone.text.toString().replace(
                                " ",
                                ""
                            ).length <= selectedCountry.maxDigits &&
                            pattern.matcher(userNumber).matches()
                        ) {
                            ViewUtils.clearError(binding.inputLayoutPhone)
                            binding.error.visibility = View.INVISIBLE
                            ViewUtils.enableButton(binding.next)
                        } else {
                            // A single-space error text gives the input layout its error state and
                            // icon, while the readable message goes into binding.error.
                            ViewUtils.showErrorWithIcon(
                                binding.inputLayoutPhone,
                                " "
                            )
                            binding.error.text = getString(
                                R.string.invalid_phone_with_digits
                            )
                            ViewUtils.show(binding.error)
                            ViewUtils.disableButton(binding.next)
                        }
                    }
                }
            ).also {
                // Registered both as text watcher and as focus listener, so the mask is applied
                // while typing and when focus changes.
                addTextChangedListener(it)
                onFocusChangeListener = it
            }
        }

        // PreconditionsError shows its message inline and in an accept dialog; Idle and Loading
        // disable Next; Error and Empty enable it again so the user can retry.
        getViewModel().loadState.observe(
            viewLifecycleOwner,
            { uiState ->
                when (uiState) {
                    is UiState.PreconditionsError -> {
                        ViewUtils.enableView(binding.next)
                        binding.error.text = uiState.message
                        binding.error.visibility = View.VISIBLE
                        showAcceptDialog(
                            title = uiState.message,
                            alertType = SimpleAlertDialog.AlertType.ERROR
                        )
                    }
                    is UiState.Idle -> {
                        ViewUtils.disableView(binding.next, false)
                        binding.error.visibility = View.GONE
                    }
                    is UiState.Loading -> {
                        ViewUtils.disableView(binding.next, false)
                    }
                    is UiState.Error -> {
                        ViewUtils.enableView(binding.next)
                        showBottomSheetWithButtons(
                            message = uiState.message,
                            isCancelable = true,
                            buttonTextRes = 2132017263,
                            onButtonClick = {}
                        )
                    }
                    is UiState.Empty -> {
                        ViewUtils.enableView(binding.next)
                    }
                    else -> Unit
                }
            }
        )

        // Next asks for the code by SMS for the typed number; retryDelay then brings the request's id.
        binding.next.setOnClickListener {
            awaitingSelection = true
            val viewModel = getViewModel()
            // The dropdown's selection wins over selectedCountry, which only changes through
            // setCountry.
            if (ensureConnected()) viewModel.viewModelScope.launch {
                viewModel.validatePhone(Outcome.Success(getDigits()), countryPicker.selected ?: selectedCountry, VerificationType.SMS)
            }
        }

        getViewModel().retryDelay.observe(
            viewLifecycleOwner,
            {
                if (awaitingSelection) {
                    awaitingSelection = false
                    selectedIndex = it
                    onSelectionChanged()
                }
            }
        )

        // Next starts disabled until the mask listener sees a valid number.
        ViewUtils.disableButton(binding.next)
    }
}
