/*
 * Draws the body of a legal screen as a composable lambda that is called with a Composer and a
 * change mask. Variant 0 draws the privacy policy and any other variant draws the terms of
 * service. When a LegalDoc is supplied, its title, plain-text content and optional footer are
 * shown. When doc is null, built-in text with a fixed heading and a fixed closing line is shown
 * instead. Every path builds the same vertical layout node: a bold white heading, body text in the
 * light text color, a 32-high spacer and a bold closing line in the primary color.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import kotlin.Unit;
import font.FontWeight;
import functions.Function2;
import graphics.Color2;
import callbacks.AlignmentVerticalHolder;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.MeasurePolicy;
import layout.PaddingKt;
import callbacks.SizeModifiers;
import material.Text2;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import style.TextAlignment;
import text.StringFunctions;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import units.DimensStrings;

/**
 * The caller picks the document kind through variant and passes the instance to a composable slot.
 * That slot invokes it with a Composer and an Integer change mask.
 */
public final class LegalDocContent implements Function2 {
    /**
     * Chooses the branch of invoke: 0 renders the privacy policy and every other value renders the
     * terms of service.
     */
    public final int variant;
    /**
     * Document to show; null switches invoke to the built-in text for the chosen variant.
     */
    public final LegalDoc doc;
    /**
     * Passed unchanged as the font size of the heading; it is a long of the same form that
     * DimensStrings.sp returns.
     */
    public final long titleFontSize;
    /**
     * Font size shared by the body text, the remote footer and the fixed closing line.
     */
    public final long bodyFontSize;

