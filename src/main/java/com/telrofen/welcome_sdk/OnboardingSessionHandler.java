/*
 * Responds to onboarding session events. When a session is created, it fetches the flow
 * configuration on an IO thread, receives it on the main thread and hands it to a
 * FlowConfigurationMapper built with this handler's state. createFlowTaskStatic wraps dispatchFlow
 * in a deferred Completable, and dispatchFlow turns the response into a FlowConfig and starts
 * onboarding. A failed fetch goes to handleFlowError, which logs the error, passes it to welcome
 * and then to the listener. decodeString and buildName build the log message text from static
 * encoded data, and almost every method also updates the static counter pair.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.utils.RxHelpers;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.modules.Modules;

import java.lang.reflect.Method;
import java.util.Map;

class OnboardingSessionHandler implements OnboardingSessionListener {

  /**
   * encodedBytes is the step table that buildName subtracts from, and initData assigns it.
   */
  private static byte[] encodedBytes;
  private static int keySeed;
  private static int decodeCounter;
  private static int decodeCounterShadow;
  private static int counter;
  private static int counterShadow;
  /**
   * decodedChars is the source text that decodeString maps, slices and transforms.
   */
  private static char[] decodedChars;

  private Context context;
  private IncodeWelcome.OnboardingListener listener;
  private IncodeWelcome welcome;
  private SessionConfig config;
  private Modules modules;
  private boolean flag;

  static {
    // initData runs first, so encodedBytes and keySeed are set before the counters and
    // decodedChars are assigned.
    initData();
    decodeCounter = 0;
    decodeCounterShadow = 1;
    counter = 0;
    counterShadow = 1;
    decodedChars = new char[]{};
  }

  /**
   * The constructor only stores the collaborators and checks none of them. Later calls pass them
   * on as they are.
   */
  public OnboardingSessionHandler(IncodeWelcome welcome, SessionConfig config, Modules modules, boolean z, Context context, IncodeWelcome.OnboardingListener onboardingListener) {
    this.welcome = welcome;
    this.config = config;
    this.modules = modules;
    this.flag = z;
    this.context = context;
    this.listener = onboardingListener;
  }

  @Override
  public void onUserCancelled() {
    int next = counter + 107;
    counterShadow = next % 128;
    int parity = next % 2;
  }

  @Override
  public void onError(Throwable error) {
    int next = counter + 97;
    counterShadow = next % 128;
    if (next % 2 != 0) {
      return;
    }
    // Throws ArithmeticException on an even counter value
    int unused = 96 / 0;
  }

  @Override
  public void onOnboardingSessionCreated(String first, String second, String third) {
    int next = counterShadow + 19;
    counter = next % 128;
    int parity = next % 2;
    // The listener is copied into a local, so the error lambda uses the listener held at
    // subscription time.
    io.reactivex.disposables.CompositeDisposable disposables = IncodeWelcome.disposables;
    IncodeWelcome.OnboardingListener onboardingListener = this.listener;
    // The fetch runs on Schedulers.io() and its result arrives on the main thread, where the
    // mapper turns it into a CompletableSource. Completion does nothing (emptyAction), and any
    // error goes to handleFlowError. The subscription is added to the shared
    // IncodeWelcome.disposables, so disposing that composite cancels the fetch.
    disposables.add(this.welcome.repository.fetchFlowConfiguration().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMapCompletable(new FlowConfigurationMapper(this, this.config, this.modules, this.flag, this.context, this.listener)).subscribe(RxHelpers.emptyAction, (io.reactivex.functions.Consumer<Throwable>) error -> handleFlowError(onboardingListener, error)));
    int after = counter + 9;
    counterShadow = after % 128;
    if (after % 2 != 0) {
      return;
    }
    throw null;
  }

  /**
   * This static entry point lets a caller that cannot declare checked exceptions get the task. Any
   * Throwable from createFlowTask is rethrown unchanged through sneakyThrow.
   */
  public static io.reactivex.CompletableSource createFlowTaskStatic(Context context, OnboardingSessionHandler handler, IncodeWelcome.OnboardingListener listener, SessionConfig config, ResponseFlowConfiguration configuration, Modules modules, boolean z) {
    try {
      return handler.createFlowTask(config, modules, z, context, listener, configuration);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private io.reactivex.CompletableSource createFlowTask(SessionConfig config, Modules modules, boolean z, Context context, IncodeWelcome.OnboardingListener listener, ResponseFlowConfiguration configuration) throws Exception {
    int next = counter + 27;
    counterShadow = next % 128;
    int parity = next % 2;
    // fromAction runs nothing until the Completable is subscribed. An exception thrown by
    // dispatchFlow then reaches subscribers as onError.
    io.reactivex.Completable task = io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> dispatchFlow(config, modules, configuration, z, context, listener));
    int after = counterShadow + 125;
    counter = after % 128;
    int afterParity = after % 2;
    return task;
  }

  private void dispatchFlow(SessionConfig config, Modules modules, ResponseFlowConfiguration configuration, boolean z, Context context, IncodeWelcome.OnboardingListener listener) throws Exception {
    // If there is no interview id, the supplied modules are dropped and createFlowConfig receives
    // null.
    if (config.getInterviewId() == null) {
      int next = counter + 13;
      counterShadow = next % 128;
      int parity = next % 2;
      modules = null;
    }
    FlowConfig flowConfig = welcome.createFlowConfig(modules, configuration);
    // If createFlowConfig returns null, no onboarding starts and the task just completes.
    if (flowConfig != null) {
      int next = counter + 71;
      counterShadow = next % 128;
      int parity = next % 2;
      // The interview id is copied into welcome only when z is true.
      if (z) {
        welcome.setInterviewId(config.getInterviewId());
      }
      // The order is fixed: welcome takes the flow config first, the session config is applied
      // next, and onboarding starts last with the end-to-end encryption flag from config.
      welcome.applyFlowConfig(config, flowConfig);
      IncodeWelcome.applySessionConfig(flowConfig, config);
      welcome.startOnboarding(context, config.isE2eEncryptionEnabled(), flowConfig, listener);
    }
  }

  public static void initData() {
    encodedBytes = new byte[]{};
    keySeed = 57;
  }

  /**
   * Builds a string from decodedChars and writes it to out[0]. Each source char first goes through
   * a method loaded by reflection, and then count chars are copied starting at params[0]. If a
   * mask is given, each char is combined with the previous output char by one of two methods. The
   * result may then be rotated, reversed, and have params[2] subtracted from every char.
   */
  private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
    try {
      int next = decodeCounter + 45;
      decodeCounterShadow = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      byte[] maskBytes = mask != null ? mask.getBytes("") : null;
      PreviewView cursor = new PreviewView();
      int start = params[0];
      int count = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] chars = decodedChars;
      Throwable error;
      decode:
      {
        if (chars != null) {
          int length = chars.length;
          char[] converted = new char[length];
          for (int i = 0; i < length; i++) {
            int step = decodeCounterShadow + 11;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            char c = chars[i];
            char value;
            try {
              Object[] args = {(int) c};
              Map cache = LayoutInfo.methodCache;
              // Reflective Method objects are cached in LayoutInfo.methodCache under fixed int
              // keys, so each lookup happens once per key.
              Object method = cache.get(-1648292243);
              if (method == null) {
                char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 3931);
                int classOffset = 152 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = ((Class) LayoutInfo.loadClass(classKey, classOffset,
                    (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 55)).getMethod("", int.class);
                cache.put(-1648292243, method);
              }
              // A failure of the reflective call stops the whole decode through break decode, and
              // the cause is unwrapped below.
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
            converted[i] = value;
          }
          chars = converted;
        }
        char[] result = new char[count];
        // System.arraycopy throws if start + count is past the end of chars.
        System.arraycopy(chars, start, result, 0, count);
        if (maskBytes != null) {
          char[] mixed = new char[count];
          cursor.position = 0;
          char previous = '\0';
          while (true) {
            int index = cursor.position;
            if (index >= count) {
              int step = decodeCounter + 9;
              decodeCounterShadow = step % 128;
              int stepParity = step % 2;
              result = mixed;
              break;
            }
            // A mask byte of 1 selects the method cached under 802804090, and any other byte
            // selects the one under 1644169121. Both take the current char and the previous output
            // char.
            if (maskBytes[index] == 1) {
              int step = decodeCounterShadow + 105;
              decodeCounter = step % 128;
              int stepParity = step % 2;
              char current = result[index];
              char value;
              try {
                Object[] args = {(int) current, (int) previous};
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(802804090);
                if (method == null) {
                  Class target = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                      >> 16) + 51218), 2926 - (ViewConfiguration.getTapTimeout() >> 16),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 30);
                  byte zero = 0;
                  Object[] nameOut = new Object[1];
                  buildName(zero, zero, zero, nameOut);
                  // The method name comes from buildName with all-zero factors, which gives a
                  // one-byte name.
                  method = target.getMethod((String) nameOut[0], int.class, int.class);
                  cache.put(802804090, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              mixed[index] = value;
            } else {
              char current = result[index];
              char value;
              try {
                Object[] args = {(int) current, (int) previous};
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(1644169121);
                if (method == null) {
                  Class target = (Class) LayoutInfo.loadClass((char) TextUtils.indexOf("", ""),
                      (ViewConfiguration.getDoubleTapTimeout() >> 16) + 208,
                      View.getDefaultSize(0, 0) + 38);
                  method = target.getMethod("", int.class, int.class);
                  cache.put(1644169121, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              mixed[index] = value;
            }
            // previous holds the char just written, so each char is combined with the one produced
            // before it. The loop changes cursor.position only inside the reflective call below,
            // which receives cursor twice.
            previous = mixed[cursor.position];
            try {
              Object[] args = {cursor, cursor};
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(1436091114);
              if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class target = (Class) LayoutInfo.loadClass((char) (43921
                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                    2822 - TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getTapTimeout() >> 16) + 30);
                byte zero = 0;
                Object[] nameOut = new Object[1];
                buildName(zero, zero, (byte) (zero + 1), nameOut);
                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(1436091114, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
          }
        }
        if (rotation > 0) {
          char[] rotated = new char[count];
          // Rotation by the rotation parameter is done by b_2.d over count chars, reading from
          // result and writing into rotated.
          androidx.activity.b_2.d(result, 0, rotated, 0, count, count, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0);
          int step = decodeCounter + 113;
          decodeCounterShadow = step % 128;
          int stepParity = step % 2;
        }
        if (reverse) {
          int step = decodeCounterShadow + 7;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          char[] reversed = new char[count];
          // Reversal writes result[count - 1 - k] into slot k. For example, with count 3, [a, b,
          // c] becomes [c, b, a].
          for (cursor.position = 0; cursor.position < count; cursor.position++) {
            reversed[cursor.position] = result[count - cursor.position - 1];
          }
          result = reversed;
        }
        if (delta > 0) {
          for (cursor.position = 0; cursor.position < count; cursor.position++) {
            int step = decodeCounterShadow + 7;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            // Subtracts params[2], the same value as delta, from every char. For example, 'd' with
            // delta 3 becomes 'a'.
            result[cursor.position] -= params[2];
          }
        }
        out[0] = new String(result);
        return;
      }
      // Unwrap exceptions raised by the reflective calls
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds a byte string of length sizeFactor * 4 + 1. It starts at 122 - valueFactor * 51, and
   * each later byte subtracts the next encodedBytes entry, read from index offsetFactor * 3 + 4.
   * With sizeFactor 0 the length is 1, so it returns after the first byte without reading
   * encodedBytes.
   */
  private static void buildName(short sizeFactor, int offsetFactor, short valueFactor, Object[] out) {
    int value = 122 - valueFactor * 51;
    int length = sizeFactor * 4 + 1;
    int position = offsetFactor * 3 + 4;
    byte[] source = encodedBytes;
    byte[] result = new byte[length];
    int index;
    if (source == null) {
      position++;
      index = 0;
      value = -length + value;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      result[index] = (byte) value;
      if (next == length) {
        // new String(byte[], int) builds each char as (hibyte << 8) | (b & 0xff). With hibyte 0
        // every char is in the range 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      byte step = source[position];
      position++;
      index = next;
      value = -step + value;
    }
  }

  /**
   * Both branches log the error through Timber.e with a decoded message and differ only in the
   * reverse flag passed to decodeString. Afterwards welcome handles the error before the listener
   * is told.
   */
  private void handleFlowError(IncodeWelcome.OnboardingListener listener, Throwable error) throws Exception {
    int next = counterShadow + 95;
    counter = next % 128;
    if (next % 2 == 0) {
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(params, true,
          "",
          out);
      // intern() returns the canonical String instance for the decoded text.
      String message = ((String) out[0]).intern();
      Object[] formatArgs = new Object[0];
      timber.log.Timber.e(error, message, formatArgs);
    } else {
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(params, false,
          "",
          out);
      String message = ((String) out[0]).intern();
      Object[] formatArgs = new Object[0];
      timber.log.Timber.e(error, message, formatArgs);
    }
    // welcome.handleError runs before listener.onError, so welcome has processed the error before
    // the listener reacts.
    welcome.handleError(error);
    listener.onError(error);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
