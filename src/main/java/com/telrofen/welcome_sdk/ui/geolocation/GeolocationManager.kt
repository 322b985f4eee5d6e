/*
 * Fetches the device location through an optional LocationFetcher, reverse-geocodes it on an IO
 * thread and publishes each outcome as an OnDeviceGeolocationResult on the IncodeWelcome
 * geolocation result bus. getUserLocation tries the last known location first. When that is null,
 * it posts WAITING_FOR_LOCATION, arms a 15-second timeout and subscribes to location updates; both
 * paths end in parseLocation. parseLocation runs reverseGeocode off the main thread, then on the
 * main thread posts either the LOCATION_RECEIVED result built by processGeolocationResult or
 * NO_NETWORK. The companion holds static entry points and private string decoders whose helper
 * methods are found by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexDecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecoderState
import com.telrofen.welcome_sdk.TextDecoderState
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.Completable

/**
 * locationFetcher may be null. In that case getUserLocation posts UNAVAILABLE at once, and
 * stopUpdates does nothing.
 */
class GeolocationManager(
    private val context: Context,
    private val locationFetcher: LocationFetcher?,
) {

    /**
     * Holds the timeout subscription from waitOnGeolocation. Clearing it cancels a pending
     * timeout, so UNAVAILABLE is not posted.
     */
    private val locationDisposables = CompositeDisposable()
    /**
     * Each parseLocation call adds its reverse-geocode subscription here.
     */
    private val geocodeDisposables = CompositeDisposable()

    /**
     * Clears locationDisposables, which cancels the pending 15-second timeout. It runs from
     * doFinally after every geocode and from disposeManager. clear() disposes the entries but
     * keeps the container usable for a later getUserLocation call.
     */
    private fun disposeGeocode() {
        locationDisposables.clear()
    }

    /**
     * Must run before location updates are requested, so that the timer already covers the whole
     * wait for the first update.
     */
    private fun waitOnGeolocation() {
        IncodeWelcome.getInstance().getOnDeviceGeolocationResultBus().onNext(
            OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.WAITING_FOR_LOCATION),
        )

        // Reports a failure and stops the updates when no location arrives within 15 seconds
        val timer = Completable.timer(15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        // The timer is cancelled only when a geocode finishes. For example, a location arriving at
        // 10 s whose geocode ends at 12 s cancels it. A geocode still running at 15 s lets
        // UNAVAILABLE be posted first, and LOCATION_RECEIVED may still follow.
        val timeoutObserver = timer.subscribe {
            IncodeWelcome.getInstance().getOnDeviceGeolocationResultBus().onNext(
                OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.UNAVAILABLE),
            )
            locationFetcher?.stopAllLocationUpdates()
        }
        // Registering the timer here is what lets disposeGeocode cancel it.
        locationDisposables.add(timeoutObserver)
    }

    /**
     * With a fetcher, waits for its last known location through a success listener. Without one,
     * posts UNAVAILABLE immediately.
     */
    fun getUserLocation() {
        // apply resolves lastLocation, requestLocationUpdates and removeLocationUpdates on the
        // fetcher. Because apply returns the non-null fetcher, the run block below executes only
        // when locationFetcher is null.
        locationFetcher?.apply {
            lastLocation.addOnSuccessListener(object : com.telrofen.welcome_sdk.ui.geolocation.helpers.Task.OnSuccessListener<Location?> {
                override fun onSuccess(location: Location?) {
                    // No cached location, so the code falls back to live updates under a timeout.
                    if (location == null) {
                        // If last known location is null, ask for location updates
                        Timber.v(
                            decodeListenerText(
                                "",
                                (96 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                                TextUtils.getOffsetBefore("", 0) + 23,
                            ).intern(),
                        )

                        // Posting WAITING_FOR_LOCATION and arming the timer happen before the
                        // callback is registered.
                        waitOnGeolocation()
                        // Inside this object expression, this refers to the callback itself, which
                        // is what removeLocationUpdates needs to unregister it.
                        val locationCallback = object : LocationCallback {
                            override fun onLocationResult(location: Location) {
                                Timber.v(
                                    decodeCallbackText(
                                        Gravity.getAbsoluteGravity(0, 0),
                                        20 - signOf(SystemClock.uptimeMillis()),
                                        (View.MeasureSpec.getMode(0) + 26296).toChar(),
                                    ).intern(),
                                    location,
                                )
                                // Geocoding starts before unregistering, so the received location
                                // is handled even though the callback is removed right after.
                                parseLocation(location)
                                // Unregisters the callback after its first result, making the
                                // subscription one-shot.
                                removeLocationUpdates(this)
                            }
                        }
                        // Passes the context's main looper as the looper for delivering updates.
                        requestLocationUpdates(
                            locationCallback,
                            context.mainLooper,
                        )
                    } else {
                        // A cached location goes straight to geocoding, with no
                        // WAITING_FOR_LOCATION event and no timeout.
                        parseLocation(location)
                    }
                }
            })
        } ?: run {
            // Reached only when locationFetcher is null.
            IncodeWelcome.getInstance().getOnDeviceGeolocationResultBus().onNext(
                OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.UNAVAILABLE),
            )
        }
    }

    /**
     * Copies the coordinates into locals so the background callable and the result reuse the same
     * pair.
     */
    private fun parseLocation(location: Location) {
        val latitude: Double = location.latitude
        val longitude: Double = location.longitude

        // fromCallable runs the blocking reverseGeocode on the io scheduler, and the result is
        // handled on the main thread. doFinally clears the timeout after success or error.
        // reverseGeocode always returns an Address, so an exception other than IOException is the
        // only way to reach Timber::e, and that path posts no event.
        geocodeDisposables.add(
            Observable.fromCallable { reverseGeocode(latitude, longitude) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { disposeGeocode() }
                .subscribe(
                    { address: Address ->
                        if (ConnectivityInterceptor.isConnected(context)) {
                            // Connectivity is checked only after geocoding has finished.
                            processGeolocationResult(address, latitude, longitude)
                        } else {
                            // Without a connection, the geocoded address is dropped and only
                            // NO_NETWORK is posted.
                            IncodeWelcome.getInstance().getOnDeviceGeolocationResultBus().onNext(
                                OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.NO_NETWORK),
                            )
                        }
                    },
                    Timber::e,
                ),
        )
    }

    /**
     * Runs on the io thread, because Geocoder.getFromLocation blocks. Returns the first match, or
     * an Address with the default locale and no fields set.
     */
    private fun reverseGeocode(latitude: Double, longitude: Double): Address {
        var addresses: List<Address>?
        val geoCoder = Geocoder(context, Locale.getDefault())

        try {
            // A maximum of one result is requested, so at most one address is ever inspected.
            addresses = geoCoder.getFromLocation(latitude, longitude, 1)
        } catch (exception: IOException) {
            // An IOException is logged and then treated the same as an empty result.
            Timber.e(exception)

            addresses = null
        }

        // A null list and an empty list both lead to the empty Address.
        return if (addresses != null && !addresses.isEmpty()) {
            val address = addresses[0]
            // Logs the found address at debug level, with a message string produced by decodeText.
            Timber.d(
                decodeText(
                    signOf(PointF.length(0.0f, 0.0f)) + 696968974,
                    (signOf(SystemClock.uptimeMillis()) - 1).toShort(),
                    -102 - signOf(ExpandableListView.getPackedPositionForGroup(0)),
                    1143971790 - signOf(ViewConfiguration.getZoomControlsTimeout()),
                    signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toByte(),
                ).intern(),
                address,
            )
            address
        } else {
            // Every component of this Address is null, so processGeolocationResult passes nulls
            // into AddressFields and the result.
            Address(Locale.getDefault())
        }
    }

    /**
     * Reads nine address components, builds AddressFields and a joined address string, then posts
     * a LOCATION_RECEIVED result. It is called on the main thread from the subscribe handler.
     */
    private fun processGeolocationResult(address: Address, latitude: Double, longitude: Double) {
        val thoroughfare: String? = address.thoroughfare
        val subThoroughfare: String? = address.subThoroughfare
        val locality: String? = address.locality
        val subLocality: String? = address.subLocality
        val adminArea: String? = address.adminArea
        val subAdminArea: String? = address.subAdminArea
        val postalCode: String? = address.postalCode
        val countryCode: String? = address.countryCode
        val countryName: String? = address.countryName

        // The second argument prefers subLocality and falls back to subAdminArea only when
        // subLocality is null. For example, (null, "B") gives "B", and ("A", "B") gives "A".
        val addressFields: IncodeWelcome.AddressFields = IncodeWelcome.AddressFields(
            thoroughfare,
            subLocality ?: subAdminArea,
            postalCode,
            locality,
            adminArea,
            countryName,
        )

        // Passes addressFields.city, state and countryName, plus a second argument produced by
        // decodeText, to StringUtils.joinNonBlankStringArray.
        val addressString: String? = StringUtils.joinNonBlankStringArray(
            arrayOf(
                addressFields.city,
                addressFields.state,
                addressFields.countryName,
            ),
            decodeText(
                signOf(ViewConfiguration.getZoomControlsTimeout()) + 696968971,
                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toShort(),
                -102 - TextUtils.indexOf("", "", 0),
                TextUtils.indexOf("", "") + 1143971768,
                signOf(PointF.length(0.0f, 0.0f)).toByte(),
            ).intern(),
        )

        // Latitude and longitude are passed through as received. addressString fills both
        // currentLocation and timestamp, and each remaining named parameter receives exactly one
        // raw Address component, as written.
        val result = OnDeviceGeolocationResult(
            OnDeviceGeolocationResult.FetchingState.LOCATION_RECEIVED,
            latitude = latitude, longitude = longitude, currentLocation = addressString,
            timestamp = addressString, altitude = adminArea, accuracy = locality, speed = countryCode,
            bearing = postalCode, heading = subLocality, verticalAccuracy = subAdminArea,
            horizontalAccuracy = thoroughfare, sessionId = subThoroughfare,
        )

        // Subscribers receive this on the main thread, because the calling subscribe handler is
        // observed there.
        IncodeWelcome.getInstance().getOnDeviceGeolocationResultBus().onNext(result)
    }

    companion object {
        /** Task run when the location wait ends: stops the location updates of [manager]. */
        @JvmStatic
        fun stopUpdates(manager: GeolocationManager) {
            // Does nothing when the manager has no fetcher.
            manager.locationFetcher?.stopAllLocationUpdates()
        }

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeSafely(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Behaves like invokeSafely: applies function to value and returns the function's result.
         */
        @JvmStatic
        fun invokeSafelyWrapped(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * A 64-bit key XORed with stored bytes, shorts and the integer keys throughout decodeText.
         * The unsigned literal is reinterpreted as a signed Long.
         */
        private val TEXT_KEY = 0xdfa5b8f9b0ceb9bdUL.toLong()

        /**
         * Passed with start to the cached index method. XORed with TEXT_KEY, it is also added to
         * table indexes and to the start position.
         */
        private val textIndexKey = 1723572553
        /**
         * Byte source that decodeText reads backwards. When it is null, textShorts is read
         * instead.
         */
        private val textBytes: ByteArray? = byteArrayOf()
        /**
         * Paired with lengthSeed in the length lookup. XORed with TEXT_KEY, it is added to a
         * table-derived length.
         */
        private val textLengthKey = -1328629288
        /**
         * Passed together with appendSeed to the cached append method.
         */
        private val textAppendKey = 186571209
        private val textShorts: ShortArray? = null
        /**
         * Read by decodeMethodName, whose bytes are successively subtracted from a running value.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * decodeText subtracts 3 from this before passing it to decodeMethodName.
         */
        private val methodNameSeed = 3

        private val listenerMethodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Character grid that decodeListenerText maps through a cached method before doing
         * row-major lookups.
         */
        private val listenerTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same cached method as the table entries; its code is used as the grid
         * width (row stride).
         */
        private val listenerKey = '\uf35c'

        private val callbackMethodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Read from index start onward by decodeCallbackText, one entry per output character.
         */
        private val callbackChars = charArrayOf()
        /**
         * Passed unchanged to the per-character combining method in decodeCallbackText.
         */
        private val callbackKey = -8211809698729445546L

        /**
         * Primitive class objects are needed so that getMethod matches parameters declared as int
         * or long; the boxed classes would not match them.
         */
        private val intType: Class<*> = Int::class.javaPrimitiveType!!
        private val longType: Class<*> = Long::class.javaPrimitiveType!!
        private val objectType: Class<*> = Any::class.java

        /**
         * Returns -1, 0 or 1.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * A NaN fails both comparisons, so it yields -1.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * As with the Double overload, NaN yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Looks the method up once, caches it in LayoutInfo and invokes it statically,
        // rethrowing the cause of a failed invocation
        private fun invokeCachedMethod(cacheKey: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // The lookup runs only when nothing is cached under cacheKey. Calls sharing a key
            // therefore share one Method. For example, the method cached for 827391089 in the
            // length lookup is reused for the index lookup, and the second lambda never runs.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[cacheKey]
                if (method == null) {
                    method = lookup()
                    cache[cacheKey] = method
                }
                // A null receiver means the cached method must be static; args are spread as its
                // parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps an InvocationTargetException so the caller sees the invoked method's own
                // exception. Throwables without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant
        private fun decodeText(start: Int, shift: Short, lengthSeed: Int, appendSeed: Int, mask: Byte): String {
            // state is mutable and is passed into the reflective append method, which shares its
            // position, current and previous fields with the loop below.
            val state = TextDecoderState()
            val builder = StringBuilder()
            // A result of -1 switches to reading the length from the stored byte or short table.
            var length = invokeCachedMethod(827391089, lengthSeed, textLengthKey) {
                (
                    LayoutInfo.resolveClass(
                        (Color.rgb(0, 0, 0) + 16790340).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 3428,
                        46 - ExpandableListView.getPackedPositionType(0L),
                    ) as Class<*>
                    ).getMethod("", intType, intType)
            } as Int
            val fromTable = length == -1
            if (fromTable) {
                var bytes = textBytes
                if (bytes != null) {
                    // Maps each byte through a cached single-int method into a copy. The copy only
                    // decides which branch computes the length below.
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = invokeCachedMethod(1227501767, bytes[index].toInt()) {
                            (
                                LayoutInfo.resolveClass(
                                    (44462 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    284 - TextUtils.getOffsetAfter("", 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 55,
                                ) as Class<*>
                                ).getMethod("", intType)
                        } as Byte
                    }
                    bytes = decoded
                }
                // Uses the index method cached under 827391089 in the length lookup. The stored
                // byte is XORed with TEXT_KEY, the XORed textLengthKey is added, and the sum is
                // truncated to a byte, so this length lies between -128 and 127.
                length = if (bytes != null) {
                    val index = invokeCachedMethod(827391089, start, textIndexKey) {
                        (
                            LayoutInfo.resolveClass(
                                (13123 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                3427 - TextUtils.lastIndexOf("", '0'),
                                View.resolveSize(0, 0) + 46,
                            ) as Class<*>
                            ).getMethod("", intType, intType)
                    } as Int
                    ((textBytes!![index].toLong() xor TEXT_KEY).toInt().toByte() + (textLengthKey.toLong() xor TEXT_KEY).toInt())
                        .toByte().toInt()
                } else {
                    ((textShorts!![start + (textIndexKey.toLong() xor TEXT_KEY).toInt()].toLong() xor TEXT_KEY).toInt().toShort() +
                        (textLengthKey.toLong() xor TEXT_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (length > 0) {
                // Characters are read backwards starting here. For example, with start 10, length
                // 5, a zero index offset and no table, the position is 13, and the loop reads 13,
                // 12, 11 and 10 for the four characters after the first.
                state.position = start + length - 2 + (textIndexKey.toLong() xor TEXT_KEY).toInt() + (if (fromTable) 1 else 0)
                // The reflective call receives state and builder. Afterwards, state.current
                // becomes the first output character.
                val appended = invokeCachedMethod(760354285, state, appendSeed, textAppendKey, builder) {
                    val clazz = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4351).toChar(),
                        TextUtils.getTrimmedLength("") + 880,
                        66 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    ) as Class<*>
                    // With methodNameSeed at 3, this gives 0, so decodeMethodName is called with
                    // (0, 0, 0).
                    val nameSeed = (methodNameSeed - 3).toByte()
                    clazz.getMethod(
                        decodeMethodName(nameSeed.toInt(), nameSeed.toInt(), nameSeed.toShort()),
                        objectType,
                        intType,
                        intType,
                        objectType,
                    )
                } as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                // Builds a TEXT_KEY-XORed copy only to decide between the byte and short sources.
                var bytes = textBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor TEXT_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = bytes != null
                state.count = 1
                // Runs length - 1 times. Each character equals the previous character plus
                // ((stored value + shift), truncated, XOR mask), so every character depends on the
                // one before it.
                while (state.count < length) {
                    if (fromBytes) {
                        // The post-decrement moves position backwards after each read.
                        val value = (textBytes!![state.position--].toLong() xor TEXT_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (textShorts!![state.position--].toLong() xor TEXT_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count = state.count + 1
                }
            }
            return builder.toString()
        }

        /**
         * Builds a Latin-1 string of length * 3 + 1 bytes. It starts at 103 - seed * 3 and
         * subtracts successive source bytes, reading from offset * 2 + 4. For example, length 1
         * gives 4 bytes and reads three source bytes.
         */
        private fun decodeMethodName(offset: Int, seed: Int, length: Short): String {
            val size = length * 3 + 1
            val source = methodNameBytes
            var value = 103 - seed * 3
            var position = offset * 2 + 4
            val out = ByteArray(size)
            val last = size - 1
            // source!! below requires a non-null source whenever size exceeds 1. With a null
            // source, only a one-byte name completes.
            if (source == null) {
                value += -last
                position++
            }
            var index = 0
            while (true) {
                // Writes the current value before testing for the last index, so a size of 1
                // returns without reading source.
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                position++
                index++
            }
        }

        // Decodes an obfuscated string constant by character pairs
        private fun decodeListenerText(encoded: String, shift: Byte, length: Int): String {
            val chars = encoded.toCharArray()
            val state = PairDecoderState()
            var table = listenerTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    // Every table entry, and the key below, go through the single method cached
                    // under 1555887860.
                    decoded[index] = invokeCachedMethod(1555887860, table[index].code) {
                        val clazz = LayoutInfo.resolveClass(
                            (31626 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            687 - signOf(AudioTrack.getMaxVolume()),
                            View.resolveSize(0, 0) + 65,
                        ) as Class<*>
                        val nameLength = listenerMethodNameBytes!!.size.toByte()
                        clazz.getMethod(decodeListenerMethodName(0, nameLength, (nameLength - 4).toByte()), intType)
                    } as Char
                }
                table = decoded
            }
            // Shares cache key 1555887860 with the table loop, so this lambda does the lookup only
            // when listenerTable is null.
            val key = invokeCachedMethod(1555887860, listenerKey.code) {
                val clazz = LayoutInfo.resolveClass(
                    (31626 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    View.getDefaultSize(0, 0) + 686,
                    66 - signOf(Process.getElapsedCpuTime()),
                ) as Class<*>
                val nameLength = listenerMethodNameBytes!!.size.toByte()
                clazz.getMethod(decodeListenerMethodName(0, nameLength, (nameLength - 4).toByte()), intType)
            } as Char
            val out = CharArray(length)
            val pairLimit: Int
            // For an odd length, only the last character is shifted. For example, length 5 handles
            // pairs at 0 and 2 and sets out[4] from chars[4].
            if (length % 2 != 0) {
                pairLimit = length - 1
                out[pairLimit] = (chars[pairLimit].code - shift).toChar()
            } else {
                pairLimit = length
            }
            if (pairLimit > 1) {
                state.position = 0
                while (state.position < pairLimit) {
                    var position = state.position
                    state.first = chars[position]
                    state.second = chars[position + 1]
                    // A pair of equal characters skips the grid, and both characters are just
                    // shifted.
                    if (state.first == state.second) {
                        out[position] = (state.first.code - shift).toChar()
                        position++
                        out[position] = (state.second.code - shift).toChar()
                    } else {
                        // The branches below choose output characters using state's firstRow,
                        // secondRow, firstColumn and secondColumn.
                        val column = invokeCachedMethod(
                            -1754146101,
                            state, state, key.code, state, state, key.code, state, state, key.code, state, state, key.code, state,
                        ) {
                            (
                                LayoutInfo.resolveClass(
                                    (ExpandableListView.getPackedPositionChild(0L) + 51700).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 2897,
                                    Color.rgb(0, 0, 0) + 16777245,
                                ) as Class<*>
                                ).getMethod(
                                decodeListenerMethodName(0, 0, 0),
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType,
                            )
                        } as Int
                        val secondColumn = state.secondColumn
                        // When the returned column equals secondColumn, the first character's
                        // index comes from another cached method.
                        if (column == secondColumn) {
                            val index = invokeCachedMethod(
                                550220432,
                                state, state, key.code, key.code, state, state, key.code, key.code, state, key.code, state,
                            ) {
                                (
                                    LayoutInfo.resolveClass(
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        2119 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        53 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    ) as Class<*>
                                    ).getMethod(
                                    decodeListenerMethodName(0, 1, 0),
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType,
                                )
                            } as Int
                            // Row-major indexing: with width 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            val pairPosition = state.position
                            out[pairPosition] = table!![index]
                            out[pairPosition + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // On the same row, both columns are passed through a3.h_2.b together
                            // with the width.
                            if (firstRow == secondRow) {
                                state.firstColumn = a3.h_2.b(state.firstColumn, key.code, 1, key.code)
                                val firstColumn = state.firstColumn
                                state.secondColumn = a3.h_2.b(secondColumn, key.code, 1, key.code)
                                val shiftedSecondColumn = state.secondColumn
                                val pairPosition = state.position
                                out[pairPosition] = table!![firstRow * key.code + firstColumn]
                                out[pairPosition + 1] = table[secondRow * key.code + shiftedSecondColumn]
                            } else {
                                // On different rows, the columns are swapped. For example, with
                                // width 5, rows 0 and 2 and columns 1 and 4 give indexes 4 and 11.
                                val secondIndex = secondRow * key.code + state.firstColumn
                                val pairPosition = state.position
                                out[pairPosition] = table!![firstRow * key.code + secondColumn]
                                out[pairPosition + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Advances to the next pair of characters.
                    state.position += 2
                }
            }
            // Also applies to the odd tail character, after the shift.
            for (index in 0 until length) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Produces a Latin-1 string of length * 3 + 1 bytes starting from seed + 117. position is
         * incremented before each read, so offset 0 reads source from index 4 onward.
         */
        private fun decodeListenerMethodName(offset: Short, seed: Byte, length: Byte): String {
            var value = seed + 117
            val source = listenerMethodNameBytes
            var position = 3 - offset * 3
            val size = length * 3 + 1
            val out = ByteArray(size)
            val last = size - 1
            // With a null source, only a size of 1 returns without dereferencing source!!.
            if (source == null) {
                value = -value + last
            }
            var index = 0
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source!![position] + value
                index++
            }
        }

        // Decodes an obfuscated string constant character by character
        private fun decodeCallbackText(start: Int, length: Int, key: Char): String {
            val state = IndexDecoderState()
            val values = LongArray(length)
            state.index = 0
            // Nothing in the loop body changes state.index directly, so the loop relies on the
            // call cached under -1823624623 to advance it.
            while (state.index < length) {
                val index = state.index
                val encoded = invokeCachedMethod(-764543712, callbackChars[start + index].code) {
                    (
                        LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 2090,
                            29 - TextUtils.indexOf("", '0'),
                        ) as Class<*>
                        ).getMethod(decodeCallbackMethodName(0, 0, -1), intType)
                } as Long
                // Combines the mapped value with its index, callbackKey and key.
                values[index] = invokeCachedMethod(1338015595, encoded, state.index.toLong(), callbackKey, key.code) {
                    (
                        LayoutInfo.resolveClass(
                            (signOf(Process.getElapsedCpuTime()) + 41958).toChar(),
                            2250 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29,
                        ) as Class<*>
                        ).getMethod(decodeCallbackMethodName(1, 0, -1), longType, longType, longType, intType)
                } as Long
                // This uses the same cache key as the second pass, so both passes call one Method.
                invokeCachedMethod(-1823624623, state, state) {
                    (
                        LayoutInfo.resolveClass(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            2172 - Color.red(0),
                            79 - signOf(AudioTrack.getMinVolume()),
                        ) as Class<*>
                        ).getMethod(decodeCallbackMethodName(3, 0, -1), objectType, objectType)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Keeps only the low 16 bits. For example, 65601 becomes 65.
                chars[index] = values[index].toInt().toChar()
                invokeCachedMethod(-1823624623, state, state) {
                    (
                        LayoutInfo.resolveClass(
                            signOf(ExpandableListView.getPackedPositionForGroup(0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2172,
                            78 - TextUtils.indexOf("", '0'),
                        ) as Class<*>
                        ).getMethod(decodeCallbackMethodName(3, 0, -1), objectType, objectType)
                }
            }
            return String(chars)
        }

        /**
         * Every call here passes seed 0 and start -1. That makes size 1, and the loop returns
         * after writing 100 - shift without reading callbackMethodNameBytes.
         */
        private fun decodeCallbackMethodName(shift: Short, seed: Byte, start: Short): String {
            var value = 100 - shift
            val size = seed * 4 + 1
            val source = callbackMethodNameBytes
            var position = start + 4
            val out = ByteArray(size)
            val last = size - 1
            // Subtracts the start position from the value when no source bytes exist.
            if (source == null) {
                value += -position
            }
            var index = 0
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = source!![position]
                index++
                value += -next
            }
        }

        /** Entry of the merged runnable classes: stops the manager's pending location work. */
        @JvmStatic
        fun disposeManager(manager: GeolocationManager) {
            // Only locationDisposables is cleared. A geocode already in flight in
            // geocodeDisposables can still post its result.
            manager.disposeGeocode()
        }
    }
}
