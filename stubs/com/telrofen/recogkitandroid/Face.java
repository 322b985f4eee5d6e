// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

import android.graphics.PointF;

/** One detected face: its box in the image, head pose in degrees, five landmarks and the detector score. */
public class Face {
    /** A face box in image pixels. */
    public static class Box {
        public final int x, y, width, height;

        public Box(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public final Box rect;
    public final float yaw, roll, pitch, score;
    public final PointF leftEye, rightEye, noseTip, leftMouthCorner, rightMouthCorner;

    /** A face looking straight ahead in the box, with its landmarks where a face's usually are. */
    static Face frontal(Box box, float score) {
        float x = box.x;
        float y = box.y;
        float w = box.width;
        float h = box.height;
        // The subject's right eye and mouth corner are on the left of the picture.
        return new Face(box, 0f, 0f, 0f, score,
                new PointF(x + w * 0.7f, y + h * 0.38f), new PointF(x + w * 0.3f, y + h * 0.38f),
                new PointF(x + w * 0.5f, y + h * 0.55f),
                new PointF(x + w * 0.65f, y + h * 0.75f), new PointF(x + w * 0.35f, y + h * 0.75f));
    }

    public Face(Box rect, float yaw, float roll, float pitch, float score, PointF leftEye, PointF rightEye,
                PointF noseTip, PointF leftMouthCorner, PointF rightMouthCorner) {
        this.rect = rect;
        this.yaw = yaw;
        this.roll = roll;
        this.pitch = pitch;
        this.score = score;
        this.leftEye = leftEye;
        this.rightEye = rightEye;
        this.noseTip = noseTip;
        this.leftMouthCorner = leftMouthCorner;
        this.rightMouthCorner = rightMouthCorner;
    }
}
