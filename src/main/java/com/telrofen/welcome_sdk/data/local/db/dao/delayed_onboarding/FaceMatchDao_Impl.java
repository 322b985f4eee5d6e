/*
 * Implements Room storage for FaceMatchEntity rows: inserting one, updating one, reading one by id
 * and deleting all, each wrapped in an RxJava type that defers the database work until
 * subscription. The constructor builds three statement helpers on one RoomDatabase: an insertion
 * adapter, an update adapter and a shared delete statement. The Rx methods run these helpers
 * inside a transaction that is ended on both the success and the failure path. Entities are bound
 * to statement parameters by bindFaceMatch methods and rebuilt from cursor columns in
 * getFaceMatchById, with matchTypeToString and stringToMatchType converting FaceMatch.MatchType to
 * and from stored text. SQL text, column names, stored enum names and error prefixes are produced
 * at run time by decodeString helpers, which call methods found by reflection and cached in
 * LayoutInfo.methodCache, while static counters kept modulo 128 choose between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import helpers.ArithmeticHelper;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.CharCounter;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IndexCounter;
import com.telrofen.welcome_sdk.IntCounter;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.TaskState;
import com.telrofen.welcome_sdk.TextJoiner;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Maybe;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements FaceMatchDao. Each instance holds the database and its three statement helpers. The
 * static fields below are shared by all instances and by the static helpers of this class.
 */
public final class FaceMatchDao_Impl implements FaceMatchDao {

	/**
	 * Key bytes that the outer decodeBytes reads. initDecodeKey sets them from the static
	 * initializer, so they are in place before any helper runs.
	 */
	private static byte[] decodeKey = null;
	private static int decodeKeyOffset = 0;
	/**
	 * The outer decodeString advances both counters, and % 128 keeps every new value in 0..127.
	 * Their parity chooses how the next pair of input characters is loaded.
	 */
	private static int callCounterA;
	private static int callCounterB;
	/**
	 * The DAO methods and the match-type converters advance these two counters in turn. Each
	 * update takes the other counter plus a constant, modulo 128. Some methods test the parity of
	 * the result before returning.
	 */
	private static int lastStateIndex;
	private static int stateIndex;
	/**
	 * Round keys for the outer decodeString. keyCharA and keyCharD go to the reflective round
	 * method. keyCharB and keyCharC are XORed with a 64-bit constant, and the cast to char keeps
	 * only the low 16 bits.
	 */
	private static char keyCharA;
	private static char keyCharB;
	private static char keyCharC;
	private static char keyCharD;

	/**
	 * All statements and transactions below run on this database. It is also passed to each
	 * adapter, which compiles its statement against it.
	 */
	final RoomDatabase database;

	/**
	 * Writes one entity using four bound parameters and can report the new row id. See
	 * bindFaceMatch in its anonymous subclass.
	 */
	final EntityInsertionAdapter<FaceMatchEntity> insertAdapter;

	/**
	 * Runs the update statement for one entity. It binds four column values and then the id again
	 * as a fifth parameter.
	 */
	final EntityDeletionOrUpdateAdapter<FaceMatchEntity> updateAdapter;

	/**
	 * The single reusable statement behind deleteAll. Each run takes it with acquire and returns
	 * it with release.
	 */
	final SharedSQLiteStatement deleteStatement;

	static {
		// Must run before anything calls decodeBytes, because decodeBytes reads decodeKey.
		initDecodeKey();
		callCounterA = 0;
		callCounterB = 1;
		lastStateIndex = 0;
		stateIndex = 1;
		keyCharA = '\u2af8';
		keyCharB = '\u0688';
		keyCharC = '\u6af7';
		keyCharD = '\u99ce';
	}

	/**
	 * Resets decodeKey and decodeKeyOffset. The static initializer calls it. Because it is public
	 * and static, any later call replaces the array that decodeBytes reads.
	 */
	public static void initDecodeKey() {
		decodeKey = new byte[]{};
		decodeKeyOffset = 126;
	}

