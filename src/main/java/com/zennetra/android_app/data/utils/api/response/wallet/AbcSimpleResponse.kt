/*
 * Wallet reply with message, error and onboarding status. All three are private with getters and
 * default to "" or 0. It carries a Moshi annotation and a kotlinx.serialization serializer written
 * by hand. deserialize records in a bit mask which elements arrived and passes it to the internal
 * constructor, which puts defaults in place of the absent ones. serialize goes through write,
 * which leaves out values equal to their defaults unless the format asks for them. Element indices
 * 0, 1 and 2 must stay aligned across the descriptor, write and deserialize.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import com.zennetra.android_app.utils.SerializerConstants

@JsonClass(generateAdapter = true)
@Serializable
class AbcSimpleResponse(
    @SerializedName("message") private val message: String = "",
    @SerializedName("error") private val error: String = "",
    @SerializedName("wallet_onboarding_status") private val walletOnBoardingStatus: Int = 0,
) {
    fun getError(): String = error

    fun getMessage(): String = message

    fun getWalletOnBoardingStatus(): Int = walletOnBoardingStatus

    /**
     * Bit 1 covers message, 2 error and 4 walletOnBoardingStatus; a clear bit ignores the value
     * passed and uses the default. Example: seen1 = 0b101 keeps message and status and sets error
     * to "". The !! only runs when its bit is set, and deserialize sets that bit only after
     * decoding a string.
     */
    internal constructor(seen1: Int, message: String?, error: String?, walletOnBoardingStatus: Int) : this(
        if ((seen1 and 0x00000001) == 0) "" else message!!,
        if ((seen1 and 0x00000002) == 0) "" else error!!,
        if ((seen1 and 0x00000004) == 0) 0 else walletOnBoardingStatus,
    ) {
    }

    companion object {
        @JvmStatic
        fun write(
            self: AbcSimpleResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            // A field is written only when shouldEncodeElementDefault is true for it or its value differs from
            // its default. Otherwise "" and 0 are left out.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.message != "") output.encodeStringElement(serialDesc, 0, self.message)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.error != "") output.encodeStringElement(serialDesc, 1, self.error)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.walletOnBoardingStatus != 0) output.encodeIntElement(serialDesc, 2, self.walletOnBoardingStatus)
        }

        /**
         * Returns the single Serializer object, so every caller shares one descriptor.
         */
        fun serializer(): KSerializer<AbcSimpleResponse> = Serializer
    }

    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<AbcSimpleResponse> {
        /**
         * Declaration order gives the indices used by write and deserialize: 0 message, 1 error, 2
         * walletOnBoardingStatus. All are optional, so a missing key is not an error.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor(
                "com.zennetra.android_app.data.utils.api.response.wallet.AbcSimpleResponse",
            ) {
                element<String>("message", isOptional = true)
                element<String>("error", isOptional = true)
                element<Int>("walletOnBoardingStatus", isOptional = true)
            }

        /**
         * Must list serializers in the same order as the descriptor elements.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Int.serializer())

        override fun typeParametersSerializers(): Array<KSerializer<*>> = SerializerConstants.EMPTY_SERIALIZERS

        override fun serialize(
            encoder: Encoder,
            value: AbcSimpleResponse,
        ) {
            // write has to run between beginStructure and endStructure on the same descriptor.
            val compositeOutput = encoder.beginStructure(descriptor)
            write(value, compositeOutput, descriptor)
            compositeOutput.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): AbcSimpleResponse {
            var message: String?
            var error: String?
            var walletOnBoardingStatus: Int
            var seen1: Int
            val decoder1 = decoder.beginStructure(descriptor)
            with(decoder1) {
                decodeSequentially()
                var decodedMessage: String? = null
                var decodedError: String? = null
                var decodedStatus: Int = 0
                // The bits set here are the ones the internal constructor tests.
                var seenMask: Int = 0
                var loop = true
                while (loop) {
                    // -1 marks the end of the structure; any index above 2 is rejected.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> {
                            loop = false
                        }
                        0 -> {
                            decodedMessage = decodeStringElement(descriptor, index)
                            seenMask = seenMask or 0b1
                        }
                        1 -> {
                            decodedError = decodeStringElement(descriptor, index)
                            seenMask = seenMask or 0b10
                        }
                        2 -> {
                            decodedStatus = decodeIntElement(descriptor, index)
                            seenMask = seenMask or 0b100
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
                message = decodedMessage
                error = decodedError
                walletOnBoardingStatus = decodedStatus
                seen1 = seenMask
                endStructure(descriptor)
            }
            // Goes through the mask constructor, so fields never decoded get "" or 0 rather than
            // the null placeholders.
            return AbcSimpleResponse(seen1, message, error, walletOnBoardingStatus)
        }
    }
}
