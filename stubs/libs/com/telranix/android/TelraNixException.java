// Stand-in for the device-data collector SDK's error type
package com.telranix.android;

public class TelraNixException extends Exception {
    public TelraNixException(String message) {
        super(message);
    }
}
