package com.quicksdk.ex;

/** Stand-in for the login-and-payment SDK's error-report points. */
public enum ExNode {
    LOGIN, LOGOUT, PAY
}
