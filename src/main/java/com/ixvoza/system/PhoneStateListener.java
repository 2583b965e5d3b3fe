/*
 * Callback interface whose single method receives an int of flags.
 */
package com.ixvoza.system;

public interface PhoneStateListener {
    /**
     * Each value is a distinct bit, so one call can carry several, e.g. 1 | 4 = 5.
     */
    public static final int UPDATE_RECEIVE_MAILBOX = 1;
    public static final int UPDATE_SEND_MAILBOX = 2;
    public static final int UPDATE_ADDRESSBOOK = 4;

    void phoneStateUpdated(int flags);
}
