/*
 * Builds two Compose bodies behind one function object, with the variant field picking the branch
 * inside invoke. Variant 0 reads the user's progress and the completion map, turns the section's
 * required level ids into numbered completion marks through MainViewModel.isLevelCompleted, and
 * draws them with CertificateCardContentSlot; tapping that card runs launchCertificateClick for
 * the section's professional certificate. Variant 1 lays out a column with a header row (icon,
 * title, and an expand icon chosen from the watched Boolean) and hands that same Boolean on with a
 * ProcessingOptionsContent, which lists the primary and secondary option radios. The nine primary
 * fields are shared slots whose meaning depends on variant, so each secondary constructor must put
 * its arguments where invoke casts them back; a value in the wrong slot fails with a
 * ClassCastException when invoke runs.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.MainViewModel

// Variant 0 renders a certificate section item, variant 1 the expandable processing-level card.
class CertificateSectionContent private constructor(
    val variant: Int,
    val watchedState: MutableState<*>,
    val sectionOrTitle: Any,
    val scopeOrOptions: Any,
    val repositoryOrOnSelect: Any,
    val completionOrSecondaryValue: Any,
    val viewModelOrContext: Any,
    val actionStateOrSecondaryOptions: Any,
    val resultStateOrOnSecondarySelect: Any
) : (Any?, Any?, Any?) -> Any {

    /**
     * Variant 0 slots: progressState becomes watchedState and is read as UserProgress?, and
     * completionState is read as a Map. actionState and actionResultState reach
     * launchCertificateClick unchanged when the card is tapped.
     */
    constructor(
        section: CourseCertSection,
        scope: br.e0_2,
        repository: ProEntitlementRepository,
        progressState: MutableState<*>,
        completionState: MutableState<*>,
        viewModel: MainViewModel,
        actionState: MutableState<*>,
        actionResultState: MutableState<*>
    ) : this(
        0, progressState, section, scope, repository, completionState, viewModel, actionState, actionResultState
    )

    /**
     * Variant 1 slots: expandedState becomes watchedState and must hold a Boolean, because invoke
     * casts it for both the expand icon and the options. context goes into the viewModelOrContext
     * slot and secondaryOptions into actionStateOrSecondaryOptions, which matches the casts in the
     * else branch.
     */
    constructor(
        expandedState: MutableState<*>,
        selectedValue: String,
        options: List<*>,
        onOptionSelected: Function1<*, *>,
        secondaryValue: String,
        secondaryOptions: List<*>,
        onSecondarySelected: Function1<*, *>,
        context: Context
    ) : this(
        1, expandedState, selectedValue, options, onOptionSelected, secondaryValue, context, secondaryOptions,
        onSecondarySelected
    )

    /**
     * Neither branch reads p1. p2 must be the composer object and changedArg an Int, or the casts
     * throw, and every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, changedArg: Any?): Any {
        when (variant) {
            0 -> {
                val section = sectionOrTitle as CourseCertSection
                val scope = scopeOrOptions as br.e0_2
                val repository = repositoryOrOnSelect as ProEntitlementRepository
                val completionState = completionOrSecondaryValue as MutableState<*>
                val viewModel = viewModelOrContext as MainViewModel
                val actionState = actionStateOrSecondaryOptions as MutableState<*>
                val actionResultState = resultStateOrOnSecondarySelect as MutableState<*>
                val composer = p2 as k1.f0_2
                val changed = changedArg as Int
                // For changed = 16 the call receives 0 and false; for changed = 0 it receives 0
                // and true. When the call returns false nothing here is drawn, and only
                // composer.V() runs.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val progress = watchedState.value as UserProgress?
                    val completions = completionState.value as Map<*, *>?
                    val keysChanged = composer.f(progress) or composer.f(completions)
                    // keysChanged is built with or rather than ||, so both key checks run on every
                    // pass whatever the first one returns.
                    var levelStatuses = composer.P()
                    val empty = k1.k.a
                    if (keysChanged || levelStatuses === empty) {
                        // Each level's completion comes from the view model, not from progress or
                        // completions directly; those two values only decide when the list is
                        // rebuilt. For example, ids [a, b, c] with only a and c completed give
                        // [true, false, true].
                        levelStatuses = section.requiredLevelIds.map { viewModel.isLevelCompleted(it) }
                        composer.m0(levelStatuses)
                    }
                    val statuses = levelStatuses as List<*>
                    val certificate = section.professionalCert
                    val accentColor = section.accentColor
                    val header = section.sectionHeader
                    // Pairs each status with its 1-based position, so [true, false, true] becomes
                    // [("1", true), ("2", false), ("3", true)], which the card shows as 1 ✓, 2, 3
                    // ✓.
                    val numberedStatuses = statuses.mapIndexed { index, completed ->
                        (index + 1).toString() to completed as Boolean
                    }
                    // Only scope, repository and section are checked as keys. actionState and
                    // actionResultState are captured when the action is built and are not compared
                    // again.
                    val actionKeysChanged = composer.h(scope) or composer.h(repository) or composer.h(section)
                    var onAction = composer.P()
                    // The action is rebuilt only when scope, repository or section changes, or
                    // when the value read back is the empty marker.
                    if (actionKeysChanged || onAction === empty) {
                        @Suppress("UNCHECKED_CAST")
                        val action = {
                            // The professional certificate opens (or the Pro offer shows), as a certificate card's tap does.
                            launchCertificateClick(scope, repository, section.professionalCert,
                                actionState as MutableState<CertificateItem?>, actionResultState as MutableState<Boolean>)
                        }
                        composer.m0(action)
                        onAction = action
                    }
                    // certificate, accentColor and header come from the section unchanged; only
                    // the level marks are derived in this branch.
                    CertificateCardContentSlot(
                        certificate, accentColor, header, numberedStatuses,
                        "\u062a\u064f\u0645\u0646\u062d \u0628\u0625\u062a\u0645\u0627\u0645 \u0627\u0644\u0645\u0633\u062a\u0648\u064a\u0627\u062a \u0627\u0644\u0623\u0631\u0628\u0639\u0629 (1\u20134)",
                        onAction as () -> Unit, composer, 24576
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                // Each cast mirrors a slot filled by the variant 1 constructor. context is only
                // forwarded to ProcessingOptionsContent.
                val selectedValue = sectionOrTitle as String
                val options = scopeOrOptions as List<*>
                val onOptionSelected = repositoryOrOnSelect as Function1<*, *>
                val secondaryValue = completionOrSecondaryValue as String
                val secondaryOptions = actionStateOrSecondaryOptions as List<*>
                val onSecondarySelected = resultStateOrOnSecondarySelect as Function1<*, *>
                val context = viewModelOrContext as Context
                val composer = p2 as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = a2.o_2.a
                    val paddedModifier = f0.d_2.C(modifier, 12)
                    val columnMeasurePolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // The same composer.f0() sequence, followed by the property writes, runs three
                    // times in this branch: for the column, the header row and the title row.
                    // Three composer.p(true) calls follow later: after the title text, after the
                    // expand icon, and after the options. Adding a child layout therefore means
                    // keeping those counts equal.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnMeasurePolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val setCompositeKey = a3.h_2.h
                    k1.f_2.D(composer, setCompositeKey)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnModifier, composer, setModifier)

                    // Header row: title on the start side, expand indicator on the end side.
                    val verticalAlignment = a2.b_2.F
                    val headerArrangement = f0.j_2.g
                    val headerModifier = f0.j2_2.f(modifier, 1.0f)
                    val headerMeasurePolicy = f0.e2_2.a(headerArrangement, verticalAlignment, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerNodeModifier = a2.a_2.c(headerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(headerMeasurePolicy, composer, setMeasurePolicy)
                    k1.f_2.H(headerLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                        headerKeyHash, composer, setKeyHash, composer, setCompositeKey
                    )
                    k1.f_2.H(headerNodeModifier, composer, setModifier)

                    val titleMeasurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                    val titleKeyHash = composer.T.hashCode()
                    val titleLocals = composer.l()
                    val titleModifier = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(titleMeasurePolicy, composer, setMeasurePolicy)
                    k1.f_2.H(titleLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                        titleKeyHash, composer, setKeyHash, composer, setCompositeKey
                    )
                    k1.f_2.H(titleModifier, composer, setModifier)
                    val titleIcon = com.bumptech.glide.c_2.t()
                    val iconTint = getPrimary()
                    h1.g3_2.b(titleIcon, null, f0.j2_2.n(modifier, 16f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 8f), composer)
                    h1.da_2.b(
                        "\u062a\u063a\u064a\u064a\u0631 \u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u0645\u0639\u0627\u0644\u062c\u0629 \u0630\u0643\u064a\u0627\u064b",
                        null, getPrimary(), td.b_2.q(12), null, p3.s_2.D, appFontFamily(), 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930
                    )
                    composer.p(true)
                    // The expand icon is chosen from watchedState on each pass, one icon for true
                    // and the other for false; a value that is not a Boolean throws here.
                    h1.g3_2.b(
                        if (watchedState.value as Boolean) ss.a_2.s() else td.b_2.l(), null, null,
                        getPrimary(), composer, 48, 4
                    )
                    composer.p(true)
                    // The same Boolean goes along with the options content, so the icon and the
                    // options follow one state. A new ProcessingOptionsContent is built from the
                    // current values on each pass.
                    w.x_2.c(
                        watchedState.value as Boolean, null, null, null, null,
                        u1.e_2.e(
                            1132558118,
                            ProcessingOptionsContent(
                                selectedValue, options, onOptionSelected, secondaryValue, secondaryOptions,
                                onSecondarySelected, context
                            ),
                            composer
                        ),
                        composer, 1572870, 30
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}

/**
 * A course's professional certificate card, drawn through [composer]: [certificate]'s icon in [accentColor] beside the
 * section [header], its title, one mark per required level (its number, ticked once completed) and [note]; a tap runs
 * [onClick].
 */
