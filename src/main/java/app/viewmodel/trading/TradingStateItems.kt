package app.viewmodel.trading

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Item types of the registration catalogs that TradingStateViewModel holds. Each catalog entry is
 * an id with its display name; toString shows the name so lists can be rendered directly.
 */
sealed class RegistrationState {
    object Idle : RegistrationState()
    object Loading : RegistrationState()
    object Registered : RegistrationState()
    data class Failed(val message: String) : RegistrationState()
}

data class OperationTypeItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

data class OriginCountriesItems(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

data class AllCountriesItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

data class JobsItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

data class AnnualIncomeLevelsItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

data class VehicleTypesItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

data class OperationPurposesItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

data class SourcesOfBuyingPowerItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Serializable {
    override fun toString(): String = name
}

/** Addresses of the legal documents the user accepts during registration. */
data class LegalDocResponse(
    @SerializedName("termsUrl") val termsUrl: String?,
    @SerializedName("privacyUrl") val privacyUrl: String?,
    @SerializedName("contractUrl") val contractUrl: String?
) : Serializable

/** Shared item type of the operation purposes, buying power sources, PEPs, industry and document catalogs. */
data class PurposesData(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String
) : Serializable {
    override fun toString(): String = description
}
