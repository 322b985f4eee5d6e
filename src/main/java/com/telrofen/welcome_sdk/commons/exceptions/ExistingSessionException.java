/*
 * Defines a kept, checked exception whose no-argument constructor builds its message at runtime
 * instead of holding it as a literal. The JVM runs the static initializer first, which fills the
 * byte and int tables and the position counters. $defaultMessage then passes an int array and a
 * character count to $decodeMessage. That method turns the key table into round keys through
 * reflected static methods cached in ReflectionCache.methodCache, runs each two-int block through
 * the rounds, and leaves the string in a one-slot output array. $decodeName supplies the reflected
 * method names, and failures come back out unchecked through sneakyThrow after one level of cause
 * is unwrapped.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class ExistingSessionException extends Exception {
  /**
   * Byte table that $decodeName reads to extend member names beyond their first byte; filled by
   * $initBytes.
   */
  private static byte[] $encodedBytes = null;
  private static int $byteArrayIndex;
  public static final int $stable = 0;
  /**
   * Source of the round keys; $decodeMessage passes it through the reflected int-to-int method
   * before using it.
   */
  private static int[] $encodedInts;
  /**
   * These counters are advanced modulo 128 during decoding, so they stay within 0..127.
   */
  private static int $curPosCounter;
  private static int $curPosCounterIncr;
  private static int $stateMarker;
  private static int $curPosCounter1;

  static {
    // Runs first so $encodedBytes exists before any name is built.
    $initBytes();
    $curPosCounter = 0;
    $curPosCounterIncr = 1;
    $stateMarker = 0;
    $curPosCounter1 = 1;
    $initEncodedInts();
    // The trace is 1 + 43 = 44, and 44 % 128 = 44; 44 is even, so the test below yields 0 and its
    // block is skipped.
    int state = $curPosCounter1 + 43;
    $stateMarker = state % 128;
    if ((state % 2 == 0 ? 0 : 1) != 0) {
      try {
        int unused = 58 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public ExistingSessionException() {
    // Exception takes its message only through super, so the message must be computed in this
    // call.
    super($defaultMessage());
  }

  private static String $defaultMessage() {
    int[] encoded = {};
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Subtracts the sign of the boot clock from 40; with a positive clock the count becomes 39,
    // which $decodeMessage uses as the number of characters to keep.
    int length = 40 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    Object[] $objects = new Object[1];
    $decodeMessage(encoded, length, $objects);
    // Interning returns the canonical pooled instance of the decoded text.
    return ((String) $objects[0]).intern();
  }

  public static void $initEncodedInts() {
    $encodedInts = new int[]{};
  }

  // Decrypts the message with a 16-round Feistel network whose round keys come from $encodedInts.
  private static void $decodeMessage(int[] encodedInts1, int minInvocationCount, Object[] $objects) {
    try {
      BlockCipherState stringObject = new BlockCipherState();
      char[] $currentObjectArray = new char[4];
      // Each input int yields two chars, so the output buffer holds twice as many chars as the
      // input has ints.
      char[] result = new char[encodedInts1.length * 2];
      int[] encodedInts = ExistingSessionException.$encodedInts;
      Throwable error;
      decode: {
        // The null test is mapped to 26 or 88, and only 26 runs this first transformation pass.
        if ((encodedInts != null ? 26 : 88) == 26) {
          int step = $curPosCounterIncr + 119;
          $curPosCounter = step % 128;
          int parity = step % 2;
          int length = encodedInts.length;
          int[] transformed = new int[length];
          int pos = 0;
          while (pos < length) {
            int next = $curPosCounter + 3;
            $curPosCounterIncr = next % 128;
            // Parity picks a branch; both branches look up the same cache key and call a one-int
            // method, differing only in how the resolveClass arguments are computed.
            if ((next % 2 == 0 ? 30 : 46) != 30) {
              int value = encodedInts[pos];
              int intValue;
              try {
                Object[] args = {value};
                Map methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(346812283);
                // The method is resolved once, on first use, and then stored under the same key,
                // so later elements, branches and passes reuse it.
                if (method == null) {
                  char seed = (char) (53942 - KeyEvent.keyCodeFromString(""));
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class owner = (Class) ReflectionCache.resolveClass(seed,
                      (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 751,
                      66 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  $decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                  // Class.getMethod finds a public method with that name taking one int.
                  method = owner.getMethod((String) name[0], int.class);
                  methodCache.put(346812283, method);
                }
                // A null receiver means a static method; the boxed Integer result is unboxed into
                // the transformed table.
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              transformed[pos] = intValue;
              pos++;
            } else {
              int value = encodedInts[pos];
              int intValue;
              try {
                Object[] args = {value};
                Map methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(346812283);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getPressedStateDuration()
                      >> 16) + 53942), 751 - TextUtils.getOffsetAfter("", 0),
                      (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  $decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                  method = owner.getMethod((String) name[0], int.class);
                  methodCache.put(346812283, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              transformed[pos] = intValue;
              pos >>= 0;
            }
          }
          encodedInts = transformed;
        }
        // Sizes the key array from the first pass's output; the second pass below reads the static
        // table again rather than reusing that output.
        int length = encodedInts.length;
        int[] keys = new int[length];
        int[] current = ExistingSessionException.$encodedInts;
        if (current != null) {
          int currentLength = current.length;
          int[] transformed = new int[currentLength];
          for (int pos = 0; pos < currentLength; pos++) {
            int step = $curPosCounter + 77;
            $curPosCounterIncr = step % 128;
            int parity = step % 2;
            int value = current[pos];
            int intValue;
            try {
              Object[] args = {value};
              Map methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(346812283);
              if (method == null) {
                Class owner = (Class) ReflectionCache.resolveClass((char) (53942
                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    751 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    TextUtils.getOffsetBefore("", 0) + 65);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                $decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                method = owner.getMethod((String) name[0], int.class);
                methodCache.put(346812283, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            transformed[pos] = intValue;
          }
          current = transformed;
        }
        // Copies the second pass's output into keys; the rounds read keys[0] through keys[17], so
        // the table needs at least 18 entries.
        System.arraycopy(current, 0, keys, 0, length);
        stringObject.position = 0;
        blocks: while (true) {
          int position = stringObject.position;
          // Each block reads position and position + 1, so the input needs an even number of ints
          // for the last block to be complete.
          if (position < encodedInts1.length) {
            int first = encodedInts1[position];
            char c0 = $currentObjectArray[0] = (char) (first >> 16);
            char c1 = $currentObjectArray[1] = (char) first;
            char c2 = $currentObjectArray[2] = (char) (encodedInts1[position + 1] >> 16);
            position++;
            char c3 = $currentObjectArray[3] = (char) encodedInts1[position];
            // Chars are unsigned 16-bit values, so this rebuilds the original int: 0x00120034
            // splits into 0x0012 and 0x0034 and recombines to 0x00120034.
            stringObject.left = (c0 << 16) + c1;
            stringObject.right = (c2 << 16) + c3;
            // The key order is changed once before the rounds and once again after them, around
            // every block.
            BlockCipherState.swapKeyOrder(keys);
            for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
              // The left half is XORed with the round key in place; roundFunction's output and the
              // state go to the reflected four-argument method, whose int result becomes the new
              // right half while the old right moves left.
              int mixed = BlockCipherState.roundFunction(stringObject.left ^= keys[round]);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = stringObject;
                args[2] = stringObject;
                args[1] = mixed;
                args[0] = stringObject;
                Map methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(1128742273);
                if (method == null) {
                  char seed = (char) (51698 - TextUtils.lastIndexOf("", '0', 0));
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class owner = (Class) ReflectionCache.resolveClass(seed,
                      2898 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                      TextUtils.getCapsMode("", 0, 0) + 29);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  $decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                  method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  methodCache.put(1128742273, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break blocks;
              }
              stringObject.left = stringObject.right;
              stringObject.right = intValue;
            }
            int left = stringObject.left;
            int right = stringObject.right;
            // After the last round the halves are swapped back and each is XORed with one of the
            // two final keys, keys[16] and keys[17].
            int newRight = left ^ keys[16];
            stringObject.right = newRight;
            int newLeft = right ^ keys[17];
            stringObject.left = newLeft;
            // The unsigned shift keeps the high char correct when the int is negative.
            $currentObjectArray[0] = (char) (newLeft >>> 16);
            $currentObjectArray[1] = (char) newLeft;
            $currentObjectArray[2] = (char) (newRight >>> 16);
            $currentObjectArray[3] = (char) newRight;
            BlockCipherState.swapKeyOrder(keys);
            int blockIndex = stringObject.position;
            // Each block writes four chars starting at twice its position, so it stays within the
            // output buffer sized at two chars per input int.
            result[blockIndex * 2] = $currentObjectArray[0];
            result[blockIndex * 2 + 1] = $currentObjectArray[1];
            result[blockIndex * 2 + 2] = $currentObjectArray[2];
            result[blockIndex * 2 + 3] = $currentObjectArray[3];
            try {
              Object[] args = new Object[2];
              args[1] = stringObject;
              args[0] = stringObject;
              Map methodCache = ReflectionCache.methodCache;
              // This reflected two-argument call runs once per block after its chars are written;
              // its position update decides which block the loop reads next.
              Object method = methodCache.get(-446471101);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class owner = (Class) ReflectionCache.resolveClass((char) (packedPositionForGroup < 0L
                    ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    3147 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    ImageFormat.getBitsPerPixel(0) + 32);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                $decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                methodCache.put(-446471101, method);
              }
              // Advances the block position.
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          // Keeps only the first minInvocationCount chars of the buffer as the message.
          $objects[0] = new String(result, 0, minInvocationCount);
          return;
        }
      }
      // Method.invoke wraps a target's exception in InvocationTargetException, so the cause is
      // rethrown when present to surface the original throwable.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Routes every failure, checked or not, out of this method without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflected member name from $encodedBytes.
  private static void $decodeName(byte offset, int lengthSeed, int valueSeed, Object[] out) {
    // With the call sites' zero arguments, the first byte is 111 minus valueSeed, so each lookup
    // above gets its own name.
    int value = 111 - valueSeed;
    // A lengthSeed of 0 gives a length of 1, so last is 0 and the loop stores one byte and returns
    // before it reads data.
    int length = 1 - lengthSeed * 4;
    byte[] data = $encodedBytes;
    // Reading starts just past index 3, since index is incremented before each read.
    int index = 3 - offset * 3;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int pos;
    // When the table is null the first byte is shifted by last, which is 0 for one-byte names.
    if (data == null) {
      pos = 0;
      value = last + value;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      if (pos == last) {
        // String(byte[], hibyte) with hibyte 0 turns each byte into a char holding its low 8 bits.
        out[0] = new String(bytes, 0);
        return;
      }
      pos++;
      index++;
      // Each further byte is the previous value plus the next table byte, a running sum.
      value = data[index] + value;
    }
  }

  public static void $initBytes() {
    // Starts as an empty array, so a name can only be longer than one byte if this table is
    // refilled with enough bytes.
    $encodedBytes = new byte[]{};
    $byteArrayIndex = 94;
  }

  /**
   * The cast to T is erased at runtime, so the same throwable is thrown unchecked; the declared
   * return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
