package callbacks

/** Confirms the "account in validation" sheet: the sheet closes itself and nothing else happens. */
internal object DismissPendingValidationAction : (String) -> Unit {
    override fun invoke(text: String) = Unit
}

/** Confirms the "no document sent yet" sheet: the sheet closes itself and nothing else happens. */
internal object DismissMissingContractAction : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
