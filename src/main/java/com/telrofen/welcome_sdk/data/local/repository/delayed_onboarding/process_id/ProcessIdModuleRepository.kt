package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The process-id module of a delayed onboarding: a process_id row per flow, linked through
 * flow_modules, activated once the ID is to be processed. Same pattern as FaceMatchModuleRepository.
 */
class ProcessIdModuleRepository(private val database: DelayedOnboardingDatabase) {

    /** Inserts an inactive process-id entry for the flow of the onboarding at the given position. */
    fun createProcessIdEntry(onboardingId: Long, position: Int): Completable {
        val entryIdSingle = database.processIdDao().insertProcessId(ProcessIdEntity(0L, false, false))
        val moduleTypeSingle = database.moduleTypeDao().getModuleTypeName(ModuleTypeTables.PROCESS_ID.typeName).toSingle()
        val flowIdSingle = database.flowConfigDao().getFlowConfigId(onboardingId)
        return Single.zip(entryIdSingle, moduleTypeSingle, flowIdSingle) { entryId: Long, moduleType: String, flowId: Long ->
            Triple(entryId, moduleType, flowId)
        }.flatMapCompletable { ids ->
            database.flowModulesDao().setFlowModules(FlowModulesEntity(0L, ids.third, ids.second, ids.first, position))
        }
    }

    /** Activates the process-id entry of the onboarding. */
    fun completeProcessId(onboardingId: Long): Completable =
        getProcessId(onboardingId).flatMapCompletable { entity ->
            entity.activate()
            database.processIdDao().updateProcessId(entity)
        }

    /** The process-id entry linked to the flow of the onboarding. */
    fun getProcessId(onboardingId: Long): Maybe<ProcessIdEntity> =
        database.flowConfigDao().getFlowConfigId(onboardingId)
            .flatMapMaybe { configId: Long ->
                database.flowModulesDao().getModuleIdByConfigId(configId, ModuleTypeTables.PROCESS_ID.typeName)
            }
            .flatMap { moduleId: Long -> database.processIdDao().getProcessId(moduleId) }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun apply(function: Function1<*, *>, value: Any?): Any? = (function as Function1<Any?, Any?>).invoke(value)

        @JvmStatic
        fun invokeMapper(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun applyWith(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun invokeFunction(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun mapWithCallback(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @JvmStatic
        fun applyMapper(function: Function1<*, *>, value: Any?): Any? = apply(function, value)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun invokeTriple(function: Function3<*, *, *, *>, first: Any?, second: Any?, third: Any?): Triple<*, *, *> =
            (function as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, third) as Triple<*, *, *>
    }

    /** Marks the process-id entry with the given id as done once its id result came back. */
    fun saveProcess(idProcessResult: Any, tag: Long): Completable =
        database.processIdDao().getProcessId(tag).flatMapCompletable { entity ->
            entity.activate()
            database.processIdDao().updateProcessId(entity)
        }
}

