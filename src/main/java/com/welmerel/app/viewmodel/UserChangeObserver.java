package com.welmerel.app.viewmodel;

import app.coroutines.support.e0_2;
import app.coroutines.support.h0_2;

import bs.d0_2;

import pq.d_2;

import zp.f0_2;

public final class UserChangeObserver implements d_2 {
    public final e0_2 scope;
    public final String userId;
    public final MainViewModel viewModel;

    public UserChangeObserver(e0_2 coroutineScope, MainViewModel mainViewModel, String userId) {
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object key, Object value) {
        // Only the value is used. Each call hands this snapshot and userId to a new
        // MainViewModel$observeUserChanges$3$1$2$1$1.
        d0_2 snapshot = (d0_2) value;
        h0_2.C(this.scope, null, new MainViewModel$observeUserChanges$3$1$2$1$1(this.viewModel, this.userId, snapshot, null), 3);
        return f0_2.a;
    }
}
