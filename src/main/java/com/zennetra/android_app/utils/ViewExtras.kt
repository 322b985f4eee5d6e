package com.zennetra.android_app.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo

/** Makes a `when` used as a statement check its branches like an expression. */
val <T> T.exhaustive: T
    get() = this

/** Runs onClick on each click of the view. */
fun View.onClick(onClick: (View) -> Unit) = setOnClickListener(onClick)

/** True when the field holds something other than blanks. */
fun EditText.isNotEmptyText(): Boolean = text.toString().isNotBlank()

/** True when the field was filled (not only blanks). */
fun EditText.isValid(): Boolean = isNotEmptyText()

/** True when the field holds something other than blanks. */
val EditText.isReady: Boolean
    get() = isNotEmptyText()

fun TextView.setTextResource(@StringRes res: Int) = setText(res)

/** Html text with block elements apart as in the legacy mode; null keeps the current text. */
fun TextView.setHtmlText(html: String?) {
    html?.let { text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/** Swiping a row to the left runs onSwipe with its position. */
fun RecyclerView.attachSwipeActions(onSwipe: (Int) -> Unit) = SwipeActionAttacher.attachSwipeActions(this, onSwipe)

@JvmName("attachSwipeActionsTo")
fun attachSwipeActions(recyclerView: RecyclerView, onSwipe: (Int) -> Unit) =
    SwipeActionAttacher.attachSwipeActions(recyclerView, onSwipe)

/** Sends every non-null value of liveData to function while this owner is alive. */
fun <T> LifecycleOwner.observeData(liveData: LiveData<T>, function: (T) -> Unit) {
    liveData.observe(this) { data -> data?.let { function(it) } }
}

fun <T> LifecycleOwner.observeLd(liveData: LiveData<T>, function: (T) -> Unit) = observeData(liveData, function)

/** Puts the state holder into its loading state. */
fun MutableLiveData<UiState2?>.setStateLoading() {
    value = UiState2.Loading()
}

/** Opens activity T. */
inline fun <reified T : android.app.Activity> Context.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

/** Opens the activity, after setup has put its extras on the intent. */
fun Context.startIntent(activityClass: Class<*>, setup: (Intent) -> Unit = {}) {
    val intent = Intent(this, activityClass)
    setup(intent)
    startActivity(intent)
}

/** Text kept in the app's shared preferences under key; empty when it was never stored. */
fun Context.readGlobal(key: String): String =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE).getString(key, "") ?: ""

/** Price of one share: the ask price of the quote, 0 without a quote. */
fun sharePrice(info: StockPriceInfo?): Double = info?.askPrice ?: 0.0

/** Shares an amount buys at the ask price; 0 without a quote or price. */
fun calculateShares(info: StockPriceInfo?, amount: Double): Double {
    val price = sharePrice(info)
    return if (price > 0.0) amount / price else 0.0
}

/** True when the location services of the device are on (GPS or network). */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
    return LocationManagerCompat.isLocationEnabled(locationManager)
}
