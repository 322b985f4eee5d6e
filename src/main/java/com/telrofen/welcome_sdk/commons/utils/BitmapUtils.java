package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Base64;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.IncodeWelcome;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Reading, writing, cropping and encoding of the images the captures take.
 */
public final class BitmapUtils {
    private static final int JPEG_QUALITY = 90;
    private static final String HMAC_ALGORITHM = "HmacSHA256";

    /** Bitmaps a screen keeps across configuration changes, by the screen's class name. */
    private static final Map<String, Bitmap> MEMORY_LEAK_PROTECTED_BITMAPS = new HashMap<>();

    private BitmapUtils() {
    }

    /** The image as JPEG in Base64, or null without an image. */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The image of the file, or null when it cannot be read. */
    public static Bitmap getBitmapFromFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Decodes the image, scaled down by a power of two so that it is not much larger than the
     * requested size.
     */
    public static Bitmap decodeByteArray(byte[] data, int requestedWidth, int requestedHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= requestedWidth
                && bounds.outHeight / (sampleSize * 2) >= requestedHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** Writes the image as JPEG into the directory under the name; null when writing fails. */
    public static File saveBitmapToFile(Bitmap bitmap, File directory, String fileName) {
        if (!directory.exists() && !directory.mkdirs()) {
            Timber.w("Cannot create %s", directory);
        }
        return saveBitmapToFile(bitmap, new File(directory, fileName), JPEG_QUALITY);
    }

    /** Writes the image as JPEG of the given quality into the file; null when writing fails. */
    public static File saveBitmapToFile(Bitmap bitmap, File file, int quality) {
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out) ? file : null;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /** The part of the image the face covers, kept inside the image. */
    public static Bitmap cropFaceFromBitmap(Bitmap bitmap, Face face) {
        int left = Math.max(0, Math.round(face.rect.x));
        int top = Math.max(0, Math.round(face.rect.y));
        int width = Math.min(bitmap.getWidth() - left, Math.round(face.rect.width));
        int height = Math.min(bitmap.getHeight() - top, Math.round(face.rect.height));
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** The image turned clockwise by the given degrees. */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A copy of the image with every drawn pixel in the given color; transparency is kept. */
    public static Bitmap getNewColorBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.TRANSPARENT);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0f, 0f, paint);
        return result;
    }

    /**
     * The HMAC-SHA256 of the text in Base64, keyed with the SDK's API key, so the server can tell
     * that an image was not changed after the capture.
     */
    public static String generateHmacFromString(String text) {
        if (text == null) {
            return null;
        }
        try {
            String key = IncodeWelcome.getInstance().getApiKey();
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_ALGORITHM));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Timber.e(e);
            return null;
        }
    }

    /** Keeps the bitmap of the screen with the given class name. */
    public static void saveMemoryLeakProtectedBitmap(String className, Bitmap bitmap) {
        synchronized (MEMORY_LEAK_PROTECTED_BITMAPS) {
            MEMORY_LEAK_PROTECTED_BITMAPS.put(className, bitmap);
        }
    }

    /** The bitmap kept for the screen, or null. */
    public static Bitmap getMemoryLeakProtectedBitmap(String className) {
        synchronized (MEMORY_LEAK_PROTECTED_BITMAPS) {
            return MEMORY_LEAK_PROTECTED_BITMAPS.get(className);
        }
    }

    /** Drops the bitmap kept for the screen, when the screen goes away. */
    public static void deleteMemoryLeakProtectedBitmap(String className) {
        synchronized (MEMORY_LEAK_PROTECTED_BITMAPS) {
            MEMORY_LEAK_PROTECTED_BITMAPS.remove(className);
        }
    }
}
