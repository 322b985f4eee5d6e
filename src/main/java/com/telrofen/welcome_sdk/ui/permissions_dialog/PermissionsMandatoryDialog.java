/*
 * Shows a permission explanation dialog. Its image, title and subtitle come from resource ids that
 * newInstance stores and onCreateView applies, and its settings button goes to
 * FragmentClickListener with code 10. The hosting Context must implement
 * PermissionsDialogListener, because onAttach casts it and onDismiss calls it. onPause marks the
 * dialog as paused before dismissing it, so that dismissal is not reported to the listener. Each
 * method also advances the static counters flowCounter and flowState, which all instances share,
 * and some branches depend on whether these are even or odd.
 */
package com.telrofen.welcome_sdk.ui.permissions_dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telrofen.welcome_sdk.R;

import clicks.FragmentClickListener;
import permissions.PermissionsDialogListener;

public class PermissionsMandatoryDialog extends DialogFragment {
    public static int flowCounter = 1;
    public static int flowState;
    public PermissionsDialogListener listener;
    public boolean paused;
    public int imageRes, titleRes, subtitleRes;

    static {
        initialize();
        View.combineMeasuredStates(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        TypedValue.complexToFloat(0);
        int i = flowCounter + 3;
        flowState = i % 128;
        // With flowCounter at 1, i is 4, which is even, so this branch, which throws, is not taken
        // and class loading completes.
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initialize() {}

    /**
     * Whether this returns or throws depends on the shared counters. Traced from flowCounter 1 and
     * flowState 4: i is 66 and i3 is 115 (odd), so the outer branch runs. i1 then becomes 83
     * (odd), so i5 is 27, all three ids are stored and the dialog is returned.
     */
    public static PermissionsMandatoryDialog newInstance(int imageRes, int titleRes, int subtitleRes) {
        PermissionsMandatoryDialog permissionsMandatoryDialog = new PermissionsMandatoryDialog();
        int i = flowCounter + 65;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        permissionsMandatoryDialog.imageRes = imageRes;
        int i3 = i1 + 49;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 1) {
            i1 += 17;
            int i4 = i1 % 128;
            flowCounter = i4;
            int i5 = i1 % 2 == 0 ? 50 : 27;
            permissionsMandatoryDialog.titleRes = titleRes;
            if (i5 == 27) {
                int i6 = i4 + 9;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                permissionsMandatoryDialog.subtitleRes = subtitleRes;
                int i8 = i4 + 15;
                flowState = i8 % 128;
                int i9 = i8 % 2;
                i4 += 71;
                flowState = i4 % 128;
                int i10 = i4 % 2;
                return permissionsMandatoryDialog;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onAttach(Context context) {
        int i = flowCounter + 1;
        flowState = i % 128;
        if ((i % 2 != 0 ? 29 : 69) != 69) {
            super.onAttach(context);
            this.listener = (PermissionsDialogListener) context;
            try {
                int i1 = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.onAttach(context);
            // The cast throws ClassCastException when the host does not implement
            // PermissionsDialogListener. The stored listener is what onDismiss later calls.
            this.listener = (PermissionsDialogListener) context;
        }
        int i1 = flowState + 93;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = flowCounter + 15;
        flowState = i % 128;
        int i1 = i % 2;
        // attachToRoot is false because the fragment attaches the returned view itself. The ids
        // must already have been set through newInstance, since an instance made with the plain
        // constructor leaves all three at 0.
        View inflate = inflater.inflate(R.layout.onboard_sdk_dialog_permissions_mandatory, container, false);
        ((ImageView) inflate.findViewById(R.id.imgPermissionDesc)).setImageResource(this.imageRes);
        ((TextView) inflate.findViewById(R.id.txtDialogTitle)).setText(this.titleRes);
        ((TextView) inflate.findViewById(R.id.txtDialogSubtitle)).setText(this.subtitleRes);
        inflate.findViewById(R.id.btnOpenSettings).setOnClickListener(new FragmentClickListener(10, this));
        int i2 = flowCounter + 21;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Only report the dismissal when it was not caused by pausing the screen.
        if ((!this.paused ? 0 : 1) == 0) {
            int i = flowCounter + 61;
            flowState = i % 128;
            int i1 = i % 2;
            this.listener.onPermissionsDialogDismissed();
            int i2 = flowCounter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        int i = flowState + 65;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onPause() {
        int i = flowCounter + 45;
        flowState = i % 128;
        if (i % 2 != 0) {}
        super.onPause();
        // Set before dismissing so that the onDismiss that follows sees true and skips the
        // listener callback. No code here resets it to false.
        this.paused = true;
        // The state-loss variant lets the dismissal commit even after the fragment state has been
        // saved. In that case a plain dismiss would throw IllegalStateException.
        dismissAllowingStateLoss();
        int i1 = flowState + 47;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }
}
