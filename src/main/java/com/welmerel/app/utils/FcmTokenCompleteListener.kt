/*
 * When the task succeeds with a non-blank token, starts a coroutine on the IO dispatcher that
 * passes the token to uploadFcmToken; failed tasks and blank tokens are dropped without notice.
 */
package com.welmerel.app.utils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.welmerel.app.viewmodel.uploadFcmToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FcmTokenCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful()) {
            val token = task.getResult()
            if (!token.isBlank()) {
                val token2 = token
                CoroutineScope(Dispatchers.IO).launch {
                    uploadFcmToken(token2)
                }
            }
        }
    }
}
