/*
 * Holds one user's identity, contact, address and ID-document fields as mutable strings and turns
 * them into an ordered list of labelled InfoUser rows for display. getListInfo reads the current
 * field values on each call, so edits to the fields show up only in lists built afterwards.
 */
package com.zennetra.android_app.domain.entities.wallet

import app.format.reformatDate

/**
 * Of the 21 fields, birthPlace, gender, telephone, email, neighborhood and typeOfId never reach
 * getListInfo; genderText and neighborhoodName are the ones shown for gender and neighborhood.
 */
data class InfoData(
    var paternalName: String,
    var maternalName: String,
    var firstName: String,
    var birthDate: String,
    var birthPlace: String,
    var gender: String,
    var genderText: String,
    var curp: String,
    var telephone: String,
    var email: String,
    var streetAddress: String,
    var premise: String,
    var subPremise: String,
    var postalCode: String,
    var neighborhood: String,
    var neighborhoodName: String,
    var numberId: String,
    var dateExpeditionNumberId: String,
    var dateExpirationNumberId: String,
    var rfc: String,
    var typeOfId: String
) {
    /**
     * Returns 15 rows in a fixed order with Spanish titles; the three date fields go through
     * reformatDate and every other value is passed as is. Setting data on a returned row does not
     * change this object's fields.
     */
    fun getListInfo(): List<InfoUser> {
        return listOf(
            InfoUser(
                title = "Apellido Paterno",
                data = paternalName
            ),
            InfoUser(
                title = "Apellido Materno",
                data = maternalName
            ),
            InfoUser(
                title = "Nombre",
                data = firstName
            ),
            InfoUser(
                title = "Fecha de nacimiento",
                data = birthDate.reformatDate()
            ),
            InfoUser(
                title = "Género",
                data = genderText
            ),
            InfoUser(
                title = "CURP",
                data = curp
            ),
            InfoUser(
                title = "Código postal",
                data = postalCode
            ),
            InfoUser(
                title = "Colonia",
                data = neighborhoodName
            ),
            InfoUser(
                title = "Calle",
                data = streetAddress
            ),
            InfoUser(
                title = "Número exterior",
                data = premise
            ),   InfoUser(
                title = "Número interior",
                data = subPremise
            ),
            InfoUser(
                title = "Número de ID",
                data = numberId
            ),
            InfoUser(
                title = "Fecha de expedicion ID",
                data = dateExpeditionNumberId.reformatDate()
            ),
            InfoUser(
                title = "Fecha de expiracion ID",
                data = dateExpirationNumberId.reformatDate()
            ),
            InfoUser(
                title = "RFC",
                data = rfc
            )
        )
    }
}
