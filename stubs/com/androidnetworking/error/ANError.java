// Stand-in for Fast Android Networking: the error a failed request answers with.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
