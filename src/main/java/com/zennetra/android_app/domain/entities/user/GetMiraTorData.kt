/*
 * Holds one person's name, mobile number, address parts and relationship as strings, each with a
 * default, so Moshi parsing can leave out any key; it is Serializable.
 */
package com.zennetra.android_app.domain.entities.user

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Defaults fill any key absent from the JSON, so countryCode becomes "+52" and every other
 * property an empty string.
 */
@JsonClass(generateAdapter = true)
class GetMiraTorData(
    var firstName: String = "",
    var lastName: String = "",
    var middleName:String = "",
    var countryCode:String = "+52",
    var mobilePhone:String = "",
    var postalCode:String = "",
    var country:String = "",
    var state: String = "",
    var city:String = "",
    var locality: String = "",
    var street: String = "",
    var numExt: String = "",
    var numInt: String = "",
    var relationship: String = "",
): Serializable
