/*
 * One phone-country entry with its codes, a pattern and min/max bounds.
 */
package com.zennetra.android_app.domain.entities.user

data class GetPhoneCountriesDataList(

    var id: Int = 0,

    var country: String = "",

    var code: String = "",

    var regex: String = "",

    var lada: String = "",

    var min: Int = 0,

    var max: Int = 0,
){
    /**
     * Any string conversion of an entry, such as list display or logging, shows lada alone.
     */
    override fun toString(): String {
        return lada
    }
}
