package com.telrofen.welcome_sdk.ui.id_capture.di

import com.zennetra.android_app.utils.KoinSerializationHelpers

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate

import org.koin.core.module.Module

/**
 * Provides the module for the ID-capture feature.
 *
 * The real module is only used when the camera dependency is available;
 * otherwise an empty module is returned so the rest of the graph can
 * still be built.
 */
object IdCaptureModuleProvider {

    /**
     * Returns the ID-capture module when the camera dependency exists,
     * or an empty no-op module otherwise.
     */
    fun optionalIdCaptureModule(): Module =
        if (IdCaptureVersionGate.doesCameraDependencyExist()) {
            // Reached only when the gate passes, so this module is never built without the camera
            // dependency.
            idCaptureModule()
        } else {
            // The empty lambda declares nothing, so no ID-capture entries reach the graph.
            KoinSerializationHelpers.buildModule(false, { _: Module -> }, 1)
        }
}
