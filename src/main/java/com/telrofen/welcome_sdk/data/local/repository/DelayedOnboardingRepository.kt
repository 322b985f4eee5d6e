/*
 * Stores delayed onboarding sessions through the database's DAOs, which return RxJava types, and
 * manages capture files kept in a private directory under the app's files dir.
 * setDelayedOnboarding inserts a session config row and a flow config row, then stores a
 * delayed-onboarding row that links their returned ids. Cleanup handles selfie, ID and document
 * rows in that order, deleting each entity's files from disk before passing it on to a per-type
 * function object. deleteAllDataFromDatabase clears every table one after another and then runs
 * the file cleanup. The companion holds static bridges that invoke given functions, a keyed entry
 * point, and routines that decode string constants through methods looked up by reflection and
 * cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import com.telrofen.welcome_sdk.BlockDecryptState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.StringDecryptState
import com.telrofen.welcome_sdk.commons.modules.SwitchedCallable
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method

/**
 * The application is used only for its filesDir, which locates the capture directory.
 */
class DelayedOnboardingRepository(
    internal val database: DelayedOnboardingDatabase,
    private val application: Application
) {
    /**
     * The directory is resolved and created on first access only, for example through createFile.
     * The mkdirs result is not checked, so a failure here only shows when a file is later written.
     */
    private val delayedOnboardingDirectory: File by lazy {
        File(application.filesDir, decryptString("", 1, DIRECTORY_NAME_KEY).intern()).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }

    /**
     * Builds a File path without creating the file. The name is the prefix, a decoded separator
     * and the current time in millis, so prefix "selfie" at 12345 ms gives "selfie" + separator +
     * "12345". Two calls with the same prefix in the same millisecond return the same path.
     */
    fun createFile(prefix: String) = File(
        delayedOnboardingDirectory,
        "$prefix${decryptString("", 0, STRING_KEY).intern()}${System.currentTimeMillis()}"
    )

    fun setDelayedOnboarding(
        flowConfig: FlowConfig,
        sessionConfig: SessionConfig
    ): Single<Long> {
        // Each new entity is given the id 0L. The ids used for the link come from the insert
        // results, not from these objects.
        val flowConfigEntity = FlowConfigEntity(0L, flowConfig.getFlowTag())

        // The fifth argument is null and the last is empty. Every other value is copied from
        // sessionConfig.
        val sessionConfigEntity = SessionConfigEntity(
            0L,
            sessionConfig.getInterviewId(),
            sessionConfig.getConfigurationId(),
            sessionConfig.getValidationModuleList(),
            null,
            sessionConfig.getQueueName(),
            sessionConfig.getExternalId(),
            sessionConfig.getExternalCustomerId(),
            sessionConfig.getExternalToken(),
            "",
        )

        // zip subscribes to both inserts and pairs their ids, keeping the session id first to
        // match the lambda order. If either insert fails, no delayed-onboarding row is written,
        // although the other insert may already have been stored. The returned Long is the result
        // of the final insert.
        return Single.zip(
            database.sessionConfigDao().insert(sessionConfigEntity),
            database.flowConfigDao().insert(flowConfigEntity)
        ) { sessionConfigId, flowConfigId -> Pair(sessionConfigId, flowConfigId) }
            .map { (sessionConfigId, flowConfigId) ->
                DelayedOnboardingEntity(
                    flowConfigId = flowConfigId,
                    sessionConfigId = sessionConfigId
                )
            }
            .flatMap(database.delayedOnboardingDao()::insert)
    }

    /**
     * andThen runs the three stages one after another: selfie, then ID scans, then documents. An
     * error in one stage stops the later stages.
     */
    fun cleanupSyncedFiles(): Completable = database.selfieScanDao().getFilesForDeletion()
        .flatMapCompletable { deleteSelfieScanImagesAndRemovePathFromDb(it) }
        .andThen(database.idScanDao().getFilesForDeletion().flatMapCompletable { deleteIdScanImagesAndRemovePathFromDb(it) })
        .andThen(database.documentScanDao().getFilesForDeletion().flatMapCompletable { deleteDocumentsRemovePathFromDb(it) })

    /**
     * Because deleteFile runs inside fromCallable, a file is removed only when the chain is
     * subscribed. flatMapCompletable merges the entities, so they can finish in any order.
     */
    private fun deleteDocumentsRemovePathFromDb(documentScanEntities: List<DocumentScanEntity>): Completable =
        Observable.fromIterable(documentScanEntities)
            .flatMapCompletable { documentScanEntity ->
                Single.fromCallable {
                    // A delete that fails or finds no file does not stop the chain, so the entity
                    // is still passed on.
                    deleteFile(documentScanEntity.filePath)
                    documentScanEntity
                }.flatMapCompletable(DeleteDocumentsRemovePathFromDbFunction(this))
            }

    private fun deleteIdScanImagesAndRemovePathFromDb(idScanEntities: List<IdScanEntity>): Completable =
        Observable.fromIterable(idScanEntities)
            .flatMapCompletable { idScanEntity ->
                Single.fromCallable {
                    // The front and back images are deleted independently. A null or empty path is
                    // skipped.
                    deleteFile(idScanEntity.frontImagePath)
                    deleteFile(idScanEntity.backImagePath)
                    idScanEntity
                }.flatMapCompletable(DeleteIdScanImagesAndRemovePathFromDbFunction(this))
            }

    private fun deleteSelfieScanImagesAndRemovePathFromDb(selfieScanEntities: List<SelfieScanEntity>): Completable =
        Observable.fromIterable(selfieScanEntities)
            .flatMapCompletable { selfieScanEntity ->
                Single.fromCallable {
                    deleteFile(selfieScanEntity.selfieImagePath)
                    selfieScanEntity
                }.flatMapCompletable(DeleteSelfieScanImagesAndRemovePathFromDbFunction(this))
            }

    /**
     * Passes straight through to the DAO query.
     */
    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
        database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()

    fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModulesEntity>> =
        database.flowModulesDao().getFlowModulesByConfigId(flowConfigId)

    /**
     * Takes the two config ids directly. Maybe.zip emits a pair only if both lookups find a row;
     * if either is empty, the result completes empty.
     */
    fun getConfigurationsByOnboardingId(
        flowConfigId: Long,
        sessionConfigId: Long
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
        Maybe.zip(
            database.flowConfigDao().getFlowConfigById(flowConfigId),
            database.sessionConfigDao().getSessionConfigById(sessionConfigId)
        ) { flowConfig, sessionConfig -> Pair(flowConfig, sessionConfig) }

    /**
     * Spreads the array into the DAO's vararg insertAll and returns nothing. dispatch also reaches
     * this method with id 3.
     */
    fun insertModuleTypes(moduleTypeEntities: Array<ModuleTypeEntity>) {
        database.moduleTypeDao().insertAll(*moduleTypeEntities)
    }

    fun updateSessionConfig(
        validationModuleToken: String,
        sessionConfigEntity: SessionConfigEntity
    ): Completable {
        val sessionConfigDao = database.sessionConfigDao()
        // The caller's entity is changed at call time, before the returned Completable is
        // subscribed, so the change stays even if the update never runs.
        sessionConfigEntity.validationModuleToken = validationModuleToken
        return sessionConfigDao.updateSessionConfig(sessionConfigEntity)
    }

    fun updateDelayedOnboarding(
        delayedOnboardingEntity: DelayedOnboardingEntity
    ): Completable {
        val delayedOnboardingDao = database.delayedOnboardingDao()
        // Both changes are made to the caller's object before the update is subscribed. The status
        // is set to a decoded constant whose length argument is 7.
        delayedOnboardingEntity.resetValidationState()
        delayedOnboardingEntity.status = decryptBlockString(intArrayOf(), 7).intern()
        return delayedOnboardingDao.updateDelayedOnboarding(delayedOnboardingEntity)
    }

    /**
     * The completed flag is set only after the row has been loaded. The write happens in the same
     * chain, so a lookup that emits nothing writes nothing.
     */
    fun markDelayedOnboardingCompleted(onboardingId: Long): Completable {
        return database.delayedOnboardingDao()
            .getDelayedOnboardingById(onboardingId)
            .flatMapCompletable { delayedOnboardingEntity ->
                delayedOnboardingEntity.completed = true
                database.delayedOnboardingDao().updateDelayedOnboarding(delayedOnboardingEntity)
            }
    }

    /**
     * concatArray subscribes to each Completable only after the previous one completes. An error
     * stops the rest, so the files are removed only if every table delete succeeds.
     */
    fun deleteAllDataFromDatabase(): Completable = Completable.concatArray(
        database.delayedOnboardingDao().deleteAll(),
        database.sessionConfigDao().deleteAll(),
        database.flowConfigDao().deleteAll(),
        database.flowModulesDao().deleteAll(),
        database.idScanDao().deleteAll(),
        database.documentScanDao().deleteAll(),
        database.faceMatchDao().deleteAll(),
        database.processIdDao().deleteAll(),
        database.idScanResultDao().deleteAll(),
        database.selfieScanDao().deleteAll(),
        database.documentScanResultDao().deleteAll(),
        database.faceMatchResultDao().deleteAll(),
        database.processIdResultDao().deleteAll(),
        database.selfieScanResultDao().deleteAll(),
        deleteAllFiles()
    )

    /**
     * fromCallable defers the SwitchedCallable built with 2 and this repository until
     * subscription, which puts it last in deleteAllDataFromDatabase.
     */
    private fun deleteAllFiles(): Completable = Completable.fromCallable(SwitchedCallable(2, this))

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // All seven bridges share one body. Any exception thrown by the function propagates
        // unchanged.
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyWith(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeTransform(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWith(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** The file cleanup of [deleteAllFiles] (its callable): deletes the delayed-onboarding directory. */
        @JvmStatic
        fun refresh(repository: DelayedOnboardingRepository): Any =
            FileUtils.deleteDirectory(repository.delayedOnboardingDirectory)

        /** Runs a two-argument callback with the values an Rx BiFunction hands in. */
        @JvmStatic
        fun getCReq(function: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Any =
            function.invoke(first, second) as Any

        /**
         * The keyed entry of the repository: id (first + second) 3 inserts the module types in
         * args[1] through the repository in args[0].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            // args[0] must be the repository; any other type throws ClassCastException here,
            // before the id is checked. The identity argument is not read.
            val repository = args[0] as DelayedOnboardingRepository
            // Only the sum matters. For example, first 1 and second 2 give id 3, which inserts the
            // module types, while first 2 and second 2 give id 4, which throws.
            return when (val id = first + second) {
                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    repository.insertModuleTypes(args[1] as Array<ModuleTypeEntity>)
                }
                else -> throw IllegalArgumentException("No entry for id $id")
            }
        }

        // decryptString XORs each key with STRING_KEY_MASK before preparing the buffer. The
        // per-character method receives the unmasked key.
        private const val STRING_KEY = -174062981635459246L
        private const val DIRECTORY_NAME_KEY = -1699623357675786597L
        private const val STRING_KEY_MASK = 0x302514204edeeaaaL

        private val blockKeys = intArrayOf()
        private val methodNameBytes = byteArrayOf()

        // Null or empty names are ignored. The result of File.delete is discarded, so a missing
        // file does not raise an error.
        @JvmStatic
        fun deleteFile(fileName: String?) {
            if (!fileName.isNullOrEmpty()) {
                File(fileName).delete()
            }
        }

        // Decodes an encrypted string constant with the given key.
        private fun decryptString(encoded: String?, seed: Int, key: Long): String {
            // prepare returns a buffer whose first four chars act as a rolling mask. The decoded
            // text starts at index 4.
            val state = StringDecryptState()
            val chars = StringDecryptState.prepare(key xor STRING_KEY_MASK, encoded?.toCharArray(), seed)
            state.position = 4
            try {
                while (state.position < chars.size) {
                    val index = state.position
                    state.offset = index - 4
                    // Each char is XORed with mask char index % 4. For example, index 6 uses mask
                    // char 2 with offset 2.
                    val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                    val cache = LayoutInfo.methodCache
                    // The Method is looked up once by reflection and then reused from the shared
                    // cache under a fixed int key.
                    val charMethod = (cache.get(691594898) as Method?)
                        ?: (LayoutInfo.loadClass(53942.toChar(), 751, 65) as Class<*>).getMethod(
                            decodeMethodName(0, 0, 8),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        ).also { cache.put(691594898, it) }
                    chars[index] = charMethod.invoke(null, mixed, (index - 4).toLong(), key) as Char
                    val advanceMethod = (cache.get(-252687825) as Method?)
                        ?: (LayoutInfo.loadClass(0.toChar(), 3208, 31) as Class<*>).getMethod(
                            decodeMethodName(0, 0, 7),
                            Any::class.java,
                            Any::class.java
                        ).also { cache.put(-252687825, it) }
                    // The loop never increments position itself. It ends only if this call moves
                    // state.position forward.
                    advanceMethod.invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap errors in InvocationTargetException, so the underlying
                // cause is thrown when there is one.
                throw e.cause ?: e
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an encrypted string constant stored as 32-bit blocks.
        private fun decryptBlockString(encoded: IntArray, length: Int): String {
            val state = BlockDecryptState()
            val block = CharArray(4)
            // Each int yields two chars, so the buffer holds encoded.size * 2 chars, and the
            // result is cut to length.
            val output = CharArray(encoded.size * 2)
            try {
                // The keys are transformed once to get the count and again to fill the copy.
                // Sixteen rounds plus indexes 16 and 17 require at least 18 keys.
                val keyCount = transformBlockKeys(blockKeys).size
                val keys = IntArray(keyCount)
                System.arraycopy(transformBlockKeys(blockKeys), 0, keys, 0, keyCount)
                state.index = 0
                while (state.index < encoded.size) {
                    val index = state.index
                    val firstWord = encoded[index]
                    block[0] = (firstWord shr 16).toChar()
                    block[1] = firstWord.toChar()
                    block[2] = (encoded[index + 1] shr 16).toChar()
                    block[3] = encoded[index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The key order is reversed before the rounds and reversed back after each
                    // block, so every block starts from the same order.
                    BlockDecryptState.reverseKeys(keys)
                    // Each round XORs the left half with a key, mixes it, and swaps the halves,
                    // taking the new right half from the reflective round method.
                    for (round in 0 until 16) {
                        state.left = state.left xor keys[round]
                        val mixed = BlockDecryptState.roundFunction(state.left)
                        val cache = LayoutInfo.methodCache
                        val roundMethod = (cache.get(1128742273) as Method?)
                            ?: (LayoutInfo.loadClass(51699.toChar(), 2897, 29) as Class<*>).getMethod(
                                decodeMethodName(0, 0, 2),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            ).also { cache.put(1128742273, it) }
                        val next = roundMethod.invoke(null, state, mixed, state, state) as Int
                        state.left = state.right
                        state.right = next
                    }
                    val left = state.left
                    val right = state.right
                    // After the rounds, the halves are swapped back and XORed with the last two
                    // keys.
                    val newRight = left xor keys[16]
                    state.right = newRight
                    val newLeft = right xor keys[17]
                    state.left = newLeft
                    // ushr keeps the sign bit from spreading into the high char.
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    BlockDecryptState.reverseKeys(keys)
                    val position = state.index
                    output[position * 2] = block[0]
                    output[position * 2 + 1] = block[1]
                    output[position * 2 + 2] = block[2]
                    output[position * 2 + 3] = block[3]
                    val cache = LayoutInfo.methodCache
                    val advanceMethod = (cache.get(-446471101) as Method?)
                        ?: (LayoutInfo.loadClass(0.toChar(), 3147, 31) as Class<*>).getMethod(
                            decodeMethodName(0, 0, 3),
                            Any::class.java,
                            Any::class.java
                        ).also { cache.put(-446471101, it) }
                    // The block index advances only through this call; the output offset is index
                    // * 2.
                    advanceMethod.invoke(null, state, state)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return String(output, 0, length)
        }

        private fun transformBlockKeys(keys: IntArray): IntArray {
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                val cache = LayoutInfo.methodCache
                val keyMethod = (cache.get(346812283) as Method?)
                    ?: (LayoutInfo.loadClass(53942.toChar(), 751, 65) as Class<*>).getMethod(
                        decodeMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType
                    ).also { cache.put(346812283, it) }
                // Each key goes through a reflectively loaded int-to-int method, cached under its
                // own key.
                transformed[i] = keyMethod.invoke(null, keys[i]) as Int
            }
            return transformed
        }

        // Builds the name of a reflectively looked-up decoder method.
        private fun decodeMethodName(offset: Int, length: Int, base: Int): String {
            // The name starts with char code base + 108. Each later char subtracts the next byte
            // of methodNameBytes, starting at offset * 2 + 4, so offset 1 and length 1 start at
            // index 6 and produce 4 chars.
            var index = offset * 2 + 4
            var value = base + 108
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            var position = 0
            bytes[position++] = value.toByte()
            while (position != size) {
                value -= methodNameBytes[index++]
                bytes[position++] = value.toByte()
            }
            // Masking with 0xFF maps each byte to a char from 0 to 255 instead of a negative
            // value.
            return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }

    /** A new file for a delayed-onboarding capture, named after the given file name. */
    fun cancel(fileName: String): File = createFile(fileName)
}
