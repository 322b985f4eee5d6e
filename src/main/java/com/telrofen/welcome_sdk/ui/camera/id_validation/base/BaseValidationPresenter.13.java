package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import do_.s_2;

import fo.a_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import y3.d_2;

public class BaseValidationPresenter extends CameraPresenter
    implements BaseValidationContract.Presenter {

  private final String className = BaseValidationPresenter.class.getName();
  private final IncodeWelcomeRepository repository;
  private final IncodeWelcome.InternalConfig config;
  private final a_2 disposables = new a_2();
  private final DelayedOnboardingHandler onboardingHandler =
      DelayedOnboardingHandler.skipCurrentValidationPhase();
  private final ap.b_2<d_2<Bitmap, File>> imageSubject = new ap.b_2<>();
  private DocumentType documentType;

  private fo.b_2 imageCallback;
  public volatile IdValidationResult validationResult;
  private IdScan.IdType idType;

  private static s_2 failWithError(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) throws Exception {
    int next = nextStateIndex + 69;
    stateIndex = next % 128;
    if (next % 2 == 0) {
      do_.n_2 error = do_.n_2.error(scanTotalFailure);
      int after = stateIndex + 11;
      nextStateIndex = after % 128;
      return error;
    }
    do_.n_2.error(scanTotalFailure);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private Boolean recordScan(ResponseIdScan responseIdScan) throws Exception {
    int next = nextStateIndex + 35;
    stateIndex = next % 128;
    if (next % 2 == 0) {
      ResponseIdScan response = responseIdScan;
      BaseValidationPresenter presenter = this;
      Object[] args = {presenter, response};
      dispatch(args, -735538331, 735538333, System.identityHashCode(presenter));
      return Boolean.TRUE;
    }
    ResponseIdScan response2 = responseIdScan;
    BaseValidationPresenter presenter2 = this;
    Object[] args2 = {presenter2, response2};
    dispatch(args2, -735538331, 735538333, System.identityHashCode(presenter2));
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private s_2 buildUploadResult(UploadIdScanRequest uploadIdScanRequest, Boolean bool) throws Exception {
    EventUtils.sendEvent(getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());
    if (config.isDownloadImagesEnabled()) {
      int next = stateIndex + 93;
      nextStateIndex = next % 128;
      return repository.getImages(new ImageType[]{ImageType.croppedIDFace}, uploadIdScanRequest.token)
          .map(images -> onImagesDownloaded(uploadIdScanRequest, images));
    }
    do_.n_2 just = do_.n_2.just(Boolean.TRUE);
    int next = nextStateIndex + 109;
    stateIndex = next % 128;
    return just;
  }

  private static Boolean medicalDocAccepted(ResponseMedicalDoc responseMedicalDoc) throws Exception {
    stateIndex = (nextStateIndex + 121) % 128;
    Boolean bool = Boolean.TRUE;
    nextStateIndex = (stateIndex + 35) % 128;
    return bool;
  }

  private static Object onFlowCancelled(Object[] args) {
    Throwable error = (Throwable) args[1];
    BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) args[0];
    int next = stateIndex + 115;
    nextStateIndex = next % 128;
    baseValidationPresenter.handleError();
    int after = nextStateIndex + 87;
    stateIndex = after % 128;
    if (after % 2 == 0) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void reportError(
      Throwable error) {
    Object[] args = {this, error};
    dispatch(args, -1255815081, 1255815081, System.identityHashCode(this));
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static int stateIndex;
  private static int nextStateIndex;

  public static class IdValidationResult {

    private static byte[] keyBytes;
    private static int keySeed;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static long keyValue = -3843098412671722623L;

    static {
      initKeyTable();
    }

    float score;
    IdCaptureKitAndroid.Result result;
    public ValidationState validationState;
    Bitmap bitmap;

    // Decodes an obfuscated string; each character step is a reflectively resolved, cached method.
    private static void decodeString(String s, int key, Object[] out) {
      try {
        int next = counterB + 65;
        counterA = next % 128;
        if (next % 2 == 0) {
          char[] chars = s != null ? s.toCharArray() : null;
          DecoderState state = new DecoderState();
          state.key = key;
          int length = chars.length;
          long[] codes = new long[length];
          state.index = 0;
          while (state.index < chars.length) {
            int index = state.index;
            char c = chars[index];
            long value;
            try {
              Object[] args = {(int) c, state, state};
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(-1413310844);
              if (method == null) {
                Class cls = (Class) LayoutInfo.resolveClass((char) (58455 - android.os.Process.getGidForName("")),
                    2310 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    AndroidCharacter.getMirror('0') + 9);
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeKey(first, second, (byte) (second - 1), name);
                method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                cache.put(-1413310844, method);
              }
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            codes[index] = value ^ (keyValue ^ 0x69eac8bf1b30c788L);
            try {
              Object[] args = {state, state};
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(-1341534857);
              if (method == null) {
                char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46424);
                float maxVolume = AudioTrack.getMaxVolume();
                Class cls = (Class) LayoutInfo.resolveClass(c1,
                    2281 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    View.MeasureSpec.getSize(0) + 30);
                byte first = (byte) 0;
                byte second = first;
                Object[] name = new Object[1];
                decodeKey(first, second, second, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-1341534857, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          char[] decoded = new char[length];
          state.index = 0;
          while (state.index < chars.length) {
            int index = state.index;
            int step = counterA + 35;
            counterB = step % 128;
            if (step % 2 == 0) {
              decoded[index] = (char) codes[index];
              try {
                Object[] args = {state, state};
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(-1341534857);
                if (method == null) {
                  char c1 = (char) (46424 - ExpandableListView.getPackedPositionType(0L));
                  float minVolume = AudioTrack.getMinVolume();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class cls = (Class) LayoutInfo.resolveClass(c1,
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2280,
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29);
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] name = new Object[1];
                  decodeKey(first, second, second, name);
                  method = cls.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-1341534857, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              try {
                throw null;
              } catch (Throwable e) {
                throw e;
              }
            }
            decoded[index] = (char) codes[index];
            try {
              Object[] args = {state, state};
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(-1341534857);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class cls = (Class) LayoutInfo.resolveClass(
                    (char) (46425 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    2281 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
                byte first = (byte) 0;
                byte second = first;
                Object[] name = new Object[1];
                decodeKey(first, second, second, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-1341534857, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          out[0] = new String(decoded);
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    private static void decodeKey(byte offset, byte base, short count, Object[] out) {
      int keyIndex = 4 - offset * 2;
      int length = count * 3 + 1;
      byte[] table = keyBytes;
      int value = base + 104;
      byte[] bytes = new byte[length];
      int position = 0;
      if (table == null) {
        value += length;
        keyIndex++;
      }
      while (true) {
        int nextPosition = position + 1;
        bytes[position] = (byte) value;
        if (nextPosition == length) {
          out[0] = new String(bytes, 0);
          return;
        }
        value = table[keyIndex] + value;
        keyIndex++;
        position = nextPosition;
      }
    }

    public static void initKeyTable() {
      keyBytes = new byte[]{};
      keySeed = 198;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      float length = PointF.length(0.0F, 0.0F);
      Object[] part = new Object[1];
      decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20857, part);
      StringBuilder append = sb.append(((String) part[0]).intern()).append(this.bitmap);
      float complexToFloat = TypedValue.complexToFloat(0);
      Object[] part2 = new Object[1];
      decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48947, part2);
      StringBuilder append2 = append.append(((String) part2[0]).intern()).append(this.validationState);
      Object[] part3 = new Object[1];
      decodeString("", 10830 - TextUtils.indexOf("", '0'), part3);
      StringBuilder append3 = append2.append(((String) part3[0]).intern()).append(this.result.cls);
      Object[] part4 = new Object[1];
      decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 5527, part4);
      StringBuilder append4 = append3.append(((String) part4[0]).intern()).append(Arrays.toString(this.result.quad));
      Object[] part5 = new Object[1];
      decodeString("", TextUtils.indexOf("", '0', 0) + 14208, part5);
      StringBuilder append5 = append4.append(((String) part5[0]).intern()).append(this.result.blur);
      Object[] part6 = new Object[1];
      decodeString("", TextUtils.lastIndexOf("", '0') + 48908, part6);
      StringBuilder append6 = append5.append(((String) part6[0]).intern()).append(this.result.glare);
      Object[] part7 = new Object[1];
      decodeString("", Color.blue(0) + 24799, part7);
      StringBuilder append7 = append6.append(((String) part7[0]).intern()).append(this.result.side).append('\'');
      float complexToFloat2 = TypedValue.complexToFloat(0);
      Object[] part8 = new Object[1];
      decodeString("", 60293 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1), part8);
      String text = append7.append(((String) part8[0]).intern()).append(this.score).append('}').toString();
      int next = stateA + 7;
      stateB = next % 128;
      if (next % 2 != 0) {
        return text;
      }
      try {
        int quotient = 96 / 0;
        return text;
      } catch (Throwable e) {
        throw e;
      }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
