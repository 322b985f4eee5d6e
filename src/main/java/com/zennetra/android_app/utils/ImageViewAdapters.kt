/*
 * Holds static helpers in a companion. Image-view setters load drawables through Glide or set
 * resources directly, with fallbacks when input is missing or loading fails. Beside them sit
 * shared empty arrays, two parallel name tables, a float-pair packer, binary searches over int and
 * long arrays, and an HTTP-method check.
 */
package com.zennetra.android_app.utils

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zennetra.android_app.utils.BankIconUtils

/**
 * Image setters the generated bindings call for their image views, with statics R8 merged in
 * (empty arrays, analytics user-property names, binary searches); an instance is posted as the
 * movement-updated event.
 */
class ImageViewAdapters
{
    companion object {
        @JvmField
        val a = ImageViewAdapters()

        @JvmField
        val n = IntArray(0)

        @JvmField
        val p = LongArray(0)

        @JvmField
        val s: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val t = ImageViewAdapters()

        /**
         * u and v are parallel, with 15 entries each, so u[i] pairs with v[i]. ga_session_number
         * and session_number both pair with "_sno", and ga_session_id and session_id both pair
         * with "_sid".
         */
        @JvmField
        val u = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        @JvmField
        val v = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        /**
         * Puts v1's raw bits in the high 32 bits and v2's in the low 32. For example, e(1f, 2f)
         * gives 0x3F80000040000000.
         */
        @JvmStatic
        fun e(v1 : Float, v2 : Float): Long {
            val V1 = java.lang.Float.floatToRawIntBits(v1).toLong()
            val V2 = java.lang.Float.floatToRawIntBits(v2).toLong()
            // toLong sign-extends. Without this mask, a negative v2 such as -1f (0xBF800000) would
            // fill the high half with ones and overwrite v1.
            val UnsignedV2 = (V2 and 0x00000000ffffffffL)
            val pack = (V1 shl 32) or UnsignedV2
            return pack
        }

        /**
         * The id is resolved through BankIconUtils.getIconRes and passed to setImageRes, so a
         * lookup returning 0 logs "resId not found" instead.
         */
        @JvmStatic
        fun setBankIcon(image: ImageView, bankId: String?, animate: Boolean?) {
            // Blank ids, or "FLINK", only log a warning and leave the image unchanged.
            if (!bankId.isNullOrBlank() && bankId != "FLINK") setImageRes(image, BankIconUtils.getIconRes(bankId!!), animate)
            else Log.w("ImageBindingAdapter", "bankId not provided")
        }

        @JvmStatic
        fun setImageRes(imageView: ImageView, resId: Int?, animate: Boolean?) {
            // Null and 0 both count as no resource, leaving the image unchanged.
            if (resId != null && resId != 0) {
                val glideRequests = Glide.with(imageView.context)
                try {
                    glideRequests.load(resId)
                        .also {
                            // When animate is true the image is cropped to a circle. Otherwise it
                            // is fit-centred with a 350 ms cross-fade.
                            if (animate == true) it.apply(RequestOptions().transform(CircleCrop()))
                            else it.fitCenter()
                                .transition(DrawableTransitionOptions.withCrossFade(350))
                        }.into(imageView)
                } catch (e: Exception) {
                    // A failure while building or starting the request is only logged, and the
                    // view keeps its current image.
                    Log.e("ImageBindingAdapter", e.message, e)
                }
            } else Log.w("ImageBindingAdapter", "resId not found")
        }

        @JvmStatic
        fun setImageUrl(
            imageView: ImageView,
            url: String?,
            animate: Boolean?,
            fallbackRes: Int?,
            fallback: Drawable?
        ) {
            // The literal string "null" counts as missing. In that case only fallbackRes is used,
            // through setImageRes(), and the fallback drawable is ignored.
            if (!url.isNullOrBlank() && url != "null" && !url.isNullOrEmpty() ) {
                val glideRequests = Glide.with(imageView.context)
                try {
                    // If the text does not pass URLUtil.isValidUrl, fallbackRes wins when
                    // non-zero, then the fallback drawable, else nothing changes.
                    if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                        // The fallback drawable serves as the placeholder while loading.
                        // DiskCacheStrategy.DATA caches the fetched source data.
                        glideRequests.asDrawable()
                            .load(Uri.parse(url)).placeholder(fallback)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .also {
                                if (animate == true) it.apply(RequestOptions().transform(CircleCrop()))
                                else it.fitCenter()
                                    .transition(DrawableTransitionOptions.withCrossFade(350))
                            }.into(imageView)
                    }
                    else if (fallbackRes != null && fallbackRes != 0) imageView.setImageResource(fallbackRes)
                    else fallback?.let { imageView.setImageDrawable(it) }
                } catch (ex: Exception) {
                    ex.printStackTrace()

                    // The same fallback order applies after an exception: a non-zero fallbackRes
                    // first, then the drawable.
                    if (fallbackRes != null && fallbackRes != 0) {
                        imageView.setImageResource(fallbackRes)
                    } else if (fallback != null) {
                        imageView.setImageDrawable(fallback)
                    }
                }
            } else {
                Log.w("ImageBindingAdapter", "url not found")
                setImageRes(imageView, fallbackRes, animate)
            }
        }

        @JvmStatic
        fun setCheckMark(textView: AppCompatTextView, showLeadingIcon: Boolean?) {
            // The drawable is fetched on every call, even when showLeadingIcon turns the icon off.
            val icon = androidx.core.content.ContextCompat.getDrawable(textView.context, 2131231555)
            if (showLeadingIcon == true) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        @JvmStatic
        fun h(array: IntArray, size: Int, value: Int): Int {
            // Searches the first size elements, which must be sorted ascending, and returns the
            // index of a match or the inverted insertion point. For [1,3,5], size 3, value 4: mid
            // 1 moves lo to 2, mid 2 moves hi to 1, so the result is inv(2) = -3. A size of 0
            // returns -1.
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
                val mid = (lo + hi) ushr 1
                val mv = array[mid]
                when {
                    mv < value -> lo = mid + 1
                    mv > value -> hi = mid - 1
                    else -> return mid // value found
                }
            }
            return lo.inv() // value not found
        }

        @JvmStatic
        fun i(array: LongArray, size: Int, value: Long): Int {
            // Same search as h over a LongArray. Only the first size elements are searched, and a
            // miss returns -(insertion point) - 1.
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val mv = array[mid]
                when {
                    mv < value -> lo = mid + 1
                    mv > value -> hi = mid - 1
                    else -> return mid // value found
                }
            }
            return lo.inv() // value not found
        }

        @JvmStatic
        fun setPriceArrow(image: ImageView, value: Double?, isLight: Boolean?) {
            // A null value leaves the image unchanged. Zero counts with the non-negative values.
            value?.let {
                image.setImageResource(
                    if (it >= 0) {
                        if (isLight == true) 2131231373 else 2131231373
                    } else {
                        if (isLight == true) 2131231374 else 2131231374
                    }
                )
            }
        }

        /**
         * The comparison is exact and case-sensitive, so "get" or "head" returns true.
         */
        @JvmStatic
        fun o(method: String): Boolean = method != "GET" && method != "HEAD"
    }
}
