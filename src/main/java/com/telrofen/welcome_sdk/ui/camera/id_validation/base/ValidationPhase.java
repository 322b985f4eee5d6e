package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** The step of a validation screen: which side or document it is capturing. */
public enum ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT,
    SCAN_DOCUMENT
    // Phases under the names the validation screen switches on.
    , FRONT_ID
    , BACK_ID
    , SECOND_ID_FRONT
    , PASSPORT
    , DOCUMENT
    , FORM_DOCUMENT
    , SCAN_FRONT_ID
    , SCAN_BACK_ID
    , REVIEW_BACK_ID
    , VALIDATE_ID_FRONT
    , VALIDATE_DOCUMENT
    , FRONT
    , BACK
}
