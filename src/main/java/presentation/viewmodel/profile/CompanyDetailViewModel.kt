package presentation.viewmodel.profile

/**
 * The profile screen's request to edit the name: publishes how many changes are left, which the
 * screen shows before it opens the editor.
 */
class CompanyDetailViewModel(private val viewModel: AuthViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.remainingChanges.value = viewModel.limitReader.loadLimit()
    }
}
