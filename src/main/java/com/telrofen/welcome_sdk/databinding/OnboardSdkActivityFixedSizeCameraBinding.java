/*
 * Inflates the fixed-size camera layout and looks up the close button, camera preview container
 * and document overlay image, in that order. If any of these ids is not found, it throws a
 * NullPointerException that names the first missing id. rootFrame and rootView both refer to the
 * inflated root FrameLayout. The children are held in private fields, so only the root is
 * reachable through getRoot and getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityFixedSizeCameraBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private and set only by the constructor; nothing in this class reads it back.
   */
  private ImageView btnClose;

  private FrameLayout cameraPreview;

  private ImageView ivDocumentOverlay;

  private FrameLayout rootFrame;

  private OnboardSdkActivityFixedSizeCameraBinding(FrameLayout rootView, ImageView btnClose,
      FrameLayout cameraPreview, ImageView ivDocumentOverlay, FrameLayout rootFrame) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraPreview = cameraPreview;
    this.ivDocumentOverlay = ivDocumentOverlay;
    this.rootFrame = rootFrame;
  }

  public static OnboardSdkActivityFixedSizeCameraBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached, so the caller must attach
    // getRoot() itself.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false);
    int id_ = R.id.btnClose;
    ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id_);
    ImageView ivDocumentOverlay;
    FrameLayout cameraPreview;
    FrameLayout rootFrame;
    // Each lookup runs only if the previous view was found. id_ keeps the id of the failing lookup
    // for the error message.
    if (btnClose != null) {
      id_ = R.id.camera_preview;
      cameraPreview = (FrameLayout) ViewBindings.findChildViewById(view, id_);
      if (cameraPreview != null) {
        id_ = R.id.ivDocumentOverlay;
        ivDocumentOverlay = (ImageView) ViewBindings.findChildViewById(view, id_);
        if (ivDocumentOverlay != null) {
          // rootFrame is not looked up by id. It is the inflated root itself, so it needs no null
          // check, and the cast throws ClassCastException if the root is not a FrameLayout.
          rootFrame = (FrameLayout) view;
          return new OnboardSdkActivityFixedSizeCameraBinding((FrameLayout) view, btnClose, cameraPreview, ivDocumentOverlay, rootFrame);
        }
      }
    }
    // Reached only when one of the three lookups returned null. For example, a missing
    // camera_preview is reported with a name ending in id/camera_preview.
    String missingId = view.getResources().getResourceName(id_);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
