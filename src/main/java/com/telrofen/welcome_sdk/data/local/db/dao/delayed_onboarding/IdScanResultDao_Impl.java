/*
 * Implements IdScanResultDao over a Room database: one method inserts an IdScanResultEntity and
 * returns its row id, and another runs a shared delete statement. Each is wrapped in an RxJava
 * Single or Completable whose callable does the work only when subscribed. The constructor builds
 * an insertion adapter and a shared delete statement on the same database, and both produce their
 * SQL text at runtime through their own decodeString before interning it. Each write runs inside a
 * database transaction that is ended in a finally block. Static counters in each class are updated
 * modulo 128 on every call, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;



/**
 * Covers the unchecked warnings from the raw Callable and adapter types and from the generic cast
 * in rethrow.
 */
@SuppressWarnings("unchecked")
public final class IdScanResultDao_Impl implements IdScanResultDao {
  // Control-flow counters
  private static int cursor = 1;

  /**
   * Works with cursor: getRequiredConverters and the two DAO methods store sums modulo 128 into
   * these fields, so both stay in 0 to 127 once assigned.
   */
  private static int offset;

  /**
   * Used by both callables; its beginTransaction and endTransaction calls bracket every insert and
   * delete.
   */
  final RoomDatabase database;

  /**
   * Compiles the text from its createQuery and fills it through bind; insertIdScanResult uses it
   * to get the new row id.
   */
  final EntityInsertionAdapter<IdScanResultEntity> insertionAdapter;

  /**
   * One compiled statement reused across deleteAll calls; each acquire must be matched by a
   * release, which deleteRows does in its finally block.
   */
  final SharedSQLiteStatement deleteAllStatement;

