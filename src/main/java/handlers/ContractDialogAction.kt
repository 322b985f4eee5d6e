package handlers

/**
 * Accept action of the main screen's "sign the contract" message. The message only informs: the
 * dialog closes itself on accept and nothing else happens.
 */
object ContractDialogAction : () -> Unit {
    override fun invoke() {
    }
}
