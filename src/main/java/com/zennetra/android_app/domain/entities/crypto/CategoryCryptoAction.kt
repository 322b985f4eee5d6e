/*
 * Sealed set of crypto category outcomes, so a `when` over them must cover every case: category
 * info, a terms prompt, a signature url, or an error message.
 */
package com.zennetra.android_app.domain.entities.crypto

sealed class CategoryCryptoAction {
    data class Success(
        val categoryInfo: CryptoCategory
    ) : CategoryCryptoAction()

    /**
     * A singleton object, since this outcome carries no data.
     */
    object CryptoTerms : CategoryCryptoAction()

    data class CryptoMissSignature(val url: String) : CategoryCryptoAction()

    data class Error(val message: String) : CategoryCryptoAction()

}
