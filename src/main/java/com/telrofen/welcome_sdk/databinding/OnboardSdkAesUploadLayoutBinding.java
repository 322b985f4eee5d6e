/*
 * Wraps an already inflated AES upload layout rather than inflating one. It first checks that the
 * add and remove document texts, continue button, file name text, two dividers, document icon,
 * subtitle and title are present. bindAesUpload is the only caller of the private constructor and
 * throws, naming the first absent ID, when a lookup fails. The view passed in serves as both the
 * binding root and contentLayout, so getRoot and getLayoutUploadContainer return one object. The
 * getters at the end expose the public fields under the names the AES screen uses.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkAesUploadLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeTextView addDocText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final IncodeButton continueButton;

    @NonNull
    public final IncodeTextView contractNameText;

    @NonNull
    private IncodeDividerView divider1;

    @NonNull
    private IncodeDividerView divider2;

    @NonNull
    public final ImageView documentIcon;

    @NonNull
    public final IncodeTextView removeDocText;

    @NonNull
    private IncodeTextView subtitleText;

    @NonNull
    private IncodeTextView titleText;

    /**
     * bindAesUpload passes the same reference for rootView and contentLayout, so those two fields
     * always point to one view.
     */
    private OnboardSdkAesUploadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeTextView addDocText, @NonNull ConstraintLayout contentLayout, @NonNull IncodeButton continueButton, @NonNull IncodeTextView contractNameText, @NonNull IncodeDividerView divider1, @NonNull IncodeDividerView divider2, @NonNull ImageView documentIcon, @NonNull IncodeTextView removeDocText, @NonNull IncodeTextView subtitleText, @NonNull IncodeTextView titleText) {
        this.rootView = rootView;
        this.addDocText = addDocText;
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.contractNameText = contractNameText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.documentIcon = documentIcon;
        this.removeDocText = removeDocText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static OnboardSdkAesUploadLayoutBinding bindAesUpload(@NonNull View view) {
        // id always holds the ID of the latest lookup. For example, if aesUploadDivider2 is
        // missing, id is R.id.aesUploadDivider2 when the error is built.
        int id;
        {
            id = R.id.aesUploadAddDocTv;
            IncodeTextView addDocText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
            if (addDocText != null) {
                // The cast runs only after aesUploadAddDocTv was found and is not a lookup, so id
                // is unchanged. A view that is not a ConstraintLayout fails here with
                // ClassCastException instead of the missing-view error.
                ConstraintLayout contentLayout = (ConstraintLayout) view;
                id = R.id.aesUploadContinueBtn;
                IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(view, id);
                if (continueButton != null) {
                    id = R.id.aesUploadContractNameTv;
                    IncodeTextView contractNameText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                    if (contractNameText != null) {
                        id = R.id.aesUploadDivider1;
                        IncodeDividerView divider1 = (IncodeDividerView) ViewBindings.findChildViewById(view, id);
                        if (divider1 != null) {
                            id = R.id.aesUploadDivider2;
                            IncodeDividerView divider2 = (IncodeDividerView) ViewBindings.findChildViewById(view, id);
                            if (divider2 != null) {
                                id = R.id.aesUploadDocumentIcon;
                                ImageView documentIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (documentIcon != null) {
                                    id = R.id.aesUploadRemoveDocTv;
                                    IncodeTextView removeDocText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                                    if (removeDocText != null) {
                                        id = R.id.aesUploadSubtitle;
                                        IncodeTextView subtitleText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                                        if (subtitleText != null) {
                                            id = R.id.aesUploadTitle;
                                            IncodeTextView titleText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                                            if (titleText != null) {
                                                // contentLayout is passed twice, filling both
                                                // rootView and contentLayout.
                                                return new OnboardSdkAesUploadLayoutBinding(contentLayout, addDocText, contentLayout, continueButton, contractNameText, divider1, divider2, documentIcon, removeDocText, subtitleText, titleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the message carries that ID's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view given to bindAesUpload, typed as a plain View.
        return rootView;
    }

  // Names the AES screen reads the upload step views by.

  public final IncodeTextView getTvAddDocument() {
    // Returns the addDocText view.
    return addDocText;
  }

  public final IncodeTextView getTvRemoveDocument() {
    // Returns the removeDocText view.
    return removeDocText;
  }

  public final ConstraintLayout getLayoutUploadContainer() {
    // Returns the same object as getRoot, because bindAesUpload fills contentLayout and rootView
    // with one view.
    return contentLayout;
  }

  public final IncodeButton getBtnUploadContinue() {
    // Returns the continueButton view.
    return continueButton;
  }

  public final IncodeTextView getTvFileName() {
    // Returns the contractNameText view.
    return contractNameText;
  }

  public final ImageView getIvPdfIcon() {
    // Returns the documentIcon ImageView.
    return documentIcon;
  }
}
