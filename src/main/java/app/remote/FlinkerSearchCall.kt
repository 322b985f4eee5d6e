/*
 * Searches transfer accounts by tag, one page at a time, and turns each returned entry into a
 * TransferAccount.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.FlinkersSearchResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class FlinkerSearchCall(
    private val service: TransferRepositoryImpl,
    private val tag: String,
    private val limit: Int,
    private val page: Int,
) : ApiDataSource<FlinkersSearchResponse, List<TransferAccount>>() {
    /**
     * The api takes page before limit, which is the reverse of the constructor's order.
     */
    override suspend fun fetchResponse(): Response<FlinkersSearchResponse> =
        service.api.getFlinkerSearcher(tag, page, limit)

    /**
     * Each entry keeps its name, avatar and interaction data. The account type is fixed to FLINK,
     * and a missing tag becomes an empty string. The wallet provider is resolved with fromId only
     * when an id is present, and the last flag is always false. A null body or list goes to
     * toOutcome with Sin datos.
     */
    override fun onSuccess(data: FlinkersSearchResponse?): Outcome<List<TransferAccount>> =
        data
            ?.list
            ?.map {
                TransferAccount(
                    it.name,
                    "FLINK",
                    it.flinkerTag ?: "",
                    it.walletProvider?.let { it1 -> WalletProvider.fromId(it1) },
                    it.avatar,
                    it.hasInteractions,
                    it.interactionTimes,
                    false,
                )
            }
            .toOutcome("Sin datos")
}
