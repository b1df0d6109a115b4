/*
 * Shows one certificate card per core level in a two-column grid and opens a certificate or the
 * Pro offer when an earned card is tapped. It also holds helpers for the certificate view: loading
 * Pro assets, issuing from the server, sharing an image, and drawing requirement steps. Each
 * card's progress comes from mainViewModel.getLevelProgress. A tap passes the two screen-local
 * state holders, selectedCert and showCertProDialog, to launchCertificateClick. Those two states
 * alone decide which dialog is drawn after the grid. A non-null selectedCert shows the view
 * dialog, and a true flag shows the Pro offer. Dismissing either dialog resets its state.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.data.repository.SecureCertificateClient
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.storage.IssuedCertificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator

const val CertificateCardIndex = 0

/**
 * The learner's certificates: one per core level. A level at 100% gives its certificate; opening
 * one needs Pro, otherwise the Pro offer shows. [refreshKey] (the route's "cert" argument) opens
 * that certificate at once.
 */
@Composable
fun CertificatesScreen(
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel,
    navController: NavController,
    refreshKey: String? = null
) {
    // userProgress and lessonsByLevel are used again below as remember keys, so a change in either
    // one recomputes the progress of every card.
    val userProgress by mainViewModel.userProgress.collectAsState()
    val lessonsByLevel by mainViewModel.lessonsByLevel.collectAsState()
    val currentUser by authViewModel.currentUser.collectAsState()
    val scope = rememberCoroutineScope()
    // remember keeps one repository reference for as long as the screen stays in composition,
    // instead of calling getInstance on every recomposition.
    val proRepository = remember { ProEntitlementRepository.getInstance() }
    // A non-null value here makes CertificateViewDialog appear below, and setting it back to null
    // closes that dialog.
    val selectedCert = remember { mutableStateOf<CertificateItem?>(null) }
    val showCertProDialog = remember { mutableStateOf(false) }
    // This remember has no keys, so the list is built once per entry into composition. Each item
    // reuses its level's id, which refreshKey and getLevelProgress are matched against.
    val certificates = remember { coreLevels.map { CertificateItem(it.id, "شهادة ${it.name}", it.icon) } }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { logCertificatesPage() }
    // This reruns whenever refreshKey changes. A null key or an id that matches no level finds
    // nothing and does nothing. This path does not go through the card's 100% check.
    LaunchedEffect(refreshKey) {
        certificates.firstOrNull { it.id == refreshKey }?.let {
            onCertificateClickAction(proRepository, it, selectedCert, showCertProDialog)
        }
    }

    // The Scaffold's inner padding is applied to the grid so the cards do not sit under the
    // scaffold's insets.
    Scaffold(containerColor = backgroundDark) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // progress is recomputed only when one of the two collected flows changes, not on
            // every recomposition of the item.
            items(certificates) { cert ->
                val progress = remember(userProgress, lessonsByLevel) { mainViewModel.getLevelProgress(cert.id) }
                // CertificateCard calls this lambda only for an earned card, so
                // launchCertificateClick never runs for a locked level from the grid.
                CertificateCard(cert, progress) {
                    launchCertificateClick(scope, proRepository, cert, selectedCert, showCertProDialog)
                }
            }
        }
    }

    // The name falls back in order: the progress name unless it is blank, then the signed-in
    // display name, then an empty string when there is no user.
    selectedCert.value?.let { cert ->
        CertificateViewDialog(
            userName = userProgress.userName.ifBlank { currentUser?.displayName.orEmpty() },
            courseName = cert.titleAr,
            courseRoute = cert.id,
            onDismiss = { selectedCert.value = null }
        )
    }
    // Every exit from the dialog clears the flag. The confirm button also clears it before
    // navigating, so the dialog is not still showing when the user comes back.
    if (showCertProDialog.value) {
        AlertDialog(
            onDismissRequest = { showCertProDialog.value = false },
            title = { Text("الشهادات لمشتركي برو") },
            text = { Text("اشترك في برو لتحصل على شهاداتك الموثقة.") },
            confirmButton = {
                TextButton(onClick = {
                    showCertProDialog.value = false
                    navController.navigate(Screen.Pro.route)
                }) { Text("اشترك الآن") }
            },
            dismissButton = { TextButton(onClick = { showCertProDialog.value = false }) { Text("لاحقاً") } }
        )
    }
}

