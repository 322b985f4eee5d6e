/*
 * Mutable holder for a single session id, zero until a caller sets it.
 */
package com.telrofen.welcome_sdk;

public class RecordSession {

    public int sessionId;
}
