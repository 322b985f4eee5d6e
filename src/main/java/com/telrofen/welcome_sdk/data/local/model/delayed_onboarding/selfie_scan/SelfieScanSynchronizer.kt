package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import android.graphics.BitmapFactory
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Sends the selfie saved during a delayed onboarding: the saved file is uploaded as the face of
 * the session, then the file is deleted and the entry marked synced. Same pattern as the
 * document-scan and process-id synchronizers.
 */
class SelfieScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity,
) : EntitySynchronizer<Any> {

    // Read once when the synchronizer is created.
    private val synced: Boolean = entity.synced

    override fun isSynced(): Boolean = synced

    /** Deferred so the file is read and sent on each subscription, not when this is called. */
    override fun syncFunction(): Single<out ResponseAddFace> = Single.defer { uploadSelfie() }

    /** A response that is not a ResponseAddFace throws ClassCastException here. */
    override fun saveFunction(result: Any): Completable = Completable.defer { saveResult(result as ResponseAddFace) }

    private fun uploadSelfie(): Single<ResponseAddFace> {
        // No saved file (or one no longer on disk) leaves nothing to send.
        val file = IdScanSynchronizer.existingFile(entity.selfieImagePath) ?: return Single.just(ResponseAddFace())
        val base64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(file.path))
        return repository.addFace(base64, emptyMap(), CaptureType.AUTO)
            .firstOrError()
            .onErrorResumeNext { error: Throwable ->
                // A bad request will not succeed later: it is kept as a failed answer. Any other
                // error fails the sync so that it is tried again.
                if (error.isBadRequestError()) Single.just(ResponseAddFace(error)) else Single.error(error)
            }
    }

    /** The file is no longer needed once the server has answered; the entry is marked synced. */
    private fun saveResult(response: ResponseAddFace): Completable {
        entity.selfieImagePath?.let { File(it).delete() }
        return moduleRepository.markSelfieScanSynced(entity)
    }

    companion object {
        /** The sync chain of one synchronizer (see [EntitySynchronizer.sync]). */
        @JvmStatic
        fun buildSyncChain(synchronizer: SelfieScanSynchronizer): Completable = synchronizer.sync()

        /** Maps a value through the Kotlin callback it came with. */
        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyFunctionChecked(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
