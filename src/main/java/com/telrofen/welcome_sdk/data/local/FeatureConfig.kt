package com.telrofen.welcome_sdk.data.local

/**
 * One feature flag from the server's feature config: its name and whether it is on. Row of the
 * feature_config table of WelcomeDatabase.
 */
data class FeatureConfig(
    val id: Long,
    val key: String,
    val value: Boolean
) {
    companion object {
        /** The merged accessor LocalDataSource calls with the config in args[0]: yields its flag. */
        @JvmStatic
        fun OverlayImagePainter(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            (args[0] as FeatureConfig).value
    }
}
