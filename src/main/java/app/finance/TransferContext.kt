/*
 * Wraps one TransferDetails so it can be passed as context.
 */
package app.finance

class TransferContext(details: TransferDetails) {
    val details = details
}
