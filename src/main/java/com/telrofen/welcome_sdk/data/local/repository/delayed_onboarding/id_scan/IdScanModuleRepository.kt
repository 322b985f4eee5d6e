package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The ID scan module of a delayed onboarding: an id_scan row per flow, linked through flow_modules,
 * filled in as the front and back images are captured. Same pattern as FaceMatchModuleRepository.
 */
class IdScanModuleRepository(private val database: DelayedOnboardingDatabase) {

    /** Inserts an empty ID scan for the flow of the onboarding and links it at the given position. */
    fun createIdScanEntry(onboardingId: Long, scanStep: IdScan.ScanStep?, position: Int): Completable {
        val entryIdSingle = database.idScanDao().insertIdScan(IdScanEntity())
        val moduleTypeSingle = getModuleTypeName(ModuleTypeTables.ID_SCAN.typeName)
        val flowIdSingle = database.flowConfigDao().getFlowConfigId(onboardingId)
        return Single.zip(entryIdSingle, moduleTypeSingle, flowIdSingle) { entryId: Long, moduleType: String, flowId: Long ->
            Triple(entryId, moduleType, flowId)
        }.flatMapCompletable { ids ->
            database.flowModulesDao().setFlowModules(FlowModulesEntity(0L, ids.third, ids.second, ids.first, position))
        }
    }

    /** Stores the chosen ID type on the onboarding's ID scan. */
    fun setIdType(onboardingId: Long, idType: IdScan.IdType?): Completable =
        getIdScan(onboardingId).flatMapCompletable { entity ->
            database.idScanDao().update(entity.copy(idType = idType?.name))
        }

    /**
     * Stores a captured image: the front (or passport/document) image path or the back one,
     * according to the phase, with the verification result. The scan is complete once the back
     * side, or a single-sided capture, is in.
     */
    fun completeOrUpdateIdScan(onboardingId: Long, fileName: String?, verificationResult: String?,
                               deviceSimilarity: Boolean, validationPhase: ValidationPhase): Completable =
        getIdScan(onboardingId).flatMapCompletable { entity ->
            val updated = if (validationPhase == ValidationPhase.SCAN_ID_BACK) {
                entity.copy(backImagePath = fileName, verificationResult = verificationResult,
                        deviceSimilarity = deviceSimilarity, completed = true)
            } else {
                entity.copy(frontImagePath = fileName, verificationResult = verificationResult,
                        deviceSimilarity = deviceSimilarity,
                        completed = validationPhase != ValidationPhase.SCAN_ID_FRONT)
            }
            database.idScanDao().update(updated)
        }

    /** The ID scan linked to the flow of the onboarding. */
    fun getIdScan(onboardingId: Long): Maybe<IdScanEntity> =
        database.flowConfigDao().getFlowConfigId(onboardingId)
            .flatMapMaybe { configId: Long ->
                database.flowModulesDao().getModuleIdByConfigId(configId, ModuleTypeTables.ID_SCAN.typeName)
            }
            .flatMap { moduleId: Long -> database.idScanDao().getIdScanById(moduleId) }

    private fun getModuleTypeName(moduleName: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(moduleName).toSingle()

    /** Marks the scan synced; its files are gone, so both paths are cleared. */
    fun markIdScanSynced(entity: IdScanEntity): Completable =
        database.idScanDao().update(entity.copy(frontImagePath = null, backImagePath = null, synced = true))

    companion object {
        /** The keyed entry: id (first + second) 2 creates the ID scan entry from args. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            val repository = args[0] as IdScanModuleRepository
            return when (val id = first + second) {
                2 -> repository.createIdScanEntry(args[1] as Long, args[2] as IdScan.ScanStep?, args[3] as Int)
                else -> throw IllegalArgumentException("No entry for id $id")
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun combineResults(function: Function3<Any?, Any?, Any?, Any?>, first: Any?, second: Any?, third: Any?): Any? =
            function.invoke(first, second, third)

        @Suppress("UNCHECKED_CAST")
        private fun apply(function: Function1<*, *>, value: Any?): Any? = (function as Function1<Any?, Any?>).invoke(value)

        @JvmStatic
        fun applyFunction(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun applyMapper(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun applyWith(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun applyResultMapper(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun applyCallback(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun transformWithCallback(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun mapWithCallback(function: Function1<*, *>, value: Any?): Any? = apply(function, value)
    }
}
