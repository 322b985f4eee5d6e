/*
 * Implements TransferService by building an ApiDataSource for each call, with fetchResponse making
 * the TransferApi request and onSuccess mapping the body, and returning its consume() result.
 * Simple calls use anonymous objects declared inline. Transfers, history and account lists
 * delegate to named call classes, which receive this repository so they can reach its api. Bank
 * reference codes are regrouped into Bank entities with CLABE and card prefix lists, and
 * favourites are merged with recent or suggested accounts.
 */
package app.remote

import java.util.Date
import retrofit2.Response
import api.ApiDataSource
import app.api.TransferApi
import app.data.storage.TransferService
import app.remote.isNotBlank
import com.zennetra.android_app.data.utils.api.response.FavoritesTransferResponse
import com.zennetra.android_app.data.utils.api.response.ItemTransferRecordResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.TransferAccountResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.transfer.Bank
import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.utils.ImageUtil
import com.zennetra.android_app.utils.ValidationUtils
import com.zennetra.android_app.utils.toOutcome

/**
 * api is public so that call classes given this repository, such as TransferAccountsLoader, can
 * read repo.api directly.
 */
class TransferRepositoryImpl(
    val api: TransferApi
) : TransferService {


    /**
     * The reference map is keyed by code, with the bank name as value. Each code goes into the
     * first list if it matches clabeRegex or into the second if it matches cardRegex, and codes
     * matching neither are dropped. Example: codes A and B both map to X, A is a CLABE and B a
     * card, so X gets the pair ([A], [B]).
     */
    override suspend fun getBanks(): Outcome<List<Bank>> {
        return object : ApiDataSource<Map<String, String>, List<Bank>>() {
            override suspend fun fetchResponse(): Response<Map<String, String>> {
                return api.getTransferReferences()
            }
            override fun onSuccess(data: Map<String, String>?): Outcome<List<Bank>> {
                // Groups the codes by bank name, split into the two kinds of codes
                var newBank = linkedMapOf<String, Pair<MutableList<String>, MutableList<String>>>()
                data?.let { banksData ->
                    for (bankCLABE in banksData.keys) {
                        // Entries whose name is null are skipped entirely.
                        val bankName = banksData[bankCLABE] ?: continue
                        // On a bank's first code the pair is created empty and then replaced by
                        // one seeded with that code, so a first code matching neither regex still
                        // registers the bank with two empty lists.
                        if (!newBank.containsKey(bankName)) {
                            newBank[bankName] = Pair(mutableListOf(), mutableListOf())
                            val firstList = ArrayList<String>()
                            val secondList = ArrayList<String>()
                            if(ValidationUtils.clabeRegex.matches(bankCLABE)){
                                firstList.add(bankCLABE)
                                newBank[bankName] = Pair(firstList, mutableListOf())
                            }else{
                                if(ValidationUtils.cardRegex.matches(bankCLABE)){
                                    secondList.add(bankCLABE)
                                    newBank[bankName] = Pair(mutableListOf(), secondList)
                                }
                            }
                        } else {
                            if(ValidationUtils.clabeRegex.matches(bankCLABE)) {
                                newBank[bankName]?.first?.add(bankCLABE)
                            }else{
                                if(ValidationUtils.cardRegex.matches(bankCLABE)){
                                    newBank[bankName]?.second?.add(bankCLABE)
                                }
                            }
                        }
                    }
                }
                // An empty grouping, from a null body or from only null names, becomes an Error
                // rather than an empty list.
                return if (newBank.isNotEmpty()) {
                    val bankList = ArrayList<Bank>()
                    newBank.keys.forEach { banksKeys ->
                        val itemBank = newBank[banksKeys]
                        // Only the display name is rewritten for this key; the id and the logo
                        // lookup still use the raw key.
                        val name = if (banksKeys == "BANORTEIXE") "BANORTE/IXE" else banksKeys
                        var logo = banksKeys
                        val res = ImageUtil.getBankLogoRes(logo)
                        val firstList = itemBank?.first ?: emptyList()
                        val secondList = itemBank?.second ?: emptyList()
                        // CLABE codes go to clabePrefixes and card codes to cardPrefixes, matching
                        // the first and second list of the pair.
                        val bank = Bank(banksKeys, name, res, cardPrefixes = secondList, clabePrefixes = firstList)
                        bankList.add(bank)
                    }
                    // The insertion order of the linked map is discarded here; the result is
                    // ordered by BankNameComparator.
                    bankList.sortedWith(BankNameComparator()).toOutcome(null)
                }else{
                    Outcome.Error("Sin datos")
                }
            }
        }.consume()
    }

    /**
     * bank, reference, cardProvider and abcToken are passed on only for card and CLABE transfers;
     * a FLINKER transfer uses accountNumber as the tag and beneficiary as the favourite tag.
     */
    override suspend fun createTransfer(
        type: TransferType,
        amount: Double,
        beneficiary: String,
        bank: String,
        accountNumber: String,
        concept: String,
        reference: String,
        token: String,
        cardProvider: WalletProvider,
        abcToken: String,
        latitude: String,
        longitude: String,
    ): Outcome<Triple<String, String, Date?>> {
        // Any other transfer type returns an Error without calling the API.
        return when {
            type == TransferType.FLINKER -> SendTransferCall(
                service = this,
                token = token,
                concept = concept,
                flinkerTag = accountNumber,
                favoriteFlinkerTag = beneficiary,
                amount = amount,
                latitude =  latitude,
                longitude = longitude
            ).consume()
            type == TransferType.CARD || type == TransferType.CLABE -> SendAbcTransferCall(
                service = this,
                token = token,
                bankCode = bank,
                concept = concept,
                beneficiaryName = beneficiary,
                cardToTransfer = accountNumber,
                amount = amount,
                latitude = latitude,
                longitude = longitude,
                reference = reference,
                provider = cardProvider,
                abcAuthToken = abcToken
            ).consume()
            else -> {Outcome.Error("No se puede ejecutar la transferencia")}
        }
    }


    override suspend fun cancelTransfer(
        type: TransferType,
        accountNumber: String,
        beneficiary: String,
        bank: String
    ): Outcome<Unit> {
        return object : ApiDataSource<SuccessResponse, Unit>() {
            override suspend fun fetchResponse(): Response<SuccessResponse> {
                // External-bank types send bank, account and beneficiary, FLINKER sends only the
                // tag, and any other type sends an empty map; toExternalBank is tested first, so
                // it wins if a type matches both.
                val fields = when {
                    type.toExternalBank -> mapOf(
                        "bank" to bank,
                        "account_number" to accountNumber,
                        "beneficiary" to beneficiary
                    )
                    type == TransferType.FLINKER -> mapOf(
                        "flinker_tag" to accountNumber
                    )
                    else -> emptyMap()
                }
                return api.createFavoritesTransfer(fields)
            }
            override fun onSuccess(data: SuccessResponse?): Outcome<Unit> {
                // The response body is not inspected; reaching onSuccess always yields Completed.
                return Outcome.Completed
            }
        }.consume()
    }

    /**
     * preSearch picks both the endpoint and whether suggested or recent accounts fill the second
     * list, as done in TransferAccountsLoader.
     */
    override suspend fun getTransferAccounts(
        preSearch: Boolean
    ): Outcome<Pair<List<TransferAccount>, List<TransferAccount>>> {
        return TransferAccountsLoader(
            preSearch = preSearch,
            repo = this
        ).consume()
    }

    /**
     * searchText is sent as the tag and pageSize as the limit to FlinkerSearchCall.
     */
    override suspend fun getTransferHistory(
        page: Int,
        pageSize: Int,
        searchText: String
    ): Outcome<List<TransferAccount>> {
        return FlinkerSearchCall(
            service = this,
            tag = searchText,
            page = page,
            limit = pageSize
        ).consume()
    }

    override suspend fun getItemTransferRecords(): Outcome<List<ItemTransferRecord>> {
        return object : ApiDataSource<List<ItemTransferRecordResponse>, List<ItemTransferRecord>>() {
            override suspend fun fetchResponse(): Response<List<ItemTransferRecordResponse>> {
                return api.getTransferHistory()
            }
            override fun onSuccess(
                data: List<ItemTransferRecordResponse>?
            ): Outcome<List<ItemTransferRecord>> {
                // Each response field is copied one to one; a null body leaves records null for
                // toOutcome.
                val records = data?.map { response ->
                    ItemTransferRecord(
                        id = response.id,
                        beneficiary = response.beneficiary,
                        bank = response.bank,
                        accountType = response.accountType,
                        accountNumber = response.accountNumber,
                        concept = response.concept,
                        status = response.status,
                        dateLong = response.dateLong,
                        dateShort = response.dateShort,
                        trackingKey = response.trackingKey,
                        reference = response.reference,
                        type = response.type,
                        amount = response.amount,
                        date = response.date
                    )
                }
                return records.toOutcome("Sin datos")
            }
        }.consume()
    }

    /**
     * Returns favourites as the first list and suggested or recent accounts as the second.
     */
    class TransferAccountsLoader(
        private val preSearch: Boolean,
        private val repo: TransferRepositoryImpl
    ) : ApiDataSource<FavoritesTransferResponse, Pair<List<TransferAccount>, List<TransferAccount>>>() {

        override suspend fun fetchResponse(): Response<FavoritesTransferResponse> {
            return if (preSearch) repo.api.getFavoritesPreSearcher() else repo.api.getFavorites()
        }

        override fun onSuccess(data: FavoritesTransferResponse?): Outcome<Pair<List<TransferAccount>, List<TransferAccount>>> {
            val favorites = ArrayList<TransferAccount>()
            val suggestions = ArrayList<TransferAccount>()

            // Every favourite is marked with isCreateAccount true.
            data?.favorites?.let { list ->
                favorites.addAll(list.map { it.toTransferAccount(isCreateAccount = true) })
            }

            val dataSource: Iterable<TransferAccountResponse>? = if (preSearch) data?.suggested else data?.recents
            dataSource?.let { list ->
                suggestions.addAll(list.map { item ->
                    val isFavorite = favorites.any {
                        it.account.isNotBlank() && item.account == it.account
                    }
                    item.toTransferAccount(isCreateAccount = isFavorite)
                })
            }

            // An Error is returned only when both lists are empty; a single empty list still
            // succeeds.
            return if (favorites.isEmpty() && suggestions.isEmpty()) {
                Outcome.Error("Sin datos")
            } else {
                (favorites to suggestions).toOutcome(null)
            }
        }
    }
}
