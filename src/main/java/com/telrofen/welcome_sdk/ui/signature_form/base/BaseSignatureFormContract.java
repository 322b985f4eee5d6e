package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

/**
 * Ties the signature form presenter and its screen together.
 */
public interface BaseSignatureFormContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
    }
}
