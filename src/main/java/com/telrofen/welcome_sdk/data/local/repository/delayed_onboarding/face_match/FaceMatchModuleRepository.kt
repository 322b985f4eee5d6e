/*
 * Stores and updates the face match module of a delayed onboarding flow through the DAOs of
 * DelayedOnboardingDatabase, exposing each operation as an RxJava Completable or Maybe. Creating
 * an entry inserts an empty face match row and links it into the flow's modules with the face
 * match type name and a synchronization stage. Completion finds the row through the flow config
 * and module tables and updates it. Saving a result builds a FaceMatchResultEntity from either the
 * response or the error of the wrapped call, inserts it, then updates the face match row, with its
 * status text rebuilt at run time by decodeString.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.Triple
import java.lang.reflect.Method

/**
 * Holds no state besides the database, so every method only composes DAO calls and can be called
 * from any number of callers independently.
 */
class FaceMatchModuleRepository(private val database: DelayedOnboardingDatabase) {
    /**
     * Zips three Singles (the new face match row id, the face match type name and the resolved
     * flow id) into a Triple, then writes one flow module row from them; if any of the three
     * errors, zip errors and no flow module row is written.
     */
    fun createEmptyFaceMatchEntry(flowConfigId: Long, synchronizationStage: Int): Completable {
        val entryIdSingle = database.faceMatchDao()
            .insertFaceMatch(FaceMatchEntity())
        val faceMatchTypeSingle = getModuleTypeName(ModuleTypeTables.FACE_MATCH.typeName)
        val flowIdSingle = database.flowConfigDao().getFlowConfigId(flowConfigId)
        val zipped = Single.zip(entryIdSingle, faceMatchTypeSingle, flowIdSingle) { entryId: Long, moduleType: String, flowId: Long ->
            Triple(entryId, moduleType, flowId)
        }
        // Arguments map as 0L first, then the flow id, the type name, the new face match id and
        // the caller's synchronization stage, in that order.
        return zipped.flatMapCompletable { ids ->
            insertFlowModule(FlowModulesEntity(0L, ids.third, ids.second, ids.first, synchronizationStage))
        }
    }

    fun getFaceMatch(moduleId: Long): Maybe<FaceMatchEntity> =
        database.faceMatchDao().getFaceMatchById(moduleId)

    /**
     * Resolves flow config id, then the face match module id registered for that config, then the
     * entity; if either lookup finds nothing the Maybe is empty and the Completable finishes
     * without updating anything.
     */
    fun markFaceMatchCompleted(flowConfigId: Long): Completable {
        val flowIdSingle = database.flowConfigDao().getFlowConfigId(flowConfigId)
        val moduleIdMaybe = flowIdSingle.flatMapMaybe { configId: Long ->
            database.flowModulesDao().getModuleIdByConfigId(configId, ModuleTypeTables.FACE_MATCH.typeName)
        }
        val faceMatchMaybe = moduleIdMaybe.flatMap { moduleId: Long ->
            database.faceMatchDao().getFaceMatchById(moduleId)
        }
        return faceMatchMaybe.flatMapCompletable { entity: FaceMatchEntity ->
            entity.markCompleted()
            database.faceMatchDao().updateFaceMatch(entity)
        }
    }

    /** The save step of FaceMatchSynchronizer: stores the face result and marks the entity done. */
    fun removeSuspiciousWarningsFace(wrappedResponseProcessFace: WrappedResponseProcessFace, resultId: Long): Completable =
        saveFaceMatchResults(wrappedResponseProcessFace, resultId)