/** A certificate card: earned at 100%, otherwise locked with the level's progress. */
@Composable
private fun CertificateCard(cert: CertificateItem, progress: Int, onClick: () -> Unit) {
    // For example, 99 shows "99%" with a lock, while 100 or more counts as earned. A locked card
    // still receives taps, but its onClick ignores them.
    val earned = progress >= 100
    Card(
        onClick = { if (earned) onClick() },
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = if (earned) Color(0xFF161E33) else Color(0xFF323436))
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(if (earned) cert.icon else Icons.Filled.Lock, contentDescription = null, tint = if (earned) primary else Color.Gray, modifier = Modifier.size(40.dp))
            Spacer(Modifier.height(8.dp))
            Text(cert.titleAr, color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(if (earned) "مكتملة" else "$progress%", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
        }
    }
}

/** A certificate card without a progress line: its icon and title; a click opens it (or the Pro offer). */
@Composable
internal fun CertificateItemCard(cert: CertificateItem, onClick: () -> Unit) {
    // The card always uses the earned colours and icon, with no lock or progress check, and it
    // passes taps straight through.
    Card(onClick = onClick, shape = MaterialTheme.shapes.large, colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(cert.icon, contentDescription = null, tint = primary, modifier = Modifier.size(40.dp))
            Spacer(Modifier.height(8.dp))
            Text(cert.titleAr, color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }
}

/** A line of a certificate's info: [icon] then [label]. */
@Composable
fun CertificateInfoRow(label: String, icon: ImageVector) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = primary, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(label, color = Color.White)
    }
}

/**
 * Starts fetching the Pro template and background once for a Pro certificate that is not ready
 * and not already loading; loadProAssets then sets the ready, loading and error states.
 */
internal fun ensureProAssets(
    isProfessional: Boolean,
    scope: CoroutineScope,
    proAssetsReady: MutableState<Boolean>,
    proAssetsLoading: MutableState<Boolean>,
    proAssetsError: MutableState<String?>,
    proTemplatePath: String,
    proBackgroundPath: String,
) {
    // The loading flag is set before launching, so a second call made before the first job
    // finishes returns here and starts no duplicate fetch.
    if (!isProfessional || proAssetsReady.value || proAssetsLoading.value) return
    proAssetsLoading.value = true
    // An earlier error is cleared so that a retry does not keep showing the failure while the new
    // load runs.
    proAssetsError.value = null
    scope.launch { loadProAssets(proTemplatePath, proBackgroundPath, proAssetsReady, proAssetsLoading, proAssetsError) }
}

/** Issues the certificate of [courseRoute] in [scope]: the retry path the Java dialog lambdas take. */
@Suppress("UNCHECKED_CAST")
internal fun issueFromServer(
    scope: CoroutineScope,
    isIssuing: MutableState<*>,
    client: SecureCertificateClient,
    courseRoute: String,
    issueError: MutableState<*>,
    issued: MutableState<*>,
) {
    // The job belongs to the caller's scope and is cancelled with it. The casts are unchecked
    // because of erasure, so a state of another type is not rejected here. The failure only comes
    // when a value read from it is used as the expected type.
    scope.launch {
        // This call resolves to the suspend overload of the same name through its parameter types,
        // not back to this function.
        issueFromServer(client, courseRoute, isIssuing as MutableState<Boolean>, issueError as MutableState<String?>, issued as MutableState<IssuedCertificate?>)
    }
}

/**
 * A null exception message is printed as the text "null" inside the toast.
 */
