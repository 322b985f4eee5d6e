/*
 * Holds what one scanned side of an ID yields: image path and Base64, classified type and
 * category, cropped face path, issue details, country code, fail reason and the back-capture skip
 * flag. It starts with SUCCESS as its code and no error, because the constructor takes no code;
 * callers change resultCode and error through the mutable BaseResult fields. Front and back scan
 * results wrap an instance and copy its code and error only when they are built.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult

/**
 * Contains the information of one scanned side of an ID.
 * @property scanStatus the reason code of the scan; -1 when unknown.
 * @property chosenIdType the ID type the scan was made for.
 */
@Keep
class IdScanResult @JvmOverloads constructor(
    @JvmField var idImagePath: String? = null,
    @JvmField var idImageBase64: String? = null,
    reasonResultCode: Int? = -1,
    idType: IdScan.IdType? = null,
    @JvmField var classifiedIdType: String? = null,
    @JvmField var idCategory: IdCategory? = null,
    @JvmField var croppedFacePath: String? = null,
    @JvmField var issueName: String? = null,
    @JvmField var issueYear: Int? = null,
    @JvmField var countryCode: String? = null,
    @JvmField var failReason: String? = null,
    @JvmField var skipBackIdCapture: Boolean = false,
    @JvmField var idealCaptureEnvironmentTestResult: IdealEnvironmentTestResult? = null
) : BaseResult(ResultCode.SUCCESS) {
    /**
     * Stored under a different name from the constructor parameter; the default -1 means the
     * reason is unknown, and a caller may also pass null.
     */
    @JvmField
    var scanStatus: Int? = reasonResultCode

    @JvmField
    var chosenIdType: IdScan.IdType? = idType

    override fun toString(): String =
        "IdScanResult{idImagePath='$idImagePath', scanStatus=$scanStatus, chosenIdType=$chosenIdType, " +
            "classifiedIdType='$classifiedIdType', idCategory=$idCategory, croppedFacePath='$croppedFacePath', " +
            "issueName='$issueName', issueYear=$issueYear, countryCode='$countryCode', failReason='$failReason', " +
            "skipBackIdCapture=$skipBackIdCapture, resultCode=$resultCode}"
}
