/*
 * Renders either a stat entry or a two-line phone label, selected by kind, which is fixed by the
 * constructor used. Kind 0 forwards its stored modifier, icon, label and long to
 * AppUpdateOverlayKt.StatItem. Kind 1 emits a centered column node by hand, then two Text calls
 * inside it: the assessment's IPA string and the stored label. Both texts share one color unless a
 * highlight applies.
 */
package com.welmerel.app.ui.components;

import com.welmerel.shared.speech.gop.PhoneAssessment;

import kotlin.Unit;
import font.FontWeight;
import functions.Function2;
import graphics.Color2;
import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.ColumnMeasurePolicy;
import app.ui.compose2.TextComposable;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import runtime.ComposerImpl;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import ui.Alignment2;
import ui.AlignmentHolder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import units.DimensStrings;
import vector.ContentDescriptor;

public final class PhoneAssessmentRenderer implements Function2 {
    // Selects which of the merged renderers invoke() runs.
    public final int kind;
    /**
     * Modifier2 for kind 0; for kind 1, the PhoneAssessment whose IPA is shown.
     */
    public final Object $tint;
    /**
     * ContentDescriptor for kind 0; for kind 1 a nullable Integer whose only use is a null check
     * choosing the highlight color.
     */
    public final Object $subtitle;
    public final String $label;
    /**
     * Long argument of StatItem for kind 0; text color for kind 1.
     */
    public final long $score$inlined;

    public PhoneAssessmentRenderer(PhoneAssessment phoneAssessment, Integer num, long j, String str) {
        this.kind = 1;
        this.$tint = phoneAssessment;
        this.$subtitle = num;
        this.$score$inlined = j;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                Modifier2 modifier2 = (Modifier2) this.$tint;
                ContentDescriptor contentDescriptor = (ContentDescriptor) this.$subtitle;
                // The flag word is the constant 3457 whatever the caller's state, so StatItem
                // always receives the same converted flags.
                AppUpdateOverlayKt.StatItem(modifier2, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(contentDescriptor), this.$label, this.$score$inlined, composerImpl, ComposerKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is the change-flag word: 3 gives shouldExecute(1, true),
                // while 2 gives (0, false). A false result skips the whole group via
                // skipToGroupEnd.
                if (composerImpl2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The same 2 is used as the second padding argument and as the spacedBy gap
                    // between the column's children.
                    float spacing = 2;
                    Modifier2 padding = Arrangement.padding(ModifierCompanion.INSTANCE, 4, spacing);
                    Alignment2 alignment2 = AlignmentHolder.CENTER;
                    ColumnMeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(AlignmentVerticalHolder.spacedBy(spacing), alignment2, composerImpl2, 54);
                    int i = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier2 materializeModifier = ModifierHelper.materializeModifier(padding, composerImpl2);
                    ComposeNodeFactory constructor = ComposeNodeCompanion.Constructor;
                    composerImpl2.startReusableNode();
                    // A fresh node is created only while inserting; otherwise the existing node is
                    // reused. The setters below must run after either path and before
                    // endNode(true).
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerKt.set(measurePolicy, composerImpl2, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.set(currentCompositionLocalMap, composerImpl2, ComposeNodeCompanion.SetCompositionLocalMap);
                    ComposerKt.set(i, composerImpl2, ComposeNodeCompanion.SetCompositeKeyHash);
                    ComposerKt.update(composerImpl2, ComposeNodeCompanion.ApplyUpdate);
                    ComposerKt.set(materializeModifier, composerImpl2, ComposeNodeCompanion.SetModifier);
                    PhoneAssessment phoneAssessment = (PhoneAssessment) this.$tint;
                    String ipa = phoneAssessment.getIpa();
                    long j = this.$score$inlined;
                    // Any non-null $subtitle switches the IPA text to Color2.Highlight; null keeps
                    // the stored color, which the label below always uses.
                    TextComposable.Text(ipa, null, ((Integer) this.$subtitle) != null ? Color2.Highlight : j, DimensStrings.sp(12.5d), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597440, 0, 262058);
                    TextComposable.Text(this.$label, null, j, DimensStrings.sp(10), null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597440, 0, 262058);
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public PhoneAssessmentRenderer(Modifier2 modifier2, ContentDescriptor contentDescriptor, String str, long j, int i) {
        this.kind = 0;
        this.$tint = modifier2;
        this.$subtitle = contentDescriptor;
        this.$label = str;
        this.$score$inlined = j;
    }
}
