/*
 * Draws two pieces of a report detail screen for one UserReport, chosen by the selector passed at
 * construction. Selector 0 emits the full card: a padded column whose header row holds a weighted
 * title-and-description column and, when present, a row of attachment previews, followed by an
 * optional device-info line. Any other selector emits only the report id as a bold label. Both
 * paths run their body only when composer.shouldExecute allows it and otherwise call
 * skipToGroupEnd. The card opens each layout node by hand, so every node or group it starts must
 * be ended in reverse order.
 */
package com.welmerel.app.ui.screens;

import checks.Errors;
import com.welmerel.app.data.models.ReportAttachment;
import com.welmerel.app.data.models.UserReport;
import com.welmerel.app.ui.theme.ColorKt;
import kotlin.Unit;
import deviceicons.DeviceInfoIcon;
import font.Weight;
import functions.Callback2;
import graphics.Colors;
import icons.DetailsIcon;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Groups;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizing;
import layout.Spacing;
import layout.VerticalArrangement;
import layout.WeightModifier;
import material.IconImage;
import material.Label;
import material.Separator;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.NodeUpdater;
import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.UiComposer;
import stringutil.StringJoins;
import textutil.TextJoins;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.ModifierChain;
import ui.Modifiers;
import ui.VerticalAlign;
import units.TextUnits;
import vector.VectorIcon;

import java.util.Collection;
import java.util.List;

public final class ReportDetailContent implements Callback2 {
    /**
     * 0 selects the detail card; any other value selects the id label.
     */
    public final int $switching_field;
    public final UserReport $report;

