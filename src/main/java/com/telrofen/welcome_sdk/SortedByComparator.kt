/*
 * Orders flow module entities by ascending getOrder value; any element that is not a
 * FlowModulesEntity fails the cast when compared.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import java.util.Comparator
class SortedByComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int {
    return compareValues(
      (a as FlowModulesEntity)
        .getOrder(),

      (b as FlowModulesEntity)
        .getOrder()
    )
  }
}
