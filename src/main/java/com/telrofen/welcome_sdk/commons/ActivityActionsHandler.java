/*
 * Supplies two Kotlin no-argument callbacks returning Unit, which implementers provide for closing
 * the screen and for a module quit attempt.
 */
package com.telrofen.welcome_sdk.commons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface ActivityActionsHandler
{
    Function0<Unit> getCloseScreenAction();
    Function0<Unit> getModuleQuitAttempt();
}
