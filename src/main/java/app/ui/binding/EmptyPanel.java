package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.zennetra.android_app.R;

/**
 * The home screen's empty panel: its message, its toggle button and whether the user came through
 * the linear register.
 */
public final class EmptyPanel {
    public final ModeButton confirmButton;
    public final TextView messageText;
    private boolean linearRegister;

    public EmptyPanel(View root) {
        confirmButton = new ModeButton(root.findViewById(R.id.emptyPanelConfirm));
        messageText = root.findViewById(R.id.emptyPanelMessage);
    }

    public boolean isLinearRegister() { return linearRegister; }

    public void setLinearRegister(boolean value) { linearRegister = value; }

    /** The panel's button, which toggles between two modes (0 and 1). */
    public static final class ModeButton {
        public final View view;
        private int mode;

        ModeButton(View view) { this.view = view; }

        public void setOnClickListener(View.OnClickListener listener) { view.setOnClickListener(listener); }

        public int getButtonMode() { return mode; }

        /** Mode 1 shows the button selected; animate fades the change in. */
        public void setButtonMode(int mode, boolean animate) {
            this.mode = mode;
            view.setSelected(mode == 1);
            if (animate) {
                view.setAlpha(0f);
                view.animate().alpha(1f).start();
            }
        }
    }
}
