package androidx.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import bp.h2_2
import bp.l1_2
import bp.m1_2
import com.airbnb.epoxy.i0_2
import com.google.android.gms.internal.measurement.ja_2
import com.zennetra.android_app.utils.BankIconUtils
import gr.i1_2
import gr.y0_2
import j1.g_2
import j1.h_2
import java.nio.Buffer
import java.nio.ByteBuffer
import r0.k1_2
import vd.g2_2
import vq.Function1
import app.ui.layout.f0_2

class a0_2 : i0_2, e8.c_2, m1_2, com.google.android.gms.internal.clearcut.j_2, hs.u_2, g2_2, z8.a_2
{
    override fun a(v: s7.v_2, h: q7.h_2): s7.v_2 {
        val byteBuffer: ByteBuffer =
            (v.get() as d8.c_2).a.a.a.data.asReadOnlyBuffer()
        // The buffer is a read-only view, so reading from it never moves the position or limit of
        // the underlying data.
        val source = if (!byteBuffer.isReadOnly && byteBuffer.hasArray())
            m8.a_2.b_2(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        else null
        // The backing array is only reused when it spans the whole buffer
        val resultBytes = when {
            source != null && source.a == 0 && source.b == source.c.size -> {
                byteBuffer.array()
            }
            else -> {
                // A second view starting at position 0 is copied, so the result holds exactly
                // limit() bytes and the caller's buffer position is left unchanged.
                val copy = byteBuffer.asReadOnlyBuffer()
                ByteArray(copy.limit()).also {
                    (copy as Buffer).position(0)
                    copy.get(it)
                }
            }
        }
        return a8.b_2(resultBytes)
    }

    override fun b(url: String): h9.d_2 =
        q8.g_2.a(q8.g_2.a_2.DOWNLOAD_INAPP_BITMAP, q8.a_2(url))

    override fun c(value: String) {
    }

    override fun now(): l1_2 = h2_2()

    override fun stop()
    {
    }

    override fun zza(): Any = ja_2.b.zza().q().toInt()

    companion object {
        @JvmField
        val a = a0_2()

        @JvmField
        val b = c3.d_2(3, "COMPLETING_ALREADY")

        @JvmField
        val c = c3.d_2(3, "COMPLETING_WAITING_CHILDREN")

        @JvmField
        val f = c3.d_2(3, "COMPLETING_RETRY")

        @JvmField
        val i = c3.d_2(3, "TOO_LATE_TO_CANCEL")

        @JvmField
        val k = c3.d_2(3, "SEALED")

        @JvmField
        val l = y0_2(false)

        @JvmField
        val m = y0_2(true)

        @JvmField
        val n = IntArray(0)

        @JvmField
        val p = LongArray(0)

        @JvmField
        val s: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val t = a0_2()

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

        @JvmStatic
        fun d(width : Int, height : Int, config : Int): g_2 {
            val colorSpace = k1.e_2.c
            val bitmapConfig = h_2.c(config)
            val bitmap: Bitmap
            // From API 26 the bitmap is created with the color space from k1.e_2.c. Older levels
            // ignore it and force alpha on, whatever the config.
            if (Build.VERSION.SDK_INT >= 26) bitmap = j1.n_2.b(width, height, config, true, colorSpace)
            else {
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig)
                bitmap.setHasAlpha(true)
            }
            return g_2(bitmap)
        }

        @JvmStatic
        fun e(v1 : Float, v2 : Float): Long {
            val V1 = java.lang.Float.floatToRawIntBits(v1).toLong()
            val V2 = java.lang.Float.floatToRawIntBits(v2).toLong()
            val UnsignedV2 = (V2 and 0x00000000ffffffffL)
            val pack = (V1 shl 32) or UnsignedV2
            return pack
        }

        @JvmStatic
        fun k(image: ImageView, bankId: String?, animate: Boolean?) {
            // Ids failing a0.r_2.w, or equal to "FLINK", only log a warning and leave the image
            // unchanged.
            if (a0.r_2.w(bankId) && bankId != "FLINK") l(image, BankIconUtils.getIconRes(bankId!!), animate)
            else Log.w("ImageBindingAdapter", "bankId not provided")
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun l(imageView: ImageView, resId: Int?, animate: Boolean?) {
            // A null or 0 resource id counts as absent. Load exceptions are logged and not
            // rethrown.
            if (resId != null && resId != 0) {
                val glideRequests = com.bumptech.glide.b_2.e(imageView.context)
                try {
                    glideRequests.n(resId)
                        .also {
                            // Only animate == true takes the first branch; null behaves like
                            // false.
                            if (animate == true) it.z(i8.f_2().v(z7.k_2(), true) as i8.f_2)
                            else (it.o(z7.m_2.a, z7.r_2(), true) as com.bumptech.glide.i_2<Drawable>)
                                .H(b8.c_2().also { transition -> transition.a = k8.a_2(350) })
                        }.C(imageView)
                } catch (e: Exception) {
                    Log.e("ImageBindingAdapter", e.message, e)
                }
            } else Log.w("ImageBindingAdapter", "resId not found")
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun n(
            imageView: ImageView,
            url: String?,
            animate: Boolean?,
            fallbackRes: Int?,
            fallback: Drawable?
        ) {
            // The literal string "null" counts as missing. In that case only fallbackRes is used,
            // through l(), and the fallback drawable is ignored.
            if (a0.r_2.w(url) && url != "null" && !url.isNullOrEmpty() ) {
                val glideRequests = com.bumptech.glide.b_2.e(imageView.context)
                try {
                    // For an invalid URL, a non-zero fallbackRes wins over the fallback drawable.
                    // If neither is set, the view keeps its current image.
                    if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                        ((com.bumptech.glide.i_2<Drawable>(glideRequests.a, glideRequests, Drawable::class.java, glideRequests.b)
                            .F(Uri.parse(url)).h(fallback) as com.bumptech.glide.i_2<Drawable>)
                            .e(s7.l_2.c) as com.bumptech.glide.i_2<Drawable>)
                            .also {
                                if (animate == true) it.z(i8.f_2().v(z7.k_2(), true) as i8.f_2)
                                else (it.o(z7.m_2.a, z7.r_2(), true) as com.bumptech.glide.i_2<Drawable>)
                                    .H(b8.c_2().also { transition -> transition.a = k8.a_2(350) })
                                    .f()
                            }.C(imageView)
                    }
                    else if (fallbackRes != null && fallbackRes != 0) imageView.setImageResource(fallbackRes)
                    else fallback?.let { imageView.setImageDrawable(it) }
                } catch (ex: Exception) {
                    // The fallback order here is the same as for an invalid URL.
                    ex.printStackTrace()

                    if (fallbackRes != null && fallbackRes != 0) {
                        imageView.setImageResource(fallbackRes)
                    } else if (fallback != null) {
                        imageView.setImageDrawable(fallback)
                    }
                }
            } else {
                Log.w("ImageBindingAdapter", "url not found")
                l(imageView, fallbackRes, animate)
            }
        }

        @JvmStatic
        fun g(
            onBackPressedDispatcher: OnBackPressedDispatcher,
            lifecycleOwner: androidx.lifecycle.y_2?, onBackPressed: Function1
        ) {
            // The callback is created enabled. A null owner registers it through b() instead of
            // the owner-bound a().
            val callback = z_2(true, onBackPressed)
            if (lifecycleOwner != null) {
                onBackPressedDispatcher.a(lifecycleOwner, callback)
            } else {
                onBackPressedDispatcher.b(callback)
            }
        }

        @JvmStatic
        fun r(value: Any?): Any? = (value as? i1_2)?.a ?: value

        @JvmStatic
        fun f(keyCode: Int, keyEvent: KeyEvent): Boolean =
            (a1.f_2.a(keyEvent.getKeyCode())shr(32)).toInt() == keyCode

        @JvmStatic
        fun o(method: String): Boolean = method != "GET" && method != "HEAD"

        @JvmStatic
        fun m(textView: AppCompatTextView, showLeadingIcon: Boolean?) {
            val icon = n3.a_2.e(textView.context, 2131231555)
            // Null counts as false. The else branch clears all four compound drawables, not just
            // the leading one.
            if (showLeadingIcon == true) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        @JvmStatic
        fun h(array: IntArray, size: Int, value: Int): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // An unsigned shift keeps mid non-negative even if lo + hi overflows Int.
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
        fun q(image: ImageView, value: Double?, isLight: Boolean?) {
            // A null value leaves the image untouched, and zero counts as non-negative.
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

        @JvmStatic
        fun j(
            state: z2.d0_2,
            measurables: List<w1.e0_2>
        ) {
            val measurableLen = measurables.size - 1
            // An empty list runs no iterations.
            for (i in 0..measurableLen) {
                val measurable = measurables[i]
                val measurableId =
                    (androidx.compose.ui.layout.a_2.a(measurable) ?: (measurable.b() as? z2.k_2)?.a() ?: ah.e_2())
                val constraintId = state.a(measurableId)
                (constraintId as? e3.a_2)?.let {
                    // The measurable is bound to the reference and, when present, to its widget.
                    it.d0 = measurable
                    it.e0?.let { widget ->
                        widget.j0_3 = measurable
                    }
                }

                val metaDataTag = measurable.b() as? z2.k_2
                metaDataTag?.b()?.let { tag ->
                    (measurableId as? String)?.let { id ->
                        (state.a(id) as? e3.a_2)?.let {
                            // Group the string ids by their tag
                            val tags = state.c
                            val list: ArrayList<String>
                            // The first id for a tag creates its list. Later ids append in measure
                            // order, and duplicates are kept.
                            if (!tags.containsKey(tag)) {
                                list = ArrayList()
                                tags[tag] = list
                            } else {
                                list = tags[tag]!!
                            }
                            list.add(id)
                        }
                    }
                }
                if (i == measurableLen) return
            }
        }

        @JvmStatic
        fun p(
            needsUpdate: k1_2,
            constraintSet: z2.l_2,
            measurer: z2.b0_2,
            composer: r0.j_2,
        ): f0_2 {
            // Each u() opens a group that one of the two I() calls below closes. Both must stay
            // balanced.
            composer.u(-441904281)
            val key: Any = 257
            val value = needsUpdate.value
            composer.u(-3686095)
            val keyChanged = composer.K(key)
            val changed = composer.K(value) or keyChanged or composer.K(constraintSet)
            var measurePolicy = composer.v()
            // The policy is rebuilt when the value, the key or constraintSet changed, or when the
            // slot still holds the empty marker.
            if (changed || measurePolicy === r0.j_2.a_2.a) {
                if (constraintSet is z2.x_2) {
                    val designElements = measurer.o
                    try {
                        designElements.clear()
                        androidx.compose.foundation.lazy.layout.o_2.o(designElements)
                        throw NullPointerException()
                    } catch (e: Exception) {
                    }
                }
                measurePolicy = z2.j_2(measurer, constraintSet)
                // The new policy is stored in the slot so unchanged recompositions reuse it.
                composer.p(measurePolicy)
            }
            composer.I()
            val result = measurePolicy as f0_2
            composer.I()
            return result
        }
    }
}