private fun shareCertificateError(e: Exception, context: Context) {
    android.widget.Toast.makeText(context, "فشل المشاركة: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
}

/**
 * The file work runs on the caller's dispatcher. Only the share call and the error toast are
 * switched to Main.
 */
internal suspend fun shareCertificateImage(context: Context, bitmap: Bitmap, title: String) {
    try {
        val cacheDir = File(context.cacheDir, "certificate_images")
        // The result of mkdirs is ignored, and an existing directory is fine.
        cacheDir.mkdirs()

        // The fixed name means each share overwrites the previous image, so the cache keeps at
        // most one shared certificate.
        val file = File(cacheDir, "certificate_share.png")
        // use closes the stream even if compress throws. PNG is lossless, so the quality value 100
        // has no effect.
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }

        // The authority and the certificate_images folder must match the app's FileProvider
        // configuration. Otherwise getUriForFile throws, and the catch turns that into the toast.
        val uri = FileProvider.getUriForFile(context, "com.welmerel.app.fileprovider", file)
        if (uri != null) {
            withContext(Dispatchers.Main) {
                shareCertificateUri(context, uri, title)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            shareCertificateError(e, context)
        }
    }
}

/** The mastery card of the certificates page (Java lambdas call it with their composer): [selected], then the [count] certificates of [certificates]; a spinner while loading. */
fun MasteryCertificateCard(scrollState: k1.q2_2, certificates: List<*>, isLoading: Boolean, count: Int, selected: CertificateItem, listState: k1.q2_2, changedBits: Int, padding: f0.x_2, composer: k1.f0_2, changed: Int) = composer.render {
    // The counter uses the size of the full list, non-items included. For example, count 2 with
    // five entries shows "2 / 5". The empty click lambdas make these cards ignore taps.
    Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CertificateItemCard(selected) {}
        Text("$count / ${certificates.size}", color = Color.White)
        if (isLoading) CircularProgressIndicator(color = primary)
        // Entries that are not CertificateItem are skipped silently.
        certificates.filterIsInstance<CertificateItem>().forEach { CertificateItemCard(it) {} }
    }
}

/** A certificate's requirement: [label], the spec's headline and explanation, its steps' progress, and its button ([onClick] gets the spec's route). */
fun CertificateRequirementCard(label: String, spec: CertificateRequirementSpec, requirements: List<*>, enabled: Boolean, dense: Boolean, onClick: (Any?) -> Any?, onPrimary: pq.a_2, onSecondary: pq.a_2, composer: k1.f0_2, changed: Int) = composer.render {
    // dense only switches the inner padding, 8dp instead of 16dp.
    Column(Modifier.fillMaxWidth().padding(if (dense) 8.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, color = spec.accentColor, fontWeight = FontWeight.Bold)
        Text(spec.headlineAr, color = Color.White)
        Text(spec.explanationAr, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
        // Only StepProgressState entries are drawn, and each one becomes a title line followed by
        // a bar.
        requirements.filterIsInstance<StepProgressState>().forEach { StepProgressLine(it) }
        // The callback always receives spec.primaryRoute, and whatever it returns is discarded.
        Button(onClick = { onClick(spec.primaryRoute) }, enabled = enabled) { Text(spec.ctaLabelAr) }
    }
}

/** The certificate requirements page inside its scaffold's [paddingValues]: [title], [subtitle], the steps' progress and the spec's button ([onRetry] gets its route). */
fun CertificatesContent(
    spec: CertificateRequirementSpec, stepper: k1.q2_2, isLoading: Boolean, onRetry: (Any?) -> Any?, title: String, onBack: pq.a_2,
    showBanner: Boolean, onDismiss: pq.a_2, subtitle: String, isExpanded: Boolean, steps: List<*>, stepState: StepProgressState,
    isEnabled: Boolean, sheetState: k1.q2_2, padding: Float, tag: String, paddingValues: f0.x_2, composer: k1.f0_2, changed: Int,
) = composer.render {
    // The scaffold padding comes first, then the extra padding given as a plain Float in dp.
    Column(Modifier.fillMaxSize().padding(paddingValues).padding(padding.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { onBack() }) { Text("رجوع") }
        Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = Color.White.copy(alpha = 0.7f))
        // The weight lets the hint take the remaining width, which keeps the close button at the
        // row's end.
        if (showBanner) Row(verticalAlignment = Alignment.CenterVertically) {
            Text(spec.unlockRuleHintAr, color = spec.accentColor, modifier = Modifier.weight(1f))
            TextButton(onClick = { onDismiss() }) { Text("إغلاق") }
        }
        if (isLoading) CircularProgressIndicator(color = primary)
        steps.filterIsInstance<StepProgressState>().forEach { StepProgressLine(it) }
        // The button label and route both come from the spec. isEnabled only greys the button out.
        Button(onClick = { onRetry(spec.primaryRoute) }, enabled = isEnabled) { Text(spec.ctaLabelAr) }
    }
}

@Composable
private fun StepProgressLine(step: StepProgressState) {
    // The title and bar are emitted as two siblings, so the caller's Column stacks them and adds
    // its own spacing between them.
    Text("${step.spec.titleAr} (${step.completedLessons}/${step.totalLessons})", color = Color.White, fontSize = 13.sp)
    // The percent is scaled to the 0..1 range the bar expects, so 45 gives 0.45.
    LinearProgressIndicator(progress = { step.progressPercent / 100f }, modifier = Modifier.fillMaxWidth(), color = primary)
}
