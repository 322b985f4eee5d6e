package app.di

/** The Koin container a scope registry is built for. */
typealias KoinContainer = org.koin.core.Koin
