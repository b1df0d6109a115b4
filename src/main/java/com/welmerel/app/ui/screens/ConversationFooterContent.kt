package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.MainViewModel

/**
 * The last item of the conversation course's level list: the button that opens the course
 * certificate (dialogState), as the levels screen's own footer does.
 */
class ConversationFooterContent(
    private val conversations: List<ConvLevelInfo>,
    private val context: Context,
    private val viewModel: MainViewModel,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Button(
            onClick = { dialogState.value = true },
            colors = ButtonDefaults.buttonColors(containerColor = getPrimary()),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("عرض الشهادة")
        }
    }
}
