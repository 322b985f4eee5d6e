package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** The step of a validation screen: which side or document it is capturing. */
public enum ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT,
    SCAN_DOCUMENT
}
