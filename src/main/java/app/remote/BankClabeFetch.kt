/*
 * Loads the bank list from the remote API and turns it into BankClabe entries sorted by name.
 * fetchResponse makes the call, onSuccess maps the body, and fetch() is the typed entry point that
 * casts the inherited consume() result for callers.
 */
package app.remote

import com.zennetra.android_app.data.utils.api.response.syleno.BanksResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.BankClabe
import com.zennetra.android_app.utils.ImageUtil
import com.zennetra.android_app.utils.toOutcome
import api.ApiDataSource
import retrofit2.Response

class BankClabeFetch(
    private val bankSource: FoundingClabeRepository
): ApiDataSource<BanksResponse, Any?>() {

    override suspend fun fetchResponse(): Response<BanksResponse> {
        return bankSource.api.getBanks()
    }

    override fun onSuccess(response: BanksResponse?): Outcome<*> {
        // A missing body, a null list and an empty list all end in the same Error.
        return if (response?.banks.isNullOrEmpty()) {
            Outcome.Error("Sin datos")
        } else {
            response?.banks.orEmpty().map {
                val id = it.bank_id.orEmpty()
                val code = it.bank.orEmpty()
                // Only the display code is rewritten; the logo below is still looked up with the
                // raw bank value.
                val bankCode = if (code == "BANORTEIXE") "BANORTE/IXE" else code
                val bin = it.bank_bin.orEmpty()
                val logo = ImageUtil.getBankLogoRes(it.bank)
                BankClabe(id, bankCode, bin, logo)
            }.sortedWith(BankClabeNameComparator()).toOutcome(null)
        }
    }

    /** The bank list, typed as the bank screens read it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): Outcome<List<BankClabe>> = consume() as Outcome<List<BankClabe>>
}