fun CertificateCardContentSlot(certificate: CertificateItem, accentColor: Color, header: String, levels: List<Pair<String, Boolean>>,
                               note: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    // The icon and the header share the top row, followed by the title, the level marks and the
    // note, spaced 8 dp apart. The whole card takes the tap, not any single row.
    val body: @Composable () -> Unit = {
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick), colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(certificate.icon, contentDescription = null, tint = accentColor, modifier = Modifier.size(22.dp))
                    Text(header, color = accentColor, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 8.dp))
                }
                Text(certificate.titleAr, color = Color.White, fontWeight = FontWeight.Bold)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A completed level shows its number with a tick in the accent colour; an open
                    // one shows the bare number in white at 40% alpha. An empty levels list leaves
                    // this row empty.
                    levels.forEach { (number, done) ->
                        Text(if (done) "$number ✓" else number, color = if (done) accentColor else Color.White.copy(alpha = 0.4f), fontSize = 12.sp)
                    }
                }
                Text(note, color = Color.White.copy(alpha = 0.7f), fontSize = 11.sp)
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The processing-level choices under the expandable card: [options] with [selectedValue] marked, then [secondaryOptions]
 * with [secondaryValue] marked; a tap on a row hands its option to [onOptionSelected] or [onSecondarySelected].
 */
