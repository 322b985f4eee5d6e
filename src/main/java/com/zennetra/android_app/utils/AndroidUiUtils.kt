package com.zennetra.android_app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ButtonSheetActionButton
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ButtonSheetMultipleOption
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Opens the system location settings screen; the result is not awaited, so callers should re-check
 * isGpsEnabled when the activity resumes.
 */
fun FragmentActivity.openLocationSettings() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

fun FragmentActivity.isGpsEnabled(): Boolean {
    // The string "location" is the value of Context.LOCATION_SERVICE.
    val locationManager = getSystemService("location") as LocationManager
    // Any failure while querying the provider is reported as GPS being off.
    return try {
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun openAppSettings(activity: FragmentActivity) {
    // The "package:" URI points the details screen at this app rather than at a list of apps.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        val uri = Uri.fromParts("package", activity.packageName, null)
        data = uri
    }
    activity.startActivity(intent)
}

/**
 * Muestra un fragment.
 * @param fragment un fragmento para mostrar en el contenedor de fragmentos
 * @param delay un retraso antes de ejecutar doAfterCountDown
 * @param doAfterCountDown un bloque de código para ejecutar después de que se muestre el fragmento
 */
fun AppCompatActivity.showFragmentDelayed(
    fragment: Fragment,
    delay: Long,
    doAfterCountDown: () -> Unit = {},
) {
    // Any exception from the transaction or the scheduling below ends in a generic error dialog.
    try {
        // commit schedules the transaction rather than running it now, so the fragment may not be
        // attached yet when doAfterCountDown runs.
        supportFragmentManager.commit {
            add(android.R.id.content, fragment)
            // Putting it on the back stack lets Back remove the overlay fragment.
            addToBackStack("backstacked_fragment")
        }

        // A zero or negative delay runs the callback at once, on the calling thread.
        if (delay > 0) {
            val timer = Timer()
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Timer tasks run on a background thread, so the callback is posted to the
                        // UI thread.
                        runOnUiThread(FunctionRunnable(doAfterCountDown))
                        timer.cancel()
                    }
                },
                delay,
            )
        } else {
            doAfterCountDown()

        }
    } catch (e: Exception) {
        showAlertDialog(
            message = "No se puede mostrar el contenido, intenta de nuevo",
            type = SimpleAlertDialog.AlertType.ERROR,
        )
    }
}

/**
 * Muestra un diálogo de hoja de botón múltiple.
 * @param title un título
 * @param showButtonCancel mostrar el botón para cerrar la hoja
 * @param secondNameButton nombre alternativo para la segunda acción de la hoja
 * @param nameButton nombre de la acción de la hoja
 * @param action una acción
 * @param cancel acción a realizar al presionar el segundo botón
 * @param cancelDismiss acción a realizar al cancelar
 * @param globalCancelable si puede cancelar en cualquier momento
 */
fun AppCompatActivity.showMultipleOptionBottomSheet(
    title: String? = null,
    showButtonCancel: Boolean = false,
    secondNameButton: String = "No",
    nameButton: String = "Sí",
    action: (String) -> Unit = NoOpStringFunction,
    cancel: () -> Unit = NoOpAction,
    cancelDismiss: () -> Unit = NoOpAction,
    globalCancelable: Boolean = true,
) {
    val args: Bundle = androidx.core.os.bundleOf()
    args.run {
        putBoolean("show_button_cancel", showButtonCancel)
        // The title key is only set when a title is given.
        title?.let { putString("title", it) }
        putString("button_name", nameButton)
        putString("second_button_name", secondNameButton)
        putBoolean("global_cancelable", globalCancelable)
    }
    val bottomSheetFragment =
        ButtonSheetMultipleOption().apply {
            setArguments(args)
            onActionListener = action
            onCloseListener = cancel
            onDismissListener = cancelDismiss
        }
    bottomSheetFragment.show(supportFragmentManager, "multiple_bottom_sheet")
}

/**
 * Muestra un diálogo de acción múltiple.
 * @param messageRes recurso de mensaje
 * @param type tipo de alerta
 * @param primaryRes recurso principal
 * @param secondaryRes recurso secundario
 * @param negativeAction una acción a realizar al presionar el segundo botón
 * @param possitveAction una acción a realizar al presionar el botón principal
 */
