/*
 * Lists the steps of a verification flow, several with a _SILENT variant, ending with FINISH.
 * Declaration order sets each ordinal, so reordering changes any comparison or stored value that
 * uses ordinals.
 */
package verification

enum class VerificationStep {
    APPROVE,
    QR,
    GEOLOCATION,
    GEOLOCATION_SILENT,
    SCAN_ID,
    SPLIT_SCAN_ID,
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    PROCESS_ID,
    PROCESS_ID_SILENT,
    SELFIE,
    FACE_SELFIE,
    FACE_MATCH,
    FACE_MATCH_SILENT,
    SIGNATURE,
    SIGNATUREOTP,
    OTP,
    PHONE,
    DOCUMENT,
    GOVERNMENT,
    GOVERNMENT_SILENT,
    VIDEO_SELFIE,
    CURP,
    CURP_SILENT,
    SCORE,
    SCORE_SILENT,
    FACE_LOGIN,
    LABOR_HISTORY_SILENT,
    PAYMENT_PROOF_SILENT,
    PAYMENT_INFO_SILENT,
    USER_CONSENT,
    FINISH
}
