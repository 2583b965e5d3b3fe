/*
 * Native SVG image handle, created from a name or a stream, drawn onto an LCDUI Graphics, and
 * shown through a settable viewport plus a rotate, zoom and pan transform that can be reset.
 */
package com.ixvoza.lcdui;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

public class SVGImage {
    public static native SVGImage createImage(String name) throws IOException;
    public static native SVGImage createImage(InputStream input) throws IOException;
    /**
     * NullPointerException is unchecked, so listing it here only documents it and forces no caller
     * handling.
     */
    public native void drawImage(Graphics graphics, int x_dst, int y_dst) throws NullPointerException;
    public native void setViewportSize(int width, int height);
    public native int getViewportWidth();
    public native int getViewportHeight();
    public native void rotate(float angle, float cx, float cy);
    public native void zoom(float factor);
    public native void pan(float dx, float dy);
    public native void resetUserTransform();
    public native void toUserSpace(int[] view, float[] user);
    public native void toViewportSpace(float[] user, int[] view);
}
