/*
 * Stores the resumed value in result, then calls uploadChatHistory with two nulls and returns its
 * result.
 */
package com.welmerel.app.viewmodel

internal class UploadChatHistoryContinuation(private val viewModel: ChatViewModel) {
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return viewModel.uploadChatHistory(null, null)
    }
}
