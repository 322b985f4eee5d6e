/*
 * Provides stock-list operations against a remote stock-list API, plus an emoji catalogue read
 * from a bundled app asset. Each remote method creates a one-off ApiDataSource subclass whose
 * fetchResponse calls one API endpoint and whose onSuccess maps the response into domain data or
 * Outcome.Completed, then calls consume() right away to get the outcome. List, detail and lookup
 * responses share the same field mapping of company entries into CompanyFollow. The emoji
 * catalogue is built synchronously by parsing the JSON text returned by readEmojiJson, which reads
 * through the application context obtained from App.
 */
package app.remote

import api.ApiDataSource
import network.StockListApi
import app.data.storage.StockListService
import com.zennetra.android_app.data.utils.api.request.listStock.AddCompanyInCustomListRequest
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.listStock.CreateListStockResponse
import com.zennetra.android_app.data.utils.api.response.listStock.DetailListStockResponse
import com.zennetra.android_app.data.utils.api.response.listStock.GetAllListStockResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.listStock.DetailListStockData
import com.zennetra.android_app.domain.entities.listStock.EmojiData
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.toOutcome
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state beyond the injected API, so every call is independent and the methods can be
 * called in any order.
 */
class ListStockRepository(private val api: StockListApi): StockListService {


    override suspend fun getAllListStocks(): Outcome<List<GetAllListStockData>> {
        return object : ApiDataSource<GetAllListStockResponse, List<GetAllListStockData>>(){
            override suspend fun fetchResponse() = api.getAllListStocks()

            override fun onSuccess(response: GetAllListStockResponse?):  Outcome<List<GetAllListStockData>> {
                // Each list entry is mapped together with its companies. Image becomes logoUrl and
                // percent becomes percentage. A null response or null data leaves data null rather
                // than an empty list.
                val data = response?.data?.map {
                    GetAllListStockData(
                            id = it.id,
                            name = it.name,
                            totalCompanies = it.totalCompanies,
                            icon = it.icon,
                            companies = it.companies.map {  companyResponse ->
                                CompanyFollow(
                                        symbol = companyResponse.symbol,
                                        id = companyResponse.id,
                                        logoUrl = companyResponse.image,
                                        name = companyResponse.name,
                                        percentage = companyResponse.percent,
                                        price = companyResponse.price
                                )
                            }.toMutableList()
                    )
                }
                // "Sin datos" is passed with the possibly null list. An empty list from the server
                // is still a non-null value here.
                return data.toOutcome("Sin datos")
            }
        }.consume();
    }

    override suspend fun getListStockDetail(id: Int): Outcome<DetailListStockData>{
        return object : ApiDataSource<DetailListStockResponse, DetailListStockData>(){
            override suspend fun fetchResponse() = api.getListStockDetail(id)

            override fun onSuccess(response: DetailListStockResponse?):  Outcome<DetailListStockData> {
                // A null response is handled separately and gives an explicit Outcome.Error. A
                // non-null response with null data still builds an object with defaults.
                return if(response!=null){
                    response.data.let {
                        DetailListStockData(
                                id = it?.id ?: 0,
                                name = it?.name ?: "",
                                totalCompanies = it?.totalCompanies?: 0,
                                icon = it?.icon ?: "",
                                companies = it?.companies?.map {  companyResponse ->
                                    CompanyFollow(
                                        symbol = companyResponse.symbol,
                                        id = companyResponse.id,
                                        logoUrl = companyResponse.image,
                                        name = companyResponse.name,
                                        percentage = companyResponse.percent,
                                        price = companyResponse.price
                                    )
                                }
                        )
                    }.toOutcome(null)
                }else{
                    Outcome.Error("Sin datos")
                }
            }
        }.consume();
    }

    /**
     * Deletion, adding, renaming and removal all ignore the response body and report
     * Outcome.Completed from onSuccess.
     */
    override suspend fun deleteListStock(id: Int): Outcome<*> {
        return object : ApiDataSource<SuccessResponse, Any?>(){
            override suspend fun fetchResponse() = api.deleteListStock(id)

            override fun onSuccess(response: SuccessResponse?): Outcome<*> {
                return Outcome.Completed;
            }
        }.consume();
    }

    override suspend fun getListStockByName(name: String, icon: String): Outcome<GetAllListStockData>{
        return object : ApiDataSource<CreateListStockResponse, GetAllListStockData>(){
            /**
             * Name and icon travel as a two-entry map, the same shape renameListStock sends.
             */
            override suspend fun fetchResponse() = api.getListStockByName(mapOf("name" to name, "icon" to icon))

            override fun onSuccess(response: CreateListStockResponse?):  Outcome<GetAllListStockData> {
                return if(response!=null){
                    val companies = ArrayList<CompanyFollow>()
                    val data = response.data
                    // Requires the response data and its companies list to be present. If either
                    // is null, the !! throws a NullPointerException inside onSuccess instead of
                    // returning an error outcome.
                    for (companyResponse in data?.companies!!) {
                        companies.add(CompanyFollow(
                                symbol = companyResponse.symbol,
                                id = companyResponse.id,
                                logoUrl = companyResponse.image,
                                name = companyResponse.name,
                                percentage = companyResponse.percent,
                                price = companyResponse.price
                        ))
                    }
                    // Data needs no safe call here because the successful !! above smart-casts it
                    // to non-null. Companies holds the list built in the loop.
                    val model = GetAllListStockData(
                            id = data.id,
                            name = data.name,
                            totalCompanies = data.totalCompanies,
                            icon = data.icon,
                            companies = companies
                    )

                    model.toOutcome(null)
                }else{
                    Outcome.Error("Sin datos")
                }
            }
        }.consume();
    }

