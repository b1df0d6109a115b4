package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.primary

private class TopicItemContent(
    private val items: List<CallTopicOption>,
    private val draftTopic: MutableState<CallTopicOption>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val option = items[index]
        // Matches by id, so an option with the draft's id shows as selected even if its other
        // fields differ.
        val selected = option.id == draftTopic.value.id
        // Clicking writes the draft topic directly. The selected row gets a tinted fill and a
        // primary border.
        Surface(
            onClick = {
                draftTopic.value = option
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = if (selected) primary.copy(alpha = 0.14f) else Color(0xFF1B2945),
            border = BorderStroke(1.dp, if (selected) primary else Color.White.copy(alpha = 0.06f)),
        ) {
            TopicOptionContent(option, selected)()
        }
    }
}
