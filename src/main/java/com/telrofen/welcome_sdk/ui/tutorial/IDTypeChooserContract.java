/*
 * Declares both sides of the ID type chooser screen: a presenter that stores the picked ID type or
 * a cancellation, and a view that can go back.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public final class IDTypeChooserContract {

  public interface Presenter extends BasePresenter {

    void persistIdType(IdScan.IdType idType, IdCategory idCategory);

    void persistNfcIdType(IdScan.IdType idType);

    void submitCancelledResult();
  }

  public interface View extends BaseView {

    void goBack();
  }
}
