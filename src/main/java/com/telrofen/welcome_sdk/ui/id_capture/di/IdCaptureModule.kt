package com.telrofen.welcome_sdk.ui.id_capture.di

import org.koin.android.ext.koin.androidContext
import com.telrofen.welcome_sdk.ScreenRecordingManager
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.IncodeIdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.modules.IdScan
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The id capture screen's graph. The IdScan module and the ActivityActionsHandler come from the
 * screen as parameters (IdCaptureScreen passes them among its others); the rest from the core
 * module.
 */
fun idCaptureModule(): Module = module {
    // The screen recording the id capture screen hands to its content (IdCaptureActivity asks for it).
    single { ScreenRecordingManager(androidContext(), get()) }
    factory { ScreenRecordingInitializer(get()) }
    factory { IdCaptureAnalytics(get(), get()) }
    factory<IdCaptureRepository> { params -> IncodeIdCaptureRepository(get(), params.get()) }
    viewModel { params -> InitIdCaptureViewModel(params.get()) }
    viewModel { params ->
        val idScan = params.get<IdScan>()
        // The screen is the handler: found by interface, whatever its position among the parameters
        val actionsHandler = params.values.filterIsInstance<ActivityActionsHandler>().first()
        IdCaptureViewModel(
            get { parametersOf(idScan) },
            get(),
            actionsHandler,
            idScan,
        )
    }
}