    /**
     * Builds exactly one result row per call, from the response when it is non-null and otherwise
     * from the error, inserts it, and then updates the face match row looked up by resultId.
     */
    fun saveFaceMatchResults(wrappedResponseProcessFace: WrappedResponseProcessFace, resultId: Long): Completable {
        val result = if (wrappedResponseProcessFace.response != null) {
            wrappedResponseProcessFace.response!!.run {
                val similarity = confidence
                // Confidence is compared as a double against the widened float threshold, so 0.61
                // counts as a match while a confidence of exactly 0.6 falls just below the
                // threshold and does not.
                val isMatch = confidence >= MATCH_THRESHOLD
                val successful = isSuccessful
                val text = description
                val verified = isVerified
                // The status text depends only on the same threshold test as isMatch; each branch
                // passes its own seeds to decodeString and reads the built string from the
                // one-slot out array.
                val status = if (confidence >= MATCH_THRESHOLD) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1671205044,
                        Color.alpha(0).toShort(),
                        -66 - ExpandableListView.getPackedPositionChild(0L),
                        TextUtils.getOffsetBefore("", 0) + 123917910,
                        ((ViewConfiguration.getEdgeSlop() shr 16) - 15).toByte(),
                        out
                    )
                    (out[0] as String).intern()
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        1671205051 - View.getDefaultSize(0, 0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                        -67 - (ViewConfiguration.getTapTimeout() shr 16),
                        TextUtils.getTrimmedLength("") + 123917896,
                        (68 - TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(),
                        out
                    )
                    (out[0] as String).intern()
                }
                // Similarity, match flag, success, description and verification come straight from
                // the response, and the final argument is an empty error message.
                FaceMatchResultEntity(0L, resultId, similarity, isMatch, successful, text, verified, status, "")
            }
        } else {
            // A missing error or a missing message both yield an empty message rather than null.
            val message = wrappedResponseProcessFace.error?.message ?: ""
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getTouchSlop() shr 8) + 1671205051,
                Color.blue(0).toShort(),
                TextUtils.indexOf("", '0') - 66,
                ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 123917895,
                (KeyEvent.normalizeMetaState(0) + 68).toByte(),
                out
            )
            val status = (out[0] as String).intern()
            // Without a response every numeric and flag field is zero or false and the description
            // is empty, so only the status and error message carry information.
            FaceMatchResultEntity(0L, resultId, 0.0, false, false, "", false, status, message)
        }
        // If no face match row has id resultId, the Maybe is empty and the chain completes after
        // the insert without any update.
        return database.faceMatchResultDao().insertFaceMatchResult(result)
            .flatMapCompletable {
                database.faceMatchDao().getFaceMatchById(resultId).flatMapCompletable { entity: FaceMatchEntity ->
                    database.faceMatchDao().updateFaceMatch(FaceMatchEntity.withResult(entity))
                }
            }
    }

    private fun getModuleTypeName(moduleName: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(moduleName).toSingle()

    private fun insertFlowModule(module: FlowModulesEntity): Completable =
        database.flowModulesDao()
            .setFlowModules(module)

    companion object {
        /** Maps a value through the Kotlin callback it came with (the Rx adapters' forms). */
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Like applyMapper, this invokes the function once with the value and returns its result,
        // letting any exception propagate to the caller.
        @JvmStatic
        fun invokeMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyWith(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeTransform(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // This is the single-precision value of 0.6 widened to double, which is why its decimal
        // form is slightly above 0.6.
        private const val MATCH_THRESHOLD = 0.6000000238418579
        private const val DECODE_MASK = -0x205a47064f314643L

        private val nameBytes: ByteArray? = byteArrayOf()
        // Because encodedShorts is null while encodedBytes is not, decodeString takes its
        // byte-array paths whenever those are reached.
        private val encodedShorts: ShortArray? = null
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val indexKey = 749590262
        private val lengthKey = -1328629259
        private val builderKey = 1213435968

        // Rebuilds an encoded string literal; reflective failures are rethrown as their cause.
        private fun decodeString(index: Int, shift: Short, lengthSeed: Int, builderSeed: Int, mask: Byte, out: Array<Any?>) {
            // State carries the read position, the current and previous characters and the count
            // of characters built, shared between the reflective helper and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            // The length comes from a reflective helper looked up once and kept in ReflectionCache
            // under a fixed key, so later calls skip class loading and method lookup.
            var length = try {
                val cache = ReflectionCache.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val classKey = (13124 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val classIndex = 3427 - MotionEvent.axisFromString("")
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val decoderClass = ReflectionCache.loadClass(
                        classKey, classIndex,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 45
                    ) as Class<*>
                    method = decoderClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 means the length is not given directly and must be read from the
            // encoded tables, and this flag also shifts the starting index by one further down.
            val negative = length == -1
            if (negative) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        val value = bytes[position]
                        decoded[position] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (Process.getGidForName("") + 44464).toChar(),
                                    284 - KeyEvent.getDeadChar(0, 0),
                                    TextUtils.getCapsMode("", 0, 0) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // Length is read from encodedShorts only when no byte table exists; otherwise a
                // reflective helper maps the index to a position in encodedBytes and the byte
                // there, masked and offset by the transformed lengthKey, becomes the length.
                length = if (bytes == null) {
                    ((encodedShorts!![index + (indexKey.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK).toInt().toShort()
                        + (lengthKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                } else {
                    val keyIndex = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val classKey = (13124 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val decoderClass = ReflectionCache.loadClass(
                                classKey,
                                3429 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                TextUtils.getCapsMode("", 0, 0) + 46
                            ) as Class<*>
                            method = decoderClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(827391089, method)
                        }
                        (method as Method).invoke(null, index, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((encodedBytes!![keyIndex].toLong() xor DECODE_MASK).toInt().toByte()
                        + (lengthKey.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                }
            }
            // For a length of zero or less no characters are built, so the output is an empty
            // string.
            if (length > 0) {
                // The starting index is set past the first character's position because the loop
                // reads the table backwards, decrementing state.index after each read.
                state.index = index + length - 2 + (indexKey.toLong() xor DECODE_MASK).toInt() + (if (negative) 1 else 0)
                // This helper produces the first character in state.current and returns the same
                // builder, to which that character is appended before the loop adds the rest.
                val appended = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (4350 - TextUtils.indexOf("", '0')).toChar(),
                            View.MeasureSpec.getMode(0) + 880,
                            66 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = decoderClass.getMethod(
                            nameOut[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        cache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, builderSeed, builderKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        decoded[position] = (bytes[position].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                // Each further character is the previous character's code plus the masked table
                // value; for example previous code 65, value plus shift 3 and mask 1 give 65 + (3
                // xor 1) = 67.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is always written to out[0], even when empty, so callers can cast it
            // without a null check.
            out[0] = builder.toString()
        }

        // Builds a name of length times three plus one bytes as a running sum: the first byte
        // comes from the seed and each following byte adds the next entry of nameBytes starting at
        // the computed position.
        private fun decodeMethodName(offset: Int, seed: Short, length: Byte, out: Array<Any?>) {
            var position = 4 - offset * 2
            val source = nameBytes
            val size = length * 3 + 1
            var value = 103 - seed * 3
            val result = ByteArray(size)
            var written = 0
            if (source == null) {
                value = position + value
                position++
            }
            // The loop stops right after writing the last byte, so with a length of zero only the
            // seed byte is written and nameBytes is never read; the bytes are read as ISO-8859-1,
            // giving one character per byte.
            while (true) {
                result[written] = value.toByte()
                if (++written == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
                position++
            }
        }
    }
}
