/*
 * Keeps one Koin application for the SDK and gives it to callers through currentKoinApplication or
 * getKoinApplication, which both return null until init has run. init builds a new KoinApplication
 * from a module produced by KoinSerializationHelpers.buildModule. The lambda passed to buildModule
 * sets the Android context and a debug logger, then registers the core, ID capture, permission
 * onboarding and dynamic forms modules. If init is called again, it closes the previous
 * application before building the next one.
 */
package com.telrofen.welcome_sdk.di

import com.zennetra.android_app.utils.KoinSerializationHelpers
import android.content.Context
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.id_capture.di.IdCaptureModuleProvider
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import com.telrofen.welcome_sdk.di.ContextLogAndLinkHelpers
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
internal object IncodeKoin {

    private var koinApplication: KoinApplication? = null
    /**
     * Set after a finished init, so that a later init knows an old application has to be closed
     * first.
     */
    private var started = false

    @JvmStatic
    val currentKoinApplication: KoinApplication?
        get() = koinApplication

    @JvmStatic
    fun init(
        context: Context,
    ) {
        // A repeated init replaces the application completely instead of adding modules to the one
        // already built.
        if (started) {
            // Release everything held by the previous application before starting a new one
            koinApplication?.close()
            started = false
        }

        koinApplication = KoinApplication.init().apply {
            modules(
                listOf(
                    KoinSerializationHelpers.buildModule(false, { _: org.koin.core.module.Module ->
                        ContextLogAndLinkHelpers.androidContext(this, context)
                        logger(AndroidLogger(Level.DEBUG))
                        modules(
                            listOf(
                                incodeCoreModule,
                                IdCaptureModuleProvider.optionalIdCaptureModule(),
                                permissionOnboardingModule(),
                                dynamicFormsModule(),
                            ),
                        )
                    }, 1),
                ),
            )
        }
        // Set only after the new application has been assigned to koinApplication.
        started = true
    }

    /** The current application for Java callers (IncodeKoinComponent); null until init has run. */
    @JvmStatic
    fun getKoinApplication(): KoinApplication? = koinApplication
}
