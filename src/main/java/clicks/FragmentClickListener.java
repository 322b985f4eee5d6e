package clicks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.telrofen.welcome_sdk.ui.permissions_dialog.PermissionsMandatoryDialog;

/** Click callbacks of dialog fragments; {@code kind} selects the branch of {@link #onClick}. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kind 10: the permissions dialog's "open settings" button opens this app's system
        // settings page, where the missing permission can be granted.
        PermissionsMandatoryDialog dialog = (PermissionsMandatoryDialog) target;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", dialog.requireContext().getPackageName(), null));
        dialog.startActivity(intent);
    }
}
