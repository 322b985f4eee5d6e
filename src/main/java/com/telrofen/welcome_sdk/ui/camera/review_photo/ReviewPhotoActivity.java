/*
 * Reads the document type from the launch intent, asks the presenter for that type's image file
 * and shows it decoded, then wires the two buttons. Both answers pass through finishWithAnswer,
 * which puts the document type in the result so the caller knows which capture was reviewed. Scan
 * again and the back key first have the presenter delete that type's temp files, then finish with
 * RESULT_CANCELED. Every click path uses the presenter, so safeOnCreate builds one from the
 * repository when injection left it null.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReviewPhotoBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter;

import java.io.File;
import java.io.Serializable;

/**
 * Shows the photo just captured of a document so the user can keep it (RESULT_OK) or take it
 * again (RESULT_CANCELED); ValidationPresenter.onActivityResult turns the answer into continue or
 * retake.
 */
public class ReviewPhotoActivity extends BaseActivity implements ReviewPhotoContract.View {
    /**
     * Extra key shared by startForResult and safeOnCreate; its value is a DocumentType sent as a
     * Serializable.
     */
    private static final String EXTRA_DOCUMENT_TYPE = "com.telrofen.welcome_sdk.REVIEW_DOCUMENT_TYPE";

    /** Set by ReviewPhotoActivity_MembersInjector, or built in safeOnCreate. */
    ReviewPhotoPresenter mReviewPhotoPresenter;

    private OnboardSdkActivityReviewPhotoBinding binding;
    /**
     * Stays NONE when the intent carries no DocumentType, and getModule then reports
     * DOCUMENT_CAPTURE.
     */
    private DocumentType documentType = DocumentType.NONE;

    /** Opens the review of [documentType] for ValidationPresenter.REVIEW_REQUEST_CODE. */
    public static void startForResult(Activity activity, DocumentType documentType, @Nullable Bundle options) {
        Intent intent = new Intent(activity, ReviewPhotoActivity.class);
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        activity.startActivityForResult(intent, ValidationPresenter.REVIEW_REQUEST_CODE, options);
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @NonNull
    @Override
    public Modules getModule() {
        // Front, back and passport belong to the ID module; every other type, NONE included, goes
        // to document capture.
        return documentType == DocumentType.FRONT_ID || documentType == DocumentType.BACK_ID
                || documentType == DocumentType.PASSPORT ? Modules.ID : Modules.DOCUMENT_CAPTURE;
    }

    @Override
    public void safeOnCreate(@Nullable Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        Serializable type = getIntent().getSerializableExtra(EXTRA_DOCUMENT_TYPE);
        // instanceof also rejects a missing extra, which arrives as null, so the default NONE is
        // kept.
        if (type instanceof DocumentType) {
            documentType = (DocumentType) type;
        }
        binding = OnboardSdkActivityReviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (mReviewPhotoPresenter == null) {
            mReviewPhotoPresenter = new ReviewPhotoPresenter(getRepo());
        }
        File image = mReviewPhotoPresenter.getImageFile(documentType);
        // A missing file, or one that does not decode to a bitmap, leaves the image view empty,
        // but the buttons below are still wired so the user can answer.
        if (image.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
            if (bitmap != null) {
                binding.imageView.setImageBitmap(bitmap);
            }
        }
        binding.btnContinue.setOnClickListener(view -> onReviewClick(this, view));
        binding.btnScanAgain.setOnClickListener(view -> handleClick(this, view));
    }

    private void finishWithAnswer(int resultCode) {
        Intent data = new Intent();
        data.putExtra(ValidationPresenter.EXTRA_REVIEWED_DOCUMENT, documentType);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Going back means taking the photo again
        handleClick(this, null);
    }

    /** Continue: the photo is kept. */
    public static void onReviewClick(ReviewPhotoActivity activity, View view) {
        activity.finishWithAnswer(Activity.RESULT_OK);
    }

    /** Scan again: the reviewed photo is dropped and taken again. */
    public static void handleClick(ReviewPhotoActivity activity, @Nullable View view) {
        // Deletion is requested before the result is set and the activity finishes.
        activity.mReviewPhotoPresenter.deleteTempFiles(activity.documentType);
        activity.finishWithAnswer(Activity.RESULT_CANCELED);
    }
}
