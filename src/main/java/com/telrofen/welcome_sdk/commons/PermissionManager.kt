package com.telrofen.welcome_sdk.commons

import android.content.Context

/**
 * The SDK's single holder of the application context for runtime-permission work; the core Koin
 * module provides it.
 */
class PermissionManager(private val context: Context)
