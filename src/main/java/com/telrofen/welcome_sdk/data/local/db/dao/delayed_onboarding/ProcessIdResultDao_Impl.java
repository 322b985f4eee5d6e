/*
 * Stores and clears ProcessIdResultEntity rows through Room. insertProcessIdResult inserts one
 * entity inside a transaction and emits its row id from an RxJava Single. deleteAll runs a shared
 * delete statement inside a transaction and signals a Completable. Both are built with
 * fromCallable, so nothing reaches the database until the result is subscribed. The SQL that the
 * insertion adapter and the delete statement compile is built at runtime by each anonymous class's
 * decode routine, which calls methods found by reflection and kept in LayoutInfo.methodCache.
 * Static counters are advanced modulo 128 on each call, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;



/**
 * Implements ProcessIdResultDao over one RoomDatabase; the adapter and the delete statement are
 * created once in the constructor and reused by every Single and Completable it returns.
 */
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {
  /**
   * Only getTypeConverters assigns slot, and it always assigns an even sum, because sequence stays
   * odd; every value stays in 0..127 through % 128.
   */
  private static int slot;

  /**
   * Starts odd and is only ever set to slot plus an odd constant (19, 91 or 59) mod 128, so it
   * stays odd; for example, the first getTypeConverters call computes 1 + 1 = 2 and then sets
   * sequence to 2 + 19 = 21.
   */
  private static int sequence = 1;

  /**
   * Owns the transactions that wrap both operations, and is handed to the adapter and the
   * statement so they compile their SQL against it.
   */
  final RoomDatabase database;

  /**
   * Binds a ProcessIdResultEntity into the compiled insert; Room calls bind for each insert and
   * takes the SQL from createQuery.
   */
  final EntityInsertionAdapter<ProcessIdResultEntity> insertionAdapter;

  final MapStringStringTypeConverter converter = MapStringStringTypeConverter.INSTANCE;

  /**
   * Shared across deleteAll calls; each use must pair acquire with release so the compiled
   * statement is handed back.
   */
  final SharedSQLiteStatement deleteStatement;

  /**
   * Only builds the helpers; no SQL is compiled or run here, since Room compiles lazily on first
   * use.
   */
  public ProcessIdResultDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      // Source bytes for decodeBytes, filled by initNames from the static initializer before any
      // decode runs.
      private static byte[] nameBytes = null;
      // Masked with 1 or 2 in decode to choose the decodeBytes arguments; initNames sets it to
      // 175.
      private static int nameSeed;
      private static int decodeCounter;
      private static int decodeState;
      private static int branchCounter;
      private static int branchState;
      private static int decodeKey;
      private static boolean useCharSource;
      private static boolean useByteSource;
      private static char[] charTable;

      static {
        nameSeed = 0;
        initNames();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        // Passed as the int argument of the reflectively found method whose return value becomes
        // shift in decode.
        decodeKey = -2034609826;
        // These two flags choose which input array decode reads; with useByteSource true the byte
        // path runs.
        useCharSource = true;
        useByteSource = true;
        charTable = new char[]{};
      }

      // Decodes an obfuscated string and stores the result in keyValueHolder[0].
      private static void decode(String in, String out, int[] n, int m, Object[] keyValueHolder) {
        int counter = decodeState + 27;
        decodeCounter = counter % 128;
        int parity = counter % 2;
        // ISO-8859-1 turns each char of out into exactly one byte, which the byte path then
        // indexes by.
        byte[] bytes = (byte[]) ((out != null ? 19 : 69) == 19 ? out.getBytes(StandardCharsets.ISO_8859_1) : out);
        Object charSource;
        if (in != null) {
          int step = decodeCounter + 105;
          decodeState = step % 128;
          if ((step % 2 == 0 ? 93 : 96) != 96) {
            in.toCharArray();
            try {
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
          charSource = in.toCharArray();
        } else {
          charSource = in;
        }
        char[] chars = (char[]) charSource;
        // Carries the loop index and length shared with the reflective call that advances the
        // loops below.
        DecodeState state = new DecodeState();
        char[] table = charTable;
        Throwable failure;
        // Any failure inside breaks out of this block to the rethrow at its end; a successful path
        // returns from inside it.
        decoding: {
          // Each table entry is passed through a cached reflective int-to-char method, and the
          // mapped copy replaces table for the lookups below.
          if (table != null) {
            int step = decodeState + 107;
            decodeCounter = step % 128;
            int length;
            char[] mapped;
            if (step % 2 != 0) {
              length = table.length;
              mapped = new char[length];
            } else {
              length = table.length;
              mapped = new char[length];
            }
            for (int i = 0; i < length; i++) {
              char c = table[i];
              char charValue;
              try {
                Object[] args = {(int) c};
                Map cache = LayoutInfo.methodCache;
                // The Method is cached under a fixed key in the shared LayoutInfo.methodCache, so
                // class resolution and getMethod run only on a cache miss.
                Object method = cache.get(202437794);
                if (method == null) {
                  char classKey = (char) (54877 - (android.os.Process.myTid() >> 22));
                  int classOffset = ImageFormat.getBitsPerPixel(0) + 2551;
                  float minVolume = AudioTrack.getMinVolume();
                  Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41);
                  // With nameSeed 175, seed is 175 & 1 = 1 and position is 0, so decodeBytes gets
                  // a length of 0 and builds a one-byte name.
                  byte seed = (byte) (nameSeed & 1);
                  byte position = (byte) (seed - 1);
                  Object[] name = new Object[1];
                  decodeBytes(seed, position, (byte) position, name);
                  method = type.getMethod((String) name[0], int.class);
                  cache.put(202437794, method);
                }
                // Invoking with a null receiver means the resolved method is static.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // A failure of the lookup or the call ends the whole decode; the rethrow at the
                // end of the block prefers the cause.
                failure = e;
                break decoding;
              }
              mapped[i] = charValue;
            }
            table = mapped;
          }
          // shift is subtracted from every looked-up table entry, so it must be known before any
          // output char is built.
          int key = decodeKey;
          int shift;
          try {
            Object[] args = {key};
            Map cache = LayoutInfo.methodCache;
            Object method = cache.get(-1714181063);
            if (method == null) {
              Class type = (Class) LayoutInfo.resolveClass((char) Color.argb(0, 0, 0, 0),
                  android.os.Process.getGidForName("") + 3106, TextUtils.getOffsetBefore("", 0) + 42);
              byte seed = (byte) 0;
              byte position = (byte) seed;
              Object[] name = new Object[1];
              decodeBytes(seed, position, (byte) position, name);
              method = type.getMethod((String) name[0], int.class);
              cache.put(-1714181063, method);
            }
            shift = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }
          // With useByteSource true this test is false, so the char-array and int-array paths are
          // skipped and the byte path below runs.
          if ((useByteSource ? 28 : 81) != 28) {
            if (useCharSource) {
              int step = decodeState + 57;
              decodeCounter = step % 128;
              int stepParity = step % 2;
              char[] decoded = new char[state.length = chars.length];
              state.index = 0;
              while (true) {
                int index = state.index;
                int remaining = state.length;
                if (index >= remaining) {
                  keyValueHolder[0] = new String(decoded);
                  return;
                }
                remaining--;
                // Reads the input from the end: after the decrement, remaining - index is length -
                // 1 - index, so for length 3 index 0 reads chars[2] and index 1 reads chars[1],
                // giving reversed output.
                decoded[index] = (char) (table[chars[remaining - index] - m] - shift);
                try {
                  // Both arguments are the same DecodeState; this loop never increments
                  // state.index itself and relies on the reflective call to advance it.
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map cache = LayoutInfo.methodCache;
                  Object method = cache.get(-363288981);
                  if (method == null) {
                    char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class type = (Class) LayoutInfo.resolveClass(classKey,
                        543 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        30 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte seed = (byte) (nameSeed & 2);
                    byte position = (byte) (seed - 2);
                    Object[] name = new Object[1];
                    decodeBytes(seed, position, (byte) position, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(-363288981, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
              }
            }
            // Unlike the other paths, this loop advances index itself instead of through a
            // reflective call.
            int index = 0;
            char[] decoded = new char[state.length = n.length];
            while (true) {
              state.index = index;
              index = state.index;
              int remaining = state.length;
              if ((index < remaining ? 1 : 0) == 0) {
                break;
              }
              remaining--;
              decoded[index] = (char) (table[n[remaining - index] - m] - shift);
              index++;
            }
            keyValueHolder[0] = new String(decoded);
            return;
          }
          int step = decodeCounter + 33;
          decodeState = step % 128;
          char[] decoded;
          if (step % 2 == 0) {
            decoded = new char[state.length = bytes.length];
            state.index = 1;
          } else {
            decoded = new char[state.length = bytes.length];
            state.index = 0;
          }
          while (true) {
            int index = state.index;
            int remaining = state.length;
            if ((index < remaining ? 96 : 94) != 96) {
              keyValueHolder[0] = new String(decoded);
              return;
            }
            remaining--;
            // The byte path adds m to the byte, where the char and int paths subtract it; with m =
            // 127 from createQuery, byte 0 reads table[127], and the reversed read order matches
            // the char path.
            decoded[index] = (char) (table[bytes[remaining - index] + m] - shift);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(-363288981);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class type = (Class) LayoutInfo.resolveClass((char) (1
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    543 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    29 - TextUtils.indexOf("", '0'));
                byte seed = (byte) (nameSeed & 2);
                byte position = (byte) (seed - 2);
                Object[] name = new Object[1];
                decodeBytes(seed, position, (byte) position, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-363288981, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
        }
        // Reflective invoke wraps the called method's exception in InvocationTargetException, so
        // the cause is thrown when present to surface the real error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(failure);
      }

      // Decodes a reflective member name from nameBytes into key[0].
      private static void decodeBytes(short startIndex, short finishIndex, byte length, Object[] key) {
        // length 0 gives size 1, so the loop writes one byte and returns before it reads table.
        int size = length * 2 + 1;
        byte[] table = nameBytes;
        // The first output byte is 114 - startIndex; with startIndex 1 that is 113.
        int value = 114 - startIndex;
        int position = 3 - finishIndex * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // With a null table the start value comes from position and size instead; a non-null table
        // keeps 114 - startIndex.
        if (table == null) {
          value = position + -last;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          result[index] = (byte) value;
          position++;
          if (index == last) {
            key[0] = new String(result, 0);
            return;
          }
          index++;
          // Each later byte is the previous byte minus the next table byte, a running difference
          // that starts just after the first position.
          value += -table[position];
        }
      }

      // Binds by 1-based column index: the id, a long read through dispatch, both maps as strings,
      // then both texts; strings that are null are bound with bindNull because bindString rejects
      // null.
      private void bindEntity(SupportSQLiteStatement stmt, ProcessIdResultEntity entity) {
        int counter = branchCounter + 119;
        branchState = counter % 128;
        int parity = counter % 2;
        long id = entity.getId();
        int flag = 1;
        stmt.bindLong(1, id);
        // Column 2 comes from ProcessIdResultEntity.dispatch, called with the entity and its
        // identity hash; the boxed result is unboxed to long.
        stmt.bindLong(2, ((Long) ProcessIdResultEntity.dispatch(new Object[]{entity}, -1227562423,
            1227562423, System.identityHashCode(entity))).longValue());
        // A map the converter turns into null is stored as SQL NULL in column 3; column 4 follows
        // the same rule.
        String _tmp = MapStringStringTypeConverter.mapToString(entity.getPrimaryMap());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        String _tmp_1 = MapStringStringTypeConverter.mapToString(entity.getSecondaryMap());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (entity.getPrimaryText() == null) {
          int step = branchCounter + 111;
          branchState = step % 128;
          if ((step % 2 == 0 ? 72 : 19) != 72) {
            stmt.bindNull(5);
          } else {
            stmt.bindNull(2);
          }
        } else {
          stmt.bindString(5, entity.getPrimaryText());
        }
        if (entity.getSecondaryText() == null) {
          int step = branchState + 101;
          branchCounter = step % 128;
          if ((step % 2 == 0 ? 0 : flag) != 0) {
            stmt.bindNull(98);
            return;
          }
          stmt.bindNull(6);
          return;
        }
        stmt.bindString(6, entity.getSecondaryText());
      }

      // Runs from the static initializer before the other counters are set, so decodeBytes has its
      // bytes and the masks in decode see 175.
      public static void initNames() {
        nameBytes = new byte[]{};
        nameSeed = 175;
      }

      // Room passes the entity as Object; it is cast here, so any other type fails with
      // ClassCastException before anything is bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object var) {
        int counter = branchState + 95;
        branchCounter = counter % 128;
        int parity = counter % 2 != 0 ? 1 : 0;
        bindEntity(stmt, (ProcessIdResultEntity) var);
        if (parity == 0) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public String createQuery() {
        int counter = branchCounter + 85;
        branchState = counter % 128;
        Object query;
        if ((counter % 2 == 0 ? 4 : 5) != 4) {
          // indexOf of an empty needle returns the start index 0, so offset is 127, which decode
          // uses as m.
          int offset = TextUtils.indexOf("", "") + 127;
          Object[] result = new Object[1];
          decode(null, "",
              null, offset, result);
          query = result[0];
        } else {
          int offset = 75 / TextUtils.indexOf("", "");
          Object[] result = new Object[1];
          decode(null, "",
              null, offset, result);
          query = result[0];
        }
        return ((String) query).intern();
      }
    };
    // Supplies the SQL for deleteAll and lets Room reuse one compiled statement across calls while
    // it is not in use.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static int decodeCounter;
      private static int decodeState;
      private static int branchCounter;
      private static int branchState;
      private static int decodeKey;
      private static boolean useCharSource;
      private static boolean useByteSource;
      private static char[] charTable;

      static {
        nameSeed = 0;
        initNames();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        // Differs from the insert adapter's key, so the reflective call yields a separate shift
        // for this class.
        decodeKey = -2034609804;
        useCharSource = true;
        useByteSource = true;
        charTable = new char[]{};
      }

      // Decodes an obfuscated string and stores the result in keyValueHolder[0].
      private static void decode(String in, String out, int[] n, int m, Object[] keyValueHolder) {
        Object byteSource = out;
        if (out != null) {
          int counter = decodeState + 25;
          decodeCounter = counter % 128;
          if (counter % 2 != 0) {
            byteSource = out.getBytes(StandardCharsets.ISO_8859_1);
            try {
              int quotient = 6 / 0;
            } catch (Throwable e) {
              throw e;
            }
          } else {
            byteSource = out.getBytes(StandardCharsets.ISO_8859_1);
          }
        }
        byte[] bytes = (byte[]) byteSource;
        Object charSource;
        if ((in != null ? 1 : 0) != 0) {
          int counter = decodeState + 49;
          decodeCounter = counter % 128;
          if (counter % 2 != 0) {
            charSource = in.toCharArray();
            try {
              int quotient = 1 / 0;
            } catch (Throwable e) {
              throw e;
            }
          } else {
            charSource = in.toCharArray();
          }
        } else {
          charSource = in;
        }
        char[] chars = (char[]) charSource;
        DecodeState state = new DecodeState();
        char[] table = charTable;
        Throwable failure;
        decoding: {
          if ((table != null ? 86 : 93) == 86) {
            int length = table.length;
            char[] mapped = new char[length];
            for (int i = 0; (i < length ? 57 : 43) != 43; i++) {
              char c = table[i];
              char charValue;
              try {
                Object[] args = {(int) c};
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(202437794);
                if (method == null) {
                  Class type = (Class) LayoutInfo.resolveClass((char) (54876
                      - TextUtils.indexOf("", '0')),
                      2550 - (ViewConfiguration.getLongPressTimeout() >> 16),
                      41 - (ViewConfiguration.getTapTimeout() >> 16));
                  // With nameSeed 69, 69 & 3 = 1, so seed is 1 and position is 0, the same
                  // arguments the insert adapter derives from 175 & 1.
                  byte seed = (byte) (nameSeed & 3);
                  byte position = (byte) (seed - 1);
                  Object[] name = new Object[1];
                  decodeBytes(seed, position, (byte) position, name);
                  method = type.getMethod((String) name[0], int.class);
                  cache.put(202437794, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              mapped[i] = charValue;
            }
            table = mapped;
          }
          int key = decodeKey;
          int shift;
          try {
            Object[] args = {key};
            Map cache = LayoutInfo.methodCache;
            Object method = cache.get(-1714181063);
            if (method == null) {
              Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                  >> 16), 3105 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  (android.os.Process.myPid() >> 22) + 42);
              byte seed = (byte) 0;
              byte position = (byte) seed;
              Object[] name = new Object[1];
              decodeBytes(seed, position, (byte) position, name);
              method = type.getMethod((String) name[0], int.class);
              cache.put(-1714181063, method);
            }
            shift = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }
          // With useByteSource true the byte path runs and returns from inside its loop; the char
          // and int paths below run only when that flag is false.
          if ((useByteSource ? 0 : 1) != 1) {
            char[] decoded = new char[state.length = bytes.length];
            state.index = 0;
            while (true) {
              int index = state.index;
              int remaining = state.length;
              if (index >= remaining) {
                keyValueHolder[0] = new String(decoded);
                return;
              }
              remaining--;
              // Same lookup as the insert adapter's byte path: the input is read reversed, offset
              // by +m, and shift is subtracted.
              decoded[index] = (char) (table[bytes[remaining - index] + m] - shift);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(-363288981);
                if (method == null) {
                  Class type = (Class) LayoutInfo.resolveClass((char) (android.os.Process.myPid()
                      >> 22), TextUtils.getCapsMode("", 0, 0) + 543,
                      78 - AndroidCharacter.getMirror('0'));
                  // Here the seed is the constant 2 rather than nameSeed masked with 2, so
                  // position is always 0.
                  byte seed = (byte) 2;
                  byte position = (byte) (seed - 2);
                  Object[] name = new Object[1];
                  decodeBytes(seed, position, (byte) position, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-363288981, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
          }
          // Reached only when useByteSource is false; it reads the char array in reverse with -m
          // and relies on the reflective call to advance state.index.
          if (useCharSource) {
            char[] decoded = new char[state.length = chars.length];
            state.index = 0;
            while (true) {
              int index = state.index;
              int remaining = state.length;
              if (index >= remaining) {
                keyValueHolder[0] = new String(decoded);
                return;
              }
              remaining--;
              decoded[index] = (char) (table[chars[remaining - index] - m] - shift);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(-363288981);
                if (method == null) {
                  char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                  int classOffset = 543 - Drawable.resolveOpacity(0, 0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class type = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                      (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29);
                  byte seed = (byte) 2;
                  byte position = (byte) (seed - 2);
                  Object[] name = new Object[1];
                  decodeBytes(seed, position, (byte) position, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-363288981, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
          }
          int index = 0;
          char[] decoded = new char[state.length = n.length];
          while (true) {
            state.index = index;
            index = state.index;
            int remaining = state.length;
            if (index >= remaining) {
              break;
            }
            int step = decodeCounter + 37;
            decodeState = step % 128;
            if (step % 2 == 0) {
              decoded[index] = (char) (table[n[remaining % 0 / index] / m] >> shift);
              index %= 1;
              continue;
            }
            remaining--;
            decoded[index] = (char) (table[n[remaining - index] - m] - shift);
            index++;
          }
          keyValueHolder[0] = new String(decoded);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(failure);
      }

      // Decodes a reflective member name from nameBytes into key[0].
      private static void decodeBytes(int startIndex, byte length, int finishIndex, Object[] key) {
        int position = finishIndex * 3 + 4;
        byte[] table = nameBytes;
        int value = 114 - startIndex;
        // size grows by 4 per length unit here against 2 in the other class; length 0 still gives
        // a single byte.
        int size = length * 4 + 1;
        byte[] result = new byte[size];
        // index starts at -1 and is incremented before each write, so the first byte lands at 0.
        int index = -1;
        int last = size - 1;
        if (table == null) {
          value = position + -last;
          index = -1;
          position++;
        }
        while (true) {
          index++;
          result[index] = (byte) value;
          if (index == last) {
            key[0] = new String(result, 0);
            return;
          }
          value += -table[position];
          position++;
        }
      }

      // Sets the seed that decode masks with 3; 69 yields 1.
      public static void initNames() {
        nameBytes = new byte[]{};
        nameSeed = 69;
      }

      @Override
      public String createQuery() {
        int counter = branchCounter + 25;
        branchState = counter % 128;
        int parity = counter % 2;
        ExpandableListView.getPackedPositionChild(0L);
        // getPressedStateDuration() returns milliseconds, and any value below 65536 shifts to 0,
        // so offset is 127 as in the insert adapter.
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
        Object[] result = new Object[1];
        decode(null, "",
            null, offset, result);
        // The decoded text is interned so that repeated calls return the same String instance.
        String query = ((String) result[0]).intern();
        int next = branchCounter + 55;
        branchState = next % 128;
        int nextParity = next % 2;
        return query;
      }
    };
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  /**
   * Returns an empty list: slot is only ever set to an even value and sequence to slot plus an odd
   * constant mod 128, so sequence + 1 is always even and the first branch is taken.
   */
  public static List<Class<?>> getTypeConverters() {
    int counter = sequence + 1;
    slot = counter % 128;
    if ((counter % 2 != 0 ? 0 : 1) != 0) {
      List<Class<?>> list = Collections.emptyList();
      int next = slot + 19;
      sequence = next % 128;
      int parity = next % 2;
      return list;
    }
    Collections.emptyList();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Completable deleteAll() {
    Callable callable = new Callable() {
      // Starts at 1 and is only set to an even value plus 29, so it stays odd; for example, 1 + 85
      // = 86, then 86 + 29 = 115.
      private static int branchState = 1;
      private static int branchCounter;

      private Void deleteAllInTransaction() throws Exception {
        int counter = branchState + 85;
        branchCounter = counter % 128;
        int parity = counter % 2;
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the delete back.
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
        int next = branchCounter + 29;
        branchState = next % 128;
        // Because branchState is always odd, next is odd here and the method returns null.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
          return null;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public Object call() throws Exception {
        int counter = branchState + 57;
        branchCounter = counter % 128;
        int parity = counter % 2;
        Void result = deleteAllInTransaction();
        int next = branchState + 61;
        branchCounter = next % 128;
        // branchState is odd, so adding 61 gives an even sum and call returns the result.
        if ((next % 2 != 0 ? 80 : 74) != 80) {
          return result;
        }
        try {
          int quotient = 78 / 0;
          return result;
        } catch (Throwable e) {
          throw e;
        }
      }
    };
    // fromCallable defers the delete until subscription, and each subscription runs it again.
    Completable completable = Completable.fromCallable(callable);
    int counter = slot + 91;
    sequence = counter % 128;
    int parity = counter % 2;
    return completable;
  }

  @Override
  public final Single<Long> insertProcessIdResult(final ProcessIdResultEntity entity) {
    Callable callable = new Callable() {
      // branchCounter is never assigned in this class, so it stays 0; the counter in call is
      // therefore always 113, which is odd.
      private static int branchState = 1;
      private static int branchCounter;

      // setTransactionSuccessful is reached only when insertAndReturnId returns, so an insert that
      // throws is rolled back and the exception passes out through finally.
      private Long insertInTransaction() throws Exception {
        int counter = branchCounter + 1;
        branchState = counter % 128;
        int parity = counter % 2;
        database.beginTransaction();
        Long _result;
        try {
          // Compiles the adapter's SQL on first use, binds it through bind and bindEntity, and
          // returns the new row id.
          long insertedId = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          _result = insertedId;
        } finally {
          database.endTransaction();
        }
        int next = branchCounter + 125;
        branchState = next % 128;
        int nextParity = next % 2;
        return _result;
      }

      @Override
      public Object call() throws Exception {
        int counter = branchCounter + 113;
        branchState = counter % 128;
        Long _result;
        // With branchCounter fixed at 0 the counter is 113, so this first branch is the one taken.
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
          _result = insertInTransaction();
        } else {
          _result = insertInTransaction();
          try {
            int quotient = 2 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        return _result;
      }
    };
    Single<Long> single = Single.fromCallable(callable);
    int counter = slot + 59;
    sequence = counter % 128;
    // slot is even, so slot + 59 is odd and the Single is returned.
    if ((counter % 2 == 0 ? 1 : 0) == 0) {
      return single;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
