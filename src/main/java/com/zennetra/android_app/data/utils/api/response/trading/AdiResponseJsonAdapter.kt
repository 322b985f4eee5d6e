/*
 * Reads and writes AdiResponse as a JSON object with the keys success, message, step,
 * onboarding_status and onboarding_screen. fromJson walks the object once and sends each known key
 * to the adapter for its type. It rejects null for every key except onboarding_screen and skips
 * unknown keys. A five-bit mask tracks which keys arrived: when all of them did, the normal
 * constructor builds the object, and otherwise a cached reflective constructor applies the data
 * class defaults. toJson writes all five keys in that order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.OnBoardingStatusScreenResponse
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdiResponse>() {
    /**
     * The position in this list is the index that selectName returns, and the when below matches
     * on it. onboarding_status and onboarding_screen differ from the Kotlin property names, so
     * each key and its property must stay paired here and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "step", "onboarding_status",
        "onboarding_screen")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet<Annotation>(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "message")
    /**
     * This adapter is shared by step and onboarding_status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(),
        "step")
    private val onboardingScreenAdapter: JsonAdapter<OnBoardingStatusScreenResponse> =
        moshi.adapter(OnBoardingStatusScreenResponse::class.java, emptySet<Annotation>(),
        "onBoardingScreen")
    @Volatile private var constructorRef: Constructor<AdiResponse>? = null
    override fun fromJson(reader: JsonReader): AdiResponse? {
        // These starting values matter only on the reflective path, and there a still-set mask bit
        // makes the constructor use the class default instead.
        var success: Boolean? = false
        var message: String? = null
        var step: Int? = 0
        var onboardingStatus: Int? = 0
        var onboardingScreen: OnBoardingStatusScreenResponse? = null
        // Each bit still set marks a property that was not present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                      throw Util.unexpectedNull("success", "success", reader)
                    }
                    mask = mask and (1.inv())
                }
                1 -> { 
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                      throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> { 
                    step = intAdapter.fromJson(reader)
                    if (step == null) {
                      throw Util.unexpectedNull("step", "step", reader)
                    }
                    mask = mask and (4.inv())
                }
                3 -> { 
                    onboardingStatus = intAdapter.fromJson(reader)
                    if (onboardingStatus == null) {
                      throw Util.unexpectedNull("onBoardingStatus", "onboarding_status", reader)
                    }
                    mask = mask and (8.inv())
                }
                4 -> { 
                    // No null check follows, so whatever the adapter returns, null included, is
                    // stored and bit 4 is cleared.
                    onboardingScreen = onboardingScreenAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: AdiResponse? = null
        // -32 is -1 with bits 0 to 4 cleared. For example, JSON with only success and message
        // gives -1 & ~1 & ~2 = -4, so step, onboarding_status and onboarding_screen take their
        // defaults through the reflective path.
        if (mask == (-32)) {
            result = AdiResponse(
                success = success as Boolean, message = message as String,
                step = step as Int, onBoardingStatus = onboardingStatus as Int,
                onBoardingScreen = onboardingScreen
            )
        } else {
            // Some properties are missing: use the synthetic constructor that applies the defaults
            var localConstructor: Constructor<AdiResponse>? = constructorRef
            if (localConstructor == null) {
              localConstructor =
                  AdiResponse::class.java.getDeclaredConstructor(Boolean::class.java,
                  String::class.java, Int::class.java, Int::class.java,
                  OnBoardingStatusScreenResponse::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              constructorRef = localConstructor
            }
            result = localConstructor.newInstance(success, message, step, onboardingStatus, onboardingScreen,
              mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AdiResponse?) {
        // Only non-null values are written; a nullable AdiResponse needs this adapter wrapped with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("step")
        intAdapter.toJson(writer, value.step)
        writer.name("onboarding_status")
        intAdapter.toJson(writer, value.onBoardingStatus)
        writer.name("onboarding_screen")
        onboardingScreenAdapter.toJson(writer, value.onBoardingScreen)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AdiResponse").append(')')
    }
}
