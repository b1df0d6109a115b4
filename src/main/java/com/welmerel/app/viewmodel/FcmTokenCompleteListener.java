/*
 * On a successful task, takes the string result as the token. It calls
 * MainViewModel.ensureBackendConfig, then launches two coroutines in the given scope, one for
 * uploadFcmToken and one for storeFcmTokenOnProgress with the view model and userId. An
 * unsuccessful task does nothing.
 */
package com.welmerel.app.viewmodel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FcmTokenCompleteListener implements OnCompleteListener {
    public final CoroutineScope scope;
    public final String userId;
    public final MainViewModel viewModel;

    public FcmTokenCompleteListener(CoroutineScope coroutineScope, MainViewModel mainViewModel, String userId) {
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.userId = userId;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            MainViewModel.Companion companion = MainViewModel.Companion;
            MainViewModel mainViewModel = this.viewModel;
            // ensureBackendConfig runs synchronously before either launch, so both coroutines
            // start only after it returns.
            MainViewModel.ensureBackendConfig();
            CoroutineScope coroutineScope = this.scope;
            // The two coroutines are launched back to back, so they may run at the same time and
            // finish in either order.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UploadFcmTokenKt.uploadFcmToken(token, continuation));
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StoreFcmTokenOnProgressKt.storeFcmTokenOnProgress(mainViewModel, this.userId, token, continuation));
        }
    }
}
