/*
 * Holds per-key settings passed to native setters; the class keeps no Java fields, so set values
 * live only on the native side.
 */
package com.ixvoza.io;

public class RemoteControlData {
    public native void setData(int format, byte[] data);
    public native void setRepeat(int gap, int count);
    public native void setCarrier(int active, int inactive);
    public native void setPulse(int value, int on, int off);
    public native void setLogicalPulse(int val0, int val0on, int val0off, int val1on, int val1off);

    /**
     * These are compile-time constants 0 to 2, so callers get them inlined.
     */
    public static final int OUTPUT_PPM_LOW_HIGH = 0;
    public static final int OUTPUT_PPM_HIGH_LOW = 1;
    public static final int OUTPUT_MANCHESTER = 2;
}
