package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The selfie module of a delayed onboarding: a selfie_scan row per flow, linked through
 * flow_modules, holding the saved selfie file until it is synced. Same pattern as
 * FaceMatchModuleRepository.
 */
class SelfieScanModuleRepository(private val database: DelayedOnboardingDatabase) {

    /** Inserts an empty selfie entry for the flow of the onboarding at the given position. */
    fun createSelfieScanEntry(onboardingId: Long, position: Int): Completable {
        val entryIdSingle = database.selfieScanDao().insertSelfieScan(SelfieScanEntity(selfieImagePath = null))
        val moduleTypeSingle = database.moduleTypeDao().getModuleTypeName(ModuleTypeTables.SELFIE_SCAN.typeName).toSingle()
        val flowIdSingle = database.flowConfigDao().getFlowConfigId(onboardingId)
        return Single.zip(entryIdSingle, moduleTypeSingle, flowIdSingle) { entryId: Long, moduleType: String, flowId: Long ->
            Triple(entryId, moduleType, flowId)
        }.flatMapCompletable { ids ->
            database.flowModulesDao().setFlowModules(FlowModulesEntity(0L, ids.third, ids.second, ids.first, position))
        }
    }

    /**
     * Stores the saved selfie file on the onboarding's selfie entry. The entity keeps no metadata
     * column, so the metadata is not stored.
     */
    fun completeSelfieScan(onboardingId: Long, selfieImagePath: String, metadata: Map<String, Float>?): Completable =
        getSelfieScan(onboardingId).flatMapCompletable { entity ->
            database.selfieScanDao().update(entity.copy(selfieImagePath = selfieImagePath))
        }

    /** The selfie entry linked to the flow of the onboarding. */
    fun getSelfieScan(onboardingId: Long): Maybe<SelfieScanEntity> =
        database.flowConfigDao().getFlowConfigId(onboardingId)
            .flatMapMaybe { configId: Long ->
                database.flowModulesDao().getModuleIdByConfigId(configId, ModuleTypeTables.SELFIE_SCAN.typeName)
            }
            .flatMap { moduleId: Long -> database.selfieScanDao().getSelfieScanById(moduleId) }

    /** Marks the selfie entry as sent: the file path is cleared and the row flagged synced. */
    fun markSelfieScanSynced(entity: SelfieScanEntity): Completable =
        database.selfieScanDao().update(entity.copy(selfieImagePath = null, synced = true))

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun apply(function: Function1<*, *>, value: Any?): Any? = (function as Function1<Any?, Any?>).invoke(value)

        @JvmStatic
        fun invokeMapper(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun invokeSingleFunction(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun invokeTransform(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun invokeFunction(function: Function1<*, *>, value: Any?): Any? = apply(function, value)
    }
}
