/*
 * Builds the delayed-onboarding data layer. It makes one DelayedOnboardingRepository from the
 * database and the Application, and five per-module repositories (document scan, face match, ID
 * scan, process ID, selfie scan), each wrapping the database it is given. Every provider builds
 * its repository first and then updates one of two shared companion values. The
 * delayed-onboarding, document-scan and face-match providers read cancel and write
 * OverlayImagePainter, while the other three read OverlayImagePainter and write cancel, so later
 * values depend on the order in which providers are called.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

class DelayedOnboardingRepositoryModule {
    @ApplicationScope
    fun providesDelayedOnboardingRepository(
        delayedOnboardingDatabase: DelayedOnboardingDatabase,
        application: Application
    ): DelayedOnboardingRepository {
        val repository = DelayedOnboardingRepository(delayedOnboardingDatabase, application)
        // With cancel still at its starting 1, step is 90 and OverlayImagePainter becomes 90.
        val step = cancel + 89
        // Taking the sum modulo 128 keeps the stored value in 0..127 for the non-negative sums
        // these providers produce.
        OverlayImagePainter = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 98 / 0
        }
        return repository
    }

    @ApplicationScope
    fun providesDocumentScanModuleRepository(delayedOnboardingDatabase: DelayedOnboardingDatabase): DocumentScanModuleRepository {
        val repository = DocumentScanModuleRepository(delayedOnboardingDatabase)
        val step = cancel + 115
        OverlayImagePainter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return repository
    }

    fun providesFaceMatchModuleRepository(delayedOnboardingDatabase: DelayedOnboardingDatabase): FaceMatchModuleRepository {
        val repository = FaceMatchModuleRepository(delayedOnboardingDatabase)
        // Starting from cancel 1, step is 38, so OverlayImagePainter becomes 38.
        val step = cancel + 37
        OverlayImagePainter = step % 128
        return repository
    }

    @ApplicationScope
    fun providesIdScanModuleRepository(delayedOnboardingDatabase: DelayedOnboardingDatabase): IdScanModuleRepository {
        val repository = IdScanModuleRepository(delayedOnboardingDatabase)
        // If OverlayImagePainter still holds 88 from class loading, step is 159 and cancel becomes
        // 31.
        val step = OverlayImagePainter + 71
        cancel = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return repository
    }

    @ApplicationScope
    fun providesProcessIdModuleRepository(delayedOnboardingDatabase: DelayedOnboardingDatabase): ProcessIdModuleRepository {
        val repository = ProcessIdModuleRepository(delayedOnboardingDatabase)
        // From 88, step is 195 and cancel becomes 67.
        val step = OverlayImagePainter + 107
        cancel = step % 128
        return repository
    }

    @ApplicationScope
    fun providesSelfieScanModuleRepository(delayedOnboardingDatabase: DelayedOnboardingDatabase): SelfieScanModuleRepository {
        val repository = SelfieScanModuleRepository(delayedOnboardingDatabase)
        // From 88, step is 145 and cancel becomes 17.
        val step = OverlayImagePainter + 57
        cancel = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return repository
    }

    companion object {
        // Shared call counters; every provider advances them and throws on some parities.
        private var cancel = 1
        private var OverlayImagePainter = 0

        init {
            // Runs once when the companion is first used. Step is 88, so OverlayImagePainter
            // starts at 88, not 0.
            val step = 1 + 87
            OverlayImagePainter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
