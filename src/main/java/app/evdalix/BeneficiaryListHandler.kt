/*
 * Callback for a nullable list whose body is empty, so invoking it changes nothing.
 */
package app.evdalix

import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class BeneficiaryListHandler(private val receiver: EvdaLixFragment) : (List<Any?>?) -> Unit {
    override fun invoke(_unused: List<Any?>?) {
    }
}
