/*
 * Inflates the video conference layout and gathers references to its buttons, containers, loader
 * views and text views under a FrameLayout root. inflate performs its lookups in a fixed order and
 * stops at the first missing ID with an exception naming it. The root is cast to FrameLayout
 * partway through and stored twice, as rootView and rootFrame. Public fields expose some children
 * and the rest are private, all set once by the constructor.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkVideoConferenceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton btnChat;

  public final ImageButton btnHangUp;

  public final ImageButton btnMute;

  private FrameLayout containerChatFragment;

  private FrameLayout rootFrame;

  private IncodeTextView hangOn;

  private IncodeTextView interviewStatus;

  public final FrameLayout interviewerContainer;

  public final IncodeTextView interviewerName;

  public final ImageView ivLoader;

  private FrameLayout loaderInsideCircle;

  public final ConstraintLayout loadingLayout;

  public final FrameLayout myContainer;

  private IncodeTextView subtitle;

  public final IncodeTextView txtUnreadChatMessagesNumber;

  private OnboardSdkVideoConferenceBinding(FrameLayout rootView,
      ImageButton btnChat, ImageButton btnHangUp, ImageButton btnMute,
      FrameLayout containerChatFragment, FrameLayout rootFrame,
      IncodeTextView hangOn, IncodeTextView interviewStatus,
      FrameLayout interviewerContainer, IncodeTextView interviewerName,
      ImageView ivLoader, FrameLayout loaderInsideCircle,
      ConstraintLayout loadingLayout, FrameLayout myContainer,
      IncodeTextView subtitle, IncodeTextView txtUnreadChatMessagesNumber) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHangUp = btnHangUp;
    this.btnMute = btnMute;
    this.containerChatFragment = containerChatFragment;
    this.rootFrame = rootFrame;
    this.hangOn = hangOn;
    this.interviewStatus = interviewStatus;
    this.interviewerContainer = interviewerContainer;
    this.interviewerName = interviewerName;
    this.ivLoader = ivLoader;
    this.loaderInsideCircle = loaderInsideCircle;
    this.loadingLayout = loadingLayout;
    this.myContainer = myContainer;
    this.subtitle = subtitle;
    this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers avoid a cast.
   */
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  public static OnboardSdkVideoConferenceBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have nothing to resolve against and the
    // view is attached nowhere. The caller must supply layout parameters when adding getRoot to a
    // container.
    View root = inflater.inflate(R.layout.onboard_sdk_video_conference, null, false);
    int id;
    // Each break leaves id at the lookup that returned null, so the exception names it. For
    // example, if btnMute is absent, btnChat and btnHangUp are found and the message names
    // R.id.btnMute.
    missingId: {
      id = R.id.btnChat;
      ImageButton btnChat = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      ImageButton btnHangUp = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (btnMute == null) {
        break missingId;
      }

      // IDs here mix snake_case and camelCase, each matching the layout as written, so renaming an
      // ID in the layout also requires changing its constant here.
      id = R.id.container_chat_fragment;
      FrameLayout containerChatFragment = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (containerChatFragment == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a FrameLayout throws ClassCastException
      // only if the first four children were found, otherwise the missing-ID exception comes
      // first.
      FrameLayout rootFrame = (FrameLayout) root;

      id = R.id.hang_on;
      IncodeTextView hangOn = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (hangOn == null) {
        break missingId;
      }

      id = R.id.interviewStatus;
      IncodeTextView interviewStatus = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (interviewStatus == null) {
        break missingId;
      }

      id = R.id.interviewerContainer;
      FrameLayout interviewerContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (interviewerContainer == null) {
        break missingId;
      }

      id = R.id.interviewerName;
      IncodeTextView interviewerName = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (interviewerName == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.loader_inside_circle;
      FrameLayout loaderInsideCircle = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (loaderInsideCircle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.myContainer;
      FrameLayout myContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadChatMessagesNumber;
      IncodeTextView txtUnreadChatMessagesNumber = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtUnreadChatMessagesNumber == null) {
        break missingId;
      }

      // rootFrame is passed both as rootView and as the rootFrame argument, so those two fields
      // refer to the same object.
      return new OnboardSdkVideoConferenceBinding(rootFrame, btnChat, btnHangUp, btnMute,
          containerChatFragment, rootFrame, hangOn, interviewStatus, interviewerContainer,
          interviewerName, ivLoader, loaderInsideCircle, loadingLayout, myContainer, subtitle,
          txtUnreadChatMessagesNumber);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
