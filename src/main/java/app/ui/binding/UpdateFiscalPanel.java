package app.ui.binding;

import android.view.View;
import android.widget.Button;

import com.zennetra.android_app.R;

/** The home screen's update-fiscal-data panel: its content and its button. */
public final class UpdateFiscalPanel {
    public final View contentUpdateFiscal;
    public final Button confirmButton;

    public UpdateFiscalPanel(View root) {
        contentUpdateFiscal = root.findViewById(R.id.contentUpdateFiscal);
        confirmButton = root.findViewById(R.id.updateFiscalConfirm);
    }
}
