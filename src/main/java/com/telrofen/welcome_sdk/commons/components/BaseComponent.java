package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import ap.b_2;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import de.a_2;

import do_.Observable;

import zt.Retrofit;

/**
 * Component exposing shared application-wide dependencies for injection.
 */
public interface BaseComponent
{
    Application getApplication();

    SharedPreferences getSharedPreferences();

    /**
     * Two separate Retrofit instances; callers must choose explicitly which one they take.
     */
    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    RecogManager getRecogManager();

    /**
     * Observable form of the recog manager, offered alongside the direct getter.
     */
    Observable<RecogManager> getObservableRecogManager();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    IncodeIdFaceDetector getIdFaceDetector();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    a_2 getBarcodeDetector();

    /**
     * Bus carrying ProgressState values for download progress.
     */
    b_2<ProgressState> getDownloadProgressBus();
}
