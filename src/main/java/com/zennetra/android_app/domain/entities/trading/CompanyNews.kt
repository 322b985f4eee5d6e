/*
 * A news item for a company symbol: title, image, link and source.
 */
package com.zennetra.android_app.domain.entities.trading

data class CompanyNews(
    override val symbol: String,
    val title : String,
    val imageUrl : String,
    val url : String,
    val source : String
): BaseCompany
