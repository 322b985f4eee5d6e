package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.IncodeIdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The id capture screen's graph. The IdScan module and the ActivityActionsHandler come from the
 * screen as parameters (idScan first); the rest from the core module.
 */
fun idCaptureModule(): Module = module {
    factory { IdCaptureAnalytics(get(), get()) }
    factory<IdCaptureRepository> { params -> IncodeIdCaptureRepository(get(), params.get()) }
    viewModel { params ->
        IdCaptureViewModel(
            get { params },
            get(),
            params.get(),
            params.get(),
        )
    }
}
