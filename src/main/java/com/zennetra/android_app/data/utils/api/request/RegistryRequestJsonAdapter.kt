/*
 * Converts a RegistryRequest to and from a JSON object whose keys map onto its Kotlin properties,
 * for example privacy_policy_consent to privacyConsent. fromJson walks the object once. It matches
 * each key against the options table by index, decodes the value with one of three shared delegate
 * adapters and holds it in a nullable local. Only after the closing brace does it check that every
 * required value arrived and call the constructor. toJson writes all seventeen keys in a fixed
 * order through the same delegates. amaterno and ssn are the only optional fields and may be
 * absent or null; every other field must be present and non-null.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import d5.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [RegistryRequest].
 */
class RegistryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegistryRequest>() {

    /**
     * Key names in the exact order of the when branches in fromJson. selectName returns the index
     * of the matching entry, so inserting or reordering a key here without renumbering the
     * branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nombre",
        "apaterno",
        "amaterno",
        "numero_celular",
        "email",
        "password",
        "fecha_nacimiento",
        "privacy_policy_consent",
        "terms_and_conditions_consent",
        "version_app",
        "model_device",
        "type",
        "device_id",
        "name",
        "registration_id",
        "is_us_person",
        "ssn",
    )

    /**
     * One delegate shared by every required string field; the third argument is only the label
     * passed to Moshi's lookup, so reusing it for other fields does not change how they decode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nombre")
    /**
     * Same String type as stringAdapter. Here a JSON null is simply kept, while the required
     * fields turn a null from stringAdapter into an error through their ?: checks.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amaterno")
    /**
     * Decodes the three boolean fields privacy_policy_consent, terms_and_conditions_consent and
     * is_us_person through the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "privacyConsent")

    /**
     * Expects the reader to be positioned at a JSON object, otherwise beginObject throws. Keys may
     * arrive in any order, and when a key repeats the last occurrence wins, because each branch
     * simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): RegistryRequest {
        reader.beginObject()

        // Every local starts as null to mean not seen yet. After the loop the required ones become
        // missingProperty errors, while amaterno and ssn stay null if absent.
        var nombre: String? = null
        var apaterno: String? = null
        var amaterno: String? = null
        var numeroCelular: String? = null
        var email: String? = null
        var password: String? = null
        var fechaNacimiento: String? = null
        var privacyPolicyConsent: Boolean? = null
        var termsAndConditionsConsent: Boolean? = null
        var versionApp: String? = null
        var modelDevice: String? = null
        var type: String? = null
        var deviceId: String? = null
        var name: String? = null
        var registrationId: String? = null
        var isUsPerson: Boolean? = null
        var ssn: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised key: skipName drops the name and skipValue discards its whole
                    // value, including nested objects or arrays, so extra fields are ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails immediately with unexpectedNull, which
                // names both the Kotlin property and the JSON key, e.g. numero_celular: null
                // reports property numeroCelular.
                0 -> nombre = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nombre", "nombre", reader)
                1 -> apaterno = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apaterno", "apaterno", reader)
                // No ?: check here, so a JSON null leaves amaterno null, the same result as
                // omitting the key.
                2 -> amaterno = nullableStringAdapter.fromJson(reader)
                3 -> numeroCelular = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numeroCelular", "numero_celular", reader)
                4 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                5 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                6 -> fechaNacimiento = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fechaNacimiento", "fecha_nacimiento", reader)
                // The property name given to unexpectedNull is the constructor parameter
                // privacyConsent, not this local's name, so error messages match the
                // RegistryRequest field.
                7 -> privacyPolicyConsent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("privacyConsent", "privacy_policy_consent", reader)
                8 -> termsAndConditionsConsent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("termsConsent", "terms_and_conditions_consent", reader)
                9 -> versionApp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionApp", "version_app", reader)
                10 -> modelDevice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modelDevice", "model_device", reader)
                11 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                12 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                13 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                14 -> registrationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("registrationId", "registration_id", reader)
                15 -> isUsPerson = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isUsPerson", "is_us_person", reader)
                16 -> ssn = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace before the required checks, so a missingProperty error is
        // raised only once the whole object has been read.
        reader.endObject()

        // Required locals are checked with ?: in argument order, so when several keys are missing
        // the error names the first one in this list; an object lacking both email and type
        // reports email.
        return RegistryRequest(
            nombre = nombre ?: throw Util.missingProperty("nombre", "nombre", reader),
            apaterno = apaterno ?: throw Util.missingProperty("apaterno", "apaterno", reader),
            amaterno = amaterno,
            numeroCelular = numeroCelular ?: throw Util.missingProperty("numeroCelular", "numero_celular", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            fechaNacimiento = fechaNacimiento ?: throw Util.missingProperty("fechaNacimiento", "fecha_nacimiento", reader),
            privacyConsent = privacyPolicyConsent
                ?: throw Util.missingProperty("privacyConsent", "privacy_policy_consent", reader),
            termsConsent = termsAndConditionsConsent
                ?: throw Util.missingProperty("termsConsent", "terms_and_conditions_consent", reader),
            versionApp = versionApp ?: throw Util.missingProperty("versionApp", "version_app", reader),
            modelDevice = modelDevice ?: throw Util.missingProperty("modelDevice", "model_device", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            registrationId = registrationId
                ?: throw Util.missingProperty("registrationId", "registration_id", reader),
            isUsPerson = isUsPerson ?: throw Util.missingProperty("isUsPerson", "is_us_person", reader),
            ssn = ssn,
        )
    }

    /**
     * Writes every property, optional ones included, in the same key order as options. A null
     * RegistryRequest is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RegistryRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nombre")
        stringAdapter.toJson(writer, value.nombre)
        writer.name("apaterno")
        stringAdapter.toJson(writer, value.apaterno)
        writer.name("amaterno")
        // When amaterno is null the delegate writes a JSON null; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.amaterno)
        writer.name("numero_celular")
        stringAdapter.toJson(writer, value.numeroCelular)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("fecha_nacimiento")
        stringAdapter.toJson(writer, value.fechaNacimiento)
        writer.name("privacy_policy_consent")
        booleanAdapter.toJson(writer, value.privacyConsent)
        writer.name("terms_and_conditions_consent")
        booleanAdapter.toJson(writer, value.termsConsent)
        writer.name("version_app")
        stringAdapter.toJson(writer, value.versionApp)
        writer.name("model_device")
        stringAdapter.toJson(writer, value.modelDevice)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("registration_id")
        stringAdapter.toJson(writer, value.registrationId)
        writer.name("is_us_person")
        booleanAdapter.toJson(writer, value.isUsPerson)
        writer.name("ssn")
        nullableStringAdapter.toJson(writer, value.ssn)
        writer.endObject()
    }

    /**
     * Text shown when the adapter is printed, built through StringPool.build.
     */
    override fun toString(): String = StringPool.build(37, "GeneratedJsonAdapter(RegistryRequest)", "toString(...)")
}
