/*
 * Two composables share a nullable selectedLanguage state. TranslationLanguageChips writes it when
 * a chip is tapped and highlights the matching chip. SelectedTranslationCard reads it to show that
 * language's translation of the sentence. Both are driven by the sentence's translations map: its
 * keys are the chip labels and the lookup keys, and null means nothing is selected. A tap only
 * changes the card when the caller passes the same state holder to both.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextLight

/** Card with the translation for the selected language; nothing is shown while no language is selected. */
@Composable
internal fun AnimatedVisibilityScope.SelectedTranslationCard(
    selectedLanguage: MutableState<String?>,
    sentence: SentenceItem,
) {
    // Reading once into a local lets the null check smart-cast and guarantees the lookup uses the
    // checked value.
    val language = selectedLanguage.value
    if (language != null) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Primary.copy(alpha = 0.1f)),
            border = BorderStroke(1.dp, Primary.copy(alpha = 0.3f)),
        ) {
            Text(
                text = sentence.translations[language].orEmpty(),
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}

/** One chip per available translation language. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.TranslationLanguageChips(
    sentence: SentenceItem,
    selectedLanguage: MutableState<String?>,
) {
    // Chips follow the map's key iteration order, and an empty map renders no chips.
    for (language in sentence.translations.keys) {
        // Padding before clip keeps the spacing outside the rounded background; clickable sits
        // before the inner padding, so the whole rounded area takes taps, not just the text.
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (selectedLanguage.value == language) Primary else BackgroundCard)
                .clickable {
                    // Tapping the selected chip clears the selection, which hides the card;
                    // tapping another chip switches to it, so at most one language is selected at
                    // a time.
                    selectedLanguage.value = if (selectedLanguage.value == language) null else language
                }
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            // The text colour uses the same selection test as the background, pairing white with
            // Primary and TextLight with BackgroundCard.
            Text(
                text = language,
                color = if (selectedLanguage.value == language) Color.White else TextLight,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
