/*
 * Compounds baseCapital daily over days at annualReturn divided by 360.
 */
package app.finance

class GrowthCalculator(val baseCapital: Double, val annualReturn: Double) {

    fun projectValue(days: Double): Double = Math.pow(annualReturn / 360.0 + 1, days) * baseCapital
}