    // Builds the emoji catalogue from the bundled asset, one category after another
    override fun getStockListCache(): Outcome<List<EmojiData>> {
        // Entries are appended in a fixed category order, so the list reads faces first and flags
        // last. The catch below keeps whatever was added before a failure.
        var data: MutableList<EmojiData> = mutableListOf()

        try {
            // ReadEmojiJson returns null on an IOException, and that null goes straight into the
            // JSONObject constructor.
            val obj = JSONObject(readEmojiJson())
            val emojis = obj.getJSONObject("emojis")

            // Each category is read by its exact key, so a key missing from the asset raises a
            // JSONException that stops all later categories.
            val sonrisasAPersonas = emojis.getJSONArray("Sonrisas & Personas")
            val lengthSonrisasAPersonas = sonrisasAPersonas.length()
            for(i in 0 until lengthSonrisasAPersonas){
                val item = sonrisasAPersonas.getJSONObject(i)
                data.add( EmojiData(
                    title = "Caras & Personas",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }

            // This and the following blocks repeat the same pattern, and in each of them the title
            // equals the JSON key.
            val animalesYNaturaleza = emojis.getJSONArray("Animales & Naturaleza")
            val lengthAnimalesYNaturaleza = animalesYNaturaleza.length()
            for(i in 0 until lengthAnimalesYNaturaleza){
                val item = animalesYNaturaleza.getJSONObject(i)
                data.add(EmojiData(
                    title = "Animales & Naturaleza",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }

            val alimentosYBebidas = emojis.getJSONArray("Alimentos & Bebidas")
            val lengthAlimentosYBebida = alimentosYBebidas.length()
            for(i in 0 until lengthAlimentosYBebida){
                val item = alimentosYBebidas.getJSONObject(i)
                data.add(EmojiData(
                    title = "Alimentos & Bebidas",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }

            val actividades = emojis.getJSONArray("Actividades")
            val lengthActividades = actividades.length()
            for(i in 0 until lengthActividades){
                val item = actividades.getJSONObject(i)
                data.add(EmojiData(
                    title = "Actividades",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }

            val viajesYLugares = emojis.getJSONArray("Viajes & Lugares")
            val lengthViajesYLugares = viajesYLugares.length()
            for(i in 0 until lengthViajesYLugares){
                val item = viajesYLugares.getJSONObject(i)
                data.add(EmojiData(
                    title = "Viajes & Lugares",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }

            val objetos = emojis.getJSONArray("Objetos")
            val lengthObjetos = objetos.length()
            for(i in 0 until lengthObjetos){
                val item = objetos.getJSONObject(i)
                data.add(EmojiData(
                    title = "Objetos",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }

            val simbolos = emojis.getJSONArray("Simbolos")
            val lengthSimbolos = simbolos.length()
            for(i in 0 until lengthSimbolos){
                val item = simbolos.getJSONObject(i)
                data.add(EmojiData(
                    title = "Simbolos",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }

            val banderas = emojis.getJSONArray("Banderas")
            val lengthBanderas = banderas.length()
            for(i in 0 until lengthBanderas){
                val item = banderas.getJSONObject(i)
                data.add(EmojiData(
                    title = "Banderas",
                    icon= item.getString("icon"),
                    viewType = -1
                ))
            }
        } catch (e: JSONException) {
            // The exception is only printed. For example, if the fourth category is missing, the
            // first three categories stay in data and are returned as a normal outcome.
            e.printStackTrace()
        }

        // Data is never null at this point, so the outcome always carries a list, possibly empty.
        return data.toOutcome(null)
    }

    override suspend fun addStocksToList(id: Int, companyIds: List<String>): Outcome<*> {
        return object : ApiDataSource<SuccessResponse, Any?>(){
            /**
             * The company IDs are wrapped in an AddCompanyInCustomListRequest, and the target list
             * is identified by id.
             */
            override suspend fun fetchResponse() = api.addStocksToList(id,  AddCompanyInCustomListRequest(companyIds))

            override fun onSuccess(response: SuccessResponse?):  Outcome<*> {
                return Outcome.Completed;
            }
        }.consume();
    }

    override suspend fun renameListStock(id: Int, name: String, icon: String) : Outcome<*>{
        return object : ApiDataSource<SuccessResponse, Any?>(){
            /**
             * The new name and icon are sent together, so both must be supplied even when only one
             * changes.
             */
            override suspend fun fetchResponse() = api.renameListStock(id, mapOf("name" to name, "icon" to icon))

            override fun onSuccess(response: SuccessResponse?):  Outcome<*> {
                return Outcome.Completed;
            }
        }.consume();
    }

    override suspend fun removeStocksFromList(id: Int, companyIds: List<String>): Outcome<*> {
        return object : ApiDataSource<SuccessResponse, Any?>(){
            /**
             * Removal sends the same request type as addStocksToList, and only the API method
             * called differs.
             */
            override suspend fun fetchResponse() = api.removeStocksFromList(id, AddCompanyInCustomListRequest(companyIds))

            override fun onSuccess(response: SuccessResponse?):  Outcome<*> {
                return Outcome.Completed;
            }
        }.consume();
    }

    companion object{
        /**
         * Loads the whole emoji asset as text. It is private to the companion and is used only by
         * getStockListCache.
         */
        private fun readEmojiJson(): String? {
            var json: String? = null
            try {
                // Depends on App.getContext() being available, so this only works once the
                // application context exists.
                val inputStream = App.getContext().assets.open("emojis/emojiList.json")
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                // The bytes are decoded explicitly as UTF-8, so the result does not depend on the
                // platform default charset.
                json = String(buffer, Charset.forName("UTF-8"))
            } catch (ex: IOException) {
                ex.printStackTrace()
                // On an I/O failure the error is printed and null is returned instead of throwing.
                return null
            }
            return json
        }
    }
}
