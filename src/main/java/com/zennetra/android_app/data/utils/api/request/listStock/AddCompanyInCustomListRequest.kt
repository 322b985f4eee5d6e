/*
 * Request body holding the list of company ids, sent under the JSON key companies_ids.
 */
package com.zennetra.android_app.data.utils.api.request.listStock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCompanyInCustomListRequest(
    @Json(name = "companies_ids") val companiesIds: List<String>
)
