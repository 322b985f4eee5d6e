/*
 * Defines an IOException whose default message is not stored as a literal but rebuilt each time
 * the no-argument constructor runs: defaultMessage picks the range and seed, and decode builds the
 * text one character at a time. Each character passes through static helper methods found by
 * reflection on classes returned by LayoutInfo.loadClass, with method names rebuilt by decodeName.
 * Each resolved Method is stored in the shared LayoutInfo.methodCache under an int key, so later
 * lookups skip reflection. The static initializer must fill nameBytes, encodedChars and key before
 * any instance is built, because decode and decodeName read them.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class NoConnectivityException extends IOException {

   /**
    * Byte source for decodeName; when it is null, decodeName takes a separate path that computes
    * its first byte from position and length instead.
    */
   private static byte[] nameBytes = null;
   private static int nameSeed = 0;
   public static final int $stable = 0;
   /**
    * Passed to the per-character transform helper as its third argument, so every character of one
    * message is transformed with the same key.
    */
   private static long key;
   /**
    * Encoded source for decode, which reads the range from offset to offset plus length.
    */
   private static char[] encodedChars;
   /**
    * Counter pair updated as (value + constant) % 128 inside decode, and the parity of each sum
    * picks a branch.
    */
   private static int flowCounter;
   private static int flowStep;
   private static int initCounter;
   private static int initStep;

   static {
      // Runs before initKeys and before any constructor can reach decode or decodeName, since
      // class initialization finishes first.
      initNameBytes();
      flowCounter = 0;
      flowStep = 1;
      initCounter = 0;
      initStep = 1;
      initKeys();
      // On first load initStep is 1, so step is 16; 16 is even, the ternary yields 84 and the
      // guarded block is skipped.
      int step = initStep + 15;
      initCounter = step % 128;
      if ((step % 2 != 0 ? 46 : 84) != 84) {
         try {
            int trap = 77 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public NoConnectivityException() {
      // The message must come from a static method because it is computed before the superclass
      // constructor has run.
      super(defaultMessage());
   }

   // Decodes the default message from encodedChars before the superclass is constructed
   private static String defaultMessage() {
      // For packed position 0L, ExpandableListView reports group 0, child -1 and type 0, so offset
      // is 0, length is 47 and seed is 9368.
      int offset = ExpandableListView.getPackedPositionGroup(0L);
      int length = 46 - ExpandableListView.getPackedPositionChild(0L);
      char seed = (char) (9368 - ExpandableListView.getPackedPositionType(0L));
      Object[] result = new Object[1];
      // decode returns its string through the one-element array; intern makes repeated
      // constructions share one canonical instance.
      decode(offset, length, seed, result);
      return ((String) result[0]).intern();
   }

   public static void initKeys() {
      // Public, so a later call replaces the table and key that following decode calls use.
      encodedChars = new char[]{};
      key = -3233908668734777037L;
   }

   // Rebuilds a string from encodedChars, transforming each char through reflectively loaded helpers
   private static void decode(int offset, int length, char seed, Object[] result) {
      // Works in two passes: the first fills values with one transformed long per position, the
      // second narrows them into chars and builds the string. The shown code never increments
      // state.index itself; each pass moves forward only through the helper cached under
      // -1823624623, which receives state as both arguments.
      try {
         DecodeState state = new DecodeState();
         long[] values = new long[length];
         state.index = 0;
         int step = flowStep + 37;
         flowCounter = step % 128;
         int parity = step % 2;
         while (true) {
            int index = state.index;
            int one = 1;
            Throwable error;
            fail: {
               // When the first pass has covered all positions, the second pass starts; otherwise
               // the else branch transforms the character at index.
               if ((index < length ? 0 : 1) == 1) {
                  char[] chars = new char[length];
                  // Reset so the second pass starts from the first position again.
                  state.index = 0;
                  int step2 = flowCounter + 55;
                  flowStep = step2 % 128;
                  int parity2 = step2 % 2;
                  while (true) {
                     int charIndex = state.index;
                     if ((charIndex < length ? 0 : 1) == 1) {
                        String decoded = new String(chars);
                        int step3 = flowCounter + 91;
                        flowStep = step3 % 128;
                        if ((step3 % 2 != 0 ? 0 : one) == 0) {
                           result[0] = decoded;
                           return;
                        }
                        try {
                           throw null;
                        } catch (Throwable nullError) {
                           throw nullError;
                        }
                     }
                     // Narrowing keeps only the low 16 bits, so a value of 65601 (0x10041) becomes
                     // 'A' (0x41).
                     chars[charIndex] = (char) (int) values[charIndex];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-1823624623);
                        // On a cache miss the class is loaded and the method resolved once, then
                        // stored so later characters reuse it.
                        if (method == null) {
                           Class loaded = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                 >> 16), 2171 - TextUtils.lastIndexOf("", '0'),
                                 79 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                           byte base = (byte) 0;
                           byte shift = (byte) (base + 3);
                           Object[] name = new Object[1];
                           decodeName(base, shift, (byte) (shift - 3), name);
                           method = loaded.getMethod((String) name[0], Object.class, Object.class);
                           methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable failure) {
                        error = failure;
                        break;
                     }
                  }
               } else {
                  // Requires offset + length to be within encodedChars; an out-of-range read
                  // escapes through the outer catch and rethrow.
                  char encoded = encodedChars[offset + index];
                  Map methodCache;
                  long mapped;
                  try {
                     // Boxed as an int because the helper is looked up with an int parameter.
                     Object[] args = {(int) encoded};
                     methodCache = LayoutInfo.methodCache;
                     Object method = methodCache.get(-764543712);
                     if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Computes 1 minus the sign of the uptime, giving 0 for any positive
                        // uptime and 1 at zero.
                        char classSeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        // Color.blue(0) is 0, so the class index is 2089.
                        int classIndex = Color.blue(0) + 2089;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loaded = (Class) LayoutInfo.loadClass(classSeed, classIndex,
                              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29);
                        byte base = (byte) 0;
                        byte shift = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, shift, (byte) shift, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        methodCache.put(-764543712, method);
                     }
                     mapped = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable failure) {
                     error = failure;
                     break fail;
                  }
                  long position = state.index;
                  long currentKey = key;
                  long transformed;
                  try {
                     // Argument order matches the lookup signature (long, long, long, int): mapped
                     // value, position, key and seed.
                     Object[] args = new Object[4];
                     args[3] = (int) seed;
                     args[2] = currentKey;
                     args[1] = position;
                     args[0] = mapped;
                     Object method = methodCache.get(1338015595);
                     if (method == null) {
                        char classSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41960);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class loaded = (Class) LayoutInfo.loadClass(classSeed,
                              (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                              + 2250, KeyEvent.normalizeMetaState(0) + 29);
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeName(base, shift, (byte) (shift - 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = loaded.getMethod(methodName, types);
                        methodCache.put(1338015595, method);
                     }
                     transformed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable failure) {
                     error = failure;
                     break fail;
                  }
                  // Stored at the index it was read from, so values[i] always corresponds to
                  // encodedChars[offset + i].
                  values[index] = transformed;
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Object method = methodCache.get(-1823624623);
                     if (method == null) {
                        Class loaded = (Class) LayoutInfo.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                              2171 - ImageFormat.getBitsPerPixel(0), 79 - View.resolveSizeAndState(0, 0, 0));
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 3);
                        Object[] name = new Object[1];
                        decodeName(base, shift, (byte) (shift - 3), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1823624623, method);
                     }
                     ((Method) method).invoke(null, args);
                     // Restarts the outer loop, which rereads state.index as moved by the helper.
                     continue;
                  } catch (Throwable failure) {
                     error = failure;
                  }
               }
            }
            // Reflection wraps the helper's exception, so the original cause is rethrown
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         // rethrow lets checked throwables leave a method that declares none, keeping their
         // original type.
         throw rethrow(undeclared);
      }
   }

   // Decodes a reflective method name from nameBytes
   private static void decodeName(byte base, int shift, byte start, Object[] result) {
      // With base 0 the length is 1, so the first byte is written and the loop returns before
      // source is read; the three callers' shifts of 3, 0 and 1 therefore give distinct one-byte
      // names.
      int length = 1 - base * 3;
      int position = 4 - start * 2;
      int value = 100 - shift;
      byte[] source = nameBytes;
      byte[] bytes = new byte[length];
      int index;
      if (source == null) {
         value = position + -length;
         index = 0;
         position++;
      } else {
         index = 0;
      }
      while (true) {
         bytes[index] = (byte) value;
         if (++index == length) {
            // The hibyte constructor builds each char as (0 << 8) | (byte & 0xff), so each byte
            // maps to a char from 0 to 255.
            result[0] = new String(bytes, 0);
            return;
         }
         // Every later byte is the previous value minus the next source byte.
         value += -source[position];
         position++;
      }
   }

   public static void initNameBytes() {
      nameBytes = new byte[]{};
      nameSeed = 94;
   }

   /**
    * The unchecked cast to T is erased at runtime, so the original throwable propagates unchanged,
    * and the RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
