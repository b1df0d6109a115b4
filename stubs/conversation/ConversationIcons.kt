package conversation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: the mark of the "ابدأ المحادثة الآن" button (GUESS: a chat bubble) */
object ConversationIcons {
    @JvmStatic fun startConversationIcon(): ImageVector = Icons.AutoMirrored.Filled.Chat
}
