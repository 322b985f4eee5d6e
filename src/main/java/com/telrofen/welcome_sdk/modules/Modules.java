package com.telrofen.welcome_sdk.modules;

/**
 * Every module a flow can hold; the names match the module names of the server's flows.
 */
public enum Modules {
    UNDEFINED,
    USER_CONSENT,
    ML_CONSENT,
    NAME_CAPTURE,
    PHONE,
    EMAIL,
    OTP,
    ID_CAPTURE,
    ID,
    PROCESS_ID,
    ID_OCR,
    NFC_SCAN,
    SELFIE,
    FACE_MATCH,
    GEOLOCATION,
    WATCHLIST,
    INCODE_WATCHLIST,
    DOCUMENT_CAPTURE,
    ADDRESS,
    AE_SIGNATURE,
    SIGNATURE,
    CURP_VALIDATION,
    INE_VALIDATION,
    GOVT_VALIDATION,
    GOVT_VALIDATION_PROVISIONING,
    ANTIFRAUD,
    EKYB,
    EXTERNAL_VERIFICATION,
    CONFERENCE,
    VIDEO_ONBOARDING,
    ACCEPT_VIDEO_SELFIE,
    DYNAMIC_FORMS,
    QR_SCAN,
    USER_APPROVAL,
    FINISH_GPT;

    /** Whether the server's module name is one of the modules above (UNDEFINED excepted). */
    public static boolean isSupported(String name) {
        for (Modules module : values()) {
            if (module != UNDEFINED && module.name().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
