/*
 * Receives a remote task's url before it starts and its PayResult afterwards.
 */
package com.calmeto.cashierandroid.ssl;

public interface TaskListener {
    void onStart(String url);
    void onResult(String url, PayResult result);
}