  /**
   * Both helpers are built on the same database, so they run on the connection that the callables'
   * transactions use. Nothing runs against the database here.
   */
  public IdScanResultDao_Impl(RoomDatabase __db) {
    this.database = __db;
    insertionAdapter = new EntityInsertionAdapter(__db) {
      // Read by decodeChunk as a table of running deltas; initKeys in the static block replaces
      // the null before any method runs.
      private static byte[] decodeKey = null;

      // The static block sets it to 0, and then initKeys overwrites it with 1; both method lookups
      // in decodeString derive decodeChunk's arguments from it.
      private static int decodeSeed;

      // Counters updated modulo 128; bind and bindValues write chainCursor and chainLimit, and the
      // parity of their sums picks branches there.
      private static int rotateSlot, lengthKey, chainCursor, chainLimit;

      // Combined with a fixed 64-bit constant on every character in decodeString, so changing
      // either changes every decoded value.
      private static long decodeMask;

      static {
        decodeSeed = 0;
        initKeys();
        rotateSlot = 0;
        lengthKey = 1;
        chainCursor = 0;
        chainLimit = 1;
        decodeMask = 4219611543690934761L;
      }

      // Makes two passes over str. The first pass gives each char code and the shared ctx to a
      // reflected method and stores the masked long it returns in keys. The second pass narrows
      // each long into the output. Neither loop increments ctx.index itself, so it can only move
      // forward through the reflected (ctx, ctx) call made after each element. The string goes to
      // result[0], and reflection failures are unwrapped and rethrown.
      private static void decodeString(String str, int seed, Object[] result) {
        Object source;
        if ((str != null ? 0 : 1) != 1) {
          int step = lengthKey + 93;
          rotateSlot = step % 128;
          int parity = step % 2;
          source = str.toCharArray();
        } else {
          source = str;
        }
        char[] text = (char[]) source;
        DecodeState ctx = new DecodeState();
        ctx.key = seed;
        int length = text.length;
        // Holds one masked long per input char between the two passes.
        long[] keys = new long[length];
        ctx.index = 0;
        Throwable error;
        while (true) {
          int index = ctx.index;
          if (index >= text.length) {
            char[] text2 = new char[length];
            ctx.index = 0;
            while (true) {
              int current = ctx.index;
              if ((current < text.length ? 40 : 13) != 40) {
                result[0] = new String(text2);
                return;
              }
              int step = lengthKey + 97;
              rotateSlot = step % 128;
              int parity = step % 2;
              // The cast keeps only the low 16 bits of the long.
              text2[current] = (char) keys[current];
              try {
                Object[] preMethodArgs = new Object[2];
                preMethodArgs[1] = ctx;
                preMethodArgs[0] = ctx;
                Map methodCache = LayoutInfo.methodCache;
                // Lookups are cached in LayoutInfo.methodCache under a fixed int key, so class
                // resolution and name building run only when the key is missing. This key is
                // shared with the first pass's post-element call.
                Object theMethod = methodCache.get(-1341534857);
                if (theMethod == null) {
                  Class type = (Class) LayoutInfo.resolveClass((char) (46423
                      - android.os.Process.getGidForName("")), Color.green(0) + 2280,
                      30 - TextUtils.getOffsetAfter("", 0));
                  int nameSeed = decodeSeed;
                  Object[] name = new Object[1];
                  decodeChunk((byte) (nameSeed - 1), (byte) -nameSeed, (byte) nameSeed, name);
                  // Resolved as a static method taking two Objects and invoked with a null
                  // receiver.
                  theMethod = type.getMethod((String) name[0], Object.class, Object.class);
                  methodCache.put(-1341534857, theMethod);
                }
                ((Method) theMethod).invoke(null, preMethodArgs);
              } catch (Throwable throwable0) {
                error = throwable0;
                break;
              }
            }
            break;
          }
          char c = text[index];
          Map methodCache;
          long value;
          try {
            Object[] preMethodArgs = new Object[3];
            preMethodArgs[2] = ctx;
            preMethodArgs[1] = ctx;
            preMethodArgs[0] = (int) c;
            methodCache = LayoutInfo.methodCache;
            Object theMethod = methodCache.get(-1413310844);
            if (theMethod == null) {
              char classKey = (char) (58456 - TextUtils.getCapsMode("", 0, 0));
              int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2310;
              long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                  58 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
              int nameSeed = decodeSeed;
              byte negatedSeed = (byte) -nameSeed;
              Object[] name = new Object[1];
              decodeChunk((byte) (nameSeed - 1), negatedSeed, (byte) (negatedSeed + 1), name);
              theMethod = type.getMethod((String) name[0], int.class, Object.class, Object.class);
              methodCache.put(-1413310844, theMethod);
            }
            // A reflected result that is not a Long throws ClassCastException inside the try, so
            // it is caught and rethrown like any other failure.
            value = (Long) ((Method) theMethod).invoke(null, preMethodArgs);
          } catch (Throwable throwable0) {
            error = throwable0;
            break;
          }
          // Every element gets the same XOR mask, built from decodeMask and the constant.
          keys[index] = value ^ (decodeMask ^ 0x69eac8bf1b30c788L);
          try {
            Object[] preMethodArgs = new Object[2];
            preMethodArgs[1] = ctx;
            preMethodArgs[0] = ctx;
            Object theMethod = methodCache.get(-1341534857);
            if (theMethod == null) {
              Class type = (Class) LayoutInfo.resolveClass((char) (46424
                  - View.MeasureSpec.makeMeasureSpec(0, 0)), 2280 - View.getDefaultSize(0, 0),
                  30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              int nameSeed = decodeSeed;
              Object[] name = new Object[1];
              decodeChunk((byte) (nameSeed - 1), (byte) -nameSeed, (byte) nameSeed, name);
              theMethod = type.getMethod((String) name[0], Object.class, Object.class);
              methodCache.put(-1341534857, theMethod);
            }
            ((Method) theMethod).invoke(null, preMethodArgs);
            // On success the loop moves to the next element; only a caught failure reaches the
            // break below.
            continue;
          } catch (Throwable throwable0) {
            error = throwable0;
          }
          break;
        }
        // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown when
        // present; otherwise the lookup or cast error itself is thrown.
        Throwable throwable = error.getCause();
        if (throwable != null) {
          throw rethrow(throwable);
        }
        throw rethrow(error);
      }

      // Builds a string of tmp0 * 4 + 1 bytes as a running sum. The first byte is 105 - tmp2, or
      // last + data when decodeKey is null, and each later byte adds decodeKey at a rising index
      // starting at tmp1 + 5. new String(bytes, 0) turns each byte into a char with a zero high
      // byte, giving values 0 to 255.
      private static void decodeChunk(int tmp0, byte tmp1, byte tmp2, Object[] result) {
        byte[] chunkData = decodeKey;
        int length = tmp0 * 4 + 1;
        int data = tmp1 + 4;
        int key = 105 - tmp2;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (chunkData == null) {
          position = 0;
          key = last + data;
        } else {
          position = 0;
        }
        while (true) {
          data++;
          chars[position] = (byte) key;
          if (position == last) {
            result[0] = new String(chars, 0);
            return;
          }
          position++;
          key += chunkData[data];
        }
      }

      // Binds the entity by position; the positions must match the placeholder order of the
      // statement compiled from createQuery. Text values that are absent are bound as SQL NULL
      // instead of a string.
      private static void bindValues(SupportSQLiteStatement sqLiteStatement, IdScanResultEntity entity) {
        long id = entity.getId();
        int one = 1;
        sqLiteStatement.bindLong(1, id);
        sqLiteStatement.bindLong(2, entity.getTimestamp());
        if ((entity.getDocumentType() == null ? 2 : 45) != 45) {
          int step = chainCursor + 51;
          chainLimit = step % 128;
          int parity = step % 2;
          sqLiteStatement.bindNull(3);
        } else {
          sqLiteStatement.bindString(3, entity.getDocumentType());
        }
        // SQLite has no boolean type, so both flags are stored as 1 or 0.
        sqLiteStatement.bindLong(4, entity.isVerified() ? 1 : 0);
        sqLiteStatement.bindLong(5, entity.isValid() ? 1 : 0);
        if (entity.getFirstName() == null) {
          int step = chainCursor + 69;
          chainLimit = step % 128;
          if (step % 2 == 0) {
            sqLiteStatement.bindNull(15);
          } else {
            sqLiteStatement.bindNull(6);
          }
        } else {
          sqLiteStatement.bindString(6, entity.getFirstName());
          int step = chainLimit + 75;
          chainCursor = step % 128;
          int parity = step % 2;
        }
        // Column 7 takes its text from IdScanResultEntity.decodeField, called with the entity and
        // its identity hash: once for the null test and again for the bound value.
        if ((String) IdScanResultEntity.decodeField(new Object[]{entity}, 1851431809, -1851431808,
            System.identityHashCode(entity)) == null) {
          sqLiteStatement.bindNull(7);
        } else {
          sqLiteStatement.bindString(7, (String) IdScanResultEntity.decodeField(new Object[]{entity}, 1851431809,
              -1851431808, System.identityHashCode(entity)));
        }
        sqLiteStatement.bindLong(8, entity.getFileSize());
        if ((entity.getPath() == null ? 32 : 72) != 72) {
          sqLiteStatement.bindNull(9);
        } else {
          sqLiteStatement.bindString(9, entity.getPath());
        }
        if (entity.getHash() == null) {
          sqLiteStatement.bindNull(10);
        } else {
          sqLiteStatement.bindString(10, entity.getHash());
        }
        if ((entity.getMimeType() == null ? 0 : 1) != 0) {
          sqLiteStatement.bindString(11, entity.getMimeType());
        } else {
          int step = chainCursor + 41;
          chainLimit = step % 128;
          if (step % 2 == 0) {
            sqLiteStatement.bindNull(15);
          } else {
            sqLiteStatement.bindNull(11);
          }
        }
        // The error message is bound last. Its null branch returns early after a counter update,
        // and the non-null branch falls through to the final bindString.
        if (entity.getErrorMessage() == null) {
          int step = chainCursor + 9;
          chainLimit = step % 128;
          if ((step % 2 == 0 ? 0 : one) != 0) {
            sqLiteStatement.bindNull(12);
          } else {
            sqLiteStatement.bindNull(70);
          }
          int next = chainCursor + 83;
          chainLimit = next % 128;
          int parity = next % 2;
          return;
        }
        sqLiteStatement.bindString(12, entity.getErrorMessage());
      }

      // Runs from the static block, so decodeKey and decodeSeed are set before any decodeString or
      // decodeChunk call.
      public static void initKeys() {
        decodeKey = new byte[]{};
        decodeSeed = 1;
      }

      // insertAndReturnId passes its item here, and the cast throws ClassCastException for any
      // other type. First call with every text field set: chainLimit becomes 37, bindValues sets
      // chainCursor to 112, and next = 37 + 21 = 58 is even, so the method returns normally.
      @Override
      public void bind(SupportSQLiteStatement statement, Object object) {
        int step = chainCursor + 37;
        chainLimit = step % 128;
        int parity = step % 2;
        bindValues(statement, (IdScanResultEntity) object);
        int next = chainLimit + 21;
        chainCursor = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
          return;
        }
        throw null;
      }

      // Returns the SQL the adapter compiles. decodeString produces it from a seed chosen by
      // counter parity, and it is interned so equal texts share one instance. On the first call
      // chainCursor is 0, so step is 47, which is odd, and the seed is (longPressTimeout >> 16) +
      // 44417.
      @Override
      public String createQuery() {
        int step = chainCursor + 47;
        chainLimit = step % 128;
        Object query;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
          int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 44417;
          Object[] dialogResult = new Object[1];
          decodeString("",
              seed, dialogResult);
          query = dialogResult[0];
        } else {
          int seed = 44417 - ViewConfiguration.getLongPressTimeout() % 42;
          Object[] dialogResult = new Object[1];
          decodeString("",
              seed, dialogResult);
          query = dialogResult[0];
        }
        return ((String) query).intern();
      }
    };
    // Compiled from createQuery and handed out through acquire; deleteRows releases it after each
    // use.
    deleteAllStatement = new SharedSQLiteStatement(__db) {
      // Read by decodeChunk; initKeys sets it to an empty array in the static block.
      private static byte[] decodeKey = null;

      private static int decodeSeed;

      // rotateMask and rotateStep are updated by decodeString, and chainStep and chainLimit are
      // written only by createQuery.
      private static int rotateMask, rotateStep, chainStep, chainLimit;

      // Round keys for the pair rounds: keyA and keyD go to the reflected method as arguments,
      // while keyB and keyC are XORed with a 64-bit constant, narrowed to char and added into the
      // mixing sums.
      private static char keyA, keyB, keyC, keyD;

      static {
        initKeys();
        rotateMask = 0;
        rotateStep = 1;
        chainStep = 0;
        chainLimit = 1;
        keyA = '\u5066';
        keyB = '\u6d30';
        keyC = '\uf713';
        keyD = '\u2baf';
      }

      // Transforms str two chars at a time. Each pair goes through 16 rounds, and in each round
      // one half is recomputed from the other by a reflected four-int method; sum starts at 58224
      // and drops by 40503 per round. The finished pair is written at ctx.index and ctx.index + 1.
      // A reflected (ctx, ctx) call then has to move ctx.index, since the local index++ never
      // writes back. str must have even length, and paddingLength must not exceed it, because the
      // first paddingLength chars become result[0].
      private static void decodeString(String str, int paddingLength, Object[] result) {
        Object source;
        if (str != null) {
          source = str.toCharArray();
          int step = rotateStep + 75;
          rotateMask = step % 128;
          int parity = step % 2;
        } else {
          source = str;
        }
        char[] text = (char[]) source;
        PairDecodeState ctx = new PairDecodeState();
        char[] intermediate = new char[text.length];
        ctx.index = 0;
        // Holds the current pair; both halves are replaced in place during every round.
        char[] char2int = new char[2];
        int start = rotateMask + 65;
        rotateStep = start % 128;
        int startParity = start % 2;
        // Process characters two at a time
        while (true) {
          int index = ctx.index;
          if ((index < text.length ? 39 : 83) != 39) {
            result[0] = new String(intermediate, 0, paddingLength);
            return;
          }
          int step = rotateStep + 63;
          rotateMask = step % 128;
          int parity = step % 2;
          char2int[0] = text[index];
          index++;
          // The local increment only reaches the pair's second char; ctx.index is left unchanged.
          char2int[1] = text[index];
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable error;
            decodePair: {
              if (round < 16) {
                int roundStep = rotateStep + 33;
                rotateMask = roundStep % 128;
                int roundParity = roundStep % 2;
                char temp16 = char2int[1];
                char temp17 = char2int[0];
                // In Java + binds tighter than ^, so this is (temp17 + sum) ^ ((temp17 << 4) +
                // key), with the key narrowed to char first.
                int xorSeed = temp17 + sum ^ (temp17 << 4) + (char) (keyC ^ 0x8b3dd43dc87da944L);
                int maskBase = temp17 >>> 5;
                char firstKey = keyA;
                Map methodCache;
                char decoded1;
                try {
                  Object[] preMethodArgs = new Object[4];
                  preMethodArgs[3] = (int) firstKey;
                  preMethodArgs[2] = maskBase;
                  preMethodArgs[1] = xorSeed;
                  preMethodArgs[0] = (int) temp16;
                  methodCache = LayoutInfo.methodCache;
                  Object theMethod = methodCache.get(693029573);
                  if (theMethod == null) {
                    Class type = (Class) LayoutInfo.resolveClass((char) (31626
                        - (android.os.Process.myPid() >> 22)), Color.green(0) + 686,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 65);
                    byte nameSeed = (byte) (decodeKey[1] + 1);
                    Object[] name = new Object[1];
                    decodeChunk(nameSeed, nameSeed, nameSeed, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[4];
                    Class<Integer> intType = int.class;
                    parameterTypes[0] = intType;
                    parameterTypes[1] = intType;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = intType;
                    theMethod = type.getMethod(methodName, parameterTypes);
                    methodCache.put(693029573, theMethod);
                  }
                  // The boxed Character returned becomes the new second half, and the first half
                  // is then recomputed from it.
                  decoded1 = (Character) ((Method) theMethod).invoke(null, preMethodArgs);
                } catch (Throwable throwable0) {
                  error = throwable0;
                  break decodePair;
                }
                char2int[1] = decoded1;
                char firstChar = char2int[0];
                // Same precedence as above, using the updated second half and keyB.
                int secondObf = decoded1 + sum
                    ^ (decoded1 << 4) + (char) (keyB ^ 0x8b3dd43dc87da944L);
                int decoded2 = decoded1 >>> 5;
                char secondKey = keyD;
                char decodedFirst;
                try {
                  Object[] preMethodArgs = new Object[4];
                  preMethodArgs[3] = (int) secondKey;
                  preMethodArgs[2] = decoded2;
                  preMethodArgs[1] = secondObf;
                  preMethodArgs[0] = (int) firstChar;
                  Object theMethod = methodCache.get(693029573);
                  if (theMethod == null) {
                    char classKey = (char) (31625 - (byte) KeyEvent.getModifierMetaStateMask());
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class type = (Class) LayoutInfo.resolveClass(classKey,
                        685 - (packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1),
                        66 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    byte nameSeed = (byte) (decodeKey[1] + 1);
                    Object[] name = new Object[1];
                    decodeChunk(nameSeed, nameSeed, nameSeed, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[4];
                    Class<Integer> intType = int.class;
                    parameterTypes[0] = intType;
                    parameterTypes[1] = intType;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = intType;
                    theMethod = type.getMethod(methodName, parameterTypes);
                    methodCache.put(693029573, theMethod);
                  }
                  decodedFirst = (Character) ((Method) theMethod).invoke(null, preMethodArgs);
                } catch (Throwable throwable0) {
                  error = throwable0;
                  break decodePair;
                }
                char2int[0] = decodedFirst;
                // After two rounds sum is 58224 - 2 * 40503 = -22782. It stays an int and keeps
                // falling to -589824 after 16 rounds, without overflow.
                sum -= 40503;
                round++;
                continue;
              }
              // After the 16th round the pair is stored at the slot read from ctx, not at the
              // local index.
              int position = ctx.index;
              intermediate[position] = char2int[0];
              intermediate[position + 1] = char2int[1];
              try {
                Object[] preMethodArgs = new Object[2];
                preMethodArgs[1] = ctx;
                preMethodArgs[0] = ctx;
                Map methodCache = LayoutInfo.methodCache;
                Object theMethod = methodCache.get(1611344572);
                if (theMethod == null) {
                  theMethod = ((Class) LayoutInfo.resolveClass((char) (31652
                      - (KeyEvent.getMaxKeyCode() >> 16)),
                      338 - android.os.Process.getGidForName(""),
                      View.MeasureSpec.getSize(0) + 78))
                      .getMethod("", Object.class, Object.class);
                  methodCache.put(1611344572, theMethod);
                }
                ((Method) theMethod).invoke(null, preMethodArgs);
                // Leaving the round loop returns to the outer loop, which rereads ctx.index for
                // the next pair.
                break;
              } catch (Throwable throwable0) {
                error = throwable0;
              }
            }
            // The cause of a wrapped invoke failure is rethrown first, so callers see the
            // underlying exception.
            Throwable throwable = error.getCause();
            if (throwable != null) {
              throw rethrow(throwable);
            }
            throw rethrow(error);
          }
        }
      }

      // Builds a string of arrayLength * 3 + 1 bytes as a running sum. It starts at 109 -
      // paddingStart * 3, or data + last when decodeKey is null, and before each later byte it
      // adds decodeKey[data], with data starting at 4 - res * 2.
      private static void decodeChunk(short res, byte paddingStart, int arrayLength, Object[] results) {
        int data = 4 - res * 2;
        int targetLength = arrayLength * 3 + 1;
        int key = 109 - paddingStart * 3;
        byte[] chunkData = decodeKey;
        byte[] chars = new byte[targetLength];
        int last = targetLength - 1;
        int position;
        if (chunkData == null) {
          key = data + last;
          data++;
          position = 0;
        } else {
          position = 0;
        }
        while (true) {
          chars[position] = (byte) key;
          int next = position + 1;
          if (position == last) {
            results[0] = new String(chars, 0);
            return;
          }
          key += chunkData[data];
          data++;
          position = next;
        }
      }

      // Runs from the static block before any other method of this class.
      public static void initKeys() {
        decodeKey = new byte[]{};
        decodeSeed = 52;
      }

      // chainLimit starts at 1, and each call adds the odd numbers 125 and then 79 modulo 128. So
      // chainLimit stays odd, step stays even, and the second branch is always the one that runs.
      // On the first call step is 126, and a fading-edge length below 65536 shifts to 0, giving
      // length 26; chainLimit then becomes 205 % 128 = 77.
      @Override
      public String createQuery() {
        int step = chainLimit + 125;
        chainStep = step % 128;
        Object query;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
          TextUtils.lastIndexOf("", '\u007f');
          int length = (ViewConfiguration.getFadingEdgeLength() + 82) * 58;
          Object[] dialogResult = new Object[1];
          decodeString("",
              length, dialogResult);
          query = dialogResult[0];
        } else {
          TextUtils.lastIndexOf("", '0');
          int length = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
          Object[] dialogResult = new Object[1];
          decodeString("",
              length, dialogResult);
          query = dialogResult[0];
        }
        // Interning returns the pooled instance, so repeated calls yield the same String object.
        String sql = ((String) query).intern();
        int next = chainStep + 79;
        chainLimit = next % 128;
        int parity = next % 2;
        return sql;
      }
    };
  }

