/*
 * Synchronizes one list of flow modules strictly in ascending getOrder sequence.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.CompletableSource
import io.reactivex.Observable
internal class SyncLambda2_1_2_1(private val handler: SyncDelayedOnboardingHandler) : Function1<List<FlowModulesEntity>, CompletableSource> {
  override fun invoke(modules: List<FlowModulesEntity>): CompletableSource {
    // sortedWith returns a new list and leaves the input untouched; the sort is stable, so modules
    // with equal order keep their list positions.
    val observable = Observable
    .fromIterable(
      modules.sortedWith(
        SortedByComparator<FlowModulesEntity>()
      )
    )
    val function = SyncLambda2_1_2_1_2(handler)
    // concatMapCompletable starts each module only after the previous one completes, so with
    // orders 3, 1, 2 module 1 finishes before module 2 starts.
    return observable
    .concatMapCompletable {
            function
            .invoke(it)
          }
  }
}
