/*
 * Inflates the onboard_sdk_bottom_sheet_select_document_source_options layout and holds its
 * ConstraintLayout root with three IncodeTextView options. Each option is reachable both as a
 * public final field and through a getter that returns the same reference. The private constructor
 * leaves the static inflate method as the only way to build an instance. inflate looks up the
 * three views in order and throws if one is absent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final IncodeTextView btnBrowse;

    public final IncodeTextView btnPhotoLibrary;

    public final IncodeTextView btnTakePhoto;

    private OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding(ConstraintLayout rootLayout, IncodeTextView btnBrowse, IncodeTextView btnPhotoLibrary, IncodeTextView btnTakePhoto) {
        this.rootLayout = rootLayout;
        this.btnBrowse = btnBrowse;
        this.btnPhotoLibrary = btnPhotoLibrary;
        this.btnTakePhoto = btnTakePhoto;
    }

    /**
     * The given parent lets the root's layout_ attributes resolve into LayoutParams of that
     * parent's type. Because attachToRoot is false, adding the view to the parent is left to the
     * caller.
     */
    public static OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, parent, false);
        // Each required child is looked up by id; the first missing one ends in the exception below.
        int id = R.id.btnBrowse;
        IncodeTextView btnBrowse = (IncodeTextView)ViewBindings.findChildViewById(view, id);
        if (btnBrowse != null) {
            id = R.id.btnPhotoLibrary;
            IncodeTextView btnPhotoLibrary = (IncodeTextView)ViewBindings.findChildViewById(view, id);
            if (btnPhotoLibrary != null) {
                id = R.id.btnTakePhoto;
                IncodeTextView btnTakePhoto = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                // Only once all three lookups succeed is the root cast to ConstraintLayout. A root
                // of another type fails there with ClassCastException.
                if (btnTakePhoto != null)
                    return new OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding((ConstraintLayout)view, btnBrowse, btnPhotoLibrary, btnTakePhoto);
            }
        }
        // id holds the lookup that failed. For example, it is R.id.btnPhotoLibrary when btnBrowse
        // exists but the photo-library view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Returns the same ConstraintLayout as getRootLayout, widened to View as the interface
     * requires.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** The option that browses the device's files. */
    public final IncodeTextView getBrowse() {
        return this.btnBrowse;
    }

    /** The option that picks a picture from the photo library. */
    public final IncodeTextView getPhotoLibrary() {
        return this.btnPhotoLibrary;
    }

    /** The option that takes a photo with the camera. */
    public final IncodeTextView getTakePhoto() {
        return this.btnTakePhoto;
    }
}
