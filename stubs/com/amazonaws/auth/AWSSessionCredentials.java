/*
 * Stand-in for the AWS Android SDK, which no registry here serves: temporary credentials, a key
 * pair and its session token.
 */
package com.amazonaws.auth;

public interface AWSSessionCredentials {

    String getAWSAccessKeyId();

    String getAWSSecretKey();

    String getSessionToken();
}
