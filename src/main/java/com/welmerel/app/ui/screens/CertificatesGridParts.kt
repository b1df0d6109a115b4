package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

// The items of certificatesGridContent (CertificatesGridContent.kt): plain cards; a click opens the
// certificate or the Pro offer (launchCertificateClick).

/** The overview: [overviewCount] of the [overviewItems], and the highlighted certificates as cards. */
@Composable
internal fun CertificatesOverview(
    overviewItems: List<Any?>,
    overviewCount: Int,
    highlightItems: List<Any?>,
    scope: CoroutineScope,
    proRepository: ProEntitlementRepository,
    selectedCertificate: MutableState<CertificateItem?>,
    showCertificateDialog: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("شهاداتك: $overviewCount من ${overviewItems.size}", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        highlightItems.filterIsInstance<CertificateItem>().forEach { cert ->
            CertificateGridCard(cert, scope, proRepository, selectedCertificate, showCertificateDialog)
        }
    }
}

@Composable
internal fun EarnedCertificatesTitle() {
    Text("الشهادات المكتسبة", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp))
}

@Composable
internal fun CourseCertificatesTitle() {
    Text("شهادات الكورسات", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp))
}

/** One certificate of the grid. */
@Composable
internal fun CertificateGridCard(
    certificate: CertificateItem,
    scope: CoroutineScope,
    proRepository: ProEntitlementRepository,
    selectedCertificate: MutableState<CertificateItem?>,
    showCertificateDialog: MutableState<Boolean>,
) {
    CertificateItemCard(certificate) { launchCertificateClick(scope, proRepository, certificate, selectedCertificate, showCertificateDialog) }
}

/**
 * The main certificate with the count of [earnedCertificates]; a spinner while [isRequesting].
 * [showProDialog] and [viewModel] are taken as the grid passes them; no caller tells more of their use here.
 */
@Composable
internal fun MainCertificateCard(
    mainCertificate: CertificateItem,
    earnedCertificates: List<CertificateItem>,
    scope: CoroutineScope,
    proRepository: ProEntitlementRepository,
    isRequesting: MutableState<Boolean>,
    showProDialog: MutableState<Boolean>,
    viewModel: MainViewModel,
    selectedCertificate: MutableState<CertificateItem?>,
    showCertificateDialog: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        CertificateGridCard(mainCertificate, scope, proRepository, selectedCertificate, showCertificateDialog)
        Text("${earnedCertificates.size} شهادة مكتسبة", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
        if (isRequesting.value) CircularProgressIndicator(Modifier.size(24.dp), color = primary)
    }
}

/** A course section's title in its accent colour with its Latin badge. */
@Composable
internal fun CourseSectionHeader(section: CourseCertSection, index: Int) {
    Row(Modifier.fillMaxWidth().padding(top = if (index == 0) 0.dp else 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(section.sectionHeader, color = section.accentColor, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.weight(1f))
        Text(section.englishBadge, color = section.accentColor, fontSize = 12.sp)
    }
}

/**
 * A course section's professional certificate; a spinner while [isRequesting]. [showProDialog] and
 * [viewModel] are taken as the grid passes them; no caller tells more of their use here.
 */
@Composable
internal fun CourseSectionFooter(
    section: CourseCertSection,
    scope: CoroutineScope,
    proRepository: ProEntitlementRepository,
    isRequesting: MutableState<Boolean>,
    showProDialog: MutableState<Boolean>,
    viewModel: MainViewModel,
    selectedCertificate: MutableState<CertificateItem?>,
    showCertificateDialog: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        CertificateGridCard(section.professionalCert, scope, proRepository, selectedCertificate, showCertificateDialog)
        if (isRequesting.value) CircularProgressIndicator(Modifier.size(24.dp), color = primary)
    }
}
