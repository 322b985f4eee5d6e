/*
 * Wraps a session token string as a single read-only property.
 */
package app.finance

class SessionToken(token: String) {
    val token = token
}
