package com.ixvoza.util;

import javax.microedition.lcdui.Image;

/***
 * An ImageEncoder encodes rectangular segments of an image to PNG or JPEG format.
 *
 */
public class ImageEncoder {
    /**
     * Pass FORMAT_PNG or FORMAT_JPEG as format.
     */
    public static native ImageEncoder createEncoder(int format);
    /**
     * Encodes only the rectangle starting at x, y with the given width and height.
     */
    public native byte[] encodeOffscreen(Image image, int x, int y, int width, int height);
    /**
     * Used when the encoder was created with FORMAT_JPEG.
     */
    public native void setJpegOption(int quality);

    public static final int FORMAT_PNG = 0;
    public static final int FORMAT_JPEG = 1;
}
