package com.welmerel.shared.content;

import com.welmerel.shared.storage.ProgressStore;

import functions.Function0;

import kotlin.Unit;

/**
 * kind selects the action, and only kind 0 has no result. Kinds 3-4 and the old default (ads SDK
 * look-ups and a key holder R8 merged in here) are constructed nowhere and are gone; other kinds do
 * nothing.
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
                ContentStore.INSTANCE.remove(key);
                return Unit.INSTANCE;
            case 1:
                return ProgressStore.INSTANCE.loadProgress(key);
            case 2:
                {
                    String key = this.key;
                    return ProgressStore.INSTANCE.getCache().remove(key);
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
