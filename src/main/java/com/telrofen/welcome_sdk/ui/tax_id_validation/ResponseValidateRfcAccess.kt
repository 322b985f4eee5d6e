package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc

/**
 * The presenter's call form for the response's dispatcher: carries the arguments through to
 * [ResponseValidateRfc.dispatchIsValidResponse], which reads the response's validity flag.
 */
internal fun ResponseValidateRfc.Companion.dispatch(
    args: Array<Any>,
    first: Int,
    second: Int,
    identityHash: Int,
): Any = dispatchIsValidResponse(arrayOf<Any?>(*args), first, second, identityHash)

/** Whether the server accepted the tax id. */
internal fun ResponseValidateRfc.isValid(): Boolean = isValidResponse()
