/*
 * Asks IdentityTutorialFragment's permission launcher for read access to images, choosing the
 * permission by Android version.
 */
package app.identity.tutorial

import android.Manifest
import android.os.Build
import com.zennetra.android_app.presentation.ui.identity.identitytutorial.IdentityTutorialFragment

class RequestMediaPermissionAction(
    val fragment: IdentityTutorialFragment,
) : Function0<Unit> {
    override fun invoke() {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        fragment.permissionLauncher.launch(permission)
    }
}
