/*
 * Fixed ID scan settings: type ID, category FIRST, with auto-capture, flash, crop, corners and
 * retry all enabled.
 */
package verification

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

class IdScanOptions {
    val idType = IdScan.IdType.ID

    val enableAutoCapture = true
    val enableFlash = true
    val enableCrop = true
    val enableCorners = true
    val enableRetry = true
    val category: IdCategory = IdCategory.FIRST
}
