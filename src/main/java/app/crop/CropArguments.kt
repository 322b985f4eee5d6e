package app.crop

import android.content.Context
import android.os.Bundle
import kotlin.jvm.internal.i_2

class CropArguments(context: Context, bundle: Bundle) {
    var applicationId = i_2.x(context, "APPLICATION_ID") as String
    /**
     * Keys read as "<applicationId>.<field>"; absent int keys give 0 and an absent imageFilePath
     * gives null.
     */
    val top = bundle.getInt("$applicationId.top")
    val left = bundle.getInt("$applicationId.left")
    val width = bundle.getInt("$applicationId.width")
    val height = bundle.getInt("$applicationId.height")
    val imageFilePath = bundle.getString("$applicationId.imageFilePath")
}
