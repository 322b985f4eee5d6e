package app.ui.binding;

import android.view.View;
import android.widget.Button;

import com.zennetra.android_app.R;

/** The home screen's verify-email panel: its content, its progress and its send button. */
public final class VerifyEmailPanel {
    public final View contentVerifyEmail;
    public final View loading;
    public final Button confirmButton;

    public VerifyEmailPanel(View root) {
        contentVerifyEmail = root.findViewById(R.id.contentVerifyEmail);
        loading = root.findViewById(R.id.verifyEmailLoading);
        confirmButton = root.findViewById(R.id.verifyEmailConfirm);
    }
}
