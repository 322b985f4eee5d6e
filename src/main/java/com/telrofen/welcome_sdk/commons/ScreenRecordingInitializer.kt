package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenRecordingManager

/**
 * Handed from the id capture screen to its view model, which starts the module's screen recording
 * through [manager] when the flow asks for one.
 */
class ScreenRecordingInitializer(val manager: ScreenRecordingManager)
