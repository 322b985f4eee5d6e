/*
 * Pairs a presenter that processes a filled EKYCForm with a view that can show a loading state and
 * a boolean result.
 */
package com.telrofen.welcome_sdk.ui.ekyc;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public interface EKYCContract {
    interface Presenter extends BasePresenter {
        void processEkycForm(EKYCForm form);
    }

    interface View extends BaseView {
        void showLoading();

        void showResult(boolean result);
    }
}
