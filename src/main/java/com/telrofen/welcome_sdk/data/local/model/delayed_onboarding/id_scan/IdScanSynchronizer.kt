package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Sends the ID scan saved during a delayed onboarding: the front image, then the back image when
 * there is one, are uploaded for the session; then the files are deleted and the entry marked
 * synced. Same pattern as the document-scan and selfie-scan synchronizers.
 */
class IdScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: IdScanModuleRepository,
    private val entity: IdScanEntity,
) : EntitySynchronizer<Any> {

    // Read once when the synchronizer is created.
    private val synced: Boolean = entity.synced

    override fun isSynced(): Boolean = synced

    /** Deferred so the files are read and sent on each subscription, not when this is called. */
    override fun syncFunction(): Single<out List<ResponseIdScan>> = Single.defer { uploadSides() }

    override fun saveFunction(result: Any): Completable = Completable.defer { saveResult() }

    private fun uploadSides(): Single<List<ResponseIdScan>> {
        val front = existingFile(entity.frontImagePath)
        val back = existingFile(entity.backImagePath)
        val uploads = mutableListOf<Single<ResponseIdScan>>()
        if (front != null) {
            uploads += repository.sendFrontIdScan(request(front)).firstOrError()
        }
        if (back != null) {
            uploads += repository.sendBackIdScan(request(back)).firstOrError()
        }
        // The sides go one after the other, front first, as they were captured.
        return Single.concat(uploads).toList()
            .onErrorResumeNext { error: Throwable ->
                // A bad request will not succeed later: the scan is kept as done. Any other error
                // fails the sync so that it is tried again.
                if (error.isBadRequestError()) Single.just(emptyList()) else Single.error(error)
            }
    }

    private fun request(file: File) =
        UploadIdScanRequest(file, IdCategory.FIRST, entity.captureType, 0, null, null)

    /** The files are no longer needed once the server has answered; the entry is marked synced. */
    private fun saveResult(): Completable {
        entity.frontImagePath?.let { File(it).delete() }
        entity.backImagePath?.let { File(it).delete() }
        return moduleRepository.markIdScanSynced(entity)
    }

    companion object {
        /** The saved file at [path], or null when there is none or it is no longer on disk. */
        @JvmStatic
        fun existingFile(path: String?): File? =
            if (path.isNullOrEmpty()) null else File(path).takeIf { it.exists() }

        /** The sync chain of one synchronizer (see [EntitySynchronizer.sync]). */
        @JvmStatic
        fun syncWithTimestamp(synchronizer: IdScanSynchronizer): Completable = synchronizer.sync()

        /** The sync chain of one synchronizer (see [EntitySynchronizer.sync]). */
        @JvmStatic
        fun syncScan(synchronizer: IdScanSynchronizer): Completable = synchronizer.sync()

        /** Maps a value through the Kotlin callback it came with. */
        @JvmStatic
        fun invokeMapped(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeCast(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeForSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyIdScanMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
