package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The data the server read from a medical insurance card. An empty one stands for "no document". */
data class ResponseMedicalDoc(
    val rawData: String? = null,
    val member: String? = null,
    val memberId: String? = null,
    val provider: String? = null,
    val copayEr: String? = null,
    val copayOv: String? = null,
    val rxBin: String? = null,
    val rxPcn: String? = null
) : IResponseDocumentScan {

    companion object {
        /** Reads the card's data from the response body. */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseMedicalDoc = fromJson(JSONObject(body.string()))

        @JvmStatic
        fun fromJson(json: JSONObject): ResponseMedicalDoc {
            fun text(key: String): String? = if (json.has(key) && !json.isNull(key)) json.optString(key) else null
            return ResponseMedicalDoc(
                rawData = text("rawData"),
                member = text("member"),
                memberId = text("memberId"),
                provider = text("provider"),
                copayEr = text("copayEr"),
                copayOv = text("copayOv"),
                rxBin = text("rxBin"),
                rxPcn = text("rxPcn")
            )
        }
    }
}
