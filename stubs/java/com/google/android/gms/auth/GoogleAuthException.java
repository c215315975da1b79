// Stand-in for Play services' sign-in failure (play-services-auth-base): a token could not be had.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
