/*
 * Runs a screen where the user enters tax data: an RFC, a tax regime and, when the checkbox is
 * set, a foreign tax country and tax ID. The layout is bound to the view model. Taps and text
 * edits call view model methods, and the results come back through LiveData observers. Those
 * observers route to setIdentityState, validateRfc, verificationRfcStatus and stepper. The country
 * and regime fields are disabled while their list is loading and re-enabled when a success or
 * failure state arrives. Submitting shows a loading dialog, and the outcome sends the user to
 * InsideActivity.
 */
package com.zennetra.android_app.presentation.ui.identity.rfc

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet.AdiListBottomSheet
import app.identity2.IdentityFormViewModel
import app.identity2.FormResult as IdentityViewState
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.clearError
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showErrorWithIcon
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions
import app.ui.binding.CheckBoxFormBinding
import events.IdScanMapper
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.taxinfo.RfcCountrySelectedHandler
import app.ui.taxinfo.RfcValidationObserver
import app.ui.taxinfo.TaxIdCountrySelectedHandler

class TaxInformationActivity : BaseSessionActivity<CheckBoxFormBinding> (R.layout.activity_rfc) {

    /**
     * Koin resolves this lazily on first access. The same instance is handed to the binding, so
     * the layout and this class read the same LiveData, including nameText and titleText used on
     * submit.
     */
    val viewModel by viewModel<IdentityFormViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar("", true, false)
        // initView runs before the observers so the binding has a lifecycle owner and view state
        // before any LiveData emits.
        initView()
        initObservers()
        initObservable()
    }

    private fun initView() {
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // their values change.
        binding.lifecycleOwner = this
        binding.setViewState(viewModel)
    }

    private fun initObservers() {
        // These three sources all emit FormResult values, and setIdentityState handles each one by
        // its subtype, whichever source sent it.
        observeLiveData(viewModel.navigationLiveData, ::setIdentityState)
        observeLiveData(viewModel.errorLiveData, ::setIdentityState)
        observeLiveData(viewModel.messageLiveData, ::setIdentityState)
        observeLiveData(viewModel.isRfcValid, ::validateRfc)
        observeLiveData(viewModel.outcomeLiveData, ::stepper)
        observeLiveData(viewModel.isNameValid, ::verificationRfcStatus)
    }

    private fun initObservable(){
        with(binding) {
            country.setDebouncedClickListener {
                // The field stays disabled until OnSuccessCountries or OnFailCountries re-enables
                // it, so repeated taps cannot start overlapping loads. If neither state arrives,
                // it stays disabled.
                country.isEnabled = false
                viewModel.loadTaxCountries()
            }

            regime.setDebouncedClickListener {
                // The same disable-until-result rule applies here, with OnSuccessRegimes and
                // OnFailRegimes re-enabling the field.
                regime.isEnabled = false
                viewModel.loadTaxRegimes()
            }

            with(rfc) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // no implementation
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no op
                    }

                    // Each edit clears any earlier error first. Only non-company users send text
                    // for checking, and the verdict returns through isRfcValid into validateRfc.
                    override fun afterTextChanged(editable: Editable?) {
                        inputLayoutRfc.clearError()
                        if (!viewModel.isCompanyUser()) viewModel.onRfcTextChanged("$editable")
                    }
                })
            }

            next.setDebouncedClickListener {
                // The dialog opened here is closed by stepper or by the setIdentityState branches
                // that call dismissDialog.
                showDialogFragment(getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_process_id_loading_title))
                // The checkbox state goes into the submission as the flag that follows the second
                // input's text.
                val isChecked = checkBox.isChecked

                viewModel.submitCompanyData(
                    "${rfc.text}",
                    "${viewModel.nameText.value}",
                    "${viewModel.titleText.value}",
                    "${secondInput.text}",
                    isChecked,
                )
            }

        }
    }

    /**
     * Every state other than Loading counts as finished. For any such state it posts an
     * IdScanMapper event, opens InsideActivity and finishes this screen.
     */
    private fun stepper (proceed: ProcessStep) {
        if (proceed is ProcessStep.Loading ) {
            showDialogFragment(null)
        } else {
            EventBus.getDefault().post(IdScanMapper())
            dismissDialog()
            val intent = Intent(this, InsideActivity::class.java).apply {
                // With CLEAR_TOP, if InsideActivity is already in the task, the activities above
                // it are removed rather than a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        }
    }

    private fun validateRfc(pass: Boolean) {
        // The error shows only when all three conditions hold. For example, a false verdict on an
        // empty field clears the error instead, so no warning appears before the user types.
        // Company users never see this error.
        if (!pass && binding.rfc.text.length > 0 && !viewModel.isCompanyUser()) {
            binding.inputLayoutRfc.showErrorWithIcon(getString(R.string.txt_label_rfc_not_valid))
        } else {
            binding.inputLayoutRfc.clearError()
        }
    }

    /**
     * A true value loads stored tax data and locks the RFC, regime, checkbox, country and second
     * input. A false value changes nothing.
     */
    private fun verificationRfcStatus(proceed: Boolean){
        if (proceed) {
            viewModel.loadTaxInformation()
            binding.title.hide()
            binding.rfc.isEnabled = false
            binding.regime.isEnabled = false
            binding.checkBox.isEnabled = false
            binding.country.isEnabled = false
            binding.secondInput.isEnabled = false

            with(binding) {
                next.disableView(false)
            }
        }
    }


    private fun setIdentityState(state: IdentityViewState) {
        when (state) {
            is IdentityViewState.OnSuccessReset -> {
                // The same event name is logged with "Agregado" here and "Omitido" in the
                // OnFailTaxInformation branch.
                val map = hashMapOf("rfc_agregado" to "Agregado")
                component.logEvent("rfc_agregado", map)
                dismissDialog()
                showSimpleBottomSheetWithOptions(
                    body = getString(R.string.resources_welcomePoint),
                    useNotificationLayout = true,
                    buttonTextRes = R.string.lbl_ok,
                    callback = RfcValidationObserver(this@TaxInformationActivity)
                )
            }

            is IdentityViewState.OnFailTaxInformation -> {
                val map = hashMapOf("rfc_agregado" to "Omitido")
                component.logEvent("rfc_agregado", map)
                dismissDialog()
                showSimpleBottomSheetWithOptions(
                    body = state.message,
                    useNotificationLayout = true,
                    buttonTextRes = R.string.lbl_ok,
                )
            }

            is IdentityViewState.OnSuccessRegimes -> {
                // The field is re-enabled before the null check, so it becomes usable again even
                // when no list is shown.
                binding.regime.isEnabled = true
                val result = state.result.data
                if (result != null) {
                    val taxList = AdiListBottomSheet.Factory.newInstance(
                        recyclerId = R.id.countryList,
                        title = getString(R.string.txt_label_tax_regime),
                        result
                    ).apply {
                        // The regime list uses RfcCountrySelectedHandler, while the country list
                        // below uses TaxIdCountrySelectedHandler. Both lists go through the same
                        // onCountrySelected property.
                        onCountrySelected = RfcCountrySelectedHandler(this@TaxInformationActivity)
                    }
                    // Both lists are shown under the same fragment tag.
                    taxList.show(supportFragmentManager, "AdiListBottomSheet")
                }
            }

            is IdentityViewState.OnFailRegimes -> {
                binding.regime.isEnabled = true
                showSimpleBottomSheetWithOptions(
                    body = state.message,
                    useNotificationLayout = true,
                    buttonTextRes = R.string.lbl_ok,
                )
            }

            is IdentityViewState.OnSuccessCountries -> {
                binding.country.isEnabled = true
                val result = state.result.data
                if (result != null) {
                    val taxList = AdiListBottomSheet.Factory.newInstance(
                        recyclerId = R.id.countryList,
                        title = getString(R.string.txt_label_tax_country),
                        result
                    ).apply {
                        onCountrySelected = TaxIdCountrySelectedHandler(this@TaxInformationActivity)
                    }
                    taxList.show(supportFragmentManager, "AdiListBottomSheet")
                }
            }

            is IdentityViewState.OnFailCountries -> {
                binding.country.isEnabled = true
                showSimpleBottomSheetWithOptions(
                    body = state.message,
                    useNotificationLayout = true,
                    buttonTextRes = R.string.lbl_ok,
                )
            }

            is IdentityViewState.OnSuccessTaxInfo -> {
                // The RFC and regime are always filled in. The checkbox, country, tax ID and
                // foreign layout are set only when physicalActivityAbroad is true. Otherwise they
                // keep whatever they held before.
                val data = state.result
                binding.rfc.setText(data.rfc)
                binding.regime.setText(data.taxRegime)
                if (data.physicalActivityAbroad) {
                    binding.checkBox.isChecked = true
                    binding.country.setText(data.taxCountry)
                    binding.secondInput.setText(data.taxId)
                    binding.layoutForeign.show()
                }
            }

            is IdentityViewState.OnFailTaxInfo -> {
                // Only the message is shown, and the inputs locked in verificationRfcStatus stay
                // locked.
                showSimpleBottomSheetWithOptions(
                    body = state.message,
                    useNotificationLayout = true,
                    buttonTextRes = 2132017227,
                )
            }

            else -> Unit
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
