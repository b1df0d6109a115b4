/*
 * One class serves two callbacks, picked by the constructor that ran. Mode 0 seeks to a position
 * scaled from a float state and then clears a flag state. Mode 1 hands a timestamp and two strings
 * to SignedUrlCache.cacheUrl. The three Object fields hold different types in each mode and invoke
 * casts them back, so mode must match the constructor that filled them.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import com.welmerel.shared.data.pocketbase.SignedUrlCache;

import k1.e1;
import k1.w0_2;
import app.coroutines2.z0_2;

import kotlin.jvm.functions.Function1;

import zp.f0_2;

public final class SeekOrRefreshAction implements pq.a_2 {
    public final int mode;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the seek base in mode 0 and the cache timestamp in mode 1.
     */
    public final long seekPositionMs;
    public SeekOrRefreshAction(Function1 onSeek, long positionMs, w0_2 durationState, z0_2 seekingState) {
	   mode = 0;
        target = onSeek;
        seekPositionMs = positionMs;
        firstArg = durationState;
        secondArg = seekingState;
    }
    public SeekOrRefreshAction(SignedUrlCache cache, String interactionId, String interactiveUrl, long timestamp) {
	   mode = 1;
        target = cache;
	firstArg = interactionId;
	secondArg = interactiveUrl;
	seekPositionMs = timestamp;
    }
    @Override // pq.a_2
    public final Object invoke() {
        switch (mode) {
	    case 0:
	        Function1 onSeek = (Function1) target;
	       w0_2 durationState = (w0_2) firstArg;
	       z0_2 state = (z0_2) secondArg;
	       // The float read from durationState is multiplied by seekPositionMs and truncated: 0.5
	       // times 120000 gives 60000.
	       long position = (long) (((e1) durationState).h() * seekPositionMs);
	       onSeek.invoke(position);
	       Boolean valueOf = Boolean.FALSE;
	       // The flag is cleared only after onSeek has returned.
	       state.setValue(valueOf);
	       return f0_2.a;
            default:
	       SignedUrlCache cache = (SignedUrlCache) target;
               String interactionId = (String) firstArg;
               String interactiveUrl = (String) secondArg;
	       cache.cacheUrl(seekPositionMs, interactionId, interactiveUrl);
		return f0_2.a;
	    }
    }
}
