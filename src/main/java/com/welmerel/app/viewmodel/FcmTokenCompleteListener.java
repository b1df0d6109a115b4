package com.welmerel.app.viewmodel;

import app.coroutines.support.e0_2;
import app.coroutines.support.h0_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenCompleteListener implements OnCompleteListener {
    public final e0_2 scope;
    public final String userId;
    public final MainViewModel viewModel;

    public FcmTokenCompleteListener(e0_2 coroutineScope, MainViewModel mainViewModel, String userId) {
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.userId = userId;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed token request is dropped without retry or logging.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            MainViewModel.Companion companion = MainViewModel.Companion;
            MainViewModel mainViewModel = this.viewModel;
            // Runs before either job below is started.
            MainViewModel.ensureBackendConfig();
            e0_2 coroutineScope = this.scope;
            // Two separate jobs: the first gets only the token, the second also the view model and
            // user id.
            h0_2.C(coroutineScope, null, new MainViewModel$observeUserChanges$3$1$2$3$1(token, null), 3);
            h0_2.C(coroutineScope, null, new MainViewModel$observeUserChanges$3$1$2$3$2(mainViewModel, null, this.userId, token), 3);
        }
    }
}
