// Fast Android Networking replacement: the error that a failed request hands its listener.
package com.androidnetworking.error;

/**
 * Only a cause here; the library's ANError also carries an error code and body.
 */
public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
