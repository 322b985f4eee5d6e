package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.Transition;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.CharDecoderState;
import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.LongDecoderState;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import reactive.TickSource;

import logging.Logger;

import java.lang.reflect.Method;
import java.util.Map;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

  private static byte[] xorKeyTable = null;
  private static int xorKey = 0;
  private static int lastCode;
  private static long cipherMask;
  private static int stateHigh, stateLow, stateCounter, cycleSlot;

  private ShimmerFrameLayout shimmerLayout;
  private int stateCode;
  private Button actionButton;
  TextView hintLabel;
  private FrameLayout cameraContainer;
  private LinearLayout linearContainer;
  private ImageView previewImageView;
  private ImageView overlayImageView;
  private TextView statusText;
  private ViewGroup contentGroup;
  private ConstraintLayout rootLayout;
  private TextView messageText;
  Button nextButton;
  private TextView subtitleText;
  private DotAnimation dotAnimation;
  protected ValidationPresenter validationPresenter;

  public static void initXorTables() {
    xorKeyTable = new byte[]{};
    xorKey = 242;
  }

  private Runnable createRetryAction() {
    int i = stateCounter + 59;
    cycleSlot = i % 128;
    if ((i % 2 == 0 ? 6 : 3) != 6) {
      return new RetryActionRunnable(this, 0);
    }
    throw null;
  }

  private void hidePreviewViews() throws Exception {
    int i = cycleSlot + 109;
    stateCounter = i % 128;
    int i1 = i % 2;
    removePreview();
    updateViewsAfterPreview();
    int i2 = cycleSlot + 125;
    stateCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 1 : 0) != 1) {
      return;
    }
    throw null;
  }

  private Runnable createCancelAction() {
    int t = cycleSlot;
    int e = t + 63;
    stateCounter = e % 128;
    if ((e % 2 != 0 ? 53 : 74) != 53) {
      CancelActionRunnable u = new CancelActionRunnable(this, 0);
      int gl = t + 117;
      stateCounter = gl % 128;
      int gl2 = gl % 2;
      return u;
    }
    throw null;
  }

  public static void forwardViewClick(final ValidationActivity pactivity, View view) {
    pactivity.onShutterClicked(view);
  }

  public static void forwardTransition(final ValidationActivity pactivity, Transition.e_2 param, boolean param2) {
    pactivity.onTransitionEvent(param, param2);
  }

  public static void cancelDelayed(Long param) {
    try {
      onDelayElapsed(param);
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  public static TickSource loadDelayed(Long param) {
    try {
      return createTickSource(param);
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  private void waitForImageSave() throws Exception {
    int i = cycleSlot + 1;
    stateCounter = i % 128;
    if ((i % 2 != 0 ? 53 : 18) != 18) {
      validationPresenter.waitUntilRoundedImageSaved();
      int i1 = 85 / 0;
    } else {
      validationPresenter.waitUntilRoundedImageSaved();
    }
    int i2 = stateCounter + 45;
    cycleSlot = i2 % 128;
    int i3 = i2 % 2;
  }

  private void animateEntrance() {
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int key = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6898;
    Object[] decoded = new Object[1];
    decryptLong("", key, decoded);
    String message = ((String) decoded[0]).intern();
    Logger.DEFAULT.d(message, new Object[0]);
    final Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
        com.telrofen.welcome_sdk.R.anim.onboard_sdk_slide_up_overshoot);
    final Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(),
        com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in);
    final ValidationActivity activity = this;
    slideUp.setAnimationListener(new Animation.AnimationListener() {
      private static int listenerSlot = 1;
      private static int listenerCounter;

      @Override
      public void onAnimationEnd(Animation animation) {
        int i = listenerCounter + 17;
        listenerSlot = i % 128;
        int i1 = i % 2;
        activity.hintLabel.startAnimation(scaleIn);
        activity.hintLabel.setVisibility(View.VISIBLE);
        int i2 = listenerCounter + 67;
        listenerSlot = i2 % 128;
        int i3 = i2 % 2;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        int i = listenerSlot + 87;
        listenerCounter = i % 128;
        int i1 = i % 2;
      }

      @Override
      public void onAnimationStart(Animation animation) {
        int i = listenerCounter + 41;
        listenerSlot = i % 128;
        int i1 = i % 2;
      }
    });
    nextButton.startAnimation(slideUp);
    nextButton.setVisibility(View.VISIBLE);
    int i = cycleSlot + 113;
    stateCounter = i % 128;
    if ((i % 2 == 0 ? 0 : 1) == 0) {
      return;
    }
    throw null;
  }

  // Decodes an encoded string through reflectively resolved helpers and stores it in objectArray[0].
  private static void decryptText(boolean reverse, int rotation, String s, int length, int offset, Object[] objectArray) {
    try {
      int start = stateHigh + 55;
      int nextState = start % 128;
      stateLow = nextState;
      Object source;
      sourceReady: {
        if (start % 2 == 0) {
          int unused = 39 / 0;
          if (s == null) {
            source = s;
            break sourceReady;
          }
        } else if (s == null) {
          source = s;
          break sourceReady;
        }
        nextState += 53;
        stateHigh = nextState % 128;
        if (nextState % 2 != 0) {
          s.toCharArray();
          throw null;
        }
        source = s.toCharArray();
      }
      char[] chars = (char[]) source;
      CharDecoderState state = new CharDecoderState();
      char[] output = new char[length];
      state.position = 0;
      int step = stateLow + 73;
      stateHigh = step % 128;
      int stepParity = step % 2;
      Throwable failure;
      decode: while (true) {
        int position = state.position;
        if (position >= length) {
          if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int shift = state.rotation;
            System.arraycopy(copy, 0, output, length - shift, shift);
            shift = state.rotation;
            System.arraycopy(copy, shift, output, 0, length - shift);
          }
          if ((reverse ? 43 : 65) == 43) {
            int reverseStep = stateHigh + 69;
            stateLow = reverseStep % 128;
            char[] reversed;
            if (reverseStep % 2 == 0) {
              reversed = new char[length];
              state.position = 1;
            } else {
              reversed = new char[length];
              state.position = 0;
            }
            while (true) {
              int index = state.position;
              if ((index < length ? 13 : 74) != 13) {
                output = reversed;
                break;
              }
              reversed[index] = output[length - index - 1];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map methodCache = ClassResolver.methodCache;
                Object method = methodCache.get(1424251102);
                if (method == null) {
                  char classKey = (char) KeyEvent.keyCodeFromString("");
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class resolved = (Class) ClassResolver.resolveClass(classKey,
                      (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 485,
                      29 - View.combineMeasuredStates(0, 0));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] nameHolder = new Object[1];
                  decodeName(first, second, (byte) second, nameHolder);
                  method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                  methodCache.put(1424251102, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              int loopStep = stateLow + 41;
              stateHigh = loopStep % 128;
              int loopParity = loopStep % 2;
            }
          }
          objectArray[0] = new String(output);
          return;
        }
        char c = output[position] = (char) (offset + (state.current = chars[position]));
        int charKey = lastCode;
        Map methodCache;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = charKey;
          args[0] = (int) c;
          methodCache = ClassResolver.methodCache;
          Object method = methodCache.get(-1527143316);
          if (method == null) {
            Class resolved = (Class) ClassResolver.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                + 41960), 2250 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29);
            byte first = (byte) 0;
            byte second = (byte) (first + 3);
            Object[] nameHolder = new Object[1];
            decodeName(first, second, (byte) (second - 3), nameHolder);
            String methodName = (String) nameHolder[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = resolved.getMethod(methodName, parameterTypes);
            methodCache.put(-1527143316, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        output[position] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = methodCache.get(1424251102);
          if (method == null) {
            char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class resolved = (Class) ClassResolver.resolveClass(classKey,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 484,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] nameHolder = new Object[1];
            decodeName(first, second, (byte) second, nameHolder);
            method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
            methodCache.put(1424251102, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  public static void initStrings() {
    try {
      runStaticSetup();
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  private Runnable buildCancelRunnable() {
    return (Runnable) invokeRoutine(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this));
  }

  private void setupRetryListener() {
    int i = cycleSlot + 15;
    stateCounter = i % 128;
    int i2 = i % 2;
    ValidationActivity activity = this;
    setNoNetworkSnackbarRetryAction(() -> activity.retry());
    int i3 = stateCounter + 69;
    cycleSlot = i3 % 128;
    if ((i3 % 2 == 0 ? 63 : 23) == 23) {
      return;
    }
    throw null;
  }

  // Decodes an encoded string with the given key through reflectively resolved helpers and stores it in objArray[0].
  private static void decryptLong(String s, int key, Object[] objArray) {
    try {
      Object source;
      if (s != null) {
        int i = stateLow + 99;
        stateHigh = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
          source = s.toCharArray();
          int unused = 5 / 0;
        } else {
          source = s.toCharArray();
        }
      } else {
        source = s;
      }
      char[] chars = (char[]) source;
      LongDecoderState state = new LongDecoderState();
      state.key = key;
      int length = chars.length;
      long[] values = new long[length];
      state.index = 0;
      while (true) {
        int index = state.index;
        Throwable failure;
        step: {
          if (index >= chars.length) {
            char[] output = new char[length];
            state.index = 0;
            while (true) {
              int outIndex = state.index;
              if (outIndex >= chars.length) {
                objArray[0] = new String(output);
                return;
              }
              int i1 = stateLow + 33;
              stateHigh = i1 % 128;
              if ((i1 % 2 != 0 ? 0 : 1) == 0) {
                output[outIndex] = (char) (int) values[outIndex];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map methodCache = ClassResolver.methodCache;
                  Object method = methodCache.get(-1341534857);
                  if (method == null) {
                    char classKey = (char) (46424 - TextUtils.getOffsetAfter("", 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class resolved = (Class) ClassResolver.resolveClass(classKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2279,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 29);
                    byte first = (byte) 0;
                    byte second = (byte) -xorKeyTable[3];
                    Object[] nameHolder = new Object[1];
                    decodeName(first, second, first, nameHolder);
                    method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                    methodCache.put(-1341534857, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break;
                }
                throw null;
              }
              output[outIndex] = (char) (int) values[outIndex];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map methodCache = ClassResolver.methodCache;
                Object method = methodCache.get(-1341534857);
                if (method == null) {
                  char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46424);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class resolved = (Class) ClassResolver.resolveClass(classKey,
                      2280 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                      TextUtils.indexOf("", "") + 30);
                  byte first = (byte) 0;
                  byte second = (byte) -xorKeyTable[3];
                  Object[] nameHolder = new Object[1];
                  decodeName(first, second, first, nameHolder);
                  method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                  methodCache.put(-1341534857, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
          } else {
            int o3 = stateHigh + 63;
            stateLow = o3 % 128;
            int o4 = o3 % 2;
            char c = chars[index];
            Map methodCache;
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) c;
              methodCache = ClassResolver.methodCache;
              Object method = methodCache.get(-1413310844);
              if (method == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class resolved = (Class) ClassResolver.resolveClass((char) (58456
                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                    2310 - KeyEvent.getDeadChar(0, 0),
                    57 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte first = (byte) 0;
                Object[] nameHolder = new Object[1];
                decodeName(first, (byte) (first | 7), first, nameHolder);
                method = resolved.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                methodCache.put(-1413310844, method);
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
            values[index] = longValue ^ (cipherMask ^ 0x69eac8bf1b30c788L);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = methodCache.get(-1341534857);
              if (method == null) {
                Class resolved = (Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                    >> 16) + 46424), KeyEvent.normalizeMetaState(0) + 2280,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 30);
                byte first = (byte) 0;
                byte second = (byte) -xorKeyTable[3];
                Object[] nameHolder = new Object[1];
                decodeName(first, second, first, nameHolder);
                method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                methodCache.put(-1341534857, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  public static void resetBlockView(ValidationActivity validationActivity) {
    validationActivity.resetBlock();
  }

}
