package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The modules a delayed onboarding can hold, each kept in its own table. The module_type table lists
 * them by name (seeded when the database is created), and each flow_modules row names its module's
 * type with it.
 */
enum class ModuleTypeTables(val tableName: String) {
    ID_SCAN("id_scan"),
    DOCUMENT_SCAN("document_scan"),
    SELFIE_SCAN("selfie_scan"),
    FACE_MATCH("face_match"),
    PROCESS_ID("process_id");

    /** The name of the module type, as stored in module_type and flow_modules. */
    val typeName: String
        get() = tableName
}
