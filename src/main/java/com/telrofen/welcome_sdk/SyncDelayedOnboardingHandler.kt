package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Sends the delayed onboardings stored on the device once the network is back. The Function1
 * holders of its Rx chain (CallbackDispatcher, ConsumerDispatcher, TaggedCallbackAdapter and the
 * others) reach the chain's lambda bodies through the members below: each runs the stored function
 * on the value, and the predicates read its answer as a Boolean.
 */
class SyncDelayedOnboardingHandler {

    /** The stored onboardings that are complete on the device and not yet sent. */
    fun getDelayedOnboardings(): io.reactivex.Single<List<com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity>> =
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.delayedOnboardingRepository
            .getCompletedUnsyncedOnboardings()

    /**
     * Sends every stored onboarding that is complete and not yet synced, one after the other, and
     * emits how many of them were synced out of how many.
     */
    fun sync(): Single<Pair<Int, Int>> {
        val mapper = SyncListMapper(this)
        return getDelayedOnboardings().flatMap { list ->
            @Suppress("UNCHECKED_CAST")
            (mapper.invoke(list) as io.reactivex.SingleSource<Pair<Int, Int>>)
        }
    }

    companion object {
        /**
         * Runs one module's sync: fetch from the server unless already synced, then save. A module
         * the server refuses (bad request) or whose file is gone ([SyncModuleErrorFilter]) is
         * skipped, so the onboarding's other modules still go.
         */
        @JvmStatic
        fun synchronize(synchronizer: com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer<*>): io.reactivex.Completable =
            synchronizer.sync().onErrorComplete { SyncModuleErrorFilter.invoke(it) }

        @JvmStatic
        fun checkPredicate(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean

        @JvmStatic
        fun testWithCallback(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean

        @JvmStatic
        fun invokeSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeDelayed(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokePair(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun transformWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeCompletable(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeAndWrap(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeSession(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun convertWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** The stored onboardings, handed on as they are. */
        @JvmStatic
        fun passThroughList(list: List<*>): List<*> = list

        private fun repositories() = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent

        /** The flow config and session config the onboarding was stored with. */
        @JvmStatic
        fun fetchFlowConfigs(handler: SyncDelayedOnboardingHandler, entity: DelayedOnboardingEntity):
            Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
            repositories().delayedOnboardingRepository
                .getConfigurationsByOnboardingId(entity.flowConfigId, entity.sessionConfigId)

        /** Opens the onboarding's session on the server, then hands on its flow config. */
        @JvmStatic
        fun syncFlowConfigs(
            handler: SyncDelayedOnboardingHandler,
            relations: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
        ): Single<FlowConfigEntity> {
            @Suppress("UNCHECKED_CAST")
            return Single.create(SyncDelayedSubscriber(handler, relations) as io.reactivex.SingleOnSubscribe<FlowConfigEntity>)
        }

        /**
         * Starts the stored session with its configuration (as IncodeWelcome.setupOnboardingSession
         * does), keeps the new token on the stored session config and emits the flow config. A session
         * config that already holds a token from an earlier sync goes on with that token.
         */
        @JvmStatic
        fun setupSession(source: Pair<*, *>, handler: SyncDelayedOnboardingHandler, emitter: SingleEmitter<FlowConfigEntity>) {
            val flowConfig = (source.first as FlowConfigAndDelayedOnboarding).flowConfig
            val sessionConfig = (source.second as SessionConfigAndDelayedOnboarding).sessionConfig
            val welcome = IncodeWelcome.getInstance()
            val repository = welcome.incodeWelcomeRepositoryComponent.incodeRepository
            val storedToken = sessionConfig.validationModuleToken
            if (!storedToken.isNullOrEmpty()) {
                repository.setToken(storedToken)
                emitter.onSuccess(flowConfig)
                return
            }
            val disposable = repository.startOnboarding(
                sessionConfig.externalToken, sessionConfig.configurationId, null, sessionConfig.interviewId, null
            )
                .firstOrError()
                .flatMap { start ->
                    IncodeWelcome.handleOnboardingStart(welcome, start)
                    repositories().delayedOnboardingRepository
                        .updateSessionConfig(start.token.orEmpty(), sessionConfig)
                        .toSingleDefault(flowConfig)
                }
                .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
            emitter.setDisposable(disposable)
        }

        /** The modules stored for the flow config with the given id. */
        @JvmStatic
        fun loadFlowModules(handler: SyncDelayedOnboardingHandler, flowConfigId: Long): Maybe<List<FlowModulesEntity>> =
            repositories().delayedOnboardingRepository.getFlowModulesByConfigId(flowConfigId)

        /** The synchronizer of one stored module, chosen by the module's type; none for an unknown type. */
        @JvmStatic
        fun syncFlowModules(handler: SyncDelayedOnboardingHandler, entity: FlowModulesEntity): Observable<EntitySynchronizer<*>> {
            val components = repositories()
            val database = components.delayedOnboardingRepository.database
            val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
            val id = entity.moduleId
            val synchronizer: Maybe<out EntitySynchronizer<*>> = when (entity.moduleType) {
                ModuleTypeTables.ID_SCAN.typeName -> database.idScanDao().getIdScanById(id)
                    .map { IdScanSynchronizer(repository, components.idScanModuleRepository, it) }
                ModuleTypeTables.DOCUMENT_SCAN.typeName -> components.documentScanModuleRepository.getDocumentScanById(id)
                    .map { DocumentScanSynchronizer(repository, components.documentScanModuleRepository, it) }
                ModuleTypeTables.SELFIE_SCAN.typeName -> database.selfieScanDao().getSelfieScanById(id)
                    .map { SelfieScanSynchronizer(repository, components.selfieScanModuleRepository, it) }
                ModuleTypeTables.FACE_MATCH.typeName -> components.faceMatchModuleRepository.getFaceMatch(id)
                    .map { FaceMatchSynchronizer(repository, components.faceMatchModuleRepository, it) }
                ModuleTypeTables.PROCESS_ID.typeName -> database.processIdDao().getProcessId(id)
                    .map { ProcessIdSynchronizer(repository, components.processIdModuleRepository, it) }
                else -> Maybe.empty()
            }
            return synchronizer.toObservable().map { it as EntitySynchronizer<*> }
        }

        /** Marks the onboarding synced once all its modules went to the server. */
        @JvmStatic
        fun syncDelayedOnboarding(handler: SyncDelayedOnboardingHandler, entity: DelayedOnboardingEntity) {
            entity.synced = true
            repositories().delayedOnboardingRepository.database.delayedOnboardingDao()
                .updateDelayedOnboarding(entity).blockingAwait()
        }

        /** The end step of a sync run. */
        @JvmStatic
        fun syncState(handler: SyncDelayedOnboardingHandler): SyncState =
            SyncState(repositories().delayedOnboardingRepository)

        /** How many of the [count] onboardings of the run were synced (those no longer stored unsynced), and [count]. */
        @JvmStatic
        fun syncCount(handler: SyncDelayedOnboardingHandler, count: Int): Single<Pair<Int, Int>> =
            handler.getDelayedOnboardings().map { Pair(count - it.size, count) }
    }
}
