package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.ui.BaseView

/** The tax id validation screen, driven by ValidatingTaxIdPresenter. */
interface ValidatingTaxIdContract {

    interface ValidatingTaxIdView : BaseView {
        /** Shows whether the entered tax id was verified. */
        fun updateUiState(isValid: Boolean)

        /** Returns to the tax id input, so the user can correct it and try again. */
        fun goBackToTaxInputFragment()
    }
}
