/*
 * Compares two barcode quads by signed area and returns the second quad's area minus the first's,
 * so a sort using it puts larger areas first. invoke hands the work to areaDifference, and both
 * update two shared counters whose parity picks each branch.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import kotlin.jvm.internal.Lambda

// Compares two barcodes by the area of their quads
internal class BarcodeAreaDifference : Lambda<Int>(2), Function2<IdCaptureKitAndroid.BarcodeQuad, IdCaptureKitAndroid.BarcodeQuad, Int> {
    companion object {
        private var stateTwo: Int = 0
        private var stateOne: Int = 1

        init {
            BarcodeAreaDifference()
            // 93 is odd, so in invoke the sum stateOne + 21 is even and the returning branch is
            // taken.
            stateOne = (stateTwo + 93) % 128
        }

        private fun areaDifference(qa: IdCaptureKitAndroid.BarcodeQuad, qb: IdCaptureKitAndroid.BarcodeQuad): Int {
            stateOne = (stateTwo + 81) % 128
            val areaFirst = QuadUtils.signedArea(qb.quad)
            val areaSecond = QuadUtils.signedArea(qa.quad)
            val difference = areaFirst - areaSecond
            val counter = stateOne + 79
            stateTwo = counter % 128
            if (counter % 2 == 0) {
                return difference
            }
            throw NullPointerException()
        }
    }

    override fun invoke(first: IdCaptureKitAndroid.BarcodeQuad, second: IdCaptureKitAndroid.BarcodeQuad): Int {
        val counter = stateOne + 21
        stateTwo = counter % 128
        if (counter % 2 == 0) {
            val difference = areaDifference(first, second)
            val next = stateTwo + 37
            stateOne = next % 128
            // stateTwo is even here, so next is odd and the difference is returned; stateOne is
            // left odd for the following call, for example 93 becomes 55.
            if (next % 2 != 0) {
                return difference
            }
            throw NullPointerException()
        }
        areaDifference(first, second)
        throw NullPointerException()
    }
}
