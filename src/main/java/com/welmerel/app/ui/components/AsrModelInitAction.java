package com.welmerel.app.ui.components;

import android.content.Context;

import com.welmerel.app.utils.audio.asr.AsrModelManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 passes context to startDownload as a Context; any other kind does nothing. A mismatched
 * object throws ClassCastException only when invoked.
 */
public final class AsrModelInitAction implements Function0 {

    public final int kind;
    public final Object context;

    public AsrModelInitAction(Object initManager, int i) {
        this.kind = i;
        this.context = initManager;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AsrModelManager.INSTANCE.startDownload((Context)this.context);
                break;
        }
        return unit;
    }
}
