package com.onesignal;

// Stand-in for OneSignal's log levels.
public enum b4_2 {
    NONE,
    VERBOSE
}
