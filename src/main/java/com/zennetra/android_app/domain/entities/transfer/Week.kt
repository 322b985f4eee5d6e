/*
 * Mutable week range holding start and end day, month and year as strings, all empty by default.
 */
package com.zennetra.android_app.domain.entities.transfer

data class Week(var initialDay: String = "", var initialMonth: String = "",
           var initialYear: String = "", var finalMonth: String = "",
           var finalYear: String = "", var finalDay: String = "") {

}
