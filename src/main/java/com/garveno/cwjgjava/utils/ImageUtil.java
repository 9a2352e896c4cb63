/*
 * Reads the rotation a camera recorded in a photo's EXIF orientation tag and rotates a bitmap by
 * an angle, so a photo taken sideways can be turned upright.
 */
package com.garveno.cwjgjava.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 照片旋转角度的读取和纠正
 */
public class ImageUtil {

    /**
     * 从照片的 EXIF 方向读出旋转角度，读不出为 0
     */
    public static int readPictureDegree(String path) {
        try {
            // Only the three pure rotations give an angle; a missing tag reads as
            // ORIENTATION_NORMAL, and mirrored or transposed orientations fall to 0, as does a
            // file that cannot be read.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 图片顺时针旋转 degree 度
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
