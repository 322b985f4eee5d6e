package com.telrofen.welcome_sdk.di

import a1.f_2
import android.content.Context
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.id_capture.di.IdCaptureModuleProvider
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import d0.m_2
import gt.b_2

/**
 * Holds one application at a time. Calling init again tears down the previous one before building
 * the next, so repeated calls replace rather than stack.
 */
internal object IncodeKoin {

    private var koinApplication: b_2? = null
    private var started = false

    /**
     * Null until init has run.
     */
    @JvmStatic
    val currentKoinApplication: b_2?
        get() = koinApplication

    @JvmStatic
    fun init(
        context: Context,
    ) {
        if (started) {
            // Release everything held by the previous application before starting a new one
            koinApplication?.let { koinApplication ->
                val koin = koinApplication.a
                val scopeRegistry = koin.a
                val scopes = scopeRegistry.c
                scopes.values.forEach { it.a() }
                scopes.clear()
                scopeRegistry.b.clear()
                val instances = koin.b.b
                instances.forEach { entry ->
                    entry.value.b()
                }
                instances.clear()
                koin.c.b.clear()
                koin.d.a.values.forEach {
                    it.a()
                }
            }
            // Reset before the new application is built. If building throws, the old one is
            // already released and the next init does not release it twice.
            started = false
        }

        koinApplication = b_2().apply {
            a(
                listOf(
                    f_2.n(false, { _: pt.a_2 ->
                        m_2.a(this, context)
                        a.e = xs.a_2(ot.b_2.DEBUG)
                        a(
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
        // Set only after the new application has been assigned.
        started = true
    }
}
