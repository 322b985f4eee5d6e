/*
 * Registers one UsersRepositoryImpl, keyed by that class, built from UsersAuthApi and the Android
 * Context the container supplies.
 */
package app.di

import android.content.Context
import app.remote.UsersRepositoryImpl
import org.koin.core.module.Module
import remote.UsersAuthApi

val ContextServiceDefinition: Module.() -> Unit = {
    single {
        val authApi: UsersAuthApi = get()
        val context: Context = get()
        UsersRepositoryImpl(authApi, context)
    }
}
