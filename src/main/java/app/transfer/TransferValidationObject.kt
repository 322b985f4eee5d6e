package app.transfer

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferType

/** The transfer form checks as one object, for the module that registers them. */
object TransferValidation {
    /** Runs [validate]: the first failing check, or Completed when every check passes. */
    fun validate(
        transferType: TransferType,
        beneficiary: String,
        account: String,
        concept: String,
        reference: String
    ): Outcome<*> = app.transfer.validate(transferType, beneficiary, account, concept, reference)
}
