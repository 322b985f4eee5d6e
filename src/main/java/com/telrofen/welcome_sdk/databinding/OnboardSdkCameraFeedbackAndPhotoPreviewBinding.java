/*
 * Satisfies ViewBinding by returning its stored root view from getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkCameraFeedbackAndPhotoPreviewBinding implements ViewBinding {
    private View rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
