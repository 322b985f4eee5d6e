package app.resource.holders

import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

/**
 * Provides the dollar price use case to the screens that read it, exposed read-only through the
 * public resource property.
 */
class DollarPriceResourceProvider(val resource: GetDollarPriceSyleno)
