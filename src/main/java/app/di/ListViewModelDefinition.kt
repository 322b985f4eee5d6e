/*
 * Supplies TransferCompleteViewModel, scoped to its Android owner, with the resolved
 * ConceptRepositoryHolder.
 */
package app.di

import app.transfer.ConceptRepositoryHolder
import app.viewmodel.transfer.TransferCompleteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val ListViewModelDefinition: Module.() -> Unit = {
    viewModel {
        val conceptRepository: ConceptRepositoryHolder = get()
        // The holder goes in as transferService; with ConceptRepositoryHolderDefinition loaded,
        // every instance shares its single holder.
        TransferCompleteViewModel(
            transferService = conceptRepository,
        )
    }
}
