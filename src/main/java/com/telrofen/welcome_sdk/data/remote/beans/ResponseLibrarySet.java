/*
 * Sets a fixed library key and a sequence index when the class loads.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;

public class ResponseLibrarySet {
	private static int sequenceCounter = 1;
	private static long libraryKey;
	private static int sequenceIndex;

	public static void initLibraryKey() {
		libraryKey = 668139970223754528L;
	}

	static {
		initLibraryKey();
		ImageFormat.getBitsPerPixel(0);
		// sequenceCounter starts at 1, so i is 50 and sequenceIndex becomes 50, and the even sum
		// skips the throw null path.
		int i = sequenceCounter + 49;
		sequenceIndex = i % 128;
		int j;
		if(i % 2 == 0)
			j = 6;
		else j = 0;
		if(j != 6) {
			try {
				throw null;
			} catch(Throwable throwable) {
				throw throwable;
			}
		}
	}
}
