package com.zennetra.android_app.presentation.ui.identity

import androidx.navigation.NavGraph

/**
 * The start destination id of the graph, read and set through the navigation library's id API.
 */
internal var NavGraph.startDestination: Int
    get() = startDestinationId
    set(value) {
        setStartDestination(value)
    }