fun AppCompatActivity.showMultipleActionDialog(
    @StringRes messageRes: Int,
    type: SimpleAlertDialog.AlertType = SimpleAlertDialog.AlertType.INFO,
    @StringRes primaryRes: Int = R.string.accept,
    @StringRes secondaryRes: Int = R.string.no,
    negativeAction: () -> Unit = NoOpAction,
    possitveAction: () -> Unit = NoOpAction,
) {
    val args = androidx.core.os.bundleOf()
    args.run {
        // Not cancelable, so the dialog can only be left through one of its buttons.
        putBoolean("cancelable", false)
        putString("message", getString(messageRes))
        putString("primary", getString(primaryRes))
        putString("secondary", getString(secondaryRes))
        putSerializable("type", type)
    }

    val alert =
        SimpleAlertDialog().apply {
            arguments = args
            // possitveAction is tied to the primary button and negativeAction to the secondary
            // one.
            primaryCallback = possitveAction
            secondaryCallback = negativeAction
        }
    alert.show(supportFragmentManager, "multiple_action_dialog")
}

/**
 * Muestra un diálogo de aceptación simple.
 * @param messageRes recurso de mensaje
 * @param type tipo de alerta
 * @param cancelable si puede cancelar
 * @param action una acción a realizar al presionar el botón principal
 */
fun AppCompatActivity.showSimpleAcceptDialog(
    @StringRes messageRes: Int,
    type: SimpleAlertDialog.AlertType = SimpleAlertDialog.AlertType.INFO,
    cancelable: Boolean = false,
    action: () -> Unit = {},
) {
    val args = androidx.core.os.bundleOf()
    args.run {
        putBoolean("cancelable", cancelable)
        putString("message", getString(messageRes))
        putString("primary", getString(R.string.accept))
        putSerializable("type", type)
    }

    val alert =
        SimpleAlertDialog().apply {
            arguments = args
            primaryCallback = action
        }
    alert.show(supportFragmentManager, "simple_accept_dialog")
}

/**
 * Muestra una alerta de diálogo.
 * @param message un mensaje de error
 * @param type tipo de alerta
 * @param errorCode por si ocurrio un error
 * @param cancelable si puede cancelar
 * @param action una acción para hacer después de hacer clic en el botón principal
 */
fun AppCompatActivity.showAlertDialog(
    message: String,
    type: SimpleAlertDialog.AlertType = SimpleAlertDialog.AlertType.INFO,
    errorCode: String? = null,
    cancelable: Boolean = false,
    @StringRes titleRes: Int? = null,
    @StringRes primaryRes: Int = R.string.accept,
    action: () -> Unit = NoOpAction,
) {
    val args = androidx.core.os.bundleOf()
    args.run {
        putBoolean("cancelable", cancelable)
        putString("message", message)
        putString("primary", getString(primaryRes))
        putSerializable("type", type)
        // Title and error code are only added when given, so the dialog can tell them apart from
        // empty values.
        titleRes?.let {
            getString(it)?.let { title ->
                putString("title", title)
            }
        }
        errorCode?.let { putString("error_code", it) }
    }
    val alert =
        SimpleAlertDialog().apply {
            arguments = args
            primaryCallback = action
        }
    // Uses the same tag as showSimpleAcceptDialog.
    alert.show(supportFragmentManager, "simple_accept_dialog")
}

/**
 * Muestra una hoja en la parte inferior.
 * @param title recurso de título
 * @param message recurso de mensaje
 * @param showButtonCancel mostrar el boton para de cancelar
 * @param showSubtitle mostrar el subtitulo (parte del mensaje)
 * @param nameButton nombre del boton de cancelar
 * @param secondNameButton nombre del boton de aceptar
 * @param action una acción para realizar
 * @param cancel una acción para realizar
 */
fun AppCompatActivity.showSimpleBottomSheet(
    @StringRes title: Int?,
    @StringRes message: Int? = null,
    showButtonCancel: Boolean = false,
    showSubtitle: Boolean = true,
    @StringRes nameButton: Int = R.string.no,
    @StringRes secondNameButton: Int = R.string.yes_dash,
    action: (String) -> Unit = NoOpStringFunction,
    cancel: () -> Unit = NoOpAction,
    cancelDismiss: () -> Unit = NoOpAction,
    globalCancelable: Boolean = true,
    oldUi: Boolean = false,
) {
    val builder = ButtonSheetActionButton.Builder(this)
    val args = builder.args
    args.run {
        putBoolean("show_button_cancel", showButtonCancel)
        builder.setTitleRes(title)
        message?.let {
            putString("message", builder.context.getString(it))
        }
        // Note the cross-over: secondNameButton labels the primary button and nameButton the
        // secondary one.
        builder.setPrimaryButtonRes(secondNameButton)
        builder.setSecondaryButtonRes(nameButton)
        putBoolean("show_subtitle", showSubtitle)
        putBoolean("global_cancelable", globalCancelable)
        putBoolean("old_ui", oldUi)
    }

    val bottomSheetFragment =
        ButtonSheetActionButton().apply {
            setArguments(args)
            onActionListener = action
            // cancel is wired to the primary button click, not to dismissal.
            onPrimaryClick = cancel
            onDismissListener = cancelDismiss
        }
    bottomSheetFragment.show(supportFragmentManager, "simple_bottom_sheet")
}

