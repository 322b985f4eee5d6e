/*
 * Parses an HTTP response body into an object that holds one integer, read from the JSON under a
 * key decoded at run time, and renders it back as text whose prefix is decoded the same way. Both
 * parse and toString pass literal constants, adjusted by platform calls on zero or empty input, to
 * decodeString. decodeString finds helper methods through LayoutInfo's reflective cache and builds
 * the text one character at a time. The static counters flowIndex and flowValue are shared by
 * parse, getValue and toString, each of which moves one or both of them modulo 128. parse and
 * getValue branch on their parity, so the order of those calls decides which path each one takes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGovernmentValidation {
  /**
   * Read by decodeName, which subtracts one of its bytes for each character after the first;
   * initNameKey sets it from the static initializer.
   */
  private static byte[] nameKey = null;
  private static int nameSeed = 0;
  private static short[] shortTable;
  private static int decodeFlowIndex;
  private static int decodeFlowValue;
  private static int flowIndex;
  private static int flowValue;
  private static int tableOffset;
  private static byte[] byteTable;
  private static int tableBase;
  private static int builderSeed;
  /**
   * The integer read from the JSON object, which getValue returns and toString appends.
   */
  private int value;

  static {
    initNameKey();
    decodeFlowIndex = 0;
    decodeFlowValue = 1;
    flowIndex = 0;
    flowValue = 1;
    // tableOffset and tableBase are used either as raw arguments to the reflective index and
    // length lookups or after an XOR with the long constant, whose narrowing casts keep only its
    // low bits.
    tableOffset = -2028767394;
    byteTable = new byte[]{};
    tableBase = -1328629309;
    builderSeed = 1450084239;
  }

  private ResponseGovernmentValidation(int value) {
    this.value = value;
  }

  public static ResponseGovernmentValidation parse(ResponseBody body) throws IOException, JSONException {
    // body.string() reads and consumes the whole body, so a body can be parsed only once; text
    // that is not a JSON object makes the JSONObject constructor throw JSONException.
    String json = body.string();
    JSONObject object = new JSONObject(json);
    // Each platform call here gets empty or zero input and only adjusts the literal constants that
    // pick the text decodeString builds.
    int start = -937283260 - TextUtils.getOffsetAfter("", 0);
    short shift = (short) (MotionEvent.axisFromString("") - 13);
    int lengthKey = -116 - View.getDefaultSize(0, 0);
    int builderKey = android.os.Process.getGidForName("") + 425706050;
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // The mask is the sign of fraction stored as a byte: 1, 0 or -1.
    byte mask = (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
    Object[] out;
    Object[] result = out = new Object[1];
    // Decodes the JSON key of the validation result
    decodeString(start, shift, lengthKey, builderKey, mask, out);
    // getInt throws JSONException when the key is absent or its value cannot be coerced to an int.
    int resultValue = object.getInt(((String) result[0]).intern());
    ResponseGovernmentValidation validation = new ResponseGovernmentValidation(resultValue);
    // Worked example: flowIndex starts at 0, so flow is 27 and flowValue becomes 27, and the odd
    // sum returns the object; an even sum reaches the throw null path, which raises
    // NullPointerException instead.
    int flow = flowIndex + 27;
    flowValue = flow % 128;
    if ((flow % 2 != 0 ? 1 : 0) != 0) {
      return validation;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes an obfuscated string into out[0], resolving its helpers by reflection
  private static void decodeString(int start, short shift, int lengthKey, int builderKey, byte mask, Object[] out) {
    // A failure inside the labeled block is stored in failure and leaves the block. Its cause,
    // such as the exception that Method.invoke wraps, is rethrown in its place when present, and
    // rethrowUnchecked lets checked throwables pass without a throws clause.
    try {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int base = tableBase;
      Throwable failure;
      decode: {
        int length;
        int lengthMissing;
        try {
          Object[] args = new Object[2];
          args[1] = base;
          args[0] = lengthKey;
          // Helpers are cached in LayoutInfo.methodCache under fixed integer ids, so resolveClass
          // and getMethod run only while the id is missing; id 827391089 is shared with the later
          // index lookup, so whichever call runs first fills it.
          Map methodCache = LayoutInfo.methodCache;
          Object method = methodCache.get(827391089);
          if (method == null) {
            char classKey = (char) (13124 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int classOffset = 3427 - ImageFormat.getBitsPerPixel(0);
            float minVolume = AudioTrack.getMinVolume();
            Class decoderClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46);
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = decoderClass.getMethod("", parameterTypes);
            methodCache.put(827391089, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
          // A result of -1 marks the length as missing, and only that case can route decoding
          // through the byte table.
          lengthMissing = length == -1 ? 1 : 0;
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        int useTable;
        // With decodeFlowIndex at its initial 0 the sum is 31, which is odd, so a missing length
        // selects the byte table.
        if (lengthMissing == 1) {
          int flow = decodeFlowIndex + 31;
          decodeFlowValue = flow % 128;
          if (flow % 2 != 0) {
            useTable = 1;
          } else {
            useTable = 0;
          }
        } else {
          useTable = 0;
        }
        if (useTable != 0) {
          byte[] table = ResponseGovernmentValidation.byteTable;
          if ((table != null ? 0 : 1) == 0) {
            int flow = decodeFlowIndex + 43;
            decodeFlowValue = flow % 128;
            int parity = flow % 2;
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            int position = 0;
            // Each byte of byteTable goes through the cached single-int helper 1227501767 into a
            // fresh array; an empty table skips the loop and yields an empty copy.
            while ((position < tableLength ? 1 : 0) == 1) {
              int loopFlow = decodeFlowIndex + 37;
              decodeFlowValue = loopFlow % 128;
              if (loopFlow % 2 == 0) {
                byte encoded = table[position];
                byte decodedByte;
                try {
                  Object[] args = {(int) encoded};
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(1227501767);
                  if (method == null) {
                    char classKey = (char) (44463 - View.resolveSizeAndState(0, 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) LayoutInfo.resolveClass(classKey,
                        285 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        55 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                    methodCache.put(1227501767, method);
                  }
                  decodedByte = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                decoded[position] = decodedByte;
                position--;
                continue;
              }
              byte encoded = table[position];
              byte decodedByte;
              try {
                Object[] args = {(int) encoded};
                Map methodCache = LayoutInfo.methodCache;
                Object method = methodCache.get(1227501767);
                if (method == null) {
                  char classKey = (char) (44463 - (ViewConfiguration.getEdgeSlop() >> 16));
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) LayoutInfo.resolveClass(classKey,
                      284
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      KeyEvent.getDeadChar(0, 0) + 55)).getMethod("", int.class);
                  methodCache.put(1227501767, method);
                }
                decodedByte = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[position] = decodedByte;
              position++;
            }
            table = decoded;
          }
          // The length comes from one table entry XORed with the constant and offset by tableBase;
          // the byte or short cast keeps it within that type's range, and a result that is not
          // positive skips decoding, so out[0] gets an empty string.
          if (table != null) {
            byte[] sourceTable = ResponseGovernmentValidation.byteTable;
            int offset = ResponseGovernmentValidation.tableOffset;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = offset;
              args[0] = start;
              Map methodCache = LayoutInfo.methodCache;
              Object method = methodCache.get(827391089);
              if (method == null) {
                Class decoderClass = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                    >> 16) + 13124), 3428 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    TextUtils.indexOf("", "", 0, 0) + 46);
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                method = decoderClass.getMethod("", parameterTypes);
                methodCache.put(827391089, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            length = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                + (int) (tableBase ^ 0xdfa5b8f9b0ceb9bdL));
          } else {
            length = (short) ((short) (int) (shortTable[start
                + (int) (ResponseGovernmentValidation.tableOffset ^ 0xdfa5b8f9b0ceb9bdL)]
                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (tableBase ^ 0xdfa5b8f9b0ceb9bdL));
            int flow = decodeFlowIndex + 55;
            decodeFlowValue = flow % 128;
            int parity = flow % 2;
          }
        }
        if (length > 0) {
          // Characters are read backwards from start plus length minus two plus the decoded
          // offset, one place further on when the byte table is used.
          int position = start + length - 2 + (int) (ResponseGovernmentValidation.tableOffset ^ 0xdfa5b8f9b0ceb9bdL);
          int adjustment;
          if ((useTable != 0 ? 0 : 1) != 0) {
            adjustment = 0;
          } else {
            int flow = decodeFlowValue + 99;
            decodeFlowIndex = flow % 128;
            int parity = flow % 2;
            adjustment = 1;
          }
          state.position = position + adjustment;
          int seed = builderSeed;
          Object target;
          // Helper 760354285 gets the state, builderKey, builderSeed and builder, and returns a
          // StringBuilder; the first character, which the helper leaves in state.current, is
          // appended to it.
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = seed;
            args[1] = builderKey;
            args[0] = state;
            Map methodCache = LayoutInfo.methodCache;
            Object method = methodCache.get(760354285);
            if (method == null) {
              Class decoderClass = (Class) LayoutInfo.resolveClass((char) (4351 - Color.argb(0, 0, 0, 0)),
                  (android.os.Process.myTid() >> 22) + 880,
                  (ViewConfiguration.getTouchSlop() >> 8) + 66);
              // All-zero arguments give decodeName a length of one, so the method name is a single
              // character built before nameKey is read.
              byte nameStart = (byte) 0;
              byte nameLength = (byte) nameStart;
              Object[] nameOut = new Object[1];
              decodeName(nameStart, nameLength, (byte) nameLength, nameOut);
              String methodName = (String) nameOut[0];
              Class[] parameterTypes = new Class[4];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              parameterTypes[3] = Object.class;
              method = decoderClass.getMethod(methodName, parameterTypes);
              methodCache.put(760354285, method);
            }
            target = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) target).append(state.current);
          state.previous = state.current;
          // This decoded copy only tells whether the table exists; the loop below reads byteTable
          // itself and XORs each byte again.
          byte[] table = ResponseGovernmentValidation.byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
              decoded[tableIndex] = (byte) (int) (table[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL);
            }
            table = decoded;
          }
          int step;
          int fromTable;
          if (table != null) {
            int flow = decodeFlowIndex + 67;
            decodeFlowValue = flow % 128;
            int parity = flow % 2;
            step = 1;
            fromTable = 1;
          } else {
            step = 1;
            fromTable = 0;
          }
          // Each later character is the previous one plus the encoded value after adding shift and
          // XORing with mask, so the text is stored as differences. For example, with previous 65,
          // encoded 5, shift 2 and mask 0, the next character is 72. The loop stops when
          // state.index reaches length, so the whole string has length characters.
          while (true) {
            state.index = step;
            if (state.index >= length) {
              break;
            }
            if (fromTable != 0) {
              byte encoded = (byte) (int) (ResponseGovernmentValidation.byteTable[state.position--]
                  ^ 0xdfa5b8f9b0ceb9bdL);
              state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
            } else {
              short encoded = (short) (int) (shortTable[state.position--]
                  ^ 0xdfa5b8f9b0ceb9bdL);
              state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            step = state.index + 1;
          }
        }
        out[0] = builder.toString();
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Decodes a reflective method name from nameKey into out[0]
  private static void decodeName(short start, int offset, int lengthKey, Object[] out) {
    // The size is 1 - 2 * lengthKey, so 0 gives one byte; start and offset move the first key
    // index and the first character value in steps of four.
    int length = 1 - lengthKey * 2;
    byte[] key = nameKey;
    int keyIndex = 4 - start * 4;
    int current = 103 - offset * 4;
    byte[] decoded = new byte[length];
    int last = length - 1;
    int position;
    // With no key, the first step subtracts the starting key index from current and moves past
    // that index.
    if (key == null) {
      int step = keyIndex;
      position = 0;
      keyIndex++;
      current += -step;
    } else {
      position = 0;
    }
    while (true) {
      decoded[position] = (byte) current;
      if (position == last) {
        // The String(byte[], int) constructor uses 0 as the high byte of each char, so each byte
        // maps to exactly one char.
        out[0] = new String(decoded, 0);
        return;
      }
      position++;
      byte delta = key[keyIndex];
      keyIndex++;
      current += -delta;
    }
  }

  /**
   * Called from the static initializer before the other fields are set; calling it again resets
   * nameKey and nameSeed.
   */
  public static void initNameKey() {
    nameKey = new byte[]{};
    nameSeed = 54;
  }

  public final int getValue() {
    // Worked example: after one parse flowValue is 27, so flow is 134 and flowIndex becomes 6.
    // nextFlow is then 71, which is odd, so the stored value is returned; an even nextFlow reaches
    // the throw null path.
    int flow = flowValue + 107;
    int next = flowIndex = flow % 128;
    int parity = flow % 2;
    int value = this.value;
    int nextFlow = next + 65;
    flowValue = nextFlow % 128;
    if ((nextFlow % 2 == 0 ? 74 : 92) != 74) {
      return value;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The prefix text comes from decodeString with its own constants, and the integer value and a
    // closing brace follow it.
    int start = -937283299 - (android.os.Process.myTid() >> 22);
    short shift = (short) ((KeyEvent.getMaxKeyCode() >> 16) - 110);
    int lengthKey = Color.argb(0, 0, 0, 0) - 86;
    int builderKey = 425706016 - TextUtils.indexOf("", "");
    float length = PointF.length(0.0F, 0.0F);
    byte mask = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
    Object[] out;
    Object[] result = out = new Object[1];
    decodeString(start, shift, lengthKey, builderKey, mask, out);
    String text = builder.append(((String) result[0]).intern()).append(value).append('}').toString();
    // Only flowIndex changes here; the parity is computed but does not affect the returned text.
    int flow = flowValue + 23;
    flowIndex = flow % 128;
    int parity = flow % 2;
    return text;
  }

  /**
   * The unchecked cast to the inferred type parameter lets any Throwable escape, checked or not;
   * the RuntimeException return type lets callers write throw rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
