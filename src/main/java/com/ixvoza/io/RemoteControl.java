/*
 * Passes an int remote and a RemoteControlData array to native code.
 */
package com.ixvoza.io;

public class RemoteControl {
    public static native void send(int remote, RemoteControlData[] keys);
}
