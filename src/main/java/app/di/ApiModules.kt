package app.di

/** The module of API services and Retrofit clients, under the name the API service factories read it by. */
typealias ApiModules = AppModules5
