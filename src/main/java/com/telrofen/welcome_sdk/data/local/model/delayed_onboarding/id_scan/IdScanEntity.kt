package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * An ID scan captured during a delayed onboarding: the front and back image files to upload, the ID
 * type chosen, the result of the on-device verification and whether the scan is complete and synced.
 * Once synced, the files are deleted and both paths cleared. Row of the id_scan table of
 * DelayedOnboardingDatabase; IdScanDao_Impl binds the columns in constructor order.
 */
data class IdScanEntity(
    val id: Long = 0L,
    val frontImagePath: String? = null,
    val backImagePath: String? = null,
    val idType: String? = null,
    val deviceSimilarity: Boolean = false,
    val verificationResult: String? = null,
    val captureType: CaptureType = CaptureType.AUTO,
    val completed: Boolean = false,
    var synced: Boolean = false
) {
    /** Column 2: the front image path. */
    fun getFirstText(): String? = frontImagePath

    /** Column 3: the back image path. */
    fun getSecondText(): String? = backImagePath

    /** Column 4: the ID type. */
    fun getThirdText(): String? = idType

    /** Column 5: whether the device found the ID similar to an expected document. */
    fun isFirstFlag(): Boolean = deviceSimilarity

    /** Column 8: whether the scan is complete. */
    fun isSecondFlag(): Boolean = completed

    /** Column 9: whether the scan was synced. */
    fun isThirdFlag(): Boolean = synced

    companion object {
        /**
         * The keyed accessor of the entity: id (first + second) 1 reads the verification result of
         * args[0].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            val entity = args[0] as IdScanEntity
            return when (val id = first + second) {
                1 -> entity.verificationResult
                else -> throw IllegalArgumentException("No accessor for id $id")
            }
        }
    }
}
