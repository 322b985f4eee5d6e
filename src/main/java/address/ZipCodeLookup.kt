/*
 * Checks a zip code locally before asking the catalog service for its details, so a wrong-length
 * input returns an error without calling the service.
 */
package address

import app.format.digitsOnly
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.ZipCodeInfo
import com.zennetra.android_app.presentation.App
import app.data.storage.AddressCatalogService
import com.zennetra.android_app.R

class ZipCodeLookup internal constructor(val service: AddressCatalogService) {
    suspend fun lookup(zipCode: String): Outcome<ZipCodeInfo> {
        val digits = zipCode.digitsOnly()
        // Zip codes must have exactly five digits
        if (digits.length != 5) {
            return Outcome.Error(App.getStringResource(R.string.error_zip_code))
        }
        // Passes the filtered digits, not the raw input.
        return service.getZipCodeInfo(digits)
    }
}
