/*
 * Inflates the accept-video-selfie layout and keeps typed references to its scrolling root, the
 * accept button and two text views. The only way to get an instance is inflate, which finds every
 * required child before it calls the private constructor, so a finished binding holds no null
 * view. The caller still has to attach getRoot() to a window, because the layout is inflated with
 * no parent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityAcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnAccept;

  @NonNull
  private IncodeTextView tvContent;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnAccept, @NonNull IncodeTextView tvContent,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree, and the root's layout params
    // are not resolved against any parent.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);

    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = R.id.btnAccept;
      IncodeButton btnAccept = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IncodeTextView tvContent = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new OnboardSdkActivityAcceptVideoSelfieBinding((ScrollView) root, btnAccept,
          tvContent, tvTitle);
    }
    // Example: if btnAccept is found but tvContent is not, id is R.id.tvContent and the message
    // ends with the resource name in package:id/tvContent form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The button that accepts the video selfie. */
  public final IncodeButton getAcceptButton() {
    // Returns the same object as the public btnAccept field.
    return btnAccept;
  }
}
