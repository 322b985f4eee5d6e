package usecase

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferType

/**
 * The send form's check as an injectable object: it runs the transfer rules of app.transfer in
 * their order and returns the first failure, or Completed when every check passes.
 */
class TransferValidator {
    fun validate(
        transferType: TransferType,
        beneficiary: String,
        account: String,
        concept: String,
        reference: String
    ): Outcome<*> = app.transfer.validate(transferType, beneficiary, account, concept, reference)
}