class ProcessingOptionsContent(
    private val selectedValue: String,
    private val options: List<*>,
    private val onOptionSelected: Function1<*, *>,
    private val secondaryValue: String,
    private val secondaryOptions: List<*>,
    private val onSecondarySelected: Function1<*, *>,
    context: Context,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * scope and changed are not read. The column always draws the primary group first and the
     * secondary group after it.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                OptionRows(options, selectedValue, onOptionSelected)
                // The divider appears only when there are secondary options, so an empty secondary
                // list leaves the primary options with no trailing line.
                if (secondaryOptions.isNotEmpty()) HorizontalDivider(Modifier.padding(vertical = 6.dp), color = Color.White.copy(alpha = 0.08f))
                OptionRows(secondaryOptions, secondaryValue, onSecondarySelected)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Selection is matched by toString(): with options [A, B] and selected B, only the second
     * radio is on, and if no option's text equals selected, none is on. Both the row and its radio
     * pass the original option object, not its text, to onSelect, which must accept that type or
     * the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun OptionRows(options: List<*>, selected: String, onSelect: Function1<*, *>) {
        options.forEach { option ->
            val value = option.toString()
            Row(Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?)(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = value == selected, onClick = { (onSelect as (Any?) -> Any?)(option) })
                Text(value, color = Color.White, fontSize = 13.sp)
            }
        }
    }
}