    public ReportDetailContent(UserReport userReport, int i) {
        this.$switching_field = i;
        this.$report = userReport;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.$switching_field) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    VerticalAlign top = Alignments.top;
                    // The low two bits of the flags decide the changed argument: with intValue 2
                    // the pair passed to shouldExecute is (0, false), while intValue 3 gives (1,
                    // true).
                    boolean changed = (intValue & 3) != 2;
                    int i = intValue & 1;
                    if (composer.shouldExecute(i, changed)) {
                        // The same 16 serves as the outer padding and as the size of the details
                        // icon.
                        float f1 = 16;
                        // Every child modifier starts from this empty chain rather than from the
                        // padded one, so only the outer column gets the padding.
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        ModifierChain padded = Spacing.paddingAll(base, f1);
                        VerticalArrangement topArrangement = Arrangements.top;
                        HorizontalAlign start = Alignments.start;
                        // outer column
                        ColumnPolicy columnPolicy = ColumnPolicies.create(topArrangement, start, composer, 0);
                        // The key hash, locals and materialized modifier are read after the parent
                        // node has started and just before this node starts, and the same pattern
                        // repeats for every node below.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCompositionLocalMap();
                        ModifierChain materialized = Modifiers.materialize(padded, composer);
                        NodeFactory factory = NodeOps.factory;
                        composer.startReusableNode();
                        // When the composer is inserting, a fresh node is made from the factory;
                        // otherwise useNode is called instead, and the setters below apply to
                        // whichever node is current.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        // The setters run in a fixed order, measure policy, locals, key hash, then
                        // modifier, and every node in this method follows the same order.
                        ComposeHelpers.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeOps.setLocals;
                        ComposeHelpers.set(locals, composer, setLocals);
                        Integer hashValue = hashCode;
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        ComposeHelpers.set(hashValue, composer, setKeyHash);
                        NodeUpdater applyKeyHash = NodeOps.applyKeyHash;
                        ComposeHelpers.emitNode(composer, applyKeyHash);
                        NodeSetter setModifier = NodeOps.setModifier;
                        ComposeHelpers.set(materialized, composer, setModifier);
                        // header row
                        ModifierChain fullWidth = Sizing.fillWidth(base, 1.0F);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        RowPolicy headerRowPolicy = RowPolicies.create(Arrangements.spaceBetween, centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals1 = composer.getCompositionLocalMap();
                        ModifierChain materialized1 = Modifiers.materialize(fullWidth, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(headerRowPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.set(locals1, composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode1, composer, setKeyHash, composer, applyKeyHash);
                        ComposeHelpers.set(materialized1, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            Errors.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // weighted column holding the title and description
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy1 = ColumnPolicies.create(topArrangement, start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals2 = composer.getCompositionLocalMap();
                        ModifierChain materialized2 = Modifiers.materialize(weight, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(columnPolicy1, composer, setMeasurePolicy);
                        ComposeHelpers.set(locals2, composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                        ComposeHelpers.set(materialized2, composer, setModifier);
                        // title row
                        RowPolicy titleRowPolicy = RowPolicies.create(Arrangements.start, top, composer, 48);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals3 = composer.getCompositionLocalMap();
                        ModifierChain materialized3 = Modifiers.materialize(base, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(titleRowPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.set(locals3, composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                        ComposeHelpers.set(materialized3, composer, setModifier);
                        VectorIcon detailsIcon = DetailsIcon.get();
                        long primary = ColorKt.getPrimary();
                        IconImage.show(detailsIcon, null, Sizing.size(base, f1), primary, composer, 432, 0);
                        float f3 = 8;
                        Spacing.spacer(Sizing.width(base, f3), composer);
                        Label.text("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0628\u0644\u0627\u063a \u0627\u0644\u0645\u064f\u0631\u0633\u0644:",
                                null, ColorKt.getPrimary(), TextUnits.sp(12), null, Weight.BOLD, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597446, 0, 262058);
                        // Closes the title row; the endGroup(true) after the description then
                        // closes the weighted column.
                        composer.endGroup(true);
                        float f4 = 6;
                        Spacing.spacer(Sizing.height(base, f4), composer);
                        // The description sits below the title row inside the weighted column,
                        // after a 6-high spacer.
                        UserReport report = this.$report;
                        Label.text(report.getDescription(), null, ColorKt.getTextLight(), TextUnits.sp(13), null, null, null, 0L, null, null,
                                TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
                        composer.endGroup(true);
                        // Attachments render only for a non-empty list; each branch opens a
                        // replaceable group with its own key, so the two shapes keep separate
                        // slots when the list changes between empty and non-empty.
                        if (!((Collection) report.getAttachments()).isEmpty()) {
                            composer.startReplaceableGroup(-1258181229);
                            // A 12-wide spacer separates the title column from the thumbnails
                            // inside the header row.
                            Spacing.spacer(Sizing.width(base, 12), composer);
                            // Thumbnails are spaced 8 apart, reusing the 8 from the title spacer.
                            RowPolicy attachmentsRowPolicy = RowPolicies.create(Arrangements.spacedBy(f3), centerVertically, composer, 6);
                            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals4 = composer.getCompositionLocalMap();
                            ModifierChain materialized4 = Modifiers.materialize(base, composer);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(attachmentsRowPolicy, composer, setMeasurePolicy);
                            ComposeHelpers.set(locals4, composer, setLocals);
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(hashCode4, composer, setKeyHash, composer, applyKeyHash);
                            ComposeHelpers.set(materialized4, composer, setModifier);
                            composer.startReplaceableGroup(-2017740332);
                            // Each attachment gets a 70-square preview built from its url and
                            // type, with the remaining preview arguments at fixed values.
                            for (ReportAttachment attachment : (List<ReportAttachment>) report.getAttachments()) {
                                ReportDetailScreenKt.AttachmentPreview(attachment.getUrl(), attachment.getType(), Sizing.size(base, 70), false, 0.0F,
                                        null, composer, 384, 56);
                            }
                            // The next endGroup(true) closes the header row, so the list group,
                            // the row node and the attachments group opened in this branch must
                            // all be closed by this call.
                            Groups.endAll(composer, false, true, false);
                        } else {
                            // The empty case still opens and closes a group, so the slot table has
                            // an entry for this position either way.
                            composer.startReplaceableGroup(-1268187285);
                            composer.endGroup(false);
                        }
                        // Closes the header row; everything after this sits below it in the outer
                        // column.
                        composer.endGroup(true);
                        // The device line is drawn only when the Android version is non-empty; the
                        // other device fields are not checked, so an empty resolution or DPI still
                        // shows as an empty segment.
                        if (report.getAndroidVersion().length() > 0) {
                            composer.startReplaceableGroup(1874357682);
                            float f5 = 12;
                            Spacing.spacer(Sizing.height(base, f5), composer);
                            // A 12-high gap, a divider at 5% alpha and an 8-high gap separate the
                            // device line from the card body.
                            Separator.draw(null, 0.0F, Colors.copyWithAlpha(0.05F, Colors.divider), composer, 384, 3);
                            Spacing.spacer(Sizing.height(base, f3), composer);
                            // device info row
                            RowPolicy deviceRowPolicy = RowPolicies.create(Arrangements.start, top, composer, 48);
                            int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals5 = composer.getCompositionLocalMap();
                            ModifierChain materialized5 = Modifiers.materialize(base, composer);
                            NodeFactory factory2 = NodeOps.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory2);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(deviceRowPolicy, composer, NodeOps.setMeasurePolicy);
                            ComposeHelpers.set(locals5, composer, NodeOps.setLocals);
                            // This row sets the key hash with separate set and emitNode calls, in
                            // the same order used for the outer column.
                            ComposeHelpers.set(hashCode5, composer, NodeOps.setKeyHash);
                            ComposeHelpers.emitNode(composer, NodeOps.applyKeyHash);
                            ComposeHelpers.set(materialized5, composer, NodeOps.setModifier);
                            VectorIcon deviceIcon = DeviceInfoIcon.get();
                            long textGray = ColorKt.getTextGray();
                            IconImage.show(deviceIcon, null, Sizing.size(base, f5), textGray, composer, 432, 0);
                            Spacing.spacer(Sizing.width(base, f4), composer);
                            String androidVersion = report.getAndroidVersion();
                            String screenResolution = report.getScreenResolution();
                            String screenDPI = report.getScreenDPI();
                            // The StringBuilder yields version, resolution and DPI joined by " |
                            // ", for example "14 | 1080x2400 | 420", and appendAndBuild receives
                            // the density between " (" and ")".
                            Label.text(StringJoins.appendAndBuild(" (", report.getScreenDensity(), ")",
                                    new StringBuilder().append(androidVersion).append(" | ").append(screenResolution).append(" | ").append(screenDPI)),
                                    null, ColorKt.getTextGray(), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 24576, 0, 262122);
                            composer.endGroup(true);
                        } else {
                            // With no version, only this replaceable group is opened, with a key
                            // of its own, and nothing is drawn.
                            composer.startReplaceableGroup(1863625575);
                        }
                        // Closes the replaceable group opened by either device branch; the final
                        // endGroup(true) then closes the outer column.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        // Skipping leaves the nodes emitted by the previous composition in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    // The same low-bit check as the card path decides whether the label is
                    // emitted.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The label is the report id with "#" in front.
                        String reportLabel = TextJoins.concat("#", this.$report.getReportId());
                        long primary = ColorKt.getPrimary();
                        long fontSize = TextUnits.sp(12);
                        Weight bold = Weight.BOLD;
                        // Padded 8 and 4 on its two axes, bold and in the primary color at 12 sp.
                        Label.text(reportLabel, Spacing.paddingSymmetric(EmptyModifier.INSTANCE, 8, 4), primary, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597488, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