/**
 * Muestra una hoja en la parte inferior.
 * @param titleRes Titulo de la hoja
 * @param messageRes mensaje de la hoja
 * @param action una acción para realizar
 * @param cancel una acción para realizar si la acción es cancelada
 */
fun AppCompatActivity.showSimpleBottomSheetDefaults(
    @StringRes titleRes: Int?,
    @StringRes messageRes: Int?,
    action: (String) -> Unit,
    cancel: () -> Unit,
) {
    showSimpleBottomSheet(
        title = titleRes,
        message = messageRes,
        showButtonCancel = true,
        showSubtitle = true,
        nameButton = R.string.helper_cancel,
        secondNameButton = R.string.manual_entry_button_text,
        action = action,
        cancel = cancel,
    )
}

/**
 * Mostrar una hoja de acción en la parte inferior.
 * @param title un título
 * @param message un mensaje
 * @param showButtonCancel mostrar el botón para cerrar la hoja
 * @param nameButton nombre del segundo botón
 * @param secondNameButton nombre del botón de acción
 * @param action acción a tomar
 * @param cancel una acción para realizar
 * @param cancelDismiss acción que ocurre cuando la hoja se descarta
 * @param globalCancelable cancelable
 */
fun AppCompatActivity.showSimpleBottomSheetWithOptions(
    title: String? = null,
    message: String? = null,
    showButtonCancel: Boolean = false,
    showSubtitle: Boolean = false,
    @StringRes nameButton: Int = R.string.no,
    @StringRes secondNameButton: Int = R.string.accept,
    action: (String) -> Unit = {},
    cancel: () -> Unit = {},
    cancelDismiss: () -> Unit = {},
    globalCancelable: Boolean = true,
) {
    val args = androidx.core.os.bundleOf()
    args.run {
        putBoolean("show_button_cancel", showButtonCancel)
        // show_title is always written: true with a title, false without one.
        title?.let {
            putBoolean("show_title", true)
            putString("title", title)
        } ?: putBoolean("show_title", false)
        message?.let { putString("message", message) }
        // As in showSimpleBottomSheet, secondNameButton goes to the main button name and
        // nameButton to the second.
        putString("button_name", getString(secondNameButton))
        putString("second_button_name", getString(nameButton))
        putBoolean("show_subtitle", showSubtitle)
        putBoolean("global_cancelable", globalCancelable)
        putBoolean("old_ui", false)
    }
    val bottomSheetFragment =
        ButtonSheetActionButton().apply {
            setArguments(args)
            onActionListener = action
            onPrimaryClick = cancel
            onDismissListener = cancelDismiss
        }
    bottomSheetFragment.show(supportFragmentManager, "simple_bottom_sheet")
}

/**
 * Muestra un SnackBar.
 * @param message un mensaje
 */
