/*
 * Implements GopAnalyzerPort with a single Context field and no methods.
 */
package com.welmerel.app.platform;

import android.content.Context;

import com.welmerel.shared.speech.gop.GopAnalyzerPort;

public final class AndroidGopAnalyzer implements GopAnalyzerPort {
    private Context context;
}
