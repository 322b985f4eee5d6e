/*
 * Declares the shared dependencies that implementers must provide to their consumers. These are
 * the Application, SharedPreferences, two Retrofit instances, a RecogManager offered both directly
 * and as an Observable, two databases, ID and selfie face detectors, a barcode detector, and a
 * PublishSubject carrying download ProgressState values.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import io.reactivex.subjects.PublishSubject;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public interface BaseComponent
{
    Application getApplication();

    SharedPreferences getSharedPreferences();

    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    RecogManager getRecogManager();

    Observable<RecogManager> getObservableRecogManager();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    IncodeIdFaceDetector getIdFaceDetector();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    BarcodeDetector getBarcodeDetector();

    /**
     * A PublishSubject delivers to each subscriber only the ProgressState values emitted after it
     * subscribes, so earlier progress is not replayed to late subscribers.
     */
    PublishSubject<ProgressState> getDownloadProgressBus();
}
