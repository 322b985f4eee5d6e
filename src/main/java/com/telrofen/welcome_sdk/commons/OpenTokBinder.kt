package com.telrofen.welcome_sdk.commons

import android.app.Application
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * Binds a video-streaming session to the SDK's repository; the core Koin module provides a new
 * one on each lookup. The streaming library itself is not part of this build.
 */
class OpenTokBinder(
    private val application: Application,
    private val repository: IncodeWelcomeRepository,
)
