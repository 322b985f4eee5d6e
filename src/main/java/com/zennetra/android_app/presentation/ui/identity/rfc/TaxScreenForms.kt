package com.zennetra.android_app.presentation.ui.identity.rfc

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.identity2.IdentityFormViewModel
import app.ui.binding.CheckBoxFormBinding
import app.ui.binding.InputFormBinding2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.identity2.QueryCountriesJob
import app.identity2.QueryRegimesCoroutine
import app.identity2.getTaxInfo
import callbacks.ScreenInfo
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet.AdiListBottomSheet
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions as showOptionsBottomSheet
import kotlinx.coroutines.launch

/**
 * Observes a LiveData of optional values with an observer of present ones (the RFC flags and the
 * request state): a null value is skipped.
 */
internal fun <T : Any> LifecycleOwner.observeLiveData(liveData: LiveData<T?>, function: (T) -> Unit) =
    liveData.observe(this) { value -> if (value != null) function(value) }

/** Loads the tax countries; the result arrives in errorLiveData. */
internal fun IdentityFormViewModel.loadTaxCountries() {
    viewModelScope.launch(block = QueryCountriesJob(this, null))
}

/** Loads the tax regimes; the result arrives in errorLiveData. */
internal fun IdentityFormViewModel.loadTaxRegimes() {
    viewModelScope.launch(block = QueryRegimesCoroutine(this, null))
}

/** Loads the user's stored tax data; the result arrives in messageLiveData. */
internal fun IdentityFormViewModel.loadTaxInformation() {
    viewModelScope.launch { getTaxInfo() }
}

/**
 * The one-button notice of the RFC screen: [body] is the message, [buttonTextRes] the button text
 * and [callback] gets the sheet's action when it is pressed. The sheet is the plain notice layout;
 * [useNotificationLayout] shows its message, which the sheet's binding (RowDetailBinding) shows
 * only under the show_button_cancel flag.
 */
internal fun AppCompatActivity.showSimpleBottomSheetWithOptions(
    body: String,
    useNotificationLayout: Boolean,
    buttonTextRes: Int,
    callback: (String) -> Unit = {}
) = showOptionsBottomSheet(
    message = body,
    showButtonCancel = useNotificationLayout,
    secondNameButton = buttonTextRes,
    action = callback
)

/**
 * The catalogue sheet in the form the RFC screen builds it: the list is shown in the sheet's own
 * list view ([recyclerId] names it), with the text colour the tax fragment uses.
 */
internal fun AdiListBottomSheet.Factory.newInstance(
    @Suppress("UNUSED_PARAMETER") recyclerId: Int,
    title: String?,
    list: ArrayList<Country>?
): AdiListBottomSheet = newInstance(R.color.black2, title, list)

/**
 * Sends the tax form in the terms the tax fragment names its fields: the RFC, the regime id, the
 * regime name, the foreign tax id and whether the user has a tax residence abroad, in the order
 * of [IdentityFormViewModel.submitCompanyData].
 */
internal fun IdentityFormViewModel.submitCompanyData(
    firstName: String?,
    fatherName: String?,
    motherName: String?,
    userId: String?,
    acceptsLegalTerms: Boolean
) = submitCompanyData(firstName, fatherName, motherName, userId, acceptsLegalTerms)

/** The CleverTap channel (as the tax activity's component), under the name the tax fragment logs with. */
internal val BaseFragment<*>.analyticsPlatform: ScreenInfo
    get() = displayMetrics

/** Reports an event whose values come in a Bundle, as the analytics helpers build them. */
internal fun ScreenInfo.trackEvent(event: String, params: Bundle) {
    @Suppress("DEPRECATION")
    logEvent(event, params.keySet().associateWith { params.get(it) })
}

/** The tax form's view model variable ([InputFormBinding2.model]) under the name the tax fragment sets. */
internal var InputFormBinding2.vm: IdentityFormViewModel?
    get() = model
    set(value) = setModel(value)

/*
 * The tax forms' views under the names the RFC screens read (see app.ui.taxinfo.TaxFormBindingNames):
 * in the fragment's binding the label is the country field and the helper label the regime field;
 * the activity's form shows the country in its label text, the regime in its error text, the RFC
 * in its first input with its input layout, the foreign-tax fields in its button row and the
 * title in its hint text.
 */
internal val InputFormBinding2.country: AppCompatTextView get() = label
internal val InputFormBinding2.regime: AppCompatTextView get() = helperLabel
internal val InputFormBinding2.next: Button get() = button

internal val CheckBoxFormBinding.country: TextView get() = labelText
internal val CheckBoxFormBinding.regime: TextView get() = errorText
internal val CheckBoxFormBinding.rfc: EditText get() = firstInput
internal val CheckBoxFormBinding.inputLayoutRfc: TextInputLayout get() = inputLayout
internal val CheckBoxFormBinding.next: Button get() = submitButton
internal val CheckBoxFormBinding.title: TextView get() = hintText
internal val CheckBoxFormBinding.layoutForeign: LinearLayoutCompat get() = buttonRow
