/*
 * Requests read access to images through the fragment's permission launcher, choosing the
 * permission by API level.
 */
package app.migration.identity

import android.Manifest
import android.os.Build
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialFragment

class RequestMediaPermissionAction(val fragment: MigrationIdentityTutorialFragment) : () -> Unit {
    override fun invoke() {
        // Android 13 (API 33) and later use READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        fragment.permissionLauncher.launch(permission)
    }
}
