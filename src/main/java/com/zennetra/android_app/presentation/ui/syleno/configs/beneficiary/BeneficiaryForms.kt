package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import androidx.fragment.app.Fragment
import app.ui.binding.FormBinding8
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showNonCancelableDialog

/** The accept dialog in the form that names the fragment context and the alertType. */
fun showAcceptDialog(
    context: Fragment,
    message: String,
    alertType: SimpleAlertDialog.AlertType2
) = com.zennetra.android_app.utils.showAcceptDialog(context, message, alertType)

/**
 * The dialog that can only be left through its buttons, in the form that names the fragment
 * context, the alertType and the listener of the confirm button.
 */
fun showNonCancelableDialog(
    context: Fragment,
    title: String,
    message: String,
    alertType: SimpleAlertDialog.AlertType2,
    listener: () -> Unit
) = context.showNonCancelableDialog(
    title = title,
    message = message,
    type = alertType,
    possitveAction = listener
)

/** The phone country field of the beneficiary's data. */
val FormBinding8.countryInput
    get() = txtCountry

// The address screen's arguments under the names it reads them by: what the general data screen
// passed, in the order of the beneficiary's fields.

/** The share of the beneficiary. */
val app.nav.args.BeneficiaryAddressFragmentArgs.beneficiaryType: Int
    get() = percent

/** The beneficiary's name. */
val app.nav.args.BeneficiaryAddressFragmentArgs.beneficiaryId: String
    get() = name

/** The father's last name. */
val app.nav.args.BeneficiaryAddressFragmentArgs.firstName: String
    get() = lastnameFather

/** The mother's last name. */
val app.nav.args.BeneficiaryAddressFragmentArgs.secondName: String
    get() = lastnameMother

/** The birth date, in the server's format. */
val app.nav.args.BeneficiaryAddressFragmentArgs.ownerName: String
    get() = birthdate

/** The phone's dialling code. */
val app.nav.args.BeneficiaryAddressFragmentArgs.fourthName: String
    get() = country

/** The phone number. */
val app.nav.args.BeneficiaryAddressFragmentArgs.thirdName: String
    get() = phone
