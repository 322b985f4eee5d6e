/*
 * Gives each API result constant a fixed integer code; the companion object is empty.
 */
package app.api.status

enum class ApiResultCode(val code: Int){
    SUCCESS(200),
    WRONG_CREDENTIALS(400),
    UNCONFIRMED_EMAIL(401),
    SHOW_DYNAMIC(403),
    UNREGISTERED_EMAIL(404),
    UNMATCHED_DEVICE(409),
    UPDATE_APP(405),
    GENERIC_ERROR(406);

    companion object
}
