/*
 * Lets ViewPump inflation restyle the top logo: setThemeConfiguration stores a configuration in
 * this single shared object, and each view inflated afterwards passes through intercept, which
 * changes only an ImageView with id ivLogoTop.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.widget.ImageView

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ThemeConfiguration

import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

internal object CustomLogoInterceptor : Interceptor {

    private var themeConfiguration: ThemeConfiguration? = null

    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration = themeConfiguration
    }

    // Swaps the top logo for the themed one; a negative logo falls back to the default drawable.
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        // Without a configuration or a logo value, every inflated view is returned exactly as the
        // chain produced it.
        val logo = themeConfiguration?.logo ?: return result

        with(result.view) {
            if (this is ImageView && id == R.id.ivLogoTop) {
                setImageResource(logo.takeIf { it >= 0 } ?: R.drawable.onboard_sdk_logo_top)
            }
        }
        return result
    }
}
