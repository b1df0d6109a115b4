/*
 * Looks up the certificate whose id equals autoOpenCert and passes it, together with the scope,
 * the repository and both state holders, to launchCertificateClick. Nothing happens if no id
 * matches.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import kotlinx.coroutines.CoroutineScope

/**
 * يفتح تلقائياً الشهادة التي يطابق معرّفها autoOpenCert، بالبحث في شهادات
 * الإتقان ثم المستويات ثم المستوى الشامل ثم شهادات الكورسات.
 */
internal fun autoOpenCertificate(
    coroutineScope: CoroutineScope,
    masteryCerts: List<CertificateItem>,
    mainLevels: List<CertificateItem>,
    allLevelsCert: CertificateItem,
    courseSections: List<CourseCertSection>,
    autoOpenCert: String?,
    proEntitlementRepository: ProEntitlementRepository,
    selectedCert: MutableState<CertificateItem?>,
    showCertProDialog: MutableState<Boolean>
) {
    // Each section contributes its level certificates, followed by its professional certificate.
    val courseCerts = courseSections.flatMap { section ->
        section.levelCerts + section.professionalCert
    }
    val allCerts = listOf(masteryCerts, mainLevels, listOf(allLevelsCert), courseCerts).flatten()
    // firstOrNull keeps the first match, so a repeated id opens the item from the earlier list, in
    // this order: mastery, main levels, all-levels, then course certificates.
    allCerts.firstOrNull { it.id == autoOpenCert }?.let { cert ->
        launchCertificateClick(
            coroutineScope = coroutineScope,
            proEntitlementRepository = proEntitlementRepository,
            cert = cert,
            selectedCert = selectedCert,
            showCertProDialog = showCertProDialog
        )
    }
}
