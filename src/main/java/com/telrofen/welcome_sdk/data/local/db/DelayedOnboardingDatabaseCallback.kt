package com.telrofen.welcome_sdk.data.local.db

import androidx.room.z_2

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository

import f5.b_2

import mo.i_2

/**
 * Seeds the module type entries when the database is created.
 */
class DelayedOnboardingDatabaseCallback : z_2.b_2() {

    override fun onCreate(db: b_2) {
        super.onCreate(db)
        // Runs only when the database is first created, so the module types are seeded once, not
        // on every open.
        seedModuleTypes()
    }

    private fun seedModuleTypes() {
        // One entry for each of these five ModuleTypeTables constants.
        val items = arrayOf(
            ModuleTypeEntity(ModuleTypeTables.FIRST.tableName),
            ModuleTypeEntity(ModuleTypeTables.SECOND.tableName),
            ModuleTypeEntity(ModuleTypeTables.THIRD.tableName),
            ModuleTypeEntity(ModuleTypeTables.FOURTH.tableName),
            ModuleTypeEntity(ModuleTypeTables.FIFTH.tableName)
        )

        // Insert in the background and observe the result on the main thread
        i_2 { insertModuleTypes(items) }.n(zo.a_2.c).i(eo.a_2.a()).k()
    }

    companion object {

        @JvmStatic
        fun insertModuleTypes(items: Array<ModuleTypeEntity>) {
            delegateInsert(items)
        }

        private fun delegateInsert(items: Array<ModuleTypeEntity>) {
            // The repository is looked up from the IncodeWelcome instance on each call, not held
            // by the callback.
            val component = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent
            val repository = component.delayedOnboardingRepository
            DelayedOnboardingRepository.dispatch(
                arrayOf(repository, items),
                -800373020,
                800373023,
                System.identityHashCode(repository)
            )
        }
    }
}
