/*
 * Runs the global watchlist form. safeOnCreate builds the presenter when none was set, prepares
 * the name fields, the date picker and a country selector, and shows only the form. The confirm
 * button then reads and checks the form and passes a GlobalWatchlistModel to the presenter, which
 * drives the processing and result views. Once showResult has run, resultShown turns both the
 * confirm button and back into a plain close that publishes nothing.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGlobalWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.util.Locale

/**
 * Global watchlist module screen: the user gives name, surname, birth date and country; the
 * presenter checks them against the watchlists, the screen shows whether the person passed and
 * closes on the confirm button.
 */
class GlobalWatchlistActivity : BaseActivity(), GlobalWatchlistContract.View {

    /**
     * Public so it can be set before creation; safeOnCreate only builds a presenter when it is
     * still unset.
     */
    lateinit var presenter: GlobalWatchlistPresenter

    private lateinit var binding: OnboardSdkActivityGlobalWatchlistBinding

    /**
     * Set by showResult and never cleared; read by onBackPressed and handleButtonClick.
     */
    private var resultShown = false

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.WATCHLIST

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGlobalWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!this::presenter.isInitialized) {
            presenter = GlobalWatchlistPresenter(this, repo)
        }
        binding.etFirstName.setFieldType(IncodeFormItem.FormType.NAME)
        binding.etSurname.setFieldType(IncodeFormItem.FormType.NAME)
        binding.dpDateOfBirth.useAsDatePicker()
        val countryCodes = Locale.getISOCountries()
        // Names and codes share indexes, so the selector can map a picked name back to its code:
        // the code "DE" becomes Locale("", "DE").displayCountry, the country name in the device's
        // language.
        val countryNames = Array(countryCodes.size) { index -> Locale("", countryCodes[index]).displayCountry }
        binding.countrySelector.useAsSelector(countryNames, countryCodes, getString(R.string.onboard_sdk_ekyc_country_form_title))
        binding.groupForm.visibility = View.VISIBLE
        binding.groupProcessing.visibility = View.GONE
        binding.groupResult.visibility = View.GONE
        binding.btnConfirm.setOnClickListener { view -> handleButtonClick(this, binding, view) }
    }

    private fun readModel(): GlobalWatchlistModel? {
        // Both fields are always checked rather than stopping at the first bad one, so each shows
        // its own error, and one bad field makes the result null.
        val required = listOf(binding.etFirstName, binding.etSurname)
        var valid = true
        required.forEach { item ->
            if (item.isValidString()) {
                item.removeError()
            } else {
                item.showErrorMessage()
                valid = false
            }
        }
        if (!valid) {
            return null
        }
        // The picked date reads yyyy-MM-dd: only its year is sent
        val birthYear = binding.dpDateOfBirth.text.take(4).toIntOrNull()
        // birthYear is null when no date was picked or the first four characters are not a number,
        // and the model is still built; "1990-05-14" gives 1990.
        return GlobalWatchlistModel(
            firstName = binding.etFirstName.text.trim(),
            surName = binding.etSurname.text.trim(),
            birthYear = birthYear,
            countryCode = binding.countrySelector.spinnerSelectedItem
        )
    }

    override fun hideForm() {
        binding.groupForm.visibility = View.GONE
    }

    override fun showProcessing() {
        binding.groupProcessing.visibility = View.VISIBLE
        // Disabling confirm stops a second submission while the check runs, and hideProcessing
        // turns it back on.
        binding.btnConfirm.isEnabled = false
    }

    override fun hideProcessing() {
        binding.groupProcessing.visibility = View.GONE
        binding.btnConfirm.isEnabled = true
    }

    override fun showResult(success: Boolean) {
        // Set for a failed check too, so after any result both confirm and back only close the
        // screen.
        resultShown = true
        binding.groupResult.visibility = View.VISIBLE
        binding.ivResult.setImageResource(
            if (success) android.R.drawable.checkbox_on_background else android.R.drawable.ic_delete
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (resultShown) {
            finish()
            return
        }
        // handleBackPressed from BaseActivity decides whether the block runs; when it does, a
        // cancelled result is published before the screen closes.
        handleBackPressed {
            presenter.publishResult(GlobalWatchlistResult(ResultCode.USER_CANCELLED))
            finish()
        }
    }

    override fun safeOnDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /** The confirm button: sends the form, or closes the screen once the result is shown. */
        @JvmStatic
        fun handleButtonClick(activity: GlobalWatchlistActivity, binding: OnboardSdkActivityGlobalWatchlistBinding, view: View) {
            if (activity.resultShown) {
                activity.finish()
                return
            }
            val model = activity.readModel() ?: return
            activity.presenter.submitWatchlist(model)
        }
    }
}
