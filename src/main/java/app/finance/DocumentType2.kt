/*
 * Kinds of user document or identifier a request can target.
 */
package app.finance

enum class DocumentType2 {
    PROFILE_PIC, CARD, ADDRESS, PHONE, FLINKERTAG
}
