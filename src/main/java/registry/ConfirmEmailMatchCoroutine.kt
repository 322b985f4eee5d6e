package registry

class ConfirmEmailMatchCoroutine(
    private val viewModel: RegistryPasswordViewModel,
    private val confirmText: CharSequence?,
    private val emailText: CharSequence?
) {
    /**
     * Null text converts to the string "null" before the comparison.
     */
    suspend fun run() {
        viewModel.isConfirmValid.value = confirmText.toString() == emailText.toString()
    }
}
