/*
 * Shows the offline dictionary's diagnostics as a scrolling list of cards under a top bar with a
 * back button. DictionaryDiagnosticsScreen collects the view model's state and, once data has
 * loaded, hands the diagnostics and the manifest, which may be null, to DiagnosticsSummary. That
 * function lays out four cards. Each card is a DiagnosticsCard: a titled panel whose body is a
 * column of DiagnosticsRow label and value lines. When the state carries an error message, it is
 * drawn in red above the list.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.shared.data.dictionary.offline.DictionaryDiagnostics
import com.welmerel.shared.data.dictionary.offline.OfflineManifest
import org.koin.androidx.compose.koinViewModel

@Composable
fun DictionaryDiagnosticsScreen(
    navController: NavController,
    diagnosticsModel: DictionaryDiagnosticsViewModel? = null,
) {
    // The route passes null: the screen then takes the view model Koin keeps for it.
    val model = diagnosticsModel ?: koinViewModel<DictionaryDiagnosticsViewModel>()
    // Each new state from the view model recomposes the screen. The first state has every field
    // null, so only the top bar shows until loading ends.
    val uiState by model.state.collectAsState()

    Scaffold(
        topBar = { ScreenTopBar(
            navController = navController,
            title = "وضع المطور",
            showBack = true,
        ) },
        containerColor = backgroundDark,
    ) { paddingValues ->

        Column(
            modifier = Modifier.fillMaxSize()
                .padding(paddingValues),
        ) {

            // With the shown view model, a state holds either an error or loaded data, never both.
            // So only one of these two blocks draws.
            uiState.error?.let { error ->
                Text(
                    text = "خطأ: $error",
                    color = Color.Red,
                    modifier = Modifier.padding(16.dp),
                )
            }

            // Nothing below the top bar shows while diagnostics is null. That covers both the
            // loading phase and the failure case.
            uiState.diagnostics?.let { diagnostics ->
                DiagnosticsSummary(diagnostics, uiState.manifest)
            }
        }
    }
}

@Composable
fun DiagnosticsSummary(diagnostics: DictionaryDiagnostics, manifest: OfflineManifest?) {
    // Each card is its own lazy item, so cards are composed as they scroll into view, with 12dp
    // between them.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            DiagnosticsCard("ملخص تشخيصي") {
                // Any count above zero counts as ready. At 0 the grey empty message shows and the
                // total-words row is skipped.
                val hasData = diagnostics.totalWords > 0
                Text(
                    text = if (hasData) "قاعدة البيانات جاهزة" else "قاعدة البيانات فارغة أو غير مكتملة",
                    color = if (hasData) Color(0xFF16A34A) else textGray,
                    fontSize = 13.sp,
                )
                if (hasData) {
                    Text(
                        text = "إجمالي الكلمات: ${diagnostics.totalWords}",
                        color = textLight,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // This card only confirms that a manifest exists. Its fields are listed in the
                // last card.
                if (manifest != null) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Check, null, tint = Color(0xFF16A34A), modifier = Modifier.size(18.dp))
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(text = "Manifest موجود", color = textLight, fontSize = 13.sp)
                    }
                }
            }
        }

        item {
            DiagnosticsCard("معلومات قاعدة البيانات") {
                // The database's own meta table, key by key.
                diagnostics.meta.forEach { (key, value) -> DiagnosticsRow(key, value) }
            }
        }

        item {
            DiagnosticsCard("إحصائيات المفردات") {
                DiagnosticsRow("المعاني", "${diagnostics.totalSenses}")
                DiagnosticsRow("الصيغ", "${diagnostics.totalForms}")
                // The sentence count and link count share one row, for example 500 sentences and
                // 120 links give "500 (120 …)".
                DiagnosticsRow("الجمل", "${diagnostics.totalSentences} (${diagnostics.sentenceLinks} رابط)")
                DiagnosticsRow("بالعربية", "${diagnostics.wordsWithArabic}")
                DiagnosticsRow("بالنطق (IPA)", "${diagnostics.wordsWithIpa}")
                // With no level entries, only the totals above show.
                diagnostics.levels.forEach { level ->
                    DiagnosticsRow(level.level, "${level.words} كلمة، ${level.withArabic} بالعربية، ${level.withIpa} بالنطق")
                }
            }
        }

        item {
            // When the manifest is null, this card still shows its title, with an empty body.
            DiagnosticsCard("تفاصيل مدير التنزيل") {
                if (manifest != null) {
                    DiagnosticsRow("الإصدار", "${manifest.version}")
                    DiagnosticsRow("الملف", manifest.file)
                    DiagnosticsRow("الكلمات", "${manifest.words} كلمة، ${manifest.senses} معنى، ${manifest.forms} صيغة")
                    // The full hash is shown as the value text.
                    DiagnosticsRow("SHA", manifest.sha256)
                }
            }
        }
    }
}

@Composable
fun DiagnosticsCard(title: String, content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundCard),
        border = androidx.compose.foundation.BorderStroke(0.5.dp, Color.White.copy(alpha = 0.05f)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = title,
                color = Color(0xFF22D3EE),
                fontWeight = FontWeight.Bold,
                fontSize = 15f.sp,
            )
            // Rows from the caller stack vertically under the title because they are placed inside
            // this Column.
            content()
        }
    }
}

// Label on the left taking the free space, value on the right.
@Composable
fun DiagnosticsRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In a Row, the unweighted value text is measured first and this weighted label gets the
        // rest of the width. A long value such as a hash therefore squeezes the label.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = textGray,
            fontSize = 13.sp,
        )
        Text(
            text = value,
            color = textLight,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
