/*
 * Holds the user-profile payload as Moshi reads it and turns it into the domain ProfileData. Every
 * property has a default, so keys missing from the JSON still produce an object. toSylenoData and
 * toProfileData return the same result. The conversion copies the card view fields, splits the
 * comma-separated otherAddress into an Address, and takes the boost flag and details from the
 * nested boost response.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.response.ActiveBoostResponse
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.user.ProfileData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with UserProfileResponseJsonAdapter. The defaults
 * declared here are the values that adapter's defaults constructor uses for keys absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    @Json(name = "nombre") val fullName: String = "",
    @Json(name = "email") val email: String = "",
    @Json(name = "phone") val phone: String = "",
    @Json(name = "card_view_1") val cardView: CardViewResponse = CardViewResponse(),
    @Json(name = "direccion") val address: String = "",
    @Json(name = "fecha_nacimiento") val birthDate: String = "",
    @Json(name = "ocupacion") val occupation: String = "",
    @Json(name = "address") val otherAddress: String = "",
    @Json(name = "avatar") val profilePic: String = "",
    @Json(name = "name") val firstName: String = "",
    @Json(name = "father_last_name") val middleName: String = "",
    @Json(name = "mother_last_name") val lastName: String = "",
    @Json(name = "invitation_code") val invCode: String = "",
    @Json(name = "feat_boost") val boostAccess: Boolean = false,
    @Json(name = "boost") val boostInfo: ActiveBoostResponse = ActiveBoostResponse()
) {
    /** The profile as the login code names the mapping. */
    fun toSylenoData(): ProfileData = toProfileData()

    /**
     * Not every property is carried over: address (wire key "direccion") and invCode never reach
     * ProfileData, and only otherAddress feeds the Address.
     */
    fun toProfileData(): ProfileData {

        // Copies the five card view fields one-for-one into the domain Card.View.
        val mappedView = Card.View(
            _orientation = cardView.orientation,
            _imageOn = cardView.imageOn,
            _imageOff = cardView.imageOff,
            _color = cardView.color,
            _type = cardView.type
        )

        // Comma-separated address: 6 parts without interior number, 7 parts with it
        val addressParts = otherAddress.split(",")

        // Any part count other than 6 or 7 leaves the Address as newly constructed, for example an
        // otherAddress with no commas, which splits into one part. Example: "Main St, 12, Centro,
        // Springfield, State, 01234" gives 6 parts, so street is "Main St", outNumber is "12" and
        // zipCode is "01234", while inNumber stays unset.
        val mappedAddress = Address().apply {
            try {
                if (addressParts.size == 6) {
                    street = addressParts[0].trim()
                    outNumber = addressParts[1].trim()
                    colony = addressParts[2].trim()
                    city = addressParts[3].trim()
                    state = addressParts[4].trim()
                    zipCode = addressParts[5].trim()
                } else if (addressParts.size == 7) {
                    street = addressParts[0].trim()
                    outNumber = addressParts[1].trim()
                    inNumber = addressParts[2].trim()
                    colony = addressParts[3].trim()
                    city = addressParts[4].trim()
                    state = addressParts[5].trim()
                    zipCode = addressParts[6].trim()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // boostActive and boostInfo both come from the nested boost response. When the "boost" key
        // was absent, they come from a default ActiveBoostResponse(), and toBoost() runs on that
        // default detail.
        val profileData = ProfileData(
            email = this.email,
            phone = this.phone,
            cardView = mappedView,
            fullName = this.fullName,
            firstName = this.firstName,
            middleName = this.middleName,
            lastName = this.lastName,
            birthDate = this.birthDate,
            occupation = this.occupation,
            profilePic = this.profilePic,
            address = mappedAddress,
            boostAccess = this.boostAccess,
            boostActive = this.boostInfo.active,
            boostInfo = this.boostInfo.detail.toBoost()
        )
        return profileData
    }
}
