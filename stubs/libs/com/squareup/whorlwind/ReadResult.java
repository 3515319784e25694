// Stand-in for Square's Whorlwind ReadResult: one step of a fingerprint-gated read
package com.squareup.whorlwind;

import okio.ByteString;

public final class ReadResult {

    public enum ReadState {
        /** Waiting for the user to touch the sensor. */
        NEEDS_AUTH,
        /** The sensor gave up (e.g. too many tries); the read is over. */
        UNRECOVERABLE_ERROR,
        /** A finger was read but not recognized. */
        AUTHORIZATION_ERROR,
        /** A reading failed in a way the user can fix (e.g. moved too fast). */
        RECOVERABLE_ERROR,
        /** Done: value holds the stored value, or null when nothing is stored under the name. */
        READY
    }

    public final ReadState readState;

    /** The sensor's error or help code, or -1. */
    public final int code;

    /** The sensor's message for the user, or null. */
    public final CharSequence message;

    public final ByteString value;

    ReadResult(ReadState readState, int code, CharSequence message, ByteString value) {
        this.readState = readState;
        this.code = code;
        this.message = message;
        this.value = value;
    }
}