  // Throws the given throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // T is inferred as RuntimeException at each call site, so a checked exception passes through
    // without a throws clause. The RuntimeException return type lets callers write throw
    // rethrow(...), so the compiler sees that path end.
    throw (T) throwable;
  }

  /**
   * Room reads this list for the type converters the DAO needs, and it is empty here. Starting
   * from offset 0, step is 11, cursor becomes 11 and next is 110, which is even, so the list is
   * returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    int step = offset + 11;
    cursor = step % 128;
    int parity = step % 2;
    List list = Collections.emptyList();
    int next = cursor + 99;
    offset = next % 128;
    if ((next % 2 != 0 ? 1 : 0) != 1) {
      return list;
    }
    throw null;
  }

  /**
   * Builds the Completable only; the statement runs each time a subscriber triggers call(), on
   * whatever scheduler the caller subscribes with.
   */
  @Override
  public final Completable deleteAll() {
    IdScanResultDao_Impl dao = this;
    Callable callable_1 = new Callable() {
      private static int sequenceA;

      private static int sequenceB = 1;

      // The statement is acquired before the transaction begins, so the finally block can always
      // release it. If executeUpdateDelete throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the change back.
      private Void deleteRows() throws Exception {
        int step = sequenceA + 75;
        sequenceB = step % 128;
        int parity = step % 2;
        SupportSQLiteStatement stmt = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
          dao.deleteAllStatement.release(stmt);
        }
        int next = sequenceB + 15;
        sequenceA = next % 128;
        if ((next % 2 != 0 ? 34 : 89) != 34) {
          return null;
        }
        throw null;
      }

      // First call: sequenceB is 1, so step is 108, which is even, and the returning path runs.
      // Inside deleteRows sequenceB becomes 55 and next is 70, also even, so it returns null and
      // the Completable completes.
      @Override
      public Object call() throws Exception {
        int step = sequenceB + 107;
        sequenceA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
          Void result = deleteRows();
          int next = sequenceA + 109;
          sequenceB = next % 128;
          int parity = next % 2;
          return result;
        }
        deleteRows();
        throw null;
      }
    };
    Completable rvalue = Completable.fromCallable(callable_1);
    int step = cursor + 61;
    offset = step % 128;
    int parity = step % 2;
    return rvalue;
  }

  @Override
  public final Single<Long> insertIdScanResult(IdScanResultEntity item) {
    IdScanResultDao_Impl dao = this;
    Callable callable = new Callable() {
      private static int sequenceA = 1;

      private static int sequenceB;

      // The insert and setTransactionSuccessful share one transaction. If insertAndReturnId
      // throws, endTransaction in finally rolls back and the exception reaches the Single as an
      // error.
      private Long insertRow() throws Exception {
        int step = sequenceB + 95;
        sequenceA = step % 128;
        int parity = step % 2;
        dao.database.beginTransaction();
        Long _result;
        try {
          long insertedId = dao.insertionAdapter.insertAndReturnId(item);
          dao.database.setTransactionSuccessful();
          _result = insertedId;
        } finally {
          dao.database.endTransaction();
        }
        int next = sequenceA + 29;
        sequenceB = next % 128;
        int nextParity = next % 2;
        return _result;
      }

      // First call: sequenceB is 0, so step 105 is odd and insertRow runs. It leaves sequenceB at
      // 124, then next = 124 + 51 = 175 is odd, so the id is returned.
      @Override
      public Object call() throws Exception {
        int step = sequenceB + 105;
        sequenceA = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
          Long _result = insertRow();
          int next = sequenceB + 51;
          sequenceA = next % 128;
          if ((next % 2 != 0 ? 1 : zero) == 1) {
            return _result;
          }
          throw null;
        }
        insertRow();
        throw null;
      }
    };
    Single singleResult = Single.fromCallable(callable);
    int step = IdScanResultDao_Impl.cursor + 59;
    offset = step % 128;
    int parity = step % 2;
    return singleResult;
  }
}
