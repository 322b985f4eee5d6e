/*
 * Adapts one entity synchronizer into the Completable that the module pipeline waits on, handing
 * it entirely to the handler's synchronize.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import io.reactivex.CompletableSource
internal class SyncLambda2_1_2_1_2_1(private val handler: SyncDelayedOnboardingHandler) : Function1<EntitySynchronizer<*>, CompletableSource> {
  override fun invoke(synchronizer: EntitySynchronizer<*>): CompletableSource {
    return SyncDelayedOnboardingHandler.synchronize(synchronizer)
  }
}
