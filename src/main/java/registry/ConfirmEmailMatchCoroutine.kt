package registry

class ConfirmEmailMatchCoroutine(
    private val viewModel: RegistryPasswordViewModel,
    private val confirmText: CharSequence?,
    private val emailText: CharSequence?
) {
    /**
     * Sets whether the confirmation matches the email, the value the screen's confirmation error
     * and its continue button read. Null text converts to the string "null" before the comparison.
     */
    suspend fun run() {
        viewModel.isPasswordMatching.value = confirmText.toString() == emailText.toString()
    }
}
