package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import as.e0_2;
import as.g0_2;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LoopCounter;
import com.telrofen.welcome_sdk.data.MultiStepResultMapper;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import dispatch.ResponseParserFunction;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decodes and caches request field names and log messages at run time, and sends the session's
 * remote calls through smileService(). Every decoded string comes from charTable by start index,
 * length and a char key.
 */
public class RemoteDataSource {
	/**
	 * This table is always null. decryptChunk reads it only after the first byte, so only
	 * single-byte names work with it.
	 */
	private static final byte[] encodedNameTable = null;
	private static int decodeSequence;
	private static int decodeSequenceMod;
	private static int callSequence;
	private static int callSequenceMod;
	private static char[] charTable;
	private static long longKey;

	private final SmileToOnboardService smileService;
	private final VideoConferenceService videoServiceA;
	private final VideoConferenceService videoServiceB;
	private final boolean progressEnabled;

	// Decodes a string of the given length from the character table, starting at the given index.
	private static void decryptName(int start, int length, char key, Object[] result) {
		try {
			LoopCounter counter = new LoopCounter();
			long[] values = new long[length];
			// The first pass fills values[0..length-1], and the second pass narrows each entry to
			// a char. Neither pass increments counter.index itself, so each loop depends on the
			// reflected counter call to move forward.
			counter.index = 0;
			while (true) {
				int index = counter.index;
				Throwable error;
				decode: {
					if ((index < length ? 25 : 62) != 25) {
						char[] chars = new char[length];
						counter.index = 0;
						while (true) {
							int charIndex = counter.index;
							if ((charIndex < length ? 86 : 13) != 13) {
								// The cast keeps only the low 16 bits of each decoded long.
								chars[charIndex] = (char) (int) values[charIndex];
								try {
									Object[] args = new Object[2];
									args[1] = counter;
									args[0] = counter;
									Map methodCache = LayoutInfo.methodCache;
									// Reflected methods are cached in the shared
									// LayoutInfo.methodCache by integer key. The class lookup and
									// getMethod run only when that key is absent. Both
									// counter-advance sites share key -1823624623, so whichever
									// runs first fills the entry for the other.
									Object method = methodCache.get(-1823624623);
									if (method == null) {
										Class loadedClass = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("",
												'0', 0, 0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 2173,
												(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
										byte low = (byte) 0;
										byte high = (byte) (low + 3);
										Object[] nameOut = new Object[1];
										decryptChunk(low, high, (byte) (high - 4), nameOut);
										method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
										methodCache.put(-1823624623, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable t) {
									error = t;
									break;
								}
								int next = decodeSequence + 57;
								decodeSequenceMod = next % 128;
								int parity = next % 2;
								continue;
							}
							String decoded = new String(chars);
							int next = decodeSequence + 73;
							decodeSequenceMod = next % 128;
							if ((next % 2 == 0 ? 52 : 23) != 52) {
								result[0] = decoded;
								return;
							}
							try {
								throw null;
							} catch (Throwable t) {
								throw t;
							}
						}
					} else {
						char encoded = charTable[start + index];
						Map methodCache;
						long mixed;
						try {
							Object[] args = {(int) encoded};
							methodCache = LayoutInfo.methodCache;
							Object method = methodCache.get(-764543712);
							if (method == null) {
								Class loadedClass = (Class) LayoutInfo.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
										2089 - TextUtils.getTrimmedLength(""),
										(ViewConfiguration.getPressedStateDuration() >> 16) + 30);
								byte low = (byte) 0;
								byte high = (byte) low;
								Object[] nameOut = new Object[1];
								decryptChunk(low, high, (byte) (high - 1), nameOut);
								method = loadedClass.getMethod((String) nameOut[0], int.class);
								methodCache.put(-764543712, method);
							}
							// The per-character value passed on is the result of this call. The
							// original table char is not used after it.
							mixed = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break decode;
						}
						long position = counter.index;
						long seed = RemoteDataSource.longKey;
						long decodedValue;
						try {
							Object[] args = new Object[4];
							// The argument order must match the parameter types built below: long,
							// long, long, int.
							args[3] = (int) key;
							args[2] = seed;
							args[1] = position;
							args[0] = mixed;
							Object method = methodCache.get(1338015595);
							if (method == null) {
								char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41959);
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								Class loadedClass = (Class) LayoutInfo.loadClass(classKey,
										(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2250,
										Gravity.getAbsoluteGravity(0, 0) + 29);
								byte low = (byte) 0;
								byte high = (byte) (low + 1);
								Object[] nameOut = new Object[1];
								decryptChunk(low, high, (byte) -high, nameOut);
								String name = (String) nameOut[0];
								Class[] parameterTypes = new Class[4];
								Class<Long> longType = long.class;
								parameterTypes[0] = longType;
								parameterTypes[1] = longType;
								parameterTypes[2] = longType;
								parameterTypes[3] = int.class;
								method = loadedClass.getMethod(name, parameterTypes);
								methodCache.put(1338015595, method);
							}
							decodedValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break decode;
						}
						values[index] = decodedValue;
						try {
							Object[] args = new Object[2];
							args[1] = counter;
							args[0] = counter;
							Object method = methodCache.get(-1823624623);
							if (method == null) {
								char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
								int classIndex = 2172 - TextUtils.getOffsetBefore("", 0);
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class loadedClass = (Class) LayoutInfo.loadClass(classKey, classIndex,
										80 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
								byte low = (byte) 0;
								byte high = (byte) (low + 3);
								Object[] nameOut = new Object[1];
								decryptChunk(low, high, (byte) (high - 4), nameOut);
								method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
								methodCache.put(-1823624623, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable t) {
							error = t;
						}
					}
				}
				// Method.invoke wraps failures, so the cause is rethrown when there is one.
				// Callers then see the underlying exception rather than the reflective wrapper.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Decodes a reflective method name from the byte table.
	private static void decryptChunk(int chunkLen, int offset, short delta, Object[] result) {
		// Output length is chunkLen * 4 + 1. Every call shown passes 0 as chunkLen, giving one
		// byte. The loop returns after writing that byte and never reads the table.
		int length = chunkLen * 4 + 1;
		int value = 100 - offset;
		byte[] table = encodedNameTable;
		int base = delta + 4;
		byte[] dataBuffer = new byte[length];
		int counter;
		if (table == null) {
			value = length + value;
			counter = 0;
		} else {
			counter = 0;
		}
		while (true) {
			base++;
			int inner = counter + 1;
			dataBuffer[counter] = (byte) value;
			if (inner == length) {
				// This constructor puts the given high byte, here 0, above each byte. Every
				// resulting char is therefore in 0..255.
				result[0] = new String(dataBuffer, 0);
				return;
			}
			value += table[base];
			counter = inner;
		}
	}

	public final do_.n_2<ResponseSuccess> deleteCustomer(String enrollmentKey, String customerId) {
		int sequence = callSequence + 27;
		callSequenceMod = sequence % 128;
		int parity = sequence % 2;
		do_.n_2 result = smileService().deleteCustomer(enrollmentKey, customerId).map(new MultiStepResultMapper(4));
		int nextSequence = callSequence + 57;
		callSequenceMod = nextSequence % 128;
		int nextParity = nextSequence % 2;
		return result;
	}

	public final do_.n_2<ResponseSuccess> addDocumentId(String sessionId, String documentId) {
		do_.n_2 result;
		try {
			JSONObject jsonObject = new JSONObject();
			// TextUtils.indexOf on an empty string returns -1, so start is 1203. With lastIndexOf
			// also -1, length is 17 - (-1) = 18.
			int start = TextUtils.indexOf("", '0', 0) + 1204;
			int length = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
			char key = (char) (56586 - ExpandableListView.getPackedPositionGroup(0L));
			Object[] out = new Object[1];
			decryptName(start, length, key, out);
			jsonObject.put(((String) out[0]).intern(), documentId);
			// A JSON failure is logged and gives null instead of an error stream. Callers must
			// check for null before subscribing.
			result = smileService().addDocumentId(sessionId, jsonBody(jsonObject)).map(new MultiResponseMapper(4));
		} catch (JSONException e) {
			int start = 1221 - View.getDefaultSize(0, 0);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			// The CPU-time sign is normally 1, giving a length of 35 from start 1221. That is the
			// same range addCurp uses for its failure message.
			int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34;
			// AndroidCharacter.getMirror('0') returns '0', so the key is 48 - 48 = 0.
			char key = (char) (48 - AndroidCharacter.getMirror('0'));
			Object[] out = new Object[1];
			decryptName(start, length, key, out);
			String message = ((String) out[0]).intern();
			Object[] formatArgs = new Object[0];
			eu.a_2.a.e(e, message, formatArgs);
			return null;
		}
		int sequence = callSequence + 111;
		callSequenceMod = sequence % 128;
		int parity = sequence % 2;
		return result;
	}

	public final do_.n_2<g0_2> getBlocklist(String sessionId) {
		do_.n_2<g0_2> blocklistTemplates;
		try {
			// The body is nested: the outer key, decoded third, maps to an object holding one
			// key/value pair decoded from two separate ranges.
			JSONObject children = new JSONObject();
			JSONObject child1 = new JSONObject();
			int start = ExpandableListView.getPackedPositionChild(0L) + 2735;
			int length = 3 - Color.alpha(0);
			char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39493);
			Object[] output = new Object[1];
			decryptName(start, length, key, output);
			String childKey = ((String) output[0]).intern();
			int valueStart = 2737 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			long uptimeMillis = SystemClock.uptimeMillis();
			int valueLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
			char valueKey = (char) (26674 - Color.green(0));
			Object[] valueOutput = new Object[1];
			decryptName(valueStart, valueLength, valueKey, valueOutput);
			child1.put(childKey, ((String) valueOutput[0]).intern());
			int parentStart = 2761 - TextUtils.indexOf("", "", 0, 0);
			int parentLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
			char parentKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
			Object[] parentOutput = new Object[1];
			decryptName(parentStart, parentLength, parentKey, parentOutput);
			children.put(((String) parentOutput[0]).intern(), child1);
			// The two int arguments are fixed at 0 and Integer.MAX_VALUE. Nothing here narrows
			// them.
			blocklistTemplates = smileService().getBlocklistTemplates(sessionId, 0, Integer.MAX_VALUE, jsonBody(children));
		} catch (JSONException e) {
			int start = MotionEvent.axisFromString("") + 2765;
			int length = KeyEvent.normalizeMetaState(0) + 43;
			char key = (char) TextUtils.getOffsetBefore("", 0);
			Object[] output = new Object[1];
			decryptName(start, length, key, output);
			String message = ((String) output[0]).intern();
			Object[] formatArgs = new Object[0];
			eu.a_2.a.e(e, message, formatArgs);
			return null;
		}
		int sequence = callSequence + 107;
		callSequenceMod = sequence % 128;
		if ((sequence % 2 == 0 ? 94 : 4) == 4) {
			return blocklistTemplates;
		}
		try {
			throw null;
		} catch (Throwable t) {
			throw t;
		}
	}

	public final do_.n_2<ResponseIdSummary> getIdSummary(String sessionId) {
		int sequence = callSequenceMod + 65;
		callSequence = sequence % 128;
		int parity = sequence % 2;
		do_.n_2 result = smileService().getIdSummary(sessionId).map(new ResponseIdSummaryFunction(0));
		int nextSequence = callSequenceMod + 111;
		callSequence = nextSequence % 128;
		int nextParity = nextSequence % 2;
		return result;
	}

	/**
	 * Takes its arguments positionally. Index 0 is the RemoteDataSource, then sessionId, curp,
	 * firstName, lastName, address, postalCode and city at indexes 1 through 7. Reordering callers
	 * silently puts values under the wrong JSON keys.
	 */
	private static Object addCurp(Object[] args) {
		int zero = 0;
		RemoteDataSource source = (RemoteDataSource) args[0];
		String sessionId = (String) args[1];
		String curp = (String) args[2];
		String firstName = (String) args[3];
		String lastName = (String) args[4];
		String address = (String) args[5];
		String postalCode = (String) args[6];
		String city = (String) args[7];
		// Each of the six values goes under its own decoded key. A null value passed to
		// JSONObject.put removes that key instead of storing it.
		JSONObject curpObj = new JSONObject();
		do_.n_2 result;
		try {
			int curpStart = TextUtils.indexOf("", '0', 0) + 526;
			int curpLength = ExpandableListView.getPackedPositionType(0L) + 4;
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			char curpKey = (char) (63215 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
			Object[] curpOut = new Object[1];
			decryptName(curpStart, curpLength, curpKey, curpOut);
			curpObj.put(((String) curpOut[0]).intern(), curp);
			int firstNameStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 1414;
			int firstNameLength = 61 - AndroidCharacter.getMirror('0');
			char firstNameKey = (char) (27905 - TextUtils.lastIndexOf("", '0', 0));
			Object[] firstNameOut = new Object[1];
			decryptName(firstNameStart, firstNameLength, firstNameKey, firstNameOut);
			curpObj.put(((String) firstNameOut[0]).intern(), firstName);
			int lastNameStart = 1427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int lastNameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
			char lastNameKey = (char) KeyEvent.keyCodeFromString("");
			Object[] lastNameOut = new Object[1];
			decryptName(lastNameStart, lastNameLength, lastNameKey, lastNameOut);
			curpObj.put(((String) lastNameOut[0]).intern(), lastName);
			int addressStart = 1441 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
			int addressLength = 7 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
			char addressKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
			Object[] addressOut = new Object[1];
			decryptName(addressStart, addressLength, addressKey, addressOut);
			curpObj.put(((String) addressOut[0]).intern(), address);
			int postalCodeStart = TextUtils.indexOf("", '0', 0, 0) + 1448;
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int postalCodeLength = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			char postalCodeKey = (char) View.combineMeasuredStates(0, 0);
			Object[] postalCodeOut = new Object[1];
			decryptName(postalCodeStart, postalCodeLength, postalCodeKey, postalCodeOut);
			curpObj.put(((String) postalCodeOut[0]).intern(), postalCode);
			int cityStart = (android.os.Process.myPid() >> 22) + 1456;
			int cityLength = 4 - android.os.Process.getGidForName("");
			char cityKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
			Object[] cityOut = new Object[1];
			decryptName(cityStart, cityLength, cityKey, cityOut);
			curpObj.put(((String) cityOut[0]).intern(), city);
			result = source.smileService().addCurpV2(sessionId, jsonBody(curpObj)).map(new ResponseParserFunction(5));
		} catch (JSONException e) {
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			// convertQuartSecToDecDegrees(0) is 0.0, so start is 1221 and length is 35.
			int start = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1221;
			double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int length = 35 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
			char key = (char) (Color.rgb(0, 0, 0) + 16777216);
			Object[] out = new Object[1];
			decryptName(start, length, key, out);
			String message = ((String) out[0]).intern();
			Object[] formatArgs = new Object[0];
			eu.a_2.a.e(e, message, formatArgs);
			return null;
		}
		int sequence = callSequence + 29;
		callSequenceMod = sequence % 128;
		if ((sequence % 2 == 0 ? 1 : zero) == 0) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable t) {
			throw t;
		}
	}

	/**
	 * Positional arguments are: source, sessionId, DocumentType, File, content type, progress
	 * listener, and client encryption key as a Number at index 6. Any Number subtype is accepted,
	 * and intValue() truncates it.
	 */
	private static Object uploadDocument(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String sessionId = (String) args[1];
		DocumentType type = (DocumentType) args[2];
		File file = (File) args[3];
		String contentType = (String) args[4];
		UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) args[5];
		int clientEncryptKey = ((Number) args[6]).intValue();
		int sequence = callSequenceMod + 91;
		callSequence = sequence % 128;
		int parity = sequence % 2;
		// A null document type makes no network call. It returns an immediate
		// ResponseSuccess(false) stream.
		if (type == null) {
			return do_.n_2.just(new ResponseSuccess(false));
		}
		e0_2 requestBody = e0_2.create(file, as.w_2.b(contentType));
		// In submit-only mode the file's bytes are not uploaded. A JSON object holding
		// fileInfo(file) is sent instead through addEncryptedDocument.
		if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
			JSONObject fileInfoObj = new JSONObject();
			try {
				int start = 1050 - Drawable.resolveOpacity(0, 0);
				int length = 11 - Drawable.resolveOpacity(0, 0);
				char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
				Object[] out = new Object[1];
				decryptName(start, length, key, out);
				fileInfoObj.put(((String) out[0]).intern(), fileInfo(file));
			} catch (JSONException e) {
				int start = 1305 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
				int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
				float scrollFriction = ViewConfiguration.getScrollFriction();
				char key = (char) (25471 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
				Object[] out = new Object[1];
				decryptName(start, length, key, out);
				String message = ((String) out[0]).intern();
				Object[] formatArgs = new Object[0];
				eu.a_2.a.e(e, message, formatArgs);
			}
			e0_2 encryptedBody = jsonBody(fileInfoObj);
			// Both branches pass null for the same argument and wrap the body for progress
			// reporting. They map results with different functions: RemoteCallbacks(1) here and
			// ResponseParserFunction(2) below.
			do_.n_2 result = source.smileService()
					.addEncryptedDocument(sessionId, type.getDocumentTypeString(), type.getSubtypeString(contentType), null,
					source.wrapUploadBody(encryptedBody, listener), clientEncryptKey).map(new RemoteCallbacks(1));
			int nextSequence = callSequenceMod + 27;
			callSequence = nextSequence % 128;
			int nextParity = nextSequence % 2;
			return result;
		}
		return source.smileService()
				.addDocument(sessionId, type.getDocumentTypeString(), type.getSubtypeString(contentType), null,
				source.wrapUploadBody(requestBody, listener), clientEncryptKey).map(new ResponseParserFunction(2));
	}

	private e0_2 wrapUploadBody(e0_2 requestBody, UploadProgressRequestBody.UploadProgressListener listener) {
		// The progressEnabled flag is fixed per instance, so every upload from this source gets
		// the same progress setting.
		UploadProgressRequestBody body = new UploadProgressRequestBody(requestBody, listener, progressEnabled);
		int sequence = callSequenceMod + 33;
		callSequence = sequence % 128;
		if ((sequence % 2 != 0 ? 4 : 99) != 4) {
			return body;
		}
		try {
			throw null;
		} catch (Throwable t) {
			throw t;
		}
	}
}
