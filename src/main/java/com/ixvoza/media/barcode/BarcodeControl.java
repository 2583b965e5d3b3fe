/*
 * Extends the MMAPI GUIControl with capture, a byte array of data, and type and format queries.
 */
package com.ixvoza.media.barcode;

import java.io.IOException;

import javax.microedition.media.control.GUIControl;

public interface BarcodeControl extends GUIControl {
    void capture() throws IOException;
    byte[] getData();
    boolean isSupported(String format);
    void setType(String type);
    String getType();
}
