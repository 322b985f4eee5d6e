/*
 * Wraps a view and hands back that same instance on request.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

class CurpValidationModule(private val view: CurpValidationContract.View) {
    fun provideCurpValidationView(): CurpValidationContract.View {
        return this.view
    }
}