	/**
	 * Stores the database and builds the three statement helpers at once. Room asks each helper's
	 * createQuery for its SQL text only when that statement is first compiled.
	 */
	public FaceMatchDao_Impl(RoomDatabase database) {
		this.database = database;
		// The insertion adapter keeps its own counters, key and seed. They are separate from the
		// outer class's fields of the same names.
		this.insertAdapter = new EntityInsertionAdapter(database) {
			private static byte[] decodeKey = null;
			private static int decodeKeyOffset = 0;
			private static int callCounterA;
			private static int callCounterB;
			private static int stateA;
			private static int stateB;
			private static long seedLong;

			public static void initDecodeKey() {
				decodeKey = new byte[]{};
				decodeKeyOffset = 60;
			}

			static {
				initDecodeKey();
				callCounterA = 0;
				callCounterB = 1;
				stateA = 0;
				stateB = 1;
				// In this class's decodeString, seedLong masks every value produced: by addition
				// in one branch and by XOR in the other.
				seedLong = 7635780550196297745L;
			}

			// Room calls this to get the SQL for the insert statement. The text comes from
			// decodeString. intern() returns the pooled copy, so repeated calls share one String.
			@Override
			public String createQuery() {
				// stateA + 33, modulo 128, is stored in stateB. For example, stateA 0 gives 33,
				// which is odd, so the second branch passes 41801 plus View.resolveSize(0, 0) as
				// the key.
				int i = stateA + 33;
				stateB = i % 128;
				Object o;
				if ((i % 2 == 0 ? 0 : 1) != 1) {
					int i1 = 41801 / View.resolveSize(0, 0);
					Object[] os = new Object[1];
					decodeString("", i1, os);
					o = os[0];
				} else {
					int i1 = View.resolveSize(0, 0) + 41801;
					Object[] os = new Object[1];
					decodeString("", i1, os);
					o = os[0];
				}
				String s = ((String) o).intern();
				int i1 = stateA + 79;
				stateB = i1 % 128;
				int i2 = i1 % 2;
				return s;
			}

			// Decodes an obfuscated string into os[0].
			private static void decodeString(String s, int i, Object[] os) {
				int i1 = callCounterB + 95;
				callCounterA = i1 % 128;
				if (i1 % 2 == 0) {
					Object o;
					// (s != null ? 98 : 93) != 93 is simply s != null. A null s is kept as null in
					// o.
					if ((s != null ? 98 : 93) != 93) {
						o = s.toCharArray();
						int i2 = callCounterA + 111;
						callCounterB = i2 % 128;
						int i3 = i2 % 2;
					} else {
						o = s;
					}
					char[] cs = (char[]) o;
					// Works in two passes over a shared DecodeState whose key is i. The first pass
					// turns each input character into a masked long through a cached reflective
					// method. The second pass narrows each long back to a char.
					DecodeState state = new DecodeState();
					state.key = i;
					int length = cs.length;
					long[] ls = new long[length];
					state.index = 0;
					Throwable e;
					while (true) {
						int index = state.index;
						// When the first pass has covered every input character, the second pass
						// starts again at index 0.
						if ((index < cs.length ? 1 : 0) != 1) {
							char[] cs1 = new char[length];
							state.index = 0;
							while (true) {
								int index2 = state.index;
								if (index2 >= cs.length) {
									// Every slot is filled, so the result has exactly as many
									// characters as the input.
									os[0] = new String(cs1);
									return;
								}
								// The cast to char keeps only the low 16 bits of each long.
								cs1[index2] = (char) (int) ls[index2];
								try {
									Object[] os1 = new Object[2];
									os1[1] = state;
									os1[0] = state;
									// Cached lookup under key -1341534857. On a miss, the class
									// comes from LayoutInfo.loadClass and the method name from
									// decodeBytes, and the Method is stored so later characters
									// skip the lookup. Calling it with the state twice is what
									// moves state.index on, because this loop never increments the
									// index itself.
									Map methodCache = LayoutInfo.methodCache;
									Object o1 = methodCache.get(-1341534857);
									if (o1 == null) {
										char c = (char) (TextUtils.indexOf("", "", 0, 0) + 46424);
										int i2 = TextUtils.indexOf("", "", 0, 0) + 2280;
										long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
										Class c1 = (Class) LayoutInfo.loadClass(c, i2,
												(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
												+ 29);
										byte b = (byte) 0;
										byte b1 = (byte) b;
										Object[] os2 = new Object[1];
										decodeBytes(b, b1, (byte) (b1 - 1), os2);
										o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
										methodCache.put(-1341534857, o1);
									}
									((Method) o1).invoke(null, os1);
								} catch (Throwable e1) {
									e = e1;
									break;
								}
							}
							break;
						}
						int i2 = callCounterB + 17;
						callCounterA = i2 % 128;
						// (i2 % 2 != 0 ? 4 : 66) != 66 is true when i2 is odd. The odd branch
						// masks by addition and the even branch by XOR. Both then advance the
						// index through the same reflective method.
						if ((i2 % 2 != 0 ? 4 : 66) != 66) {
							char c = cs[index];
							Map methodCache;
							long longValue;
							try {
								Object[] os1 = new Object[3];
								os1[2] = state;
								os1[1] = state;
								os1[0] = (int) c;
								methodCache = LayoutInfo.methodCache;
								Object o1 = methodCache.get(-1413310844);
								if (o1 == null) {
									Class c1 = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("", "",
											0) + 58456), 2310 - (ViewConfiguration.getWindowTouchSlop() >> 8),
											View.MeasureSpec.getSize(0) + 57);
									byte b = (byte) 1;
									byte b1 = (byte) (b - 1);
									Object[] os2 = new Object[1];
									decodeBytes(b, b1, (byte) (b1 - 1), os2);
									o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
									methodCache.put(-1413310844, o1);
								}
								longValue = (Long) ((Method) o1).invoke(null, os1);
							} catch (Throwable e1) {
								e = e1;
								break;
							}
							// Long addition wraps silently on overflow. Only the low 16 bits of
							// ls[index] reach the output later.
							ls[index] = seedLong + 7632133241653217160L + longValue;
							try {
								Object[] os1 = new Object[2];
								os1[1] = state;
								os1[0] = state;
								Object o1 = methodCache.get(-1341534857);
								if (o1 == null) {
									char c1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46424);
									double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									Class c2 = (Class) LayoutInfo.loadClass(c1,
											2280 - (convertQuartSecToDecDegrees > 0.0 ? 1
											: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
											30 - (ViewConfiguration.getTapTimeout() >> 16));
									byte b = (byte) 0;
									byte b1 = (byte) b;
									Object[] os2 = new Object[1];
									decodeBytes(b, b1, (byte) (b1 - 1), os2);
									o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
									methodCache.put(-1341534857, o1);
								}
								((Method) o1).invoke(null, os1);
								continue;
							} catch (Throwable e1) {
								e = e1;
							}
						} else {
							char c = cs[index];
							Map methodCache;
							long longValue;
							try {
								Object[] os1 = new Object[3];
								os1[2] = state;
								os1[1] = state;
								os1[0] = (int) c;
								methodCache = LayoutInfo.methodCache;
								Object o1 = methodCache.get(-1413310844);
								if (o1 == null) {
									Class c1 = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getTapTimeout()
											>> 16) + 58456), TextUtils.getOffsetAfter("", 0) + 2310,
											TextUtils.getOffsetBefore("", 0) + 57);
									byte b = (byte) 1;
									byte b1 = (byte) (b - 1);
									Object[] os2 = new Object[1];
									decodeBytes(b, b1, (byte) (b1 - 1), os2);
									o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
									methodCache.put(-1413310844, o1);
								}
								longValue = (Long) ((Method) o1).invoke(null, os1);
							} catch (Throwable e1) {
								e = e1;
								break;
							}
							// XORs with seedLong combined with a different constant. As in the
							// addition branch, only the low 16 bits of this value reach the
							// output.
							ls[index] = longValue ^ (seedLong ^ 0x69eac8bf1b30c788L);
							try {
								Object[] os1 = new Object[2];
								os1[1] = state;
								os1[0] = state;
								Object o1 = methodCache.get(-1341534857);
								if (o1 == null) {
									char c1 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46424);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									Class c2 = (Class) LayoutInfo.loadClass(c1,
											2281 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
											(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29);
									byte b = (byte) 0;
									byte b1 = (byte) b;
									Object[] os2 = new Object[1];
									decodeBytes(b, b1, (byte) (b1 - 1), os2);
									o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
									methodCache.put(-1341534857, o1);
								}
								((Method) o1).invoke(null, os1);
								continue;
							} catch (Throwable e1) {
								e = e1;
							}
						}
						break;
					}
					// Every reflective failure ends up here. Method.invoke wraps exceptions thrown
					// by the target in InvocationTargetException, so the wrapped cause is rethrown
					// when present, and the exception itself otherwise.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw FaceMatchDao_Impl.rethrow(cause);
					}
					throw FaceMatchDao_Impl.rethrow(e);
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}

			// Builds 1 - i*3 bytes. The first byte is b + 104, and each further byte subtracts the
			// next decodeKey byte, read upward from index i1 + 5. Every caller passes i = 0, so
			// each method name built here is one byte long.
			private static void decodeBytes(byte b, int i, int i1, Object[] os) {
				int i2 = i1 + 4;
				int i3 = 1 - i * 3;
				int i4 = b + 104;
				byte[] bs = decodeKey;
				byte[] bs1 = new byte[i3];
				int i5 = i3 - 1;
				int i6;
				if (bs == null) {
					i4 = -i4 + i2;
					i6 = 0;
				} else {
					i6 = 0;
				}
				while (true) {
					bs1[i6] = (byte) i4;
					i2++;
					int i7 = i6 + 1;
					if (i6 == i5) {
						os[0] = new String(bs1, 0);
						return;
					}
					i4 = -bs[i2] + i4;
					i6 = i7;
				}
			}

			// Room's insertion adapter calls this with the statement and one entity for each
			// insert. The cast throws ClassCastException for any other object.
			@Override
			public void bind(SupportSQLiteStatement statement, Object o) {
				int i = stateA + 113;
				stateB = i % 128;
				int i1 = i % 2 == 0 ? 1 : 0;
				bindFaceMatch(statement, (FaceMatchEntity) o);
				if (i1 == 0) {
					int i2 = stateB + 107;
					stateA = i2 % 128;
					int i3 = i2 % 2;
					return;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}

			// Binds in the order id, match type, first flag, second flag. The insert SQL must
			// therefore list its four placeholders in that order.
			private void bindFaceMatch(SupportSQLiteStatement statement, FaceMatchEntity entity) {
				long id = entity.getId();
				int i = 1;
				statement.bindLong(1, id);
				// A null match type is bound as SQL NULL. Otherwise the enum is stored as the text
				// dispatchMatchTypeToString returns, and readEntity turns it back with
				// stringToMatchType.
				if (entity.getMatchType() == null) {
					int i1 = stateA + 75;
					stateB = i1 % 128;
					if (i1 % 2 == 0) {
						statement.bindNull(4);
					} else {
						statement.bindNull(2);
					}
				} else {
					statement.bindString(2, (String) FaceMatchDao_Impl.dispatchMatchTypeToString(new Object[]{entity.getMatchType()},
							559726496, -559726496, (int) System.currentTimeMillis()));
				}
				// Booleans are stored as 0 or 1. true gives 89, which differs from 96, so 1 is
				// bound. false gives 96, so 0 is bound.
				statement.bindLong(3, (entity.isFirstFlagSet() ? 89 : 96) != 96 ? 1 : 0);
				// isSecondFlagSet takes the entity inside an array plus extra ints. i starts at 1
				// and drops to 0 only on false: false gives 54, which is not 84, so 0 is bound at
				// index 4.
				if ((((Boolean) FaceMatchEntity.isSecondFlagSet(new Object[]{entity}, 1185746589, -1185746588,
						System.identityHashCode(entity))).booleanValue() ? 84 : 54) != 84) {
					i = 0;
				} else {
					int i1 = stateB + 5;
					stateA = i1 % 128;
					int i2 = i1 % 2;
				}
				statement.bindLong(4, i);
			}
		};
		// The update adapter has its own counters, key, chars table and seed. They are separate
		// from the insertion adapter's fields of the same names.
		this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
			private static byte[] decodeKey = null;
			private static int decodeKeyOffset = 0;
			private static int callCounterA;
			private static int callCounterB;
			private static int stateA;
			private static int stateB;
			private static char[] chars;
			private static long seed;

			public static void initDecodeKey() {
				decodeKey = new byte[]{};
				decodeKeyOffset = 78;
			}

			static {
				initDecodeKey();
				callCounterA = 0;
				callCounterB = 1;
				stateA = 0;
				stateB = 1;
				chars = new char[]{};
				// For each output character, seed goes to the reflective mixing method together
				// with the position and a char argument.
				seed = -2236117197026269572L;
			}

			// Supplies the update SQL to Room. With stateB at 1, 1 + 45 is 46, which is even, so
			// the second branch runs. There the start offset is the long-press timeout shifted
			// right by 16, the length is 107 plus the sign of elapsedRealtimeNanos, and the mixing
			// char is 45653 plus View.resolveSize(0, 0).
			@Override
			public String createQuery() {
				int i = stateB + 45;
				stateA = i % 128;
				Object o;
				if ((i % 2 != 0 ? 32 : 26) != 26) {
					int i1 = ViewConfiguration.getLongPressTimeout() >> 100;
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28;
					char c = (char) (45653 << View.resolveSize(0, 1));
					Object[] os = new Object[1];
					decodeString(i1, i2, c, os);
					o = os[0];
				} else {
					int i1 = ViewConfiguration.getLongPressTimeout() >> 16;
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 107;
					char c = (char) (View.resolveSize(0, 0) + 45653);
					Object[] os = new Object[1];
					decodeString(i1, i2, c, os);
					o = os[0];
				}
				return ((String) o).intern();
			}

			// Decodes an obfuscated string into os[0].
			private static void decodeString(int i, int i1, char c, Object[] os) {
				// Produces i1 characters. For each position, one cached reflective method turns a
				// table char into a long, a second mixes that long with the position, seed and c,
				// and the result is stored. A third call, given the counter twice, moves
				// counter.index on. A final pass narrows each long to a char.
				IntCounter counter = new IntCounter();
				long[] ls = new long[i1];
				counter.index = 0;
				int i2 = callCounterB + 53;
				callCounterA = i2 % 128;
				int i3 = i2 % 2;
				Throwable e;
				while (true) {
					int index = counter.index;
					// The first pass ends when the counter reaches the requested length i1. The
					// counter is then reset for the narrowing pass.
					if (index >= i1) {
						char[] cs = new char[i1];
						counter.index = 0;
						while (true) {
							int index2 = counter.index;
							if (index2 >= i1) {
								os[0] = new String(cs);
								return;
							}
							int i4 = callCounterA + 47;
							callCounterB = i4 % 128;
							int i5 = i4 % 2;
							cs[index2] = (char) (int) ls[index2];
							try {
								Object[] os1 = new Object[2];
								os1[1] = counter;
								os1[0] = counter;
								Map methodCache = LayoutInfo.methodCache;
								Object o = methodCache.get(-1823624623);
								if (o == null) {
									float complexToFloat = TypedValue.complexToFloat(0);
									Class c1 = (Class) LayoutInfo.loadClass((char) (complexToFloat > 0.0F ? 1
											: complexToFloat == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 2172,
											79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
									byte b = (byte) -1;
									byte b1 = (byte) (b + 1);
									Object[] os2 = new Object[1];
									decodeBytes(b, b1, (byte) b1, os2);
									o = c1.getMethod((String) os2[0], Object.class, Object.class);
									methodCache.put(-1823624623, o);
								}
								((Method) o).invoke(null, os1);
							} catch (Throwable e1) {
								e = e1;
								break;
							}
						}
						break;
					}
					int i4 = callCounterA + 47;
					callCounterB = i4 % 128;
					if ((i4 % 2 == 0 ? 25 : 39) != 39) {
						char c1 = chars[i >>> index];
						Map methodCache;
						long longValue;
						try {
							Object[] os1 = {(int) c1};
							methodCache = LayoutInfo.methodCache;
							Object o = methodCache.get(-764543712);
							if (o == null) {
								Class c2 = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getEdgeSlop()
										>> 16), TextUtils.getCapsMode("", 0, 0) + 2089,
										30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
								byte b = (byte) -1;
								byte b1 = (byte) (b + 1);
								Object[] os2 = new Object[1];
								decodeBytes(b, b1, (byte) (b1 + 3), os2);
								o = c2.getMethod((String) os2[0], int.class);
								methodCache.put(-764543712, o);
							}
							longValue = (Long) ((Method) o).invoke(null, os1);
						} catch (Throwable e1) {
							e = e1;
							break;
						}
						long position = counter.index;
						long seedValue = seed;
						long longValue1;
						try {
							Object[] os1 = new Object[4];
							os1[3] = (int) c;
							os1[2] = seedValue;
							os1[1] = position;
							os1[0] = longValue;
							Object o = methodCache.get(1338015595);
							if (o == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								float scrollFriction = ViewConfiguration.getScrollFriction();
								double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class c2 = (Class) LayoutInfo.loadClass((char) (41960
										- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
										2252 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
										29 - (convertQuartSecToDecDegrees > 0.0 ? 1
										: convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
								byte b = (byte) -1;
								byte b1 = (byte) (b + 1);
								Object[] os2 = new Object[1];
								decodeBytes(b, b1, (byte) (b1 + 2), os2);
								String s = (String) os2[0];
								Class[] cs = new Class[4];
								Class<Long> c3 = long.class;
								cs[0] = c3;
								cs[1] = c3;
								cs[2] = c3;
								cs[3] = int.class;
								o = c2.getMethod(s, cs);
								methodCache.put(1338015595, o);
							}
							longValue1 = (Long) ((Method) o).invoke(null, os1);
						} catch (Throwable e1) {
							e = e1;
							break;
						}
						ls[index] = longValue1;
						try {
							Object[] os1 = new Object[2];
							os1[1] = counter;
							os1[0] = counter;
							Object o = methodCache.get(-1823624623);
							if (o == null) {
								Class c2 = (Class) LayoutInfo.loadClass((char) TextUtils.getOffsetAfter("", 0),
										2172 - KeyEvent.normalizeMetaState(0), (android.os.Process.myTid() >> 22) + 79);
								byte b = (byte) -1;
								byte b1 = (byte) (b + 1);
								Object[] os2 = new Object[1];
								decodeBytes(b, b1, (byte) b1, os2);
								o = c2.getMethod((String) os2[0], Object.class, Object.class);
								methodCache.put(-1823624623, o);
							}
							((Method) o).invoke(null, os1);
							continue;
						} catch (Throwable e1) {
							e = e1;
						}
					} else {
						// Reads from offset i, so chars needs at least i + i1 entries for the loop
						// to finish without an index error.
						char c1 = chars[i + index];
						Map methodCache;
						long longValue;
						try {
							Object[] os1 = {(int) c1};
							methodCache = LayoutInfo.methodCache;
							Object o = methodCache.get(-764543712);
							if (o == null) {
								long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
								Class c2 = (Class) LayoutInfo.loadClass((char) ((packedPositionForChild < 0L
										? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
										(ViewConfiguration.getFadingEdgeLength() >> 16) + 2089,
										29 - TextUtils.indexOf("", '0', 0));
								byte b = (byte) -1;
								byte b1 = (byte) (b + 1);
								Object[] os2 = new Object[1];
								decodeBytes(b, b1, (byte) (b1 + 3), os2);
								o = c2.getMethod((String) os2[0], int.class);
								methodCache.put(-764543712, o);
							}
							longValue = (Long) ((Method) o).invoke(null, os1);
						} catch (Throwable e1) {
							e = e1;
							break;
						}
						// The mixer receives the current index widened to long, plus seed and c
						// widened to int. This matches the long, long, long, int signature
						// resolved below.
						long position = counter.index;
						long seedValue = seed;
						long longValue1;
						try {
							Object[] os1 = new Object[4];
							os1[3] = (int) c;
							os1[2] = seedValue;
							os1[1] = position;
							os1[0] = longValue;
							Object o = methodCache.get(1338015595);
							if (o == null) {
								Class c2 = (Class) LayoutInfo.loadClass((char) (View.getDefaultSize(0, 0)
										+ 41959), (ViewConfiguration.getScrollBarSize() >> 8) + 2251,
										29 - View.resolveSizeAndState(0, 0, 0));
								byte b = (byte) -1;
								byte b1 = (byte) (b + 1);
								Object[] os2 = new Object[1];
								decodeBytes(b, b1, (byte) (b1 + 2), os2);
								String s = (String) os2[0];
								Class[] cs = new Class[4];
								Class<Long> c3 = long.class;
								cs[0] = c3;
								cs[1] = c3;
								cs[2] = c3;
								cs[3] = int.class;
								o = c2.getMethod(s, cs);
								methodCache.put(1338015595, o);
							}
							longValue1 = (Long) ((Method) o).invoke(null, os1);
						} catch (Throwable e1) {
							e = e1;
							break;
						}
						ls[index] = longValue1;
						try {
							Object[] os1 = new Object[2];
							os1[1] = counter;
							os1[0] = counter;
							Object o = methodCache.get(-1823624623);
							if (o == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								Class c2 = (Class) LayoutInfo.loadClass((char) (1
										- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
										(ViewConfiguration.getDoubleTapTimeout() >> 16) + 2172,
										(ViewConfiguration.getTouchSlop() >> 8) + 79);
								byte b = (byte) -1;
								byte b1 = (byte) (b + 1);
								Object[] os2 = new Object[1];
								decodeBytes(b, b1, (byte) b1, os2);
								o = c2.getMethod((String) os2[0], Object.class, Object.class);
								methodCache.put(-1823624623, o);
							}
							((Method) o).invoke(null, os1);
							continue;
						} catch (Throwable e1) {
							e = e1;
						}
					}
					break;
				}
				// Reflective failures are unwrapped the same way as in the insertion adapter: the
				// cause when present, otherwise the exception itself.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw FaceMatchDao_Impl.rethrow(cause);
				}
				throw FaceMatchDao_Impl.rethrow(e);
			}

			// Builds b*2 + 1 bytes. The first byte is b1 + 97, and each next byte adds the
			// decodeKey byte at the following index, starting from s + 5. Callers pass b = 0, so
			// each name built here is one byte.
			private static void decodeBytes(short s, byte b, byte b1, Object[] os) {
				int i = b * 2 + 1;
				int i1 = s + 4;
				byte[] bs = decodeKey;
				int i2 = b1 + 97;
				byte[] bs1 = new byte[i];
				int i3 = i - 1;
				int i4;
				if (bs == null) {
					i4 = 0;
					i2 = i1 + i2;
				} else {
					i4 = 0;
				}
				while (true) {
					i1++;
					bs1[i4] = (byte) i2;
					if (i4 == i3) {
						os[0] = new String(bs1, 0);
						return;
					}
					i4++;
					i2 += bs[i1];
				}
			}

			// Room's update adapter calls this through handle. It casts the object and delegates
			// to bindFaceMatch.
			@Override
			public void bind(SupportSQLiteStatement statement, Object o) {
				int i = stateB + 69;
				stateA = i % 128;
				int i1 = i % 2;
				bindFaceMatch(statement, (FaceMatchEntity) o);
				int i2 = stateB + 17;
				stateA = i2 % 128;
				if ((i2 % 2 != 0 ? 0 : 29) != 0) {
					return;
				}
				try {
					int i3 = 73 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}

			// Binds the same four values as the insert adapter, in the same order, then the id
			// again at index 5. The update SQL therefore needs five placeholders, and the fifth
			// receives the same id as the first.
			private void bindFaceMatch(SupportSQLiteStatement statement, FaceMatchEntity entity) {
				long id = entity.getId();
				int i = 1;
				statement.bindLong(1, id);
				if (entity.getMatchType() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, (String) FaceMatchDao_Impl.dispatchMatchTypeToString(new Object[]{entity.getMatchType()},
							559726496, -559726496, (int) System.currentTimeMillis()));
				}
				// Unlike the insert adapter, this maps the first flag directly to 1 or 0.
				statement.bindLong(3, entity.isFirstFlagSet() ? 1 : 0);
				// Same test as in the insert adapter with different markers. true gives 43, which
				// is not 95, so i stays 1. false sets i to 0.
				if ((((Boolean) FaceMatchEntity.isSecondFlagSet(new Object[]{entity}, 1185746589, -1185746588,
						System.identityHashCode(entity))).booleanValue() ? 43 : 95) != 95) {
					int i1 = stateA + 61;
					stateB = i1 % 128;
					int i2 = i1 % 2;
				} else {
					i = 0;
				}
				statement.bindLong(4, i);
				statement.bindLong(5, entity.getId());
				int i1 = stateB + 105;
				stateA = i1 % 128;
				int i2 = i1 % 2;
			}
		};
		// The shared statement used by deleteAll. Room compiles it from createQuery and hands out
		// the compiled statement through acquire.
		this.deleteStatement = new SharedSQLiteStatement(database) {
			private static byte[] decodeKey = null;
			private static int decodeKeyOffset = 0;
			private static int callCounterA;
			private static int callCounterB;
			private static int stateA;
			private static int stateB;
			private static char keyC;
			private static char[] chars;

			public static void initDecodeKey() {
				decodeKey = new byte[]{};
				decodeKeyOffset = 239;
			}

			static {
				initDecodeKey();
				callCounterA = 0;
				callCounterB = 1;
				stateA = 0;
				stateB = 1;
				// The reflective char method maps keyC to the grid width that decodeString uses
				// for row and column lookups.
				keyC = '\uf35d';
				chars = new char[]{};
			}

			// Decodes an obfuscated string into os[0].
			private static void decodeString(String s, byte b, int i, Object[] os) {
				// Maps the table through a reflective char-to-char method and gets the width from
				// keyC the same way. It then rebuilds i characters of s, two at a time, from row
				// and column positions in that table. Finally it XORs every output char with
				// 0x359a.
				char[] cs = (char[]) (s != null ? s.toCharArray() : s);
				TaskState state = new TaskState();
				char[] table = chars;
				int i1 = 0;
				Throwable e;
				failure: {
					// When chars is null, the table is used as it is. Otherwise each entry's
					// mapped value goes into a fresh array, and the static field itself is left
					// unchanged.
					if (table != null) {
						int length = table.length;
						char[] cs1 = new char[length];
						while (i1 < length) {
							int i2 = callCounterB + 87;
							callCounterA = i2 % 128;
							if ((i2 % 2 != 0 ? 7 : 49) != 7) {
								char c = table[i1];
								char charValue;
								try {
									Object[] os1 = {(int) c};
									Map methodCache = LayoutInfo.methodCache;
									Object o = methodCache.get(1555887860);
									if (o == null) {
										char c1 = (char) (TextUtils.lastIndexOf("", '0') + 31627);
										int i3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 686;
										long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
										Class c2 = (Class) LayoutInfo.loadClass(c1, i3,
												64 - (packedPositionForChild < 0L ? -1
												: packedPositionForChild == 0L ? 0 : 1));
										byte b1 = (byte) 0;
										byte b2 = (byte) decodeKey.length;
										Object[] os2 = new Object[1];
										decodeBytes(b1, (byte) b1, b2, os2);
										o = c2.getMethod((String) os2[0], int.class);
										methodCache.put(1555887860, o);
									}
									charValue = (Character) ((Method) o).invoke(null, os1);
								} catch (Throwable e1) {
									e = e1;
									break failure;
								}
								cs1[i1] = charValue;
								i1++;
								continue;
							}
							char c = table[i1];
							char charValue;
							try {
								Object[] os1 = {(int) c};
								Map methodCache = LayoutInfo.methodCache;
								Object o = methodCache.get(1555887860);
								if (o == null) {
									Class c1 = (Class) LayoutInfo.loadClass((char) (Color.argb(0, 0, 0, 0)
											+ 31626), (ViewConfiguration.getPressedStateDuration() >> 16) + 686,
											KeyEvent.normalizeMetaState(0) + 65);
									byte b1 = (byte) 0;
									byte b2 = (byte) decodeKey.length;
									Object[] os2 = new Object[1];
									decodeBytes(b1, (byte) b1, b2, os2);
									o = c1.getMethod((String) os2[0], int.class);
									methodCache.put(1555887860, o);
								}
								charValue = (Character) ((Method) o).invoke(null, os1);
							} catch (Throwable e1) {
								e = e1;
								break failure;
							}
							cs1[i1] = charValue;
							i1 *= 1;
						}
						table = cs1;
					}
					char c = keyC;
					char charValue;
					try {
						Object[] os1 = {(int) c};
						Map methodCache = LayoutInfo.methodCache;
						Object o = methodCache.get(1555887860);
						if (o == null) {
							long elapsedRealtime = SystemClock.elapsedRealtime();
							Class c1 = (Class) LayoutInfo.loadClass((char) ((elapsedRealtime < 0L ? -1
									: elapsedRealtime == 0L ? 0 : 1) + 31625), Color.blue(0) + 686,
									64 - MotionEvent.axisFromString(""));
							byte b1 = (byte) 0;
							byte b2 = (byte) decodeKey.length;
							Object[] os2 = new Object[1];
							decodeBytes(b1, (byte) b1, b2, os2);
							o = c1.getMethod((String) os2[0], int.class);
							methodCache.put(1555887860, o);
						}
						charValue = (Character) ((Method) o).invoke(null, os1);
					} catch (Throwable e1) {
						e = e1;
						break failure;
					}
					// The output has i characters. For odd i, counter parity picks the branch. In
					// the i - 1 branch, the last char is the input char minus b, and the pair loop
					// covers only the first i - 1 characters.
					char[] cs1 = new char[i];
					int i2;
					if (i % 2 != 0) {
						int i3 = callCounterA + 83;
						callCounterB = i3 % 128;
						if (i3 % 2 == 0) {
							i2 = i + 1;
							cs1[i2] = (char) (cs[i2] << b);
						} else {
							i2 = i - 1;
							cs1[i2] = (char) (cs[i2] - b);
						}
					} else {
						i2 = i;
					}
					// Pairs are processed only when at least two characters remain. state.index
					// steps by 2 for each pair.
					if (i2 > 1) {
						int i3 = callCounterB + 63;
						callCounterA = i3 % 128;
						int i4 = i3 % 2;
						state.index = 0;
						while (true) {
							int index = state.index;
							if ((index < i2 ? 1 : 0) == 0) {
								break;
							}
							int i5 = callCounterA + 37;
							int i6 = i5 % 128;
							callCounterB = i6;
							int i7 = i5 % 2;
							char c1 = cs[index];
							state.first = c1;
							char c2 = cs[index + 1];
							state.second = c2;
							// A pair of equal characters skips the table. In the branch taken on
							// even counters, each char is lowered by b: two 'x' chars with b 3
							// become two chars 3 lower.
							if ((c1 == c2 ? 1 : 0) != 0) {
								i6 += 111;
								callCounterA = i6 % 128;
								if ((i6 % 2 != 0 ? 41 : 20) != 41) {
									cs1[index] = (char) (c1 - b);
									index++;
									cs1[index] = (char) (c2 - b);
								} else {
									cs1[index] = (char) (c1 % b);
									cs1[index >>> 1] = (char) (c2 << b);
								}
							} else {
								Map methodCache;
								int intValue;
								try {
									// Thirteen arguments that repeat the state and the width.
									// After this call, the code reads the row and column fields of
									// state to choose table entries, and compares the returned int
									// with state.secondColumn.
									Object[] os1 = new Object[13];
									os1[12] = state;
									os1[11] = (int) charValue;
									os1[10] = state;
									os1[9] = state;
									os1[8] = (int) charValue;
									os1[7] = state;
									os1[6] = state;
									os1[5] = (int) charValue;
									os1[4] = state;
									os1[3] = state;
									os1[2] = (int) charValue;
									os1[1] = state;
									os1[0] = state;
									methodCache = LayoutInfo.methodCache;
									Object o = methodCache.get(-1754146101);
									if (o == null) {
										Class c3 = (Class) LayoutInfo.loadClass((char) (51699
												- (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
												2897 - (ViewConfiguration.getFadingEdgeLength() >> 16),
												ExpandableListView.getPackedPositionGroup(0L) + 29);
										byte b1 = (byte) 0;
										byte b2 = (byte) b1;
										Object[] os2 = new Object[1];
										decodeBytes(b1, b2, (byte) b2, os2);
										String s1 = (String) os2[0];
										Class[] cs2 = new Class[13];
										cs2[0] = Object.class;
										cs2[1] = Object.class;
										Class<Integer> c4 = int.class;
										cs2[2] = c4;
										cs2[3] = Object.class;
										cs2[4] = Object.class;
										cs2[5] = c4;
										cs2[6] = Object.class;
										cs2[7] = Object.class;
										cs2[8] = c4;
										cs2[9] = Object.class;
										cs2[10] = Object.class;
										cs2[11] = c4;
										cs2[12] = Object.class;
										o = c3.getMethod(s1, cs2);
										methodCache.put(-1754146101, o);
									}
									intValue = (Integer) ((Method) o).invoke(null, os1);
								} catch (Throwable e1) {
									e = e1;
									break failure;
								}
								int secondColumn = state.secondColumn;
								// When the result equals secondColumn, a second reflective call
								// gives the first output index directly. The second index is
								// secondRow * width + secondColumn.
								if (intValue == secondColumn) {
									int i8 = callCounterB + 1;
									callCounterA = i8 % 128;
									int i9 = i8 % 2;
									int intValue1;
									try {
										Object[] os1 = new Object[11];
										os1[10] = state;
										os1[9] = (int) charValue;
										os1[8] = state;
										os1[7] = (int) charValue;
										os1[6] = (int) charValue;
										os1[5] = state;
										os1[4] = state;
										os1[3] = (int) charValue;
										os1[2] = (int) charValue;
										os1[1] = state;
										os1[0] = state;
										Object o = methodCache.get(550220432);
										if (o == null) {
											char c3 = (char) ExpandableListView.getPackedPositionGroup(0L);
											long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
											Class c4 = (Class) LayoutInfo.loadClass(c3,
													(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
													+ 2118, 53 - (ViewConfiguration.getScrollBarSize() >> 8));
											byte b1 = (byte) 0;
											byte b2 = (byte) b1;
											Object[] os2 = new Object[1];
											decodeBytes(b1, b2, (byte) (b2 + 1), os2);
											String s1 = (String) os2[0];
											Class[] cs2 = new Class[11];
											cs2[0] = Object.class;
											cs2[1] = Object.class;
											Class<Integer> c5 = int.class;
											cs2[2] = c5;
											cs2[3] = c5;
											cs2[4] = Object.class;
											cs2[5] = Object.class;
											cs2[6] = c5;
											cs2[7] = c5;
											cs2[8] = Object.class;
											cs2[9] = c5;
											cs2[10] = Object.class;
											o = c4.getMethod(s1, cs2);
											methodCache.put(550220432, o);
										}
										intValue1 = (Integer) ((Method) o).invoke(null, os1);
									} catch (Throwable e1) {
										e = e1;
										break failure;
									}
									// Row-major index. For example, width 5, row 2 and column 3
									// give 2 * 5 + 3 = 13.
									int i10 = state.secondRow * charValue + state.secondColumn;
									int index2 = state.index;
									cs1[index2] = table[intValue1];
									cs1[index2 + 1] = table[i10];
								} else {
									int i8 = state.firstRow;
									int i9 = state.secondRow;
									// When the rows differ, each char keeps its own row and takes
									// the other char's column. For example, width 5, rows 1 and 3,
									// and columns 4 and 0 give indexes 1*5+0 = 5 and 3*5+4 = 19.
									if ((i8 == i9 ? 0 : 1) != 0) {
										int i10 = i9 * charValue + state.firstColumn;
										int index2 = state.index;
										cs1[index2] = table[i8 * charValue
												+ secondColumn];
										cs1[index2 + 1] = table[i10];
									} else {
										// When both chars share a row, each column first goes
										// through ArithmeticHelper.combine with the width and is
										// stored back into state. Each char is then read from its
										// own row at the new column.
										int i10 = callCounterA + 91;
										callCounterB = i10 % 128;
										int i11 = i10 % 2;
										int i12 = state.firstColumn = ArithmeticHelper.combine(state.firstColumn,
												charValue, 1, charValue);
										int i13 = state.secondColumn = ArithmeticHelper.combine(secondColumn, charValue, 1, charValue);
										int index2 = state.index;
										cs1[index2] = table[i8 * charValue + i12];
										cs1[index2 + 1] = table[i9 * charValue + i13];
									}
								}
							}
							state.index += 2;
						}
					}
					// Every output char, paired or not, is XORed with 0x359a as the last step.
					// Applying the same XOR twice restores the value.
					for (int i3 = 0; i3 < i; i3++) {
						int i4 = callCounterB + 13;
						callCounterA = i4 % 128;
						int i5 = i4 % 2;
						cs1[i3] ^= 0x359a;
					}
					String s1 = new String(cs1);
					int i3 = callCounterB + 43;
					callCounterA = i3 % 128;
					int i4 = i3 % 2;
					os[0] = s1;
					return;
				}
				// Unwraps reflective failures as the other decoders do, rethrowing the cause when
				// present.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw FaceMatchDao_Impl.rethrow(cause);
				}
				throw FaceMatchDao_Impl.rethrow(e);
			}

			// Builds 1 - i*4 bytes. The first byte is b1 + 117, and each next byte subtracts the
			// decodeKey byte read upward from index 4 - b*4. Every caller passes i = 0 and b = 0,
			// so each name is one byte.
			private static void decodeBytes(int i, byte b, byte b1, Object[] os) {
				int i1 = 3 - b * 4;
				byte[] bs = decodeKey;
				int i2 = b1 + 117;
				int i3 = 1 - i * 4;
				byte[] bs1 = new byte[i3];
				int i4 = i3 - 1;
				int i5;
				if (bs == null) {
					i5 = 0;
					i2 = -i1 + i2;
				} else {
					i5 = 0;
				}
				while (true) {
					bs1[i5] = (byte) i2;
					i1++;
					int i6 = i5 + 1;
					if (i5 == i4) {
						os[0] = new String(bs1, 0);
						return;
					}
					byte b2 = bs[i1];
					i5 = i6;
					i2 = -b2 + i2;
				}
			}

			// Returns the delete SQL that Room compiles for deleteStatement. The shift b and the
			// length i2 passed to decodeString are computed from platform calls.
			@Override
			public String createQuery() {
				int i = stateA + 31;
				stateB = i % 128;
				int i1 = i % 2;
				ViewConfiguration.getDoubleTapTimeout();
				ViewConfiguration.getMaximumDrawingCacheSize();
				byte b = (byte) (81 - AndroidCharacter.getMirror('0'));
				int i2 = 22 - View.MeasureSpec.getMode(0);
				Object[] os = new Object[1];
				decodeString("", b, i2, os);
				String s = ((String) os[0]).intern();
				int i3 = stateB + 93;
				stateA = i3 % 128;
				int i4 = i3 % 2;
				return s;
			}
		};
	}

	// Decodes an obfuscated string into os[0].
	private static void decodeString(String s, int i, Object[] os) {
		// The try lets checked Throwables from the round loop leave through rethrow, because this
		// method declares no exceptions.
		try {
			int i1 = callCounterA;
			int i2 = i1 + 93;
			callCounterB = i2 % 128;
			int i3 = i2 % 2;
			Object o;
			if ((s != null ? 1 : 0) != 0) {
				i1 += 77;
				callCounterB = i1 % 128;
				int i4 = i1 % 2;
				o = s.toCharArray();
			} else {
				o = s;
			}
			char[] cs = (char[]) o;
			// Processes the input two chars at a time into cs1. The result is the first i chars of
			// cs1, so i must not exceed the input length.
			IndexCounter counter = new IndexCounter();
			char[] cs1 = new char[cs.length];
			counter.index = 0;
			char[] cs2 = new char[2];
			while (true) {
				int index = counter.index;
				if ((index < cs.length ? 1 : 0) != 1) {
					os[0] = new String(cs1, 0, i);
					return;
				}
				int i4 = callCounterB;
				int i5 = i4 + 21;
				callCounterA = i5 % 128;
				// With even parity (64), both halves of the pair are loaded from index and index +
				// 1, which needs an input of even length.
				if ((i5 % 2 != 0 ? 24 : 64) != 24) {
					cs2[0] = cs[index];
					index++;
					cs2[1] = cs[index];
				} else {
					cs2[1] = cs[index];
					cs2[1] = cs[index >>> 0];
				}
				i4 += 75;
				callCounterA = i4 % 128;
				int i6 = i4 % 2;
				// Runs sixteen rounds. The running sum starts at 58224 and drops by 40503 each
				// round: 58224, then 17721, then -22782, and so on.
				int i7 = 58224;
				int i8 = 0;
				while (true) {
					Throwable e;
					failure: {
						if (i8 < 16) {
							char c = cs2[1];
							char c1 = cs2[0];
							// Computes (c1 + sum) XOR ((c1 << 4) + the low 16 bits of keyCharC XOR
							// the constant). This value, c1 shifted right by 5, and keyCharA go to
							// the reflective call, which returns the new second half.
							int i9 = c1 + i7 ^ (c1 << 4) + (char) (int) (keyCharC ^ 0x8b3dd43dc87da944L);
							int i10 = c1 >>> 5;
							char keyA = keyCharA;
							Map methodCache;
							char charValue;
							try {
								Object[] os1 = new Object[4];
								os1[3] = (int) keyA;
								os1[2] = i10;
								os1[1] = i9;
								os1[0] = (int) c;
								methodCache = LayoutInfo.methodCache;
								Object o1 = methodCache.get(693029573);
								if (o1 == null) {
									long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									Class c2 = (Class) LayoutInfo.loadClass((char) ((globalActionKeyTimeout
											< 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31625),
											686 - Color.alpha(0), KeyEvent.normalizeMetaState(0) + 65);
									byte b = (byte) 0;
									byte b1 = (byte) b;
									Object[] os2 = new Object[1];
									decodeBytes(b, b1, (byte) b1, os2);
									String s1 = (String) os2[0];
									Class[] cs3 = new Class[4];
									Class<Integer> c3 = int.class;
									cs3[0] = c3;
									cs3[1] = c3;
									cs3[2] = c3;
									cs3[3] = c3;
									o1 = c2.getMethod(s1, cs3);
									methodCache.put(693029573, o1);
								}
								charValue = (Character) ((Method) o1).invoke(null, os1);
							} catch (Throwable e1) {
								e = e1;
								break failure;
							}
							// The new second half then updates the first half in the same way,
							// using keyCharB and keyCharD.
							cs2[1] = charValue;
							char c2 = cs2[0];
							int i11 = charValue + i7
									^ (charValue << 4) + (char) (int) (keyCharB ^ 0x8b3dd43dc87da944L);
							int i12 = charValue >>> 5;
							char keyD = keyCharD;
							char charValue1;
							try {
								Object[] os1 = new Object[4];
								os1[3] = (int) keyD;
								os1[2] = i12;
								os1[1] = i11;
								os1[0] = (int) c2;
								Object o1 = methodCache.get(693029573);
								if (o1 == null) {
									char c3 = (char) (TextUtils.lastIndexOf("", '0', 0) + 31627);
									int i13 = 685 - TextUtils.indexOf("", '0', 0, 0);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									Class c4 = (Class) LayoutInfo.loadClass(c3, i13,
											(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64);
									byte b = (byte) 0;
									byte b1 = (byte) b;
									Object[] os2 = new Object[1];
									decodeBytes(b, b1, (byte) b1, os2);
									String s1 = (String) os2[0];
									Class[] cs3 = new Class[4];
									Class<Integer> c5 = int.class;
									cs3[0] = c5;
									cs3[1] = c5;
									cs3[2] = c5;
									cs3[3] = c5;
									o1 = c4.getMethod(s1, cs3);
									methodCache.put(693029573, o1);
								}
								charValue1 = (Character) ((Method) o1).invoke(null, os1);
							} catch (Throwable e1) {
								e = e1;
								break failure;
							}
							cs2[0] = charValue1;
							i7 -= 40503;
							i8++;
							continue;
						}
						// After the rounds, the pair is written back at the same two positions.
						// The reflective call, given the counter twice, then moves counter.index
						// on; the loop has no other step.
						int index1 = counter.index;
						cs1[index1] = cs2[0];
						cs1[index1 + 1] = cs2[1];
						try {
							Object[] os1 = new Object[2];
							os1[1] = counter;
							os1[0] = counter;
							Map methodCache = LayoutInfo.methodCache;
							Object o1 = methodCache.get(1611344572);
							if (o1 == null) {
								float scrollFriction = ViewConfiguration.getScrollFriction();
								o1 = ((Class) LayoutInfo.loadClass((char) (31653
										- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
										(ViewConfiguration.getWindowTouchSlop() >> 8) + 339,
										(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 78))
										.getMethod("", Object.class, Object.class);
								methodCache.put(1611344572, o1);
							}
							((Method) o1).invoke(null, os1);
							break;
						} catch (Throwable e1) {
							e = e1;
						}
					}
					// Failures are rethrown directly here. The outer catch passes them through
					// rethrow unchanged.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns Collections.emptyList(), an immutable empty list, so no type-converter classes are
	 * declared. With stateIndex 1: 1 + 119 = 120 is stored in lastStateIndex; then 120 + 87 = 207,
	 * which is 79 modulo 128. That is odd, so the list is returned.
	 */
	public static List<Class<?>> getRequiredConverters() {
		int i = stateIndex + 119;
		lastStateIndex = i % 128;
		int i1 = i % 2;
		List list = Collections.emptyList();
		int i2 = lastStateIndex + 87;
		stateIndex = i2 % 128;
		if ((i2 % 2 == 0 ? 1 : 0) != 1) {
			return list;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns a Completable that runs the shared delete statement inside a transaction on each
	 * subscription. Nothing touches the database until then.
	 */
	@Override
	public final Completable deleteAll() {
		FaceMatchDao_Impl self = this;
		Callable o = new Callable() {
			private static int stateA = 1;
			private static int stateB;

			// Acquires the shared statement before opening the transaction. The finally block ends
			// the transaction and releases the statement even if executeUpdateDelete throws.
			// Without setTransactionSuccessful, ending the transaction rolls the delete back.
			private Void doDelete() throws Exception {
				int i2 = stateB + 63;
				stateA = i2 % 128;
				int i3 = i2 % 2;
				SupportSQLiteStatement statement = self.deleteStatement.acquire();
				self.database.beginTransaction();
				try {
					statement.executeUpdateDelete();
					self.database.setTransactionSuccessful();
				} finally {
					self.database.endTransaction();
					self.deleteStatement.release(statement);
				}
				int i4 = stateA + 37;
				stateB = i4 % 128;
				int i5 = i4 % 2;
				return null;
			}

			@Override
			public Object call() throws Exception {
				int i = stateA + 81;
				stateB = i % 128;
				int i1 = i % 2;
				Void v = doDelete();
				int i2 = stateA + 31;
				stateB = i2 % 128;
				int i3 = i2 % 2;
				return v;
			}
		};
		// Completable ignores the callable's null result and signals only completion or an error.
		Completable completable = Completable.fromCallable(o);
		int i = stateIndex + 79;
		lastStateIndex = i % 128;
		int i1 = i % 2;
		return completable;
	}

	/**
	 * Builds the query once per call: SQL text from decodeString, one argument slot, and id bound
	 * at index 1. The Maybe runs the lookup on each subscription and completes empty when the
	 * callable returns null.
	 */
	@Override
	public final Maybe<FaceMatchEntity> getFaceMatchById(long id) {
		AudioTrack.getMinVolume();
		int i = Drawable.resolveOpacity(0, 0) + 37;
		Object[] os = new Object[1];
		decodeString("", i, os);
		// acquire takes a pooled RoomSQLiteQuery sized for one argument. The Callable's finalize
		// hands it back with release.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
		// Room numbers arguments from 1, so this fills the query's only slot.
		query.bindLong(1, id);
		FaceMatchDao_Impl self = this;
		Callable o = new Callable() {
			private static byte[] decodeKey = null;
			private static int decodeKeyOffset = 0;
			private static int callCounterA;
			private static int callCounterB;
			private static int stateA;
			private static int stateB;
			private static long seed;
			private static int keyInt;
			private static char keyChar;

			public static void initDecodeKey() {
				decodeKey = new byte[]{};
				decodeKeyOffset = 179;
			}

			static {
				initDecodeKey();
				callCounterA = 0;
				callCounterB = 1;
				stateA = 0;
				stateB = 1;
				seed = 4681194576381544948L;
				keyInt = -351689990;
				keyChar = '\ua2fa';
			}

			// Runs the query, resolves the four column indexes by name, and builds an entity from
			// the first row only; any further rows are ignored. The cursor is closed on every
			// path: in the catch blocks before rethrowing, and after the labeled block on success
			// or on an empty result.
			private FaceMatchEntity readEntity() throws Exception {
				try {
					Cursor cursor = DBUtil.query(self.database, query, false);
					FaceMatchEntity entity;
					read: {
						int i3;
						int i4;
						int i5;
						int i6;
						Throwable e;
						try {
							char c = (char) (15474 - View.MeasureSpec.getSize(0));
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							int i7 = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
							Object[] os1;
							Object[] os2 = os1 = new Object[1];
							decodeString("", c, "", "", i7, os1);
							// getColumnIndexOrThrow throws IllegalArgumentException when a named
							// column is missing. A schema mismatch therefore surfaces before any
							// row is read.
							i3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
							long uptimeMillis = SystemClock.uptimeMillis();
							char c1 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
							float maxVolume = AudioTrack.getMaxVolume();
							int i8 = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
							Object[] os3;
							Object[] os4 = os3 = new Object[1];
							decodeString("", c1, "", "", i8, os3);
							i4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
							long uptimeMillis1 = SystemClock.uptimeMillis();
							char c2 = (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
							int size = View.MeasureSpec.getSize(0);
							Object[] os5;
							Object[] os6 = os5 = new Object[1];
							decodeString("", c2, "", "", size, os5);
							i5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
							float minVolume1 = AudioTrack.getMinVolume();
							char c3 = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							int i9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 109705606;
							Object[] os7;
							Object[] os8 = os7 = new Object[1];
							decodeString("", c3, "", "", i9, os7);
							i6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
							// With no row for the id, entity stays null and the Maybe completes
							// empty.
							if (!cursor.moveToFirst()) {
								entity = null;
								break read;
							}
						} catch (Throwable e1) {
							e = e1;
							cursor.close();
							throw e;
						}
						int i7 = stateB + 115;
						stateA = i7 % 128;
						int i8 = i7 % 2;
						try {
							// Columns map to constructor arguments in the order id, match type,
							// first flag, second flag. Integers become booleans by != 0, so 1
							// gives true and 0 gives false.
							long l2 = cursor.getLong(i3);
							// A NULL match-type column makes getString return null, and
							// stringToMatchType turns that into a null type.
							FaceMatch.MatchType type = FaceMatchDao_Impl.stringToMatchType(cursor.getString(i4));
							boolean z1 = cursor.getInt(i5) != 0;
							boolean z2 = (cursor.getInt(i6) != 0 ? 1 : 0) != 0;
							entity = new FaceMatchEntity(l2, type, z1, z2);
							break read;
						} catch (Throwable e1) {
							e = e1;
						}
						cursor.close();
						throw e;
					}
					cursor.close();
					int i3 = stateB + 67;
					stateA = i3 % 128;
					if ((i3 % 2 != 0 ? 29 : 55) != 55) {
						try {
							int i4 = 22 / 0;
							return entity;
						} catch (Throwable e) {
							throw e;
						}
					}
					return entity;
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}

			// Decodes an obfuscated string into os[0].
			private static void decodeString(String s, char c, String s1, String s2, int i, Object[] os) {
				// Copies s1 and s2 into working arrays, mixes c into the first char of one and i
				// into the third char of the other. For each char of s, cached reflective calls on
				// a CharCounter derive two indexes and a value; the counter's value is then XORed
				// with the input char and three masked constants. s1 needs at least four chars and
				// s2 at least three.
				int i1 = callCounterB;
				int i2 = i1 + 83;
				callCounterA = i2 % 128;
				int i3 = i2 % 2;
				Object o;
				// (s2 != null ? 0 : 1) != 0 is true exactly when s2 is null.
				if ((s2 != null ? 0 : 1) != 0) {
					o = s2;
				} else {
					i1 += 57;
					callCounterA = i1 % 128;
					int i4 = i1 % 2;
					o = s2.toCharArray();
				}
				char[] cs = (char[]) o;
				char[] cs1 = (char[]) ((s1 != null ? 1 : 0) != 0 ? s1.toCharArray() : s1);
				char[] cs2 = (char[]) ((s != null ? 83 : 95) != 83 ? s : s.toCharArray());
				CharCounter counter = new CharCounter();
				int length = cs1.length;
				char[] cs3 = new char[length];
				int length1 = cs.length;
				char[] cs4 = new char[length1];
				System.arraycopy(cs1, 0, cs3, 0, length);
				System.arraycopy(cs, 0, cs4, 0, length1);
				cs3[0] ^= c;
				cs4[2] += (char) i;
				int length2 = cs2.length;
				char[] cs5 = new char[length2];
				counter.index = 0;
				while (counter.index < length2) {
					Throwable e;
					failure: {
						Map methodCache;
						int intValue;
						int intValue1;
						try {
							Object[] os1 = {counter};
							methodCache = LayoutInfo.methodCache;
							Object o1 = methodCache.get(2098027967);
							if (o1 == null) {
								char c1 = (char) (20883 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
								float minVolume = AudioTrack.getMinVolume();
								Class c2 = (Class) LayoutInfo.loadClass(c1,
										(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1460,
										34 - TextUtils.getTrimmedLength(""));
								byte b = (byte) 0;
								Object[] os2 = new Object[1];
								// The two index calls use separate cache keys, 2098027967 and
								// 445522824. Each resolves a one-argument method that takes the
								// counter.
								decodeBytes(b, (byte) (b | 0x35), b, os2);
								o1 = c2.getMethod((String) os2[0], Object.class);
								methodCache.put(2098027967, o1);
							}
							intValue = (Integer) ((Method) o1).invoke(null, os1);
							Object[] os2 = {counter};
							Object o2 = methodCache.get(445522824);
							if (o2 == null) {
								Class c1 = (Class) LayoutInfo.loadClass((char) (52231
										- (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
										1427 - (ViewConfiguration.getWindowTouchSlop() >> 8),
										33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
								byte b = (byte) 0;
								Object[] os3 = new Object[1];
								decodeBytes(b, (byte) (b | 0x36), b, os3);
								o2 = c1.getMethod((String) os3[0], Object.class);
								methodCache.put(445522824, o2);
							}
							intValue1 = (Integer) ((Method) o2).invoke(null, os2);
						} catch (Throwable e1) {
							e = e1;
							break failure;
						}
						// cs3 is indexed by position modulo 4. For example, position 6 uses
						// cs3[2].
						int i4 = cs3[counter.index % 4] * 32718;
						char c1 = cs4[intValue];
						try {
							Object[] os1 = new Object[3];
							os1[2] = (int) c1;
							os1[1] = i4;
							os1[0] = counter;
							Object o1 = methodCache.get(353839383);
							if (o1 == null) {
								char c2 = (char) ExpandableListView.getPackedPositionGroup(0L);
								int i5 = 96 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								Class c3 = (Class) LayoutInfo.loadClass(c2, i5,
										57 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
								Class[] cs6 = new Class[3];
								cs6[0] = Object.class;
								cs6[2] = cs6[1] = int.class;
								o1 = c3.getMethod("", cs6);
								methodCache.put(353839383, o1);
							}
							((Method) o1).invoke(null, os1);
						} catch (Throwable e1) {
							e = e1;
							break failure;
						}
						int i5 = cs3[intValue1] * 32718;
						char c2 = cs4[intValue];
						char charValue;
						try {
							Object[] os1 = new Object[2];
							os1[1] = (int) c2;
							os1[0] = i5;
							Object o1 = methodCache.get(-1751775216);
							if (o1 == null) {
								Class c3 = (Class) LayoutInfo.loadClass((char) Color.blue(0),
										TextUtils.getOffsetBefore("", 0) + 3239,
										30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
								byte b = (byte) 0;
								byte b1 = (byte) b;
								Object[] os2 = new Object[1];
								decodeBytes(b, b1, (byte) b1, os2);
								String s3 = (String) os2[0];
								Class[] cs6 = new Class[2];
								cs6[1] = cs6[0] = int.class;
								o1 = c3.getMethod(s3, cs6);
								methodCache.put(-1751775216, o1);
							}
							charValue = (Character) ((Method) o1).invoke(null, os1);
						} catch (Throwable e1) {
							e = e1;
							break failure;
						}
						cs4[intValue1] = charValue;
						char c3 = cs3[intValue1] = counter.value;
						int i6 = counter.index;
						// Only the low 16 bits of the XOR of seed, keyInt and keyChar with their
						// shared constant reach the output char.
						long mixed = c3 ^ cs2[i6] ^ (seed ^ 0xd514d671eb09a2faL);
						cs5[i6] = (char) (int) ((int) (keyInt ^ 0xd514d671eb09a2faL) ^ mixed
								^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
						// Unlike the other decoders, this one advances the index itself, one char
						// per pass.
						counter.index = i6 + 1;
						continue;
					}
					Throwable cause = e.getCause();
					if (cause != null) {
						throw FaceMatchDao_Impl.rethrow(cause);
					}
					throw FaceMatchDao_Impl.rethrow(e);
				}
				os[0] = new String(cs5);
			}

			// Builds s*2 + 1 bytes. The first byte comes from i1 + 66, and each next byte
			// subtracts the decodeKey byte read upward from index i*3 + 4. Callers pass 0 for s,
			// so each name is one byte.
			private static void decodeBytes(int i, int i1, short s, Object[] os) {
				int i2 = i1 + 66;
				int i3 = s * 2 + 1;
				int i4 = i * 3 + 4;
				byte[] bs = decodeKey;
				byte[] bs1 = new byte[i3];
				int i5 = i3 - 1;
				int i6;
				if (bs == null) {
					i2 = i4 + -i5;
					i4++;
					i6 = 0;
				} else {
					i6 = 0;
				}
				while (true) {
					bs1[i6] = (byte) i2;
					if (i6 == i5) {
						os[0] = new String(bs1, 0);
						return;
					}
					i6++;
					byte b = bs[i4];
					i4++;
					i2 += -b;
				}
			}

			// RxJava calls this once per subscription. It reads the entity through readEntity.
			@Override
			public Object call() throws Exception {
				int i = stateB + 27;
				stateA = i % 128;
				FaceMatchEntity entity;
				if ((i % 2 != 0 ? 0 : 1) != 0) {
					entity = readEntity();
				} else {
					entity = readEntity();
					try {
						int i1 = 35 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
				return entity;
			}

			// Returns the query to Room's pool only when the Callable is garbage-collected. The
			// bound query therefore stays usable for every subscription of the Maybe until then.
			@Override
			public void finalize() {
				int i3 = stateA + 77;
				stateB = i3 % 128;
				int i4 = i3 % 2;
				query.release();
				int i5 = stateA + 73;
				stateB = i5 % 128;
				if ((i5 % 2 == 0 ? 93 : 66) != 93) {
					return;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}

			// Throws the argument unchanged, letting checked exceptions escape call without
			// wrapping.
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		Maybe outcome = Maybe.fromCallable(o);
		int i1 = stateIndex + 113;
		lastStateIndex = i1 % 128;
		int i2 = i1 % 2;
		return outcome;
	}

	// Entry point with unused padding arguments; delegates to matchTypeToStringImpl.
	public static Object dispatchMatchTypeToString(Object[] os, int i, int i1, int i2) {
		// Only os[0] is read, and it must hold a FaceMatch.MatchType or null.
		return matchTypeToStringImpl(os);
	}

	/**
	 * Converts a match type to its stored text. A null type gives null, and a constant outside the
	 * three handled ones throws IllegalArgumentException.
	 */
	public static String matchTypeToString(FaceMatch.MatchType type) {
		return (String) dispatchMatchTypeToString(new Object[]{type}, 559726496, -559726496, (int) System.currentTimeMillis());
	}

	/**
	 * Returns a Single that, on subscription, inserts the entity in its own transaction and emits
	 * the row id from insertAndReturnId.
	 */
	@Override
	public final Single<Long> insertFaceMatch(FaceMatchEntity entity) {
		FaceMatchDao_Impl self = this;
		Callable o = new Callable() {
			private static int stateA = 1;
			private static int stateB;

			private Long insertEntity() throws Exception {
				int i2 = stateA + 67;
				stateB = i2 % 128;
				int i3 = i2 % 2;
				self.database.beginTransaction();
				Long result;
				try {
					// insertAndReturnId binds the entity through the insert adapter's bind and
					// returns the new row's id. The transaction is marked successful only after it
					// returns.
					long insertAndReturnId = self.insertAdapter.insertAndReturnId(entity);
					self.database.setTransactionSuccessful();
					result = insertAndReturnId;
				} finally {
					// endTransaction runs in finally, so a failed insert is rolled back rather
					// than left open.
					self.database.endTransaction();
				}
				int i4 = stateB + 19;
				stateA = i4 % 128;
				if ((i4 % 2 == 0 ? 1 : 0) != 1) {
					return result;
				}
				try {
					int i5 = 50 / 0;
					return result;
				} catch (Throwable e) {
					throw e;
				}
			}

			@Override
			public Object call() throws Exception {
				int i = stateB + 123;
				stateA = i % 128;
				int i1 = i % 2;
				Long id = insertEntity();
				int i2 = stateA + 65;
				stateB = i2 % 128;
				if ((i2 % 2 != 0 ? 1 : 0) != 1) {
					return id;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
		};
		Single single = Single.fromCallable(o);
		int i = stateIndex + 125;
		lastStateIndex = i % 128;
		int i1 = i % 2;
		return single;
	}

	/**
	 * Returns a Completable that runs the update adapter inside a transaction on subscription.
	 */
	@Override
	public final Completable updateFaceMatch(FaceMatchEntity entity) {
		FaceMatchDao_Impl self = this;
		Callable o = new Callable() {
			private static int stateA;
			private static int stateB = 1;

			private Void doUpdate() throws Exception {
				try {
					int i2 = stateA + 25;
					stateB = i2 % 128;
					Throwable e;
					if ((i2 % 2 == 0 ? 79 : 77) != 79) {
						self.database.beginTransaction();
						try {
							// handle binds the entity through the update adapter's bind and runs
							// the statement. A failure ends the transaction uncommitted and is
							// rethrown.
							self.updateAdapter.handle(entity);
							self.database.setTransactionSuccessful();
						} catch (Throwable e1) {
							e = e1;
							self.database.endTransaction();
							throw e;
						}
						self.database.endTransaction();
						int i3 = stateB + 47;
						stateA = i3 % 128;
						int i4 = i3 % 2;
						return null;
					}
					self.database.beginTransaction();
					try {
						self.updateAdapter.handle(entity);
						self.database.setTransactionSuccessful();
					} catch (Throwable e1) {
						e = e1;
						self.database.endTransaction();
						throw e;
					}
					self.database.endTransaction();
					try {
						throw null;
					} catch (Throwable e1) {
						throw e1;
					}
				} catch (Throwable t) {
					// Passes any Throwable through unchanged, so checked exceptions leave doUpdate
					// without wrapping.
					throw rethrow(t);
				}
			}

			@Override
			public Object call() throws Exception {
				int i = stateA + 9;
				stateB = i % 128;
				if ((i % 2 == 0 ? 77 : 26) == 26) {
					return doUpdate();
				}
				doUpdate();
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		Completable completable = Completable.fromCallable(o);
		int i = stateIndex + 3;
		lastStateIndex = i % 128;
		int i1 = i % 2;
		return completable;
	}

	/**
	 * Builds i*3 + 1 bytes. The first byte is 109 - i2*4, and each next byte subtracts the
	 * decodeKey byte at the following index, starting from i1*2 + 4. Every caller here passes i =
	 * 0, giving a one-byte name; i = 1 would give four bytes.
	 */
	private static void decodeBytes(int i, int i1, int i2, Object[] os) {
		int i3 = i1 * 2 + 4;
		byte[] bs = decodeKey;
		int i4 = 109 - i2 * 4;
		int i5 = i * 3 + 1;
		byte[] bs1 = new byte[i5];
		done: {
			int i6;
			int i7;
			if (bs == null) {
				i6 = 0;
				i7 = i3;
			} else {
				int i8 = 0;
				i7 = i3;
				i3 = i4;
				i6 = i8 + 1;
				bs1[i8] = (byte) i3;
				if (i6 == i5) {
					break done;
				}
				i4 = bs[i7];
			}
			while (true) {
				i3 += -i4;
				i7++;
				int i8 = i6;
				i6 = i8 + 1;
				bs1[i8] = (byte) i3;
				if (i6 == i5) {
					break;
				}
				i4 = bs[i7];
			}
		}
		// The hibyte String constructor gives each char a zero high byte and the byte's unsigned
		// value as its low byte.
		os[0] = new String(bs1, 0);
	}

	/**
	 * Maps stored text back to FaceMatch.MatchType. null gives null, and three known strings give
	 * ID_SELFIE, NFC_SELFIE or NFC_3_WAY. Anything else throws IllegalArgumentException, whose
	 * message joins a fixed prefix with the input.
	 */
	public static FaceMatch.MatchType stringToMatchType(String s) {
		if (s == null) {
			int i = stateIndex + 97;
			lastStateIndex = i % 128;
			int i1 = i % 2;
			return null;
		}
		// Switching on hashCode first narrows to one candidate, and equals then confirms it. A
		// different string with a colliding hash still ends at -1.
		int hashCode = s.hashCode();
		int i;
		if (hashCode != 298133775) {
			if (hashCode != 307608844) {
				if (hashCode == 1544010396) {
					int i1 = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					Object[] os = new Object[1];
					decodeString("", i1, os);
					if (s.equals(((String) os[0]).intern())) {
						i = 1;
					} else {
						i = -1;
					}
				} else {
					i = -1;
				}
			} else {
				int i1 = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
				Object[] os = new Object[1];
				decodeString("", i1, os);
				if (s.equals(((String) os[0]).intern())) {
					int i2 = stateIndex + 89;
					lastStateIndex = i2 % 128;
					int i3 = i2 % 2;
					i = 0;
				} else {
					i = -1;
				}
			}
		} else {
			int i1 = 9 - KeyEvent.normalizeMetaState(0);
			Object[] os = new Object[1];
			decodeString("", i1, os);
			if (s.equals(((String) os[0]).intern())) {
				int i2 = stateIndex + 117;
				lastStateIndex = i2 % 128;
				int i3 = i2 % 2;
				i = 2;
			} else {
				i = -1;
			}
		}
		// The candidate number picks the constant: 0 is ID_SELFIE, 1 is NFC_SELFIE, 2 is
		// NFC_3_WAY, and -1 reaches the exception.
		if (i != 0) {
			if (i != 1) {
				if (i == 2) {
					FaceMatch.MatchType type = FaceMatch.MatchType.NFC_3_WAY;
					int i1 = stateIndex + 35;
					lastStateIndex = i1 % 128;
					if (i1 % 2 != 0) {
						try {
							int i2 = 19 / 0;
							return type;
						} catch (Throwable e) {
							throw e;
						}
					}
					return type;
				}
				StringBuilder builder = new StringBuilder();
				int i1 = 43 - android.os.Process.getGidForName("");
				Object[] os = new Object[1];
				decodeString("", i1, os);
				// TextJoiner.join receives the prefix, a fresh builder and the rejected text, and
				// builds the exception message from them.
				String s1 = TextJoiner.join((String) os[0], builder, s);
				throw new IllegalArgumentException(s1);
			}
			return FaceMatch.MatchType.NFC_SELFIE;
		}
		return FaceMatch.MatchType.ID_SELFIE;
	}

	/**
	 * Converts os[0] to its stored text. The switch covers the three constants, and the default
	 * branch throws IllegalArgumentException with a prefix followed by the type.
	 */
	private static Object matchTypeToStringImpl(Object[] os) {
		FaceMatch.MatchType type = (FaceMatch.MatchType) os[0];
		if ((type == null ? 0 : 1) != 0) {
			switch (type) {
				case ID_SELFIE:
					{
						float scrollFriction = ViewConfiguration.getScrollFriction();
						int i = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
						Object[] os1 = new Object[1];
						decodeString("", i, os1);
						String s = ((String) os1[0]).intern();
						int i1 = lastStateIndex + 123;
						stateIndex = i1 % 128;
						int i2 = i1 % 2;
						return s;
					}
				case NFC_SELFIE:
					{
						int i = 9 - android.os.Process.getGidForName("");
						Object[] os1 = new Object[1];
						decodeString("", i, os1);
						return ((String) os1[0]).intern();
					}
				case NFC_3_WAY:
					{
						int i = 9 - TextUtils.getCapsMode("", 0, 0);
						Object[] os1 = new Object[1];
						decodeString("", i, os1);
						String s = ((String) os1[0]).intern();
						int i1 = lastStateIndex + 97;
						stateIndex = i1 % 128;
						if ((i1 % 2 == 0 ? 85 : 66) != 85) {
							return s;
						}
						try {
							throw null;
						} catch (Throwable e) {
							throw e;
						}
					}
				default:
					{
						StringBuilder builder = new StringBuilder();
						int i = TextUtils.indexOf("", "", 0, 0) + 50;
						Object[] os1 = new Object[1];
						decodeString("", i, os1);
						String s = builder.append(((String) os1[0]).intern()).append(type).toString();
						throw new IllegalArgumentException(s);
					}
			}
		}
		// A null type gives null. The binders never rely on this, because they check for null and
		// bind NULL first.
		return null;
	}

	/**
	 * Throws thrown unchanged. The type parameter is inferred at each call, so checked exceptions
	 * need no throws clause. The RuntimeException return type lets callers write throw rethrow(t),
	 * which satisfies flow analysis.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
