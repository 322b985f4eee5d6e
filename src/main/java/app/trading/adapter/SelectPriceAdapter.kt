package app.trading.adapter

/**
 * The news adapter under the name the company detail binding (CompanyDetailBinding9) gives its
 * adapter variable; the base binding declares it as a [NewsAdapter].
 */
typealias SelectPriceAdapter = NewsAdapter
