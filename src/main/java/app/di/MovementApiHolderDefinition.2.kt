package app.di

import app.movements.usecase.MovementApiHolder
import app.data.storage.MovementService
import org.koin.core.module.Module

val MovementApiHolderDefinition: Module.() -> Unit = {
    single {
        val movementService: MovementService = get()
        // Single, so all consumers share one MovementApiHolder built on first request.
        MovementApiHolder(movementService)
    }
}
