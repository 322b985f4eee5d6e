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
