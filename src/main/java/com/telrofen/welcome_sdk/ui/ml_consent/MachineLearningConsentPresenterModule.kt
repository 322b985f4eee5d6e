/*
 * Returns the consent view passed in at construction, from both a method and a property, and each
 * of them also updates two counters kept in the companion object, which all instances share.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

class MachineLearningConsentPresenterModule(
    private val contractView: MachineLearningConsentContract.View,
) {
    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View {
        // Starting from primaryCounter 104, b is 195, secondaryCounter becomes 67 and
        // primaryCounter becomes 102; the returned view is the same whatever the counters hold.
        val b = primaryCounter + 91
        val nn = b % 128
        secondaryCounter = nn
        val view = b % 2
        val from = contractView
        val bn = nn + 35
        primaryCounter = bn % 128
        val i = bn % 2
        return from
    }

    val view: MachineLearningConsentContract.View
    get() {
        // With primaryCounter at 104, cn is 181, which is odd, so the view is returned; only
        // secondaryCounter changes here.
        val cn = primaryCounter + 77
        val bn = cn % 128
        secondaryCounter = bn
        val b = cn % 2
        // Throws a NullPointerException whenever the counter sum is even.
        if (b == 0) {
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                throw e
            }
        }
        else {
            val from = contractView
            val dn = primaryCounter + 77
            secondaryCounter = dn % 128
            val d = dn % 2
            return from
        }
    }

    private companion object {
        private var secondaryCounter: Int = 1
        private var primaryCounter: Int = 0

        init {
            val seed = 1 + 103
            primaryCounter = seed % 128
            val i = seed % 2
        }
    }
}
