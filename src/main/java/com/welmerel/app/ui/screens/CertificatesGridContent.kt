/*
 * Adds the certificates screen's items to a lazy grid in a fixed order. The order is a full-width
 * overview, a title, one cell per earned certificate, a full-width main certificate card and a
 * second title. Each course section then adds a full-width header, one cell per level certificate
 * and a full-width footer. The cards, overview, main card and footers all get the same
 * selectedCertificate and showCertificateDialog holders, so a write from any of them is seen by
 * the others and the caller. The main card and footers also share isRequesting and showProDialog.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** Content of the certificates grid: overview, earned certificates, main certificate and per-course sections. */
internal fun LazyGridScope.certificatesGridContent(
    overviewCount: Int,
    scope: CoroutineScope,
    proRepository: ProEntitlementRepository,
    mainCertificate: CertificateItem,
    viewModel: MainViewModel,
    earnedCertificates: List<CertificateItem>,
    courseSections: List<CourseCertSection>,
    overviewItems: List<Any?>,
    highlightItems: List<Any?>,
    selectedCertificate: MutableState<CertificateItem?>,
    showCertificateDialog: MutableState<Boolean>,
    isRequesting: MutableState<Boolean>,
    showProDialog: MutableState<Boolean>,
) {
    // maxLineSpan makes the item take the whole row whatever the column count, so the overview
    // never sits beside a card; every full-width item below uses the same span.
    item(span = { GridItemSpan(maxLineSpan) }) {
        CertificatesOverview(
            overviewItems,
            overviewCount,
            highlightItems,
            scope,
            proRepository,
            selectedCertificate,
            showCertificateDialog,
        )
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
        EarnedCertificatesTitle()
    }
    // Cards use the default span of one cell, so earned certificates flow across the columns; an
    // empty list adds no items and the title sits directly above the main card.
    items(earnedCertificates) { certificate ->
        CertificateGridCard(certificate, scope, proRepository, selectedCertificate, showCertificateDialog)
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
        // Besides its own item, the main card receives the whole earned list, the request and Pro
        // dialog states and the view model.
        MainCertificateCard(
            mainCertificate,
            earnedCertificates,
            scope,
            proRepository,
            isRequesting,
            showProDialog,
            viewModel,
            selectedCertificate,
            showCertificateDialog,
        )
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
        CourseCertificatesTitle()
    }
    // Each section adds header, cards and footer in that order, so sections follow list order; a
    // section with no level certificates still gets its header and footer.
    courseSections.forEachIndexed { index, section ->
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The position in courseSections is passed to the header.
            CourseSectionHeader(section, index)
        }
        items(section.levelCerts) { certificate ->
            CertificateGridCard(certificate, scope, proRepository, selectedCertificate, showCertificateDialog)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            CourseSectionFooter(
                section,
                scope,
                proRepository,
                isRequesting,
                showProDialog,
                viewModel,
                selectedCertificate,
                showCertificateDialog,
            )
        }
    }
}
