/*
 * Pairs this screen's presenter and view interfaces: the presenter reports front and back ID
 * results and image files per ID type and scan step, and the view shows results for an ID type.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import java.io.File;

public final class ReferredToExecutiveContract {

    public interface Presenter extends BasePresenter {
        void init();

        int getFrontIdResult();

        int getBackIdResult();

        File getImageFile(IdScan.IdType idType, IdScan.ScanStep scanStep);
    }

    public interface View extends BaseView {
        void showResults(IdScan.IdType idType);
    }
}
