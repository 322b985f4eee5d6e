package permissions;

/** The host of a PermissionsMandatoryDialog: told when the dialog goes away. */
public interface PermissionsDialogListener {
    /** The dialog was dismissed, other than by the screen pausing. */
    void onPermissionsDialogDismissed();
}
