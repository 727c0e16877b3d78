/*
 * Mutable holder with public fields that carries one protocol call's inputs, results and UI
 * handles between the code that reads and writes them directly; only requestId gets a value on
 * construction.
 */
package com.framework.core.protocol.data;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.framework.core.ui.LSWebView;

import java.util.HashMap;
import java.util.UUID;

public class ProtocolData {
    public boolean isError;
    public boolean isFinished;
    public Boolean result;
    public String tag;
    public boolean isLoaded;
    public Uri uri;
    public String name;
    public String url;
    public ShareData shareData;
    public String path;
    public int status;
    public String message;
    public String title;
    public String extra;
    public View rootView;
    public ViewGroup container;
    public LSWebView webView;
    public Dialog dialog;
    public ProgressBar progressBar;
    public boolean isShowing;
    public HashMap<String,Integer> params;
    public boolean[] flags;
    /**
     * Each instance gets its own id: a random UUID with its four hyphens removed, leaving 32 hex
     * characters.
     */
    public String requestId = UUID.randomUUID().toString().replaceAll("-", "");
    public boolean isCancelled;
}
