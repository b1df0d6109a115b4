/*
 * Holds one of two sets of captured arguments and, when invoked with a composer and an int, hands
 * them to a composable chosen by kind. The first constructor sets kind 0 and feeds
 * CertificateRequirementCard. The second sets kind 1 and builds a text field through h1.a6_2.a,
 * with optional label and supporting slots. The untyped fields spec, items, modifier and content
 * are cast back inside invoke, so each kind works only with the argument types its own constructor
 * stores.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CertificateContent implements pq.d_2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the field branch.
     */
    public final int kind;
    public final String label;
    /**
     * A CertificateRequirementSpec for kind 0 and a String of supporting text for kind 1, where
     * null means no supporting slot is built.
     */
    public final Object spec;
    /**
     * A List of requirements for kind 0 and the field's String value for kind 1.
     */
    public final Object items;
    public final boolean enabled;
    public final boolean dense;
    public final Function1 onClick;
    public final Object modifier;
    public final zp.f_2 content;

    /**
     * Both pq.a_2 callbacks go into untyped fields, and kind 0 casts them back to pq.a_2 before
     * calling the card.
     */
    public CertificateContent(String str, CertificateRequirementSpec certificateRequirementSpec, List list, boolean z, boolean z2, Function1 function1, pq.a_2 function0, pq.a_2 function02, int i) {
        this.kind = 0;
        this.label = str;
        this.spec = certificateRequirementSpec;
        this.items = list;
        this.enabled = z;
        this.dense = z2;
        this.onClick = function1;
        this.modifier = function0;
        this.content = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int bits = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        zp.f_2 fVar = this.content;
        Object modifierValue = this.modifier;
        Object itemsValue = this.items;
        Object specValue = this.spec;
        switch (bits) {
            case 0:
            {
                CertificateRequirementSpec spec2 = (CertificateRequirementSpec) specValue;
                List requirements = (List) itemsValue;
                pq.a_2 modifier2 = (pq.a_2) modifierValue;
                pq.a_2 content = (pq.a_2) fVar;
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int changed = k1.f_2.J(1);
                CertificatesScreenKt.CertificateRequirementCard(this.label, spec2, requirements, this.enabled, this.dense, onClick, modifier2, content, composer, changed);
                return unit;
            }
            default:
            {
                String supportingText = (String) specValue;
                String value = (String) itemsValue;
                a2.r_2 fieldModifier = (a2.r_2) modifierValue;
                pq.d_2 trailing = (pq.d_2) fVar;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changedBits = (Integer) obj2;
                // S receives changed & 1 and whether the two low bits differ from 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true); when S returns false,
                // only V runs.
                if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
                    String labelText = this.label;
                    u1.d_2 supportingSlot = null;
                    u1.d_2 labelSlot;
                    // A null label leaves labelSlot null but still calls b0 and p(false), with a
                    // key one apart from the other arm, so both arms make the same pair of calls.
                    if (labelText == null) {
                        composer.b0(839703661);
                        composer.p(false);
                        labelSlot = null;
                    } else {
                        composer.b0(839703662);
                        labelSlot = u1.e_2.e(-1633285336, new ScreenTextContent(labelText, 7), composer);
                        composer.p(false);
                    }
                    // Unlike the label, this pair ends with a single p(false) after the if, which
                    // both arms share.
                    if (supportingText == null) {
                        composer.b0(839781037);
                    } else {
                        composer.b0(839781038);
                        supportingSlot = u1.e_2.e(-1075814744, new ScreenTextContent(supportingText, 8), composer);
                    }
                    composer.p(false);
                    n0.d_2 clickModifier = n0.e_2.b(12);
                    h1.u5_2 button = h1.u5_2.a;
                    long host = ColorKt.getTextLight();
                    long k = ColorKt.getTextLight();
                    long l2 = ColorKt.getPrimary();
                    long endColor = ColorKt.getTextGray();
                    h1.n9_2 buttonStyle = h1.u5_2.c(host, k, 0L, 0L, ColorKt.getPrimary(), l2, endColor, 0L, 0L, composer, 2147477244);
                    // The text style is read from the composer through h1.da_2.a and copied with
                    // one value set to 2 when enabled is true and 1 otherwise.
                    l3.n0_2 text = l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, this.enabled ? 2 : 1, 0, 0L, null, null, 16744447);
                    h1.a6_2.a(value, onClick, fieldModifier, false, text, labelSlot, supportingSlot, null, trailing, null, false, null, null, null, this.dense, 0, 0, clickModifier, buttonStyle, composer, 0, 0, 1965336);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 1. The parameters land as follows: requirementSpec becomes label, actionLabels
     * becomes spec, onClick becomes items, enabled becomes onClick, isComplete becomes modifier
     * and content2 becomes dense.
     */
    public CertificateContent(String requirementSpec, String actionLabels, boolean isCurrent, String onClick, Function1 enabled, a2.r_2 isComplete, pq.d_2 content, boolean content2) {
        this.kind = 1;
        this.label = requirementSpec;
        this.spec = actionLabels;
        this.enabled = isCurrent;
        this.items = onClick;
        this.onClick = enabled;
        this.modifier = isComplete;
        this.content = content;
        this.dense = content2;
    }
}
