/*
 * Seeds module type rows when Room first creates the database. onCreate builds one
 * ModuleTypeEntity per listed ModuleTypeTables table name, then runs insertModuleTypes on the IO
 * scheduler. That static entry point resolves the repository from the IncodeWelcome singleton's
 * component and passes it, with the items, to DelayedOnboardingRepository.dispatch.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository

import androidx.sqlite.db.SupportSQLiteDatabase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Seeds the module type entries when the database is created.
 */
class DelayedOnboardingDatabaseCallback : RoomDatabase.Callback() {

    /**
     * Runs only on first creation of the database file, not on later opens, so seeding happens
     * once per fresh database.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        seedModuleTypes()
    }

    private fun seedModuleTypes() {
        val items = arrayOf(
            ModuleTypeEntity(ModuleTypeTables.ID_SCAN.tableName),
            ModuleTypeEntity(ModuleTypeTables.DOCUMENT_SCAN.tableName),
            ModuleTypeEntity(ModuleTypeTables.SELFIE_SCAN.tableName),
            ModuleTypeEntity(ModuleTypeTables.FACE_MATCH.tableName),
            ModuleTypeEntity(ModuleTypeTables.PROCESS_ID.tableName)
        )

        // Insert in the background and observe the result on the main thread
        Completable.fromAction { insertModuleTypes(items) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    companion object {

        /**
         * Static so that code outside this callback can insert the same items without an instance.
         */
        @JvmStatic
        fun insertModuleTypes(items: Array<ModuleTypeEntity>) {
            delegateInsert(items)
        }

        private fun delegateInsert(items: Array<ModuleTypeEntity>) {
            // Resolved at call time on the IO thread, not when the callback is constructed.
            val component = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent
            val repository = component.delayedOnboardingRepository
            // Repository and items travel packed in one array, alongside two fixed integers and
            // the repository's identity hash.
            DelayedOnboardingRepository.dispatch(
                arrayOf(repository, items),
                -800373020,
                800373023,
                System.identityHashCode(repository)
            )
        }
    }
}
