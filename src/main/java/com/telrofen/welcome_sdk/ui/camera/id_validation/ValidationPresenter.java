package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.RunnableDispatcher2;
import com.telrofen.welcome_sdk.TaggedRunnable2;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Helper presenter of the ID capture screen for what happens around a capture: it saves the rounded
 * copy of a captured document that the review screen shows, lets the screen wait for that save
 * before it moves on, and turns the review screen's answer into continue or retake.
 */
public class ValidationPresenter {
    /** Request code of the review screen started for a captured document. */
    public static final int REVIEW_REQUEST_CODE = 4101;
    /** Review result extra: the DocumentType that was reviewed. */
    public static final String EXTRA_REVIEWED_DOCUMENT = "com.telrofen.welcome_sdk.REVIEWED_DOCUMENT";

    private final ValidationContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Completable pendingRoundedImageSave = Completable.complete();
    private boolean roundedImageSaved = true;

    public ValidationPresenter(ValidationContract.View view) {
        this.view = view;
    }

    /** Saves the rounded image of the document into the images directory, off the main thread. */
    public void saveRoundedImage(File imagesDirectory, DocumentType documentType, Bitmap bitmap) {
        roundedImageSaved = false;
        pendingRoundedImageSave = Completable.fromAction(new TaggedRunnable2(2, bitmap, imagesDirectory, documentType))
                .subscribeOn(Schedulers.io())
                .doOnComplete(new RunnableDispatcher2(2, this))
                .cache();
        disposables.add(pendingRoundedImageSave.subscribe(() -> { }, Timber::e));
    }

    /** Blocks until the last rounded image has been written (or its save has failed). */
    public void waitUntilRoundedImageSaved() {
        try {
            pendingRoundedImageSave.blockingAwait();
        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    public boolean isRoundedImageSaved() {
        return roundedImageSaved;
    }

    /** The review screen answered: continue with the capture, or capture the reviewed document again. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REVIEW_REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            view.onReviewContinueClicked();
            return;
        }
        Object reviewed = data != null ? data.getSerializableExtra(EXTRA_REVIEWED_DOCUMENT) : null;
        DocumentType documentType = reviewed instanceof DocumentType ? (DocumentType) reviewed : DocumentType.NONE;
        if (documentType == DocumentType.BACK_ID) {
            view.scanAgainBack();
        } else if (documentType == DocumentType.PASSPORT) {
            view.scanAgainPassport();
        } else if (documentType == DocumentType.FRONT_ID) {
            view.scanAgainFront();
        } else {
            view.scanAgainDocument();
        }
    }

    public void onDestroy() {
        disposables.dispose();
    }

    /** Completion of a rounded image save. */
    public static void handleCompletion(ValidationPresenter presenter) {
        presenter.roundedImageSaved = true;
    }

    /** Writes the bitmap as a PNG under the document's rounded image name in the directory. */
    public static void saveBitmap(Bitmap bitmap, File directory, DocumentType documentType) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, documentType.getRoundedImageFilename());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
