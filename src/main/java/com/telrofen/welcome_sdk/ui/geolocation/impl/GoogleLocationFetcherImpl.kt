/*
 * Adapts the Google fused location client to the LocationFetcher interface. One-shot reads
 * complete a Task with the last known location. Continuous updates wrap each caller's
 * LocationCallback in a RequestLocationUpdatesCallback, and the callbacks map records which Google
 * callback belongs to which caller so that updates can be removed later. The companion object
 * turns encoded log messages back into text. It resolves cipher helpers by reflection through
 * LayoutInfo and caches each resolved method by an integer key.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCipherState
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import java.lang.reflect.Method
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.util.HashMap
import timber.log.Timber

class GoogleLocationFetcherImpl(context: Context) : LocationFetcher {
    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Maps each caller-supplied callback to the Google callback registered for it;
     * removeLocationUpdates can only unregister callbacks whose entry is still here.
     */
    private val callbacks: MutableMap<LocationCallback, com.google.android.gms.location.LocationCallback> = HashMap()

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Task<Location> {
        val task = Task<Location>()
        val lastLocationTask = locationClient.lastLocation
        // Only a success listener is attached, so the returned Task is completed only through
        // onSuccess with whatever location the client reports.
        lastLocationTask.addOnSuccessListener { location: Location -> task.onSuccess(location) }
        return task
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        val googleCallback = callbacks[callback]
        // A callback that was never registered, or was already removed, has no entry, so the call
        // does nothing.
        if (googleCallback != null) {
            Timber.v(decryptString(null, "", null, 127).intern())
            locationClient.removeLocationUpdates(googleCallback)
            // The entry is dropped after unregistering, so a repeated call for the same callback
            // becomes a no-op.
            callbacks.remove(callback)
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        val request = LocationRequest.create()
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Asks for high-accuracy fixes at a 2000 ms interval.
        request.setInterval(2000L)
        val googleLocationCallback = RequestLocationUpdatesCallback(callback)
        // The mapping is stored before registering, so removeLocationUpdates can find the wrapper
        // as soon as updates start; a second request with the same callback replaces the stored
        // wrapper.
        callbacks[callback] = googleLocationCallback
        locationClient.requestLocationUpdates(request, googleLocationCallback, looper)
    }

    override fun stopAllLocationUpdates() {
        Timber.v(decryptString(null, "", null, 127).intern())
        // Unregisters every stored wrapper but leaves the map entries in place, so a later
        // removeLocationUpdates for one of these callbacks still finds its wrapper and unregisters
        // it again.
        for (googleCallback in callbacks.values) {
            locationClient.removeLocationUpdates(googleCallback)
        }
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        /**
         * Passed through a reflected helper in decryptString to derive the key that is subtracted
         * from every decoded character.
         */
        private val cipherSeed = -2034609692
        /**
         * Together with useByteInput, selects which decryptString branch reads the input; with
         * both set, the byte branch is taken.
         */
        private val useCharInput = true
        private val useByteInput = true
        private val cipherTable = charArrayOf()

        // Builds the name of a reflectively resolved cipher method.
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            val source = methodNameBytes
            // With third = 0 the length is 1, so only the starting value second + 112 is emitted
            // and methodNameBytes is never read.
            val length = third * 3 + 1
            var value = second + 112
            var position = first * 3 + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                index++
                if (index == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next source byte, read from index
                // first * 3 + 4 onward.
                value += source[position]
                position++
            }
        }

        // Resolves (and caches) a cipher method and invokes it, unwrapping reflection failures.
        private fun invokeHidden(
            key: Int,
            classId: Char,
            classOffset: Int,
            classLength: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The reflected Method is looked up once per key and then reused from the shared
                // LayoutInfo.methodCache.
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    method = (LayoutInfo.loadHiddenClass(classId, classOffset, classLength) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    LayoutInfo.methodCache[key] = method
                }
                // The null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the real failure.
                throw e.cause ?: e
            }
        }

        private fun advance(state: StringCipherState) {
            // The decode loops change state.index only through this call, so they terminate only
            // if it moves the index forward.
            invokeHidden(
                -363288981, 0.toChar(), 543, 30, decodeMethodName(0, 0, 0),
                arrayOf(Any::class.java, Any::class.java), arrayOf(state, state)
            )
        }

        // Decodes an obfuscated log message.
        private fun decryptString(charInput: String?, byteInput: String?, intInput: IntArray?, offset: Int): String {
            val bytes = byteInput?.toByteArray(Charsets.ISO_8859_1)
            val chars = charInput?.toCharArray()
            val state = StringCipherState()
            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                // Each table entry is produced by passing the corresponding cipherTable code
                // through a reflected helper.
                table[index] = invokeHidden(
                    202437794, 54877.toChar(), 2550, 41, decodeMethodName(0, 1, 0),
                    arrayOf(Int::class.java), arrayOf(cipherTable[index].code)
                ) as Char
            }
            val key = invokeHidden(
                -1714181063, 0.toChar(), 3105, 42, decodeMethodName(0, 2, 0),
                arrayOf(Int::class.java), arrayOf(cipherSeed)
            ) as Int

            if (!useByteInput) {
                if (!useCharInput) {
                    val input = intInput!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read back to front: for a 3-element input, result[0] comes from
                        // input[2].
                        result[state.index] = (table[input[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index = state.index + 1
                    }
                    return String(result)
                }
                val input = chars!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[input[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(result)
            }
            val input = bytes!!
            state.length = input.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed, so the table index is the byte value plus offset; for example,
                // a byte of -1 with offset 127 selects entry 126.
                result[state.index] = (table[input[state.length - 1 - state.index] + offset].code - key).toChar()
                advance(state)
            }
            return String(result)
        }

        /** Hands a location-task result to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
