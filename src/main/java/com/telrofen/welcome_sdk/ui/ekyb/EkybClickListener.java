/*
 * Routes a view click to one of two static handlers, picking the screen by an index fixed at
 * construction. The activity and binding passed in must match that index, because onClick casts
 * them to the EKYB types or the ID info types. A mismatch fails with a ClassCastException only
 * when a click arrives.
 */
package com.telrofen.welcome_sdk.ui.ekyb;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkybBinding;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity;

public final class EkybClickListener implements View.OnClickListener {
    public final int index;

    /**
     * Index 0 needs an EKYBActivity paired with an OnboardSdkActivityEkybBinding. Any other index
     * needs an IdInfoActivity paired with an OnboardSdkActivityIdInfoBinding.
     */
    public EkybClickListener(BaseActivity baseActivity, ViewBinding binding, int index) {
        this.index = index;
        this.activity = baseActivity;
        this.binding = binding;
    }

    public final BaseActivity activity;
    public final ViewBinding binding;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ViewBinding binding = this.binding;
        BaseActivity activity = this.activity;
        // Index 0 handles the EKYB screen, any other value the ID info screen.
        switch (index) {
            case 0:
                EKYBActivity.handleClick((EKYBActivity) activity, (OnboardSdkActivityEkybBinding) binding, view);
                return;
            default:
                IdInfoActivity.handleClick((IdInfoActivity) activity, (OnboardSdkActivityIdInfoBinding) binding, view);
                return;
        }
    }
}
