/*
 * Reads a crop rectangle (top, left, width, height) and an image file path from a Bundle, with
 * every key prefixed by the app's application id.
 */
package app.crop

import android.content.Context
import android.os.Bundle
import com.zennetra.android_app.utils.LibraryShortcuts

class CropArguments(context: Context, bundle: Bundle) {
    var applicationId = LibraryShortcuts.buildConfigField(context, "APPLICATION_ID") as String
    /**
     * A missing int key reads as 0 and a missing path as null.
     */
    val top = bundle.getInt("$applicationId.top")
    val left = bundle.getInt("$applicationId.left")
    val width = bundle.getInt("$applicationId.width")
    val height = bundle.getInt("$applicationId.height")
    val imageFilePath = bundle.getString("$applicationId.imageFilePath")
}
