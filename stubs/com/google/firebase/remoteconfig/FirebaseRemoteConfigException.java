/*
 * Stand-in for Firebase Remote Config, which no registry here serves: its error.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {

    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
