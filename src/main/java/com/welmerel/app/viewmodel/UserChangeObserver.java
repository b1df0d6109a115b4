/*
 * Callback with two arguments that, on each call, launches a coroutine in the given scope that
 * calls ObserveUserSessionKt.pullUserRecord for the stored view model and userId. It returns
 * f0_2.a immediately, before the pull finishes.
 */
package com.welmerel.app.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonObject;

import pq.d_2;

import zp.f0_2;

public final class UserChangeObserver implements d_2 {
    public final CoroutineScope scope;
    public final String userId;
    public final MainViewModel viewModel;

    public UserChangeObserver(CoroutineScope coroutineScope, MainViewModel mainViewModel, String userId) {
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object key, Object value) {
        // Neither argument is used past this cast; each call launches a new pull of the user's record.
        JsonObject snapshot = (JsonObject) value;
        // A value that is not a JsonObject fails the cast above with ClassCastException, so no
        // pull is launched for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveUserSessionKt.pullUserRecord(this.viewModel, this.userId, continuation));
        return f0_2.a;
    }
}
