/*
 * Registers a single shared ConceptRepositoryHolder, created lazily on first request from the
 * resolved TransferService.
 */
package app.di

import app.transfer.ConceptRepositoryHolder
import app.data.storage.TransferService
import org.koin.core.module.Module

val ConceptRepositoryHolderDefinition: Module.() -> Unit = {
    single {
        val transferService: TransferService = get()
        ConceptRepositoryHolder(transferService)
    }
}
