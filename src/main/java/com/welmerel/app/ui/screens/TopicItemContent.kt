/*
 * Renders topic cards for a lazy list: TopicItemContent shows a CallTopicOption by index and fills
 * it through TopicOptionContent, while TopicCardItemContent shows String topics from an untyped
 * list. Each highlights the card whose topic matches a shared state holder, and a tap on a
 * TopicItemContent card writes its option into that holder.
 */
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
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary

private class TopicItemContent(
    private val items: List<CallTopicOption>,
    private val draftTopic: MutableState<CallTopicOption>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val option = items[index]
        // Selection is matched by id, not by object equality, so any option sharing the draft's id
        // shows as selected.
        val selected = option.id == draftTopic.value.id
        Surface(
            onClick = {
                draftTopic.value = option
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = if (selected) primary.copy(alpha = 0.14f) else Color(0xFF1B2945),
            border = BorderStroke(1.dp, if (selected) primary else Color.White.copy(alpha = 0.06f)),
        ) {
            // The same selected flag is passed on so the inner check mark always agrees with the
            // card highlight.
            TopicOptionContent(option, selected)()
        }
    }
}

// Card for one topic in the list; highlighted with a border when it is the chosen topic.
class TopicCardItemContent(
    private val items: List<*>,
    private val topicDelegate: k1.z0_2,
    private val isSmallScreen: Boolean,
) : pq.f_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as h0.c_2
        val index = (p2 as Number).toInt()
        val composer = p3 as k1.f0_2
        val changed = (p4 as Number).toInt()
        var dirty: Int
        // Example: changed = 0 with composer.f(scope) true gives dirty = 4; if composer.d(index)
        // is then false, dirty becomes 4 or 16 = 20.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // With dirty = 20, dirty and 0x93 is 16, not 146, so the second argument is true; when S
        // returns false, V is called and no card is built.
        if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
            // Items must be Strings; any other element throws ClassCastException here.
            val t = items[index] as String
            composer.b0(754027992)
            // One equality test against topicDelegate picks both the tinted fill and the 2f
            // border; unselected cards get no border at all.
            val containerColor: Long =
                if ((topicDelegate.value as String) == t) h2.v_2.c(0.15f, getPrimary()) else ColorKt.getBackgroundCard()
            val shape: n0.d_2 = n0.e_2.b(AppTheme.getAppDimensions(composer).cornerRadius.value)
            val border: z.u_2? = if ((topicDelegate.value as String) == t) z.n_2.a(2f, getPrimary()) else null
            val modifier: a2.r_2 = f0.j2_2.f(a2.o_2.a, 1.0f)
            val invalid = composer.f(t)
            var onClick = composer.P()
            // A new TopicSelectAction for t is made only when composer.f(t) is true or P()
            // returned k1.k.a; otherwise the earlier action is reused.
            if (invalid || onClick == k1.k.a) {
                onClick = TopicSelectAction(t, topicDelegate as MutableState<String>)
                composer.m0(onClick)
            }
            h1.q8.c(
                onClick as () -> Unit, modifier, false, shape, containerColor, 0L, 0f, 0f, border, null,
                u1.e_2.e(1748362838, TopicSelectionContent(isSmallScreen, t, topicDelegate), composer),
                composer, 48, 740
            )
            composer.p(false)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
