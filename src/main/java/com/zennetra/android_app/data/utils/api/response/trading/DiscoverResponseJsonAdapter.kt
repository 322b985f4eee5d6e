/*
 * Converts DiscoverResponse to and from a JSON object with four optional keys: pinned_category,
 * categories, announcements and alert. Each key is decoded by its own delegate adapter, built once
 * from the Moshi instance. A four-bit mask in fromJson records which keys arrived. A complete
 * object goes through the normal constructor; any gap sends construction through the Kotlin
 * default-arguments constructor, looked up by reflection once and cached in constructorRef.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.AlertHomeDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DiscoverResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverResponse>() {
    /**
     * selectName returns 0 to 3 by position in this list, and the when branches in fromJson rely
     * on that exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pinned_category", "categories",
            "announcements", "alert")

    /**
     * The adapter is registered under the property name pinnedcategory, while fromJson's local
     * variable is spelled pinnedCategory. Both refer to the pinned_category key.
     */
    private val pinnedCategoryAdapter: JsonAdapter<PinnedResponse?> =
            moshi.adapter(PinnedResponse::class.java, emptySet(), "pinnedcategory")

    private val categoriesAdapter: JsonAdapter<CategoryDiscoverListResponse?> =
            moshi.adapter(CategoryDiscoverListResponse::class.java, emptySet(),
            "categories")

    private val announcementsAdapter: JsonAdapter<List<CategoryAnnouncementsResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CategoryAnnouncementsResponse::class.java), emptySet(), "announcements")

    private val alertAdapter: JsonAdapter<AlertHomeDataResponse?> =
            moshi.adapter(AlertHomeDataResponse::class.java, emptySet(), "alert")

    @Volatile
    private var constructorRef: Constructor<DiscoverResponse>? = null

    /**
     * 38 = 21 for the prefix + 16 for the class name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DiscoverResponse").append(')') }

    /**
     * Each field defaults to null and accepts an explicit JSON null. An empty object, or one with
     * only unknown keys, therefore still decodes. A repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): DiscoverResponse {
        var pinnedCategory: PinnedResponse? = null
        var categories: CategoryDiscoverListResponse? = null
        var announcements: List<CategoryAnnouncementsResponse>? = null
        var alert: AlertHomeDataResponse? = null
        // Bits 0 to 3 follow the constructor order: pinnedcategory, categories, announcements,
        // alert. Each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pinnedCategory = pinnedCategoryAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categories = categoriesAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    announcements = announcementsAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    alert = alertAdapter.fromJson(reader)

                    // 0xfffffff7 clears bit 3, the last of the four.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means all four bits are cleared. For a body with only categories, mask0 ends
        // as 0xfffffffd. The else branch then passes null placeholders, and bits 0, 2 and 3 make
        // the constructor use the declared defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DiscoverResponse(
                pinnedcategory = pinnedCategory,
                categories = categories,
                announcements = announcements,
                alert = alert,)
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default markers)
            val localConstructorRef = this@DiscoverResponseJsonAdapter.constructorRef ?:
                    DiscoverResponse::class.java.getDeclaredConstructor(PinnedResponse::class.java,
                    CategoryDiscoverListResponse::class.java, List::class.java,
                    AlertHomeDataResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@DiscoverResponseJsonAdapter.constructorRef = it }
            // The arguments follow the looked-up signature: four fields, then the mask, then null
            // for the marker parameter.
            localConstructorRef.newInstance(
                pinnedCategory,
                categories,
                announcements,
                alert,
                mask0,
              null).also {
                it as DiscoverResponse
            }
        }
    }

    /**
     * A null value throws. Otherwise all four names are written, and null fields are passed to
     * their adapters as null.
     */
    public override fun toJson(writer: JsonWriter, `value`: DiscoverResponse?): Unit {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pinned_category")
        pinnedCategoryAdapter.toJson(writer, `value`.pinnedcategory)

        writer.name("categories")
        categoriesAdapter.toJson(writer, `value`.categories)

        writer.name("announcements")
        announcementsAdapter.toJson(writer, `value`.announcements)

        writer.name("alert")
        alertAdapter.toJson(writer, `value`.alert)
        writer.endObject()
    }
}
