/*
 * Reads the bundled ISO2 country list from a raw JSON resource on the first request, then returns
 * the stored parsed list on later calls.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context
import com.telrofen.welcome_sdk.R
import org.json.JSONArray

internal object CountryListProvider {
    // Parsed once from the bundled raw resource, then reused.
    private var countries: List<CountryIso2>? = null

    @JvmStatic
    private fun loadCountries(context: Context): List<CountryIso2> {
        val inputStream = context.resources.openRawResource(R.raw.onboard_sdk_country_list_iso2)
        // use closes the reader, and with it the resource stream, after readText, even when
        // reading throws.
        val bufferedReader = inputStream.bufferedReader().use { it.readText() }
        val jsonArray = JSONArray(bufferedReader)
        val list = CountryIso2.fromJsonArray(jsonArray)
        countries = list
        return list
    }

    @JvmStatic
    fun getCountries(context: Context): List<CountryIso2> {
        // Copying the field into a local lets the null check smart-cast it for the return.
        val cached = countries
        if (cached == null) {
            return loadCountries(context)
        }
        return cached
    }
}