fun FragmentActivity.showSnackbar(message: String) {
    if (StringHelpers.isNotBlank(message)) {
        val parentLayout = findViewById<ViewGroup>(android.R.id.content)

        // The snackbar is anchored on the first child of the content frame, so a layout must
        // already be set.
        val snackbar = Snackbar.make(parentLayout!!.getChildAt(0), message, Snackbar.LENGTH_SHORT)
        val textAlertColor = androidx.core.content.ContextCompat.getColor(snackbar.context, R.color.whiteEE)
        (
            (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        ).messageView.setTextColor(textAlertColor)
        snackbar.show()
    }
}

/**
 * Obtiene un color de una referencia de recurso
 * @param colorRes recurso de color
 */
fun Context.getColor(
    @ColorRes colorRes: Int,
) = androidx.core.content.ContextCompat.getColor(this, colorRes)

/**
 * Oculta el teclado.
 */
fun Activity.hideKeyboard() {
    val view = findViewById<View>(android.R.id.content)
    if (view != null) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The content view's window token identifies the window whose keyboard is hidden.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * True only for Wi-Fi, cellular or Ethernet transport on the active network; any other transport,
 * or none, gives false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork =
        connectivityManager.activeNetwork ?: return false
    val capabilities =
        connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * Open a web url in a Chrome Custom Tab or browser app.
 * @param url the url
 */
fun Context.openInCustomTab(url: String) {
    val packageName = "com.android.chrome"
    var isTabsSupportedInChrome = false

    try {
        packageManager.run {
            // Chrome is pinned only when it is both installed and enabled; if it is missing, the
            // intent goes to the default browser.
            if (getPackageInfo(packageName, 0) != null) {
                isTabsSupportedInChrome =
                    getApplicationInfo(packageName, 0)
                        .enabled
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW) // This is the action corresponding to CustomTabs
    // ORing with 0xff000000 forces the colour fully opaque, so a resource with alpha still gives a
    // solid toolbar.
    val colorInt: Int? = androidx.core.content.ContextCompat.getColor(this, R.color.farah) or 0xff000000.toInt()
    val sessionIntentBundle = SparseArray<Bundle>()
    val bundle = Bundle()
    colorInt?.let { bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it) }
    // Color params for the dark color scheme
    sessionIntentBundle.put(2, bundle)
    // Start animation options, passed when the activity is launched; the exit animations go in the
    // extra below.
    val tabBundle = androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.slide_in_right,
        R.anim.slide_out_left,
    ).toBundle()
    intent.putExtra(
        "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
        androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        ).toBundle()
    )
    // Under the Custom Tabs protocol, the SESSION extra, even with a null value, marks the intent
    // as a custom tab request.
    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
        val b = Bundle()
        androidx.core.app.BundleCompat.putBinder(b, "android.support.customtabs.extra.SESSION", null)
        intent.putExtras(b)
    }
    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
    intent.putExtras(Bundle())
    val intentOne = Bundle()
    intentOne.putSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", sessionIntentBundle)
    intent.putExtras(intentOne)
    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
    // verify if Chrome is installed
    if (isTabsSupportedInChrome) {
        // is installed in the device
        intent.setPackage(packageName)
    }
    intent.data = uri

    androidx.core.content.ContextCompat.startActivity(this, intent, tabBundle)
}

/**
 * Format business values for quantities
 * @param value value actual amount
 * @return String
 */
fun formatCount(activity: Activity, value: Int): String {
    val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val numValue = value.toLong()
    // Number of digits minus one, e.g. 1,234,567 gives 6. For 0, log10 is negative infinity, and
    // for negatives it is NaN; both fall to the plain branch.
    val length = floor(log10(numValue.toDouble())).toInt()
    // Each group of three digits moves one suffix up: 6 / 3 = 2 gives 'M'.
    var base = length / 3
    // A value that rounds up to 1000.0 moves to the next suffix, e.g. 999,999 gives "1.0M".
    if (numValue / 10.0.pow(base * 3) >= 999.95) base++
    // An Int reaches at most base 3 ('B'), since Int.MAX_VALUE has 10 digits.
    val format = if (length >= 3 && base < suffixes.size) {
        // Example: 1,234,567 / 10^6 = 1.234567, which gives "1.2M"; 1,500 gives "1.5k".
        DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3)))
            .toString() + suffixes[base]
    } else {
        // Values under 1,000, as well as 0 and negatives, are shown with grouping, e.g. "999".
        DecimalFormat("#,##0").format(numValue)
    }

    return format
}

/* Preferences */

fun Activity.getDollarPrice(): Double =
    getPreferences(Context.MODE_PRIVATE)
     ?.getFloat("dollarPricePreference", 20F)
     ?.toDouble() ?: 20.0

fun FragmentActivity.setDollarPrice(price: Double) {
    // getPreferences is private to this activity class, so other activities read their own copy.
    val sharedPref = getPreferences(Context.MODE_PRIVATE) ?: return
    with(sharedPref.edit()) {
        // Stored as Float, so prices keep about 7 significant digits; readers default to 20.
        putFloat("dollarPricePreference", price.toFloat())
        apply()
    }
}

fun FragmentActivity.setFirstTradeDone() {
    val sharedPref = getPreferences(Context.MODE_PRIVATE) ?: return
    with(sharedPref.edit()) {
        // The stored flag is false once the first trade is done.
        putBoolean("firstTradePreference", false)
        apply()
    }
}

// Theme preferences
fun Context.getThemePrefString(key: String): String {
    val preferences = getSharedPreferences("flinkpreferences-theme", Context.MODE_PRIVATE)
    // A missing key comes back as an empty string.
    return preferences.getString(key, "") ?: ""
}

fun Context.getPrefBoolean(
    preferences: String,
    key: String,
): Boolean {
    val getPrefs = getSharedPreferences(preferences, Context.MODE_PRIVATE)
    return getPrefs.getBoolean(key, false)
}

fun Context.putPrefBoolean(
    preferences: String,
    key: String,
    isValue: Boolean,
) = getSharedPreferences(preferences, Context.MODE_PRIVATE).edit().putBoolean(key, isValue).apply()
