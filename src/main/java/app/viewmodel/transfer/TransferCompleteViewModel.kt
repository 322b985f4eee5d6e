package app.viewmodel.transfer

import app.transfer.ConceptRepositoryHolder
import app.viewmodel.BaseViewModel2

/**
 * Holds only the service; saveFavoriteAccount is an extension function on this class.
 */
class TransferCompleteViewModel (
    val transferService: ConceptRepositoryHolder,
): BaseViewModel2() {

}
