/*
 * Reads and writes GetOnBoardingStatusDataResponse as JSON, mapping the keys onboarding_status and
 * onboarding_screen to their Kotlin properties. fromJson clears one mask bit for each key it
 * finds. With all four keys present it calls the primary constructor; otherwise a cached reflected
 * defaults constructor supplies the class defaults for the rest. toJson writes the same four keys.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOnBoardingStatusDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOnBoardingStatusDataResponse>() {

    @Volatile
    private var constructorRef: Constructor<GetOnBoardingStatusDataResponse>? = null

    /**
     * Positions 0 to 3 are the indexes the when branches in fromJson expect.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "onboarding_status", "onboarding_screen",
            "tradingAllowed")

    /**
     * Also used for tradingAllowed, since both properties are plain Booleans.
     */
    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val statusAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "onBoardingStatus")

    /**
     * Declared nullable, so a JSON null for onboarding_screen is stored as null rather than
     * rejected.
     */
    private val screenAdapter: JsonAdapter<OnBoardingStatusScreenResponse?> =
        moshi.adapter(OnBoardingStatusScreenResponse::class.java, emptySet(), "onBoardingScreen")

    override fun fromJson(reader: JsonReader): GetOnBoardingStatusDataResponse {
        var success: Boolean = false
        var onBoardingStatus: Int = 0
        var onBoardingScreen: OnBoardingStatusScreenResponse? = null
        var tradingAllowed: Boolean = false
        // Each cleared bit marks a property that was read from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = successAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // unexpectedNull receives both the Kotlin name and the JSON key, which differ
                    // here, so the error names both.
                    onBoardingStatus = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onBoardingStatus", "onboarding_status", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    onBoardingScreen = screenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    tradingAllowed = successAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tradingAllowed", "tradingAllowed", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with bits 0 to 3 cleared. For example, a body holding only success leaves
        // mask0 at -2. The class defaults then give onBoardingStatus 0, onBoardingScreen null and
        // tradingAllowed false.
        if (mask0 == -16) {
            return GetOnBoardingStatusDataResponse(
                success = success,
                onBoardingStatus = onBoardingStatus,
                onBoardingScreen = onBoardingScreen,
                tradingAllowed = tradingAllowed
            )
        } else {
            // Missing properties take the class defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<GetOnBoardingStatusDataResponse> = this.constructorRef
                ?: GetOnBoardingStatusDataResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    OnBoardingStatusScreenResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared order success, onBoardingStatus, onBoardingScreen,
            // tradingAllowed, which matches mask bits 0 to 3. The trailing null fills the marker
            // parameter that identifies the defaults constructor.
            return localConstructor.newInstance(
                success,
                onBoardingStatus,
                onBoardingScreen,
                tradingAllowed,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws. Each key name written matches one in options, so fromJson can read the
     * output back.
     */
    override fun toJson(writer: JsonWriter, value_: GetOnBoardingStatusDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value_.success)

        writer.name("onboarding_status")
        statusAdapter.toJson(writer, value_.onBoardingStatus)

        writer.name("onboarding_screen")
        screenAdapter.toJson(writer, value_.onBoardingScreen)

        writer.name("tradingAllowed")
        successAdapter.toJson(writer, value_.tradingAllowed)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 characters for the prefix, 31 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(
        capacity = 53
    ) {
        append("GeneratedJsonAdapter(")
            .append("GetOnBoardingStatusDataResponse")
            .append(')')
    }
}
