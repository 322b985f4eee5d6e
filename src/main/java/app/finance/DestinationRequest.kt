/*
 * Carries one AppDestination for a request to navigate there.
 */
package app.finance

class DestinationRequest(destination: AppDestination) {
    val destination = destination
}
