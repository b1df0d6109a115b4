package com.welmerel.shared.content;

import com.welmerel.shared.storage.ProgressStore;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import functions.Function0;

import holders.StringHolder;

import lang.Unit;

/**
 * kind selects the action, and only kind 0 has no result.
 */
public final class StoreTask implements Function0 {
    public final int kind;
    public final String key;

    public StoreTask(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ContentStore.deleteEntry(key);
                return Unit.INSTANCE;
            case 1:
                return ProgressStore.loadProgress(key);
            case 2:
                {
                    String key = this.key;
                    return ProgressStore.getCache().remove(key);
                }
            case 3:
                return WebViewAdPlayer.i(key);
            case 4:
                return AndroidUpdateAdQualitySessionToken.a(key);
            default:
                // Any kind outside 0–4 wraps the key in a StringHolder. A new action therefore
                // needs its own case above the default.
                return new StringHolder(key);
        }
    }
}
