package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.zennetra.android_app.R;

/**
 * The profile row of the account screen: its icon, its arrow, the portfolio button and the
 * profile entry, looked up in the screen's root view.
 */
public final class ProfileHeaderViews {
    public final ImageView icon;
    public final ImageView arrow;
    public final View btnPortafolio;
    public final View profile;

    public ProfileHeaderViews(View root) {
        icon = root.findViewById(R.id.icon);
        arrow = root.findViewById(R.id.arrow);
        btnPortafolio = root.findViewById(R.id.btnPortafolio);
        profile = root.findViewById(R.id.profile);
    }
}
