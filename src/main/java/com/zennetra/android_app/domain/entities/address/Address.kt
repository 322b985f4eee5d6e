/*
 * Holds a postal address plus coordinates, serializable through both Java and kotlinx
 * serialization. getName joins the non-blank parts into one display string, and toDataModel maps
 * the fields to an AddressRequest.
 */
package com.zennetra.android_app.domain.entities.address

import android.text.TextUtils
import com.zennetra.android_app.data.utils.api.request.identity.AddressRequest
import java.io.Serializable

@kotlinx.serialization.Serializable
class Address : Serializable {
    var street: String = ""
    var outNumber: String = ""
    var inNumber: String? = null
    var colony: String = ""
    var city: String = ""
    var state: String = ""
    var zipCode: String = ""
    var country: String = "México"
    var reference: String = ""
    var lat: Double = 0.0
    var lng: Double = 0.0

    /**
     * For example, street "Reforma", outNumber "10", a null inNumber and colony "Centro" give
     * "Reforma, 10, Centro". Country, reference and coordinates are never included.
     */
    fun getName(addInNumber: Boolean = true): String {
        val elements: MutableList<String> = ArrayList()
        if (street.isNotBlank()) elements.add(street)
        if (outNumber.isNotBlank()) elements.add(outNumber)
        // The safe call with == true skips a null inNumber. Passing false for addInNumber drops it
        // even when set.
        if (inNumber?.isNotBlank() == true && addInNumber) elements.add(inNumber!!)
        if (colony.isNotBlank()) elements.add(colony)
        if (city.isNotBlank()) elements.add(city)
        if (state.isNotBlank()) elements.add(state)
        if (zipCode.isNotBlank()) elements.add(zipCode)
        return TextUtils.join(", ", elements).trim()
    }

    /**
     * Fields go in positionally in the request's order, not declaration order; a null inNumber
     * becomes an empty string.
     */
    fun toDataModel(): AddressRequest {
        return AddressRequest(
            street, zipCode, state, city, colony, outNumber,
            inNumber ?: ""
        )
    }
}
