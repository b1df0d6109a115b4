/*
 * Stores a seek callback and a position, and when invoked passes that position moved by ten
 * seconds to the callback. Mode 0 steps back and any other mode steps forward.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import kotlin.jvm.functions.Function1;

import zp.f0_2;

public final class SeekOffsetAction implements pq.a_2 {
    public final int mode;
    public final Function1 onSeek;
    public final long positionMs;
    public SeekOffsetAction(Function1 onSeek, long positionMs, int mode) {
        this.mode = mode;
        this.onSeek = onSeek;
        this.positionMs = positionMs;
    }
    @Override // pq.a_2
    public final Object invoke() {
       switch (mode) {
          case 0:
             // With positionMs 30000, mode 0 passes 20000 and every other mode passes 40000, each
             // boxed as a Long.
             Long backStepMs = (this.positionMs - 10000L);
             onSeek.invoke(backStepMs);
             break;
          default:
             Long forwardStepMs = (this.positionMs + 10000L);
             onSeek.invoke(forwardStepMs);
             break;
       }
       return f0_2.a;
    }
}
