package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The mastery certificate [certificate] (CertificateItemContent's): its card, a click hands it to
 * [onCertificateClick], and the requirement of [specs] at [index] (headline and explanation in its colour).
 */
internal fun MasteryGallery(
    certificate: CertificateItem,
    index: Int,
    specs: List<CertificateRequirementSpec>,
    onCertificateClick: (Any?) -> Unit,
    composer: k1.f0_2,
    changed: Int,
) = composer.render {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        CertificateItemCard(certificate) { onCertificateClick(certificate) }
        specs.getOrNull(index)?.let { spec ->
            Text(spec.headlineAr, color = spec.accentColor, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            Text(spec.explanationAr, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
        }
    }
}
