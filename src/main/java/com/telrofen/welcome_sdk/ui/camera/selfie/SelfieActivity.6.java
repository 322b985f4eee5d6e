package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import java.util.concurrent.TimeUnit;
import l0.u_2;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
  // Counters driving the opaque branch checks spread through this class.
  private static int counterPrimary;
  private static int counterSecondary;
  private fo.b_2 subscription;
  private fo.a_2 disposables;
  OnboardSdkActivitySelfieCircleCameraBinding binding;
  SelfiePresenter presenter;
  private final ap.b_2<Object> customBus = new ap.b_2<>();
  /**
   * Starts true, which lets showRetryHint show the retry state.
   */
  private boolean previewEnabled = true;
  /**
   * Stays null until storeResult runs for an activity that is no longer running.
   */
  private SelfieScanResult scanResult = null;
  private boolean hintSuppressed = false;

  // Invoked through dispatch with packed arguments: activity, start radius, end radius.
  private static Object createRevealAnimator(Object[] args) {
    SelfieActivity activity = (SelfieActivity) args[0];
    int startRadius = ((Number) args[1]).intValue();
    int endRadius = ((Number) args[2]).intValue();
    int entry = counterPrimary + 101;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
    View view = activity.binding.revealCenter;
    int left = view.getLeft();
    int centerX = view.getWidth() / 2 + left - activity.revealView.getLeft();
    int top = view.getTop();
    int centerY = view.getHeight() / 2 + top - activity.revealView.getTop();
    Animator animator = ViewAnimationUtils.createCircularReveal(activity.revealView, centerX, centerY, startRadius,
        endRadius);
    // Each entry and exit step moves the counters forward modulo 128. The parity of the exit sum
    // decides whether the method returns or reaches the throw, which raises a
    // NullPointerException.
    int exit = counterPrimary + 115;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 52 : 82) != 52) {
      return animator;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void showPositionFaceHint(Long value) throws Exception {
    int entry = counterSecondary + 101;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
    int offset = 500 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    int length = 25 - TextUtils.indexOf("", "", 0, 0);
    Object[] decoded = new Object[1];
    decodeString(key, offset, length, decoded);
    String message = ((String) decoded[0]).intern();
    Object[] logArgs = new Object[0];
    eu.a_2.a.d(message, logArgs);
    showFeedback(com.telrofen.welcome_sdk.R.string.onboard_sdk_feedback_position_your_face, true);
    int exit = counterSecondary + 49;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 5 : 36) == 36) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static Object showPreview(Object[] args) {
    SelfieActivity activity = (SelfieActivity) args[0];
    int entry = counterSecondary + 93;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    hideView(activity.binding.introContainer);
    activity.binding.previewContainer.setVisibility(View.VISIBLE);
    // INVISIBLE keeps the placeholder's layout space, so the preview does not shift.
    activity.binding.placeholderContainer.setVisibility(View.INVISIBLE);
    dispatch(new Object[]{activity}, 874538463, -874538460, System.identityHashCode(activity));
    int exit = counterSecondary + 83;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 38 : 49) != 38) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Invoked through dispatch with packed arguments: activity, text view, text, text color, skip-if-tagged flag.
  private static Object showFeedbackText(Object[] args) {
    int fallback = 0;
    SelfieActivity activity = (SelfieActivity) args[0];
    TextView textView = (TextView) args[1];
    int text = ((Number) args[2]).intValue();
    int textColor = ((Number) args[3]).intValue();
    boolean skipIfTagged = (Boolean) args[4];
    int entry = counterPrimary + 83;
    int next = entry % 128;
    counterSecondary = next;
    int entryParity = entry % 2;
    // When skipIfTagged is set and the view already carries the tag marker, the view is left
    // untouched. Otherwise it is marked before the text changes.
    if ((skipIfTagged ? 0 : 1) == 0) {
      next += 117;
      counterPrimary = next % 128;
      if (next % 2 != 0) {
        hasTagMarker(textView);
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      if (hasTagMarker(textView)) {
        return null;
      }
    }
    setTagMarker(textView);
    textView.setText(text);
    textView.setTextColor(ResourcesCompat.b(activity.getResources(), textColor, null));
    Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
    animation.setDuration(50L);
    // Clearing first restarts a fade that is already running. Without it, the 50 ms fade-in would
    // not start over for the new text.
    textView.clearAnimation();
    textView.startAnimation(animation);
    // The same text resource is announced for TalkBack users.
    activity.talkBackAccessibilityText(text);
    int exit = counterPrimary + 73;
    counterSecondary = exit % 128;
    if ((exit % 2 != 0 ? 1 : fallback) != 0) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void updateHintText(int text, boolean animate, int textColor) {
    // While the hint is suppressed, no text, color or visibility changes are made.
    if (hintSuppressed) {
      return;
    }
    IncodeTextView hintText = binding.hintText;
    int visibility;
    if ((animate ? 0 : 1) != 1) {
      int entry = counterPrimary + 89;
      counterSecondary = entry % 128;
      visibility = (entry % 2 == 0 ? 87 : 13) != 87 ? 4 : 5;
    } else {
      // Without animation the current visibility is kept until the new text is set. The view is
      // always made visible at the end either way.
      visibility = hintText.getVisibility();
    }
    hintText.setVisibility(visibility);
    TextViewUtils.resetTextView(hintText);
    hintText.setText(text);
    if ((animate ? 83 : 60) == 83) {
      applyFeedbackTransition(hintText);
    }
    hintText.setVisibility(View.VISIBLE);
    hintText.setTextColor(ResourcesCompat.b(getResources(), textColor, null));
    int exit = counterPrimary + 75;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  private Object restorePreview(Object value) throws Exception {
    int entry = counterPrimary + 29;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
    resetCaptureViews();
    dispatch(new Object[]{binding.feedbackText}, -375668815, 375668816, (int) System.currentTimeMillis());
    binding.previewContainer.setVisibility(View.VISIBLE);
    restartCapture();
    int exit = counterPrimary + 21;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 0 : 1) != 1) {
      try {
        int unused = 84 / 0;
        return value;
      } catch (Throwable e) {
        throw e;
      }
    }
    return value;
  }

  private Object showRetryHint(Object value) throws Exception {
    int primary = SelfieActivity.counterPrimary;
    int entry = primary + 39;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
    // The retry hint is shown only while previewEnabled is true. Otherwise only the counters move.
    if ((previewEnabled ? 1 : 0) == 1) {
      primary += 81;
      counterSecondary = primary % 128;
      ImageView statusIcon;
      int visibility;
      if ((primary % 2 == 0 ? 1 : 42) != 1) {
        statusIcon = this.binding.statusIcon;
        visibility = 4;
      } else {
        statusIcon = this.binding.statusIcon;
        visibility = 5;
      }
      statusIcon.setVisibility(visibility);
      this.binding.previewContainer.setVisibility(View.VISIBLE);
      fadeOutText(this.binding.feedbackText, com.telrofen.welcome_sdk.R.string.onboard_sdk_try_again,
          com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
    }
    int exit = counterSecondary + 3;
    SelfieActivity.counterPrimary = exit % 128;
    if (exit % 2 == 0) {
      return value;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Invoked through dispatch with the arguments packed by invokeDelayed.
  private static Object publishDelayedResult(Object[] args) {
    // Liveness is always reported as FALSE and quality as -1.0. The fourth packed value, named
    // isLive, is passed on in the passedSharpness position.
    SelfieActivity activity = (SelfieActivity) args[0];
    boolean flashQuality = (Boolean) args[1];
    Boolean isLive = (Boolean) args[2];
    String lightImagePath = (String) args[3];
    String darkImagePath = (String) args[4];
    int totalFlashMillis = ((Number) args[5]).intValue();
    Object value = args[6];
    int entry = counterSecondary + 83;
    counterPrimary = entry % 128;
    if ((entry % 2 != 0 ? 1 : 0) != 1) {
      activity.handleResult(Boolean.FALSE, Boolean.valueOf(flashQuality), -1.0, isLive, lightImagePath,
          darkImagePath, totalFlashMillis, null);
    } else {
      activity.handleResult(Boolean.FALSE, Boolean.valueOf(flashQuality), -1.0, isLive, lightImagePath,
          darkImagePath, totalFlashMillis, null);
      try {
        int unused = 54 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return null;
  }

  private static Object clearViewTag(Object[] args) {
    View container = (View) args[0];
    int entry = counterSecondary + 41;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    container.setTag(null);
    int exit = counterPrimary + 105;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 1 : 0) != 1) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void scheduleInvoke(Boolean isLive, boolean passedFlashQuality, String lightImagePath,
      String darkImagePath, int totalFlashMillis, int failureTextResourceId) {
    SelfieActivity activity = this;
    // The failure feedback runs first on the main thread. The delayed result is handed on 3
    // seconds later, so the failure message stays visible before the result is published. The
    // subscription is added to disposables.
    disposables.a(do_.n_2.just(new Object()).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a())
        .map(value -> activity.notifyFailure(failureTextResourceId, value)).delay(3L, TimeUnit.SECONDS)
        .observeOn(eo.a_2.a())
        .subscribe(value -> activity.invokeDelayed(passedFlashQuality, isLive, lightImagePath, darkImagePath,
            totalFlashMillis, value), new u_2(5)));
    int exit = counterPrimary + 65;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  private void scheduleCaptureResult(String frontSelfieImagePath, String backSelfieImagePath) {
    SelfieActivity activity = this;
    // The same pattern as scheduleInvoke, but with a 2-second delay before the capture result is
    // delivered on the main thread.
    disposables.a(do_.n_2.just(new Object()).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a())
        .map(new com.telrofen.welcome_sdk.b0_2(2, this)).delay(2L, TimeUnit.SECONDS).observeOn(eo.a_2.a())
        .subscribe(value -> activity.deliverCaptureResult(frontSelfieImagePath, backSelfieImagePath, value),
            new t9.i_2(4)));
    int exit = counterSecondary + 15;
    counterPrimary = exit % 128;
    int exitParity = exit % 2;
  }

  private void applyPadding(int padding, Object value) throws Exception {
    int entry = counterSecondary + 25;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    // The same padding is applied to all four sides of the camera frame.
    binding.cameraFrame.setPadding(padding, padding, padding, padding);
    int exit = counterSecondary + 17;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 30 : 94) == 94) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * A score of -1.0 means no score and passes. Any other score passes only at 0.5 or above: 0.49
   * fails and 0.5 passes. NaN fails, because NaN >= 0.5 is false.
   */
  private static boolean passesScoreThreshold(double score) {
    if ((score != -1.0 ? 1 : 0) != 0) {
      int entry = counterSecondary + 59;
      int next = entry % 128;
      counterPrimary = next;
      int entryParity = entry % 2;
      if (!(score >= 0.5)) {
        next += 63;
        counterSecondary = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
          return false;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    }
    return true;
  }

  /**
   * Only advances counterSecondary; it has no other effect.
   */
  private static void advanceCounters(Object value) throws Exception {
    int entry = counterPrimary + 55;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
  }

  /**
   * Capture is stopped and the overlay hidden in both outcomes. Success needs matched and not
   * rejected, and it returns the given result unchanged. Every other case shows the failure state
   * and returns a new result built only from matched.
   */
  private FaceLoginResult showLoginResult(boolean matched, boolean rejected, FaceLoginResult result, Object value)
      throws Exception {
    int entry = counterPrimary + 31;
    counterSecondary = entry % 128;
    failure: {
      if ((entry % 2 == 0 ? 72 : 60) != 60) {
        hideCaptureOverlay();
        stopCapture();
        try {
          int unused = 27 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (!matched) {
          break failure;
        }
      } else {
        hideCaptureOverlay();
        stopCapture();
        if ((matched ? 0 : 1) == 1) {
          break failure;
        }
      }
      int next = counterSecondary + 103;
      counterPrimary = next % 128;
      int nextParity = next % 2;
      if (!rejected) {
        binding.successIcon.setVisibility(View.VISIBLE);
        fadeOutText(binding.feedbackText, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_success,
            com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        return result;
      }
    }
    binding.failureIcon.setVisibility(View.VISIBLE);
    fadeOutText(binding.feedbackText, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_failed,
        com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
    FaceLoginResult failedResult = new FaceLoginResult(matched);
    int exit = counterPrimary + 25;
    counterSecondary = exit % 128;
    if (exit % 2 != 0) {
      return failedResult;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static Object announceManualMode(Object[] args) {
    int fallback = 0;
    BaseActivity activity = (SelfieActivity) args[0];
    int entry = counterPrimary + 115;
    counterSecondary = entry % 128;
    if ((entry % 2 == 0 ? 0 : 1) != 0) {
      activity.talkBackAccessibilityText(
          com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
    } else {
      activity.talkBackAccessibilityText(
          com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
      try {
        int unused = 82 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int exit = counterSecondary + 123;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 1 : fallback) == 0) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static void reportError(Throwable error) throws Exception {
    dispatch(new Object[]{error}, 1338360139, -1338360131, (int) System.currentTimeMillis());
  }

  private void invokeDelayed(boolean passedFlashQuality, Boolean isLive, String lightImagePath,
      String darkImagePath, int totalFlashMillis, Object value) throws Exception {
    // totalFlashMillis is packed as an argument and is also passed as the dispatch key value.
    dispatch(new Object[]{this, Boolean.valueOf(passedFlashQuality), isLive, lightImagePath, darkImagePath,
        Integer.valueOf(totalFlashMillis), value}, 1397950209, -1397950197, totalFlashMillis);
  }

  private int compareDetections(FaceProcessingUtils.DetectionData first, FaceProcessingUtils.DetectionData second) {
    return ((Integer) dispatch(new Object[]{this, first, second}, -1644686919, 1644686925,
        System.identityHashCode(this))).intValue();
  }

  /**
   * The order is fixed: the overlay is hidden and the failure shown before capture stops. The
   * SELFIE_ATTEMPT_FAILED event is sent last. The input value is returned so the chain can
   * continue.
   */
  private Object notifyFailure(int failureTextResourceId, Object value) throws Exception {
    int entry = counterSecondary + 47;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    hideCaptureOverlay();
    binding.failureIcon.setVisibility(View.VISIBLE);
    fadeOutText(binding.feedbackText, failureTextResourceId,
        com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
    stopCapture();
    EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
    int exit = counterPrimary + 111;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 1 : 0) != 1) {
      return value;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * A stored result keeps only file paths. The encoded images and their HMACs stay null, because
   * this path runs when the activity is not running.
   */
  private void storeResult(Boolean isLive, Boolean passedFlashQuality, Boolean passedSharpness,
      double selfieResultQuality, String lightImagePath, String darkImagePath, int totalFlashMillis,
      FaceLoginResult faceMatchResult) {
    scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isLive, -1.0, passedFlashQuality,
        selfieResultQuality, passedSharpness, lightImagePath, darkImagePath, totalFlashMillis, null, null, null, null,
        faceMatchResult);
    int exit = counterPrimary + 73;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 1 : 39) == 39) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private Object forwardValue(Object value) throws Exception {
    return dispatch(new Object[]{this, value}, -753790955, 753790968, System.identityHashCode(this));
  }

  /**
   * This path fixes liveness and flash quality at null, quality at 1.0, passedSharpness at TRUE
   * and totalFlashMillis at 9.
   */
  private void showCaptureResult(String frontSelfieImagePath, String backSelfieImagePath, Object value)
      throws Exception {
    int entry = counterSecondary + 55;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    handleResult(null, null, 1.0, Boolean.TRUE, frontSelfieImagePath, backSelfieImagePath, 9, null);
    int exit = counterPrimary + 99;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * This path reports quality as -1.0 and totalFlashMillis as 0.
   */
  private void publishCaptureResult(boolean isLiveFace, boolean flashQuality, Boolean passedSharpness,
      String lightImagePath, String darkImagePath, FaceLoginResult faceMatchResult) throws Exception {
    int entry = counterSecondary + 65;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    handleResult(Boolean.valueOf(isLiveFace), Boolean.valueOf(flashQuality), -1.0, passedSharpness,
        lightImagePath, darkImagePath, 0, faceMatchResult);
    int exit = counterPrimary + 27;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * If the activity is no longer running, the result is only kept in scanResult, with no image
   * encoding and nothing published. Otherwise both image files are read, encoded and published.
   */
  private void handleResult(Boolean isLive, Boolean passedFlashQuality, double selfieResultQuality,
      Boolean passedSharpness, String selfieLightImagePath, String selfieDarkImagePath,
      int totalFlashMillis, FaceLoginResult faceMatchResult) {
    int entry = counterSecondary + 9;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    int zero = 0;
    if ((entryParity != 0 ? 1 : 0) != 0) {
      boolean activityRunning = isActivityRunning();
      int running;
      try {
        int unused = 53 / 0;
        running = activityRunning ? 1 : zero;
      } catch (Throwable e) {
        throw e;
      }
      if (running != 1) {
        storeResult(isLive, passedFlashQuality, passedSharpness, selfieResultQuality, selfieLightImagePath,
            selfieDarkImagePath, totalFlashMillis, faceMatchResult);
        return;
      }
    } else if ((isActivityRunning() ? 1 : zero) != 1) {
      storeResult(isLive, passedFlashQuality, passedSharpness, selfieResultQuality, selfieLightImagePath,
          selfieDarkImagePath, totalFlashMillis, faceMatchResult);
      return;
    }

    // BitmapFactory.decodeFile returns null for a missing or unreadable file. Both paths must
    // point to images written before this call.
    String selfieLightImageBase64 =
        BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(selfieLightImagePath));
    String selfieDarkImageBase64 =
        BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(selfieDarkImagePath));

    // Each HMAC is computed over the base64 text of its image, not over the file bytes. The HMAC
    // and the text must come from the same string.
    SelfieScanResult selfieScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isLive,
        -1.0, passedFlashQuality,
        selfieResultQuality, passedSharpness, selfieLightImagePath,
        selfieDarkImagePath, totalFlashMillis, BitmapUtils.generateHmacFromString(selfieLightImageBase64),
        selfieLightImageBase64, BitmapUtils.generateHmacFromString(selfieDarkImageBase64), selfieDarkImageBase64,
        faceMatchResult);

    // The full result goes to the shared instance before the submit-only check, so the instance
    // holds it in both modes.
    IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);

    // In submit-only mode the presenter receives only a mapped result built from the face match
    // transaction id. That id is null when there is no face match result.
    if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
      SelfiePresenter selfiePresenter = this.presenter;
      String transactionId;
      if ((faceMatchResult != null ? 52 : 18) != 18) {
        transactionId = faceMatchResult.transactionId;
        int next = counterSecondary + 105;
        counterPrimary = next % 128;
        int nextParity = next % 2;
      } else {
        transactionId = null;
      }
      selfiePresenter.publishResult(SelfieScanResultUtils.mapSelfieFaceMatchRequestToSelfieScanResult(transactionId));
      return;
    }

    this.presenter.publishResult(selfieScanResult);
  }
}
