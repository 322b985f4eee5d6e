/*
 * Serves address catalog data from three sources: the remote address API for countries and
 * zip-code colonies, a bundled states.json asset, and the Places SDK for autocomplete and place
 * details. Places is set up in the constructor and its client is built lazily, so every Places
 * call comes after that setup. API calls run through one-off ApiDataSource objects whose
 * fetchResponse makes the request and whose onSuccess maps the body into an Outcome. Places calls
 * catch their own failures and turn them into Outcome.Error.
 */
package app.remote

import android.content.Context
import android.util.Log
import app.api.AddressRemoteApi
import app.data.storage.AddressCatalogService
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.gson.GsonBuilder
import com.zennetra.android_app.data.utils.api.response.catalogs.ZipCodeColony
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.address.ZipCodeInfo
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.catalogs.States
import com.zennetra.android_app.utils.toOutcome
import api.ApiDataSource
import kotlinx.coroutines.tasks.await
import java.io.IOException
import java.util.concurrent.CancellationException

class RemoteAddressesRepository(
    private val api: AddressRemoteApi,
    private val context: Context) : AddressCatalogService {

    /**
     * Built on first access, by which time init has already run Places initialization, which
     * createClient needs.
     */
    private val placesClient by lazy { Places.createClient(context) }
    /**
     * One token is made per instance and reused by every getPlaces request; getAddress does not
     * attach it to its fetch.
     */
    private val sessionToken = AutocompleteSessionToken.newInstance()
    // Bounds roughly covering Mexico, used to bias autocomplete results
    private val locationBias = RectangularBounds.newInstance(
        LatLng(14.5328, -118.3632),
        LatLng(32.7187, -86.6946)
    )
    /**
     * Fields requested by getAddress; it reads only ADDRESS_COMPONENTS and LOCATION from the
     * result.
     */
    private val placeFields =
        listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS)

    init {
        Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
    }

    /**
     * Each row of the response is a list of strings; a null or empty response becomes an error
     * before any row is looked at.
     */
    override suspend fun getCountries(): Outcome<List<Country>> = object: ApiDataSource<List<List<String>>, List<Country>>() {
        override suspend fun fetchResponse() = api.getCountries()

        override fun onSuccess(input: List<List<String>>?): Outcome<List<Country>> {
            val list = input as List<@JvmSuppressWildcards List<String>>?
            return if (list.isNullOrEmpty()) {
                Outcome.Error("Sin datos")
            } else {
                // Rows with at least two strings become Country(first, second) and extra items are
                // dropped, so ["MX", "México", "x"] gives Country("MX", "México"); shorter rows
                // are skipped, and if every row is skipped an empty list reaches toOutcome.
                list
                    .filter { it.isNotEmpty() && it.size >= 2 }
                    .map { Country(it[0], it[1]) }
                    .toOutcome(null)
            }
        }
    }.consume()

    override fun getStates() : Outcome<States> {
        // The asset is read whole; an IOException prints its trace, and the elvis turns the catch
        // branch's null into an empty string.
        val json: String = try {
            context.assets.open("data/states.json").bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        } ?: ""

        val states = GsonBuilder()
            .create()
            .fromJson(json, States::class.java)

        // Gson returns null for empty input, so an unreadable asset ends up as States(null) rather
        // than a null value.
        return (states ?: States(null)).toOutcome(null)
    }

    /**
     * Asks for address-type predictions restricted to Mexico and biased toward the locationBias
     * rectangle, then maps each prediction to a Place built from its id, primary text and
     * secondary text.
     */
    override suspend fun getPlaces(query: String): Outcome<List<com.zennetra.android_app.domain.entities.address.Place>> {
        return try {
            val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(locationBias)
                .setCountries("MX")
                .setTypesFilter(listOf(PlaceTypes.ADDRESS))
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()
            val response = placesClient.findAutocompletePredictions(request).await()
            // An empty result is only logged; the empty list still goes on to toOutcome.
            if (response.autocompletePredictions.isEmpty()) {
                Log.w(javaClass.simpleName, "Sin resultados")
            }
            val places = response.autocompletePredictions.map { result ->
                val placeId = result.placeId
                // Passing null asks for the text without style spans, and toString yields the
                // plain string.
                val primaryText = result.getPrimaryText(null).toString()
                val secondaryText = result.getSecondaryText(null).toString()
                com.zennetra.android_app.domain.entities.address.Place(placeId, primaryText, secondaryText)
            }
            places.toOutcome(null)
        } catch (e: Exception) {
            // This class is the same type as the coroutine cancellation exception, so a cancelled
            // caller has the cancellation rethrown instead of an error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // An ApiException also logs its status code, but the caller gets the same general
            // error as for any other failure.
            if (e is ApiException) Log.e(javaClass.simpleName, "Lugar no encontrado: ${e.statusCode}", e)
            Outcome.Error("No se pueden obtener direcciones en este momento")
        }
    }

    override suspend fun getAddress(placeId: String): Outcome<Address> {
        return try {
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)
            val place = placesClient.fetchPlace(request).await().place
            val addressComponents = place.addressComponents?.asList()
            if (addressComponents != null) {
                val address = Address()
                // Every type of every component is checked, so one component can fill several
                // fields and a later component with the same type overwrites an earlier value;
                // types not listed leave fields as Address() set them.
                for (component in addressComponents) {
                    for (type in component.types) {
                        when (type) {
                            "street_number" -> address.outNumber = component.getName()
                            "route" -> address.street = component.getName()
                            "locality" -> address.city = component.getName()
                            "sublocality_level_1" -> address.colony = component.getName()
                            "administrative_area_level_1" -> address.state = component.getName()
                            "postal_code" -> address.zipCode = component.getName()
                        }
                    }
                }
                // A place without a location gets 0.0 for both coordinates.
                address.lat = place.location?.latitude ?: 0.0
                address.lng = place.location?.longitude ?: 0.0
                Outcome.Success(address)
            } else {
                Outcome.Error("No hay información de la dirección")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            // A Places ApiException is reported as missing address data, while any other failure
            // gets the message that the lookup cannot be done right now.
            if (e is ApiException) {
                Log.e(javaClass.simpleName, "Lugar no encontrado: ${e.statusCode}", e)
                return Outcome.Error("No hay información de la dirección")
            }
            return Outcome.Error("No se puede consultar la información en este momento")
        }
    }

    override fun getCityList(): Outcome<List<String>> {
        // Holds 33 fixed codes, the same count as the names in getNeighborhoodList, so a position
        // in one list can be used in the other only while both keep the same order.
        return listOf(
            "AS", "BC", "BS", "CC", "CS", "CH", "DF", "CL",
            "CM", "DG", "GT", "GR", "HG", "JC", "MC", "MN", "MS", "NT", "NL",
            "OC", "PL", "QO", "QR", "SP", "SL", "SR", "TC", "TS", "TL", "VZ",
            "YN", "ZS", "NE"
        ).toOutcome(null)
    }

    override fun getNeighborhoodList(): Outcome<List<String>> {
        // Returns the 33 names as a fixed list; its order must stay in step with getCityList for
        // positions to line up.
        return listOf(
            "Aguascalientes", "Baja California", "Baja California Sur",
            "Campeche", "Chiapas", "Chihuahua", "Ciudad de México", "Coahuila",
            "Colima", "Durango", "Guanajuato", "Guerrero", "Hidalgo", "Jalisco",
            "México", "Michoacán", "Morelos", "Nayarit", "Nuevo León", "Oaxaca",
            "Puebla", "Querétaro", "Quintana Roo", "San Luis Potosí", "Sinaloa",
            "Sonora", "Tabasco", "Tamaulipas", "Tlaxcala", "Veracruz", "Yucatán",
            "Zacatecas", "Nacido En El Extranjero"
        ).toOutcome(null)
    }

    override suspend fun getZipCodeInfo(zipCode: String): Outcome<ZipCodeInfo> = object : ApiDataSource<List<ZipCodeColony>, ZipCodeInfo>() {
        override suspend fun fetchResponse() = api.getZipCodeColonies(zipCode)

        override fun onSuccess(input: List<ZipCodeColony>?): Outcome<ZipCodeInfo> {
            val list = input as List<ZipCodeColony>?
            return if (list.isNullOrEmpty()) {
                Outcome.Error("Sin datos")
            } else {
                var state = ""
                var municipality = ""
                val colonies = arrayListOf<String>()
                // state and municipality keep the last entry's values while every colony is kept
                // in order, so entries (S, M, X) and (S, M, Y) give ZipCodeInfo(S, M, [X, Y]).
                list.forEach {
                    state = it.state
                    municipality = it.municipality
                    colonies.add(it.colony)
                }
                ZipCodeInfo(state, municipality, colonies).toOutcome(null)
            }
        }
    }.consume()
}