    /**
     * Arguments arrive as (doc, title size, body size, variant), which is not the field order, so
     * callers must pass the variant last.
     */
    public LegalDocContent(LegalDoc legalDoc, long j, long j2, int i) {
        this.variant = i;
        this.doc = legalDoc;
        this.titleFontSize = j;
        this.bodyFontSize = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so any other value, including a negative one, falls to the
        // terms branch.
        switch (this.variant) {
            case 0:
                // Privacy policy
                Composer $composer = (Composer) obj;
                // The second argument is the caller's change mask, boxed as an Integer; a null
                // here would fail when it is unboxed.
                int $changed = (Integer) obj2;
                HorizontalAlignment horizontal = Alignment.Start;
                // The two low bits of the mask decide whether to skip. For $changed = 2,
                // shouldRender is false and the low bit is 0, so the composer may skip. For 0, 1
                // or 3, shouldRender is true and the body runs.
                boolean shouldRender = ($changed & 3) != 2;
                int changedBit = $changed & 1;
                // When the composer declines to run the body, the else branch calls skipToGroupEnd
                // and the previously emitted heading and text are left as they were.
                if ($composer.shouldExecute(changedBit, shouldRender)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    LegalDoc legalDoc = this.doc;
                    long titleSize = this.titleFontSize;
                    long bodySize = this.bodyFontSize;
                    if (legalDoc != null) {
                        // Each branch opens a replace group with its own key. Switching between a
                        // remote document and the built-in text therefore replaces the whole
                        // subtree instead of reusing slots from the other branch.
                        $composer.startReplaceGroup(237418391);
                        // Children are placed with top vertical arrangement and start horizontal
                        // alignment, so the texts stack downward from the start edge.
                        MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.Top,
                                horizontal, $composer, 0);
                        // The compound key hash marks this node's position in the composition and
                        // is stored on the node by the setter below.
                        int keyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                        // The modifier is materialized against the composer before it is attached
                        // as the node's modifier.
                        Modifier materialized = ModifierHelper.materialize(modifierCompanion, $composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.Constructor;
                        // While inserting, a new layout node is created from the factory. On later
                        // passes the existing node is reused, and the setters below refresh its
                        // properties either way.
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        // Properties are applied in this order: measure policy, composition
                        // locals, key hash, the init step, then the modifier. The modifier is set
                        // only after initNode.
                        ComposerKt.set(measurePolicy, $composer, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(compositionLocalMap, $composer, ComposeNodeCompanion.SetCompositionLocalMap);
                        ComposerKt.set(keyHash, $composer, ComposeNodeCompanion.SetCompositeKeyHash);
                        ComposerKt.initNode($composer, ComposeNodeCompanion.InitNode);
                        ComposerKt.set(materialized, $composer, ComposeNodeCompanion.SetModifier);
                        // A blank title such as "" or "   " falls back to the fixed heading; any
                        // other title is shown as given.
                        String title = legalDoc.getTitle();
                        String heading = StringFunctions.isBlank(title) ? "Privacy Policy" : title;
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = Color2.White;
                        // The heading is bold, white and uses the title size, with 16 of padding
                        // from paddingEdges.
                        Text2.text(heading, PaddingKt.paddingEdges(modifierCompanion, 0.0F, 0.0F, 0.0F, 16, 7),
                                titleColor, titleSize, null, bold, null, 0L, null, new TextAlignment(1), 0L, 0, false,
                                0, 0, null, null, $composer, 1597872, 0, 261032);
                        // toPlainText flattens the whole document into one string, which is drawn
                        // as a single text block.
                        String content = LegalContentRemoteKt.toPlainText(legalDoc);
                        long textColor = ColorKt.getTextLight();
                        // The body uses a 26 sp line height, while the heading and footer are
                        // given 0L for line height.
                        long lineHeight = DimensStrings.sp(26);
                        Text2.text(content, null, textColor, bodySize, null, null, null, 0L, null,
                                new TextAlignment(1), lineHeight, 0, false, 0, 0, null, null, $composer, 24960, 48,
                                259050);
                        // A 32-high spacer separates the body from the closing line.
                        PaddingKt.spacer(SizeModifiers.height(modifierCompanion, 32), $composer);
                        // The footer is drawn only when it is non-blank. Both paths still open a
                        // replace group, each with a different key, so the single end(false) below
                        // always has a group to close.
                        if (!StringFunctions.isBlank(legalDoc.getFooter())) {
                            $composer.startReplaceGroup(-1876962488);
                            Text2.text(legalDoc.getFooter(), null, ColorKt.getPrimary(), bodySize, null, bold, null,
                                    0L, null, new TextAlignment(1), 0L, 0, false, 0, 0, null, null, $composer, 1597824,
                                    0, 261034);
                        } else {
                            $composer.startReplaceGroup(-1880727097);
                        }
                        // Groups close in reverse order of opening: the footer group, then the
                        // layout node with end(true), then the outer replace group. Changing this
                        // order would unbalance the composer's group stack.
                        $composer.end(false);
                        $composer.end(true);
                        $composer.end(false);
                    } else {
                        // No remote document: show the bundled policy text
                        $composer.startReplaceGroup(239111456);
                        // Builds the same start-aligned node as the remote branch, so both sources
                        // share one layout.
                        MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.Top,
                                horizontal, $composer, 0);
                        int keyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifierCompanion, $composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.Constructor;
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, $composer, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(compositionLocalMap, $composer, ComposeNodeCompanion.SetCompositionLocalMap);
                        ComposerKt.set(keyHash, $composer, ComposeNodeCompanion.SetCompositeKeyHash);
                        ComposerKt.initNode($composer, ComposeNodeCompanion.InitNode);
                        ComposerKt.set(materialized, $composer, ComposeNodeCompanion.SetModifier);
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = Color2.White;
                        // There is no document title to check here, so the fixed heading is always
                        // used.
                        Text2.text("Privacy Policy", PaddingKt.paddingEdges(modifierCompanion, 0.0F, 0.0F, 0.0F, 16, 7),
                                titleColor, titleSize, null, bold, null, 0L, null, new TextAlignment(1), 0L, 0, false,
                                0, 0, null, null, $composer, 1597878, 0, 261032);
                        long textColor = ColorKt.getTextLight();
                        long lineHeight = DimensStrings.sp(26);
                        // Built-in privacy text is a single string with blank-line paragraph
                        // breaks. It is drawn with the same color, size and line height as remote
                        // content.
                        Text2.text("Last updated: September 27, 2026\n\nThis Privacy Policy describes how Karim Sami Nouri (\"we\", \"us\", or \"our\") collects, uses, and shares your personal information when you use the WelmeRel mobile application.\n\n1. Ownership\nWelmeRel is owned and operated by Karim Sami Nouri. All revenues generated through this application from advertisements (Google AdMob, Unity Ads, Meta Audience Network) and in-app purchases are the sole property of the developer.\n\n2. Information We Collect\nWe collect the following categories of information:\n\u2022 Account information: your email address and the name you register with. They are stored in your user profile and also appear in support reports you submit, in your invoices, and in the recipient lists of notification campaigns you subscribe to.\n\u2022 Payment information: when you pay for a Pro subscription through ZainCash, we store the invoice, the payer phone number or wallet number used for the transfer, and the payment payload returned by the gateway. These are removed when you delete your account.\n\u2022 AI chat content: your conversations with the AI assistant are stored in full as part of your learning record, so you can revisit them on any device you sign in from.\n\u2022 Learning and usage analytics: we keep your learning progress (lessons opened and answers) and usage events linked to your account (page views, notification events, Pro subscription events, and AI usage).\n\u2022 Notification tokens: the Firebase Cloud Messaging token of your device is stored to deliver push notifications, and may also be attached to a support report you submit. Tokens used in a notification campaign are cleared once the campaign completes, and the campaign record itself is deleted 90 days after it is sent.\n\u2022 Crash reports and diagnostics: when an error occurs, we store the error message, the screen and lesson where it occurred, your device model, app version, Android version, connection type, screen characteristics, and an install identifier generated on your device. We also derive your device country from its language settings \u2014 a setting, not your real geographic location; we never collect precise location.\n\u2022 IP address: we do not store IP addresses in any persistent table. They are used only as temporary keys of rate-limiting counters and are cleared within at most one hour.\n\n3. Advertisements\nOur application shows ads served by third-party networks (Google AdMob, Unity Ads, Meta Audience Network). These networks operate as independent controllers of the data they collect under their own privacy policies \u2014 typically device and advertising identifiers, IP addresses, and ad-interaction data \u2014 to serve, personalize, and measure ads. We do not send them your name, email address, AI conversations, learning progress, or payment details. You can limit ad personalization at any time from your device's advertising settings.\n\n4. Data Retention\n\u2022 Notification campaigns: deleted 90 days after being sent; recipient tokens are cleared as soon as the campaign completes.\n\u2022 IP rate-limiting counters: cleared within at most one hour.\n\u2022 Account data: your profile, AI chats, learning progress, usage analytics, notification token, support reports, crash reports, and payment identifiers are kept until you delete your account.\n\u2022 Anonymized financial records: invoices, ZainCash payment records, and AI usage ledgers survive account deletion without any personal identifiers (transaction or order references only) for accounting and fraud prevention.\n\n5. Account Deletion\nYou can delete your account at any time from the Profile screen. Deleting your account permanently removes your profile (email and name), your AI chat history, your learning progress, your usage analytics, your notification token, the support reports you submitted, and your payment identifiers (wallet or phone number and gateway payload).\n\nSome records deliberately survive deletion:\n\u2022 Anonymized invoices, ZainCash payment records, and AI usage ledgers (transaction or order references only), so that revenues can be accounted for and fraud detected.\n\u2022 Earned certificates, together with the display name printed on them, so that anyone can publicly verify their authenticity.\n\u2022 Administrative audit entries, kept for security and accountability.\n\u2022 Notification campaign records, kept as proof of dispatch until their 90-day purge, with your entry removed from them.\n\n6. Data Security\nWe are committed to protecting your data and ensuring that your information is secure. We use industry-standard security measures to prevent unauthorized access.\n\n7. Educational Content & Licenses\nWelmeRel includes audio content from the \"Everyday Conversations: Learning American English\" resource, which is provided by the U.S. Department of State. This material is in the public domain. We have supplemented this audio with our own original subtitles, Arabic translations, and AI-generated images.\n\nWe appreciate the U.S. Department of State as the source of the original audio materials, which are available for public use. All other content and creative elements within the WelmeRel application are the property of the developer.\n\n8. Contact Us\nIf you have any questions regarding privacy while using the Application, or have questions about our practices, please contact us via report an issue section.",
                                null, textColor, bodySize, null, null, null, 0L, null, new TextAlignment(1), lineHeight,
                                0, false, 0, 0, null, null, $composer, 24960, 48, 259050);
                        PaddingKt.spacer(SizeModifiers.height(modifierCompanion, 32), $composer);
                        // A fixed bold closing line in the primary color takes the place of the
                        // optional remote footer, so this branch opens no footer group.
                        Text2.text("Developer: Karim Sami Nouri", null, ColorKt.getPrimary(), bodySize, null, bold, null,
                                0L, null, new TextAlignment(1), 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0,
                                261034);
                        // Only two groups are open in this branch, the layout node and the outer
                        // replace group, so two end calls balance it.
                        $composer.end(true);
                        $composer.end(false);
                    }
                } else {
                    // Skipping leaves every child of this group exactly as it was after the last
                    // pass.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The terms branch follows the privacy branch step for step. It differs only in group
            // keys, fallback heading, built-in text and closing line.
            default:
                // Terms of service
                Composer $composer2 = (Composer) obj;
                int $changed2 = (Integer) obj2;
                HorizontalAlignment horizontal2 = Alignment.Start;
                boolean shouldRender2 = ($changed2 & 3) != 2;
                int changedBit2 = $changed2 & 1;
                if ($composer2.shouldExecute(changedBit2, shouldRender2)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    LegalDoc legalDoc2 = this.doc;
                    long titleSize2 = this.titleFontSize;
                    long bodySize2 = this.bodyFontSize;
                    if (legalDoc2 != null) {
                        // These keys differ from those of the privacy branch, so the two documents
                        // never share slot groups.
                        $composer2.startReplaceGroup(791832751);
                        MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.Top,
                                horizontal2, $composer2, 0);
                        int keyHash = Long.hashCode($composer2.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifierCompanion2, $composer2);
                        ComposeNodeFactory factory = ComposeNodeCompanion.Constructor;
                        $composer2.startReusableNode();
                        if ($composer2.inserting) {
                            $composer2.createNode(factory);
                        } else {
                            $composer2.useNode();
                        }
                        ComposerKt.set(measurePolicy, $composer2, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(compositionLocalMap, $composer2, ComposeNodeCompanion.SetCompositionLocalMap);
                        ComposerKt.set(keyHash, $composer2, ComposeNodeCompanion.SetCompositeKeyHash);
                        ComposerKt.initNode($composer2, ComposeNodeCompanion.InitNode);
                        ComposerKt.set(materialized, $composer2, ComposeNodeCompanion.SetModifier);
                        String title = legalDoc2.getTitle();
                        // Blank titles fall back to "Terms of Service"; for example, a title of "
                        // " shows that heading.
                        String heading = StringFunctions.isBlank(title) ? "Terms of Service" : title;
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = Color2.White;
                        Text2.text(heading, PaddingKt.paddingEdges(modifierCompanion2, 0.0F, 0.0F, 0.0F, 16, 7),
                                titleColor, titleSize2, null, bold, null, 0L, null, new TextAlignment(1), 0L, 0, false,
                                0, 0, null, null, $composer2, 1597872, 0, 261032);
                        // As in the privacy branch, the remote terms are flattened by toPlainText
                        // and drawn as one block.
                        String content = LegalContentRemoteKt.toPlainText(legalDoc2);
                        long textColor = ColorKt.getTextLight();
                        long lineHeight = DimensStrings.sp(26);
                        Text2.text(content, null, textColor, bodySize2, null, null, null, 0L, null,
                                new TextAlignment(1), lineHeight, 0, false, 0, 0, null, null, $composer2, 24960, 48,
                                259050);
                        PaddingKt.spacer(SizeModifiers.height(modifierCompanion2, 32), $composer2);
                        // The footer appears only when non-blank. The empty case still opens a
                        // group under its own key so the end(false) below stays matched.
                        if (!StringFunctions.isBlank(legalDoc2.getFooter())) {
                            $composer2.startReplaceGroup(-390513758);
                            Text2.text(legalDoc2.getFooter(), null, ColorKt.getPrimary(), bodySize2, null, bold, null,
                                    0L, null, new TextAlignment(1), 0L, 0, false, 0, 0, null, null, $composer2,
                                    1597824, 0, 261034);
                        } else {
                            $composer2.startReplaceGroup(-394237695);
                        }
                        // Closes the footer group, then the node, then the outer replace group, in
                        // reverse of opening order.
                        $composer2.end(false);
                        $composer2.end(true);
                        $composer2.end(false);
                    } else {
                        // No remote document: show the bundled terms text
                        $composer2.startReplaceGroup(793354572);
                        // Same start-aligned layout node as the remote terms path.
                        MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.Top,
                                horizontal2, $composer2, 0);
                        int keyHash = Long.hashCode($composer2.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifierCompanion2, $composer2);
                        ComposeNodeFactory factory = ComposeNodeCompanion.Constructor;
                        $composer2.startReusableNode();
                        if ($composer2.inserting) {
                            $composer2.createNode(factory);
                        } else {
                            $composer2.useNode();
                        }
                        ComposerKt.set(measurePolicy, $composer2, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(compositionLocalMap, $composer2, ComposeNodeCompanion.SetCompositionLocalMap);
                        ComposerKt.set(keyHash, $composer2, ComposeNodeCompanion.SetCompositeKeyHash);
                        ComposerKt.initNode($composer2, ComposeNodeCompanion.InitNode);
                        ComposerKt.set(materialized, $composer2, ComposeNodeCompanion.SetModifier);
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = Color2.White;
                        // With no document, the fixed heading is always shown.
                        Text2.text("Terms of Service", PaddingKt.paddingEdges(modifierCompanion2, 0.0F, 0.0F, 0.0F, 16, 7),
                                titleColor, titleSize2, null, bold, null, 0L, null, new TextAlignment(1), 0L, 0, false,
                                0, 0, null, null, $composer2, 1597878, 0, 261032);
                        long textColor = ColorKt.getTextLight();
                        long lineHeight = DimensStrings.sp(26);
                        // Built-in terms text is one string with blank-line paragraph breaks,
                        // styled like remote content.
                        Text2.text("1. Agreement to Terms\nBy using WelmeRel, you agree to be bound by these Terms of Service. If you do not agree, do not use the application.\n\n2. Ownership & Intellectual Property\nThe application WelmeRel and its original content, features, and functionality are owned by Karim Sami Nouri and are protected by international copyright, trademark, and other intellectual property laws.\n\n3. Third-Party Content and Licensing\nWelmeRel includes audio content sourced from the \"Everyday Conversations: Learning American English\" resource, provided by the U.S. Department of State. This specific content is in the public domain and is used in accordance with its terms. All modifications, including subtitles, translations, and supplementary visuals, are the original work of the developer and are protected by copyright. All other original content within the application is the exclusive property of the developer.\n\n4. Disclaimer\nThe materials on WelmeRel are provided on an 'as is' basis. Karim Sami Nouri makes no warranties, expressed or implied, and hereby disclaims and negates all other warranties including, without limitation, implied warranties or conditions of merchantability.\n\n5. Revenue and Payments\nAll advertisements displayed within WelmeRel are provided by authorized networks (Google, Unity, Meta). All earnings are legally owned by Karim Sami Nouri as the registered developer and owner of the application.\n\n6. Governing Law\nThese terms and conditions are governed by and construed in accordance with the laws of Iraq and you irrevocably submit to the exclusive jurisdiction of the courts in that State or location.",
                                null, textColor, bodySize2, null, null, null, 0L, null, new TextAlignment(1), lineHeight,
                                0, false, 0, 0, null, null, $composer2, 24960, 48, 259050);
                        PaddingKt.spacer(SizeModifiers.height(modifierCompanion2, 32), $composer2);
                        // The fixed closing line in bold primary color stands in for the remote
                        // footer, so no footer group is opened.
                        Text2.text("Owner: Karim Sami Nouri", null, ColorKt.getPrimary(), bodySize2, null, bold, null, 0L,
                                null, new TextAlignment(1), 0L, 0, false, 0, 0, null, null, $composer2, 1597830, 0,
                                261034);
                        // Two end calls balance the node and the outer replace group, the only
                        // groups open in this path.
                        $composer2.end(true);
                        $composer2.end(false);
                    }
                } else {
                    // Leaves the terms content from the last pass untouched.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
