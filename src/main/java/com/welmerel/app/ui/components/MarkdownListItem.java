/*
 * Composes one markdown list entry as a row: a leading marker chosen by list type, then the
 * entry's text drawn through MarkdownTextKt.renderAnnotatedText. Numbered entries draw the marker
 * string and a separate "." in the accent color with one weight. Every other list type gets a
 * bullet built from the accent color and the constant 6. Both marker branches build their modifier
 * from indent, and all fields are final and read only inside invoke.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.parsers.MarkdownParser;

import app.ui.compose2.da_2;

import kotlin.jvm.functions.Function1;

public final class MarkdownListItem implements pq.d_2 {
    public final MarkdownParser.MarkdownElement.ListType listType;
    public final float indent;
    public final String text;
    public final long normalColor;
    public final long linkColor;
    public final int fontStyle;
    /**
     * May be null; it is forwarded to the renderer unchanged.
     */
    public final Integer maxLines;
    /**
     * Converted through stubrt.B.u and cast to IntRange at render time, so it must yield an
     * IntRange or the cast throws.
     */
    public final vq.g_2 textStyle;
    /**
     * These five Function1 callbacks are forwarded unchanged to renderAnnotatedText; two further
     * callback slots there receive null.
     */
    public final Function1 onLinkClick;
    public final Function1 onImageClick;
    public final Function1 onCodeClick;
    public final Function1 onTableClick;
    public final Function1 onQuoteClick;
    public final pq.e_2 parser;
    public final boolean selectable;
    /**
     * Only the NUMBERED branch draws this string; bullet items ignore it.
     */
    public final String marker;

    public MarkdownListItem(MarkdownParser.MarkdownElement.ListType listType, float indent, String text,
            long normalColor, long linkColor, int fontStyle, Integer maxLines, vq.g_2 textStyle,
            Function1 onLinkClick, Function1 onImageClick, Function1 onCodeClick, Function1 onTableClick,
            Function1 onQuoteClick, pq.e_2 parser, boolean selectable, String marker) {
        this.listType = listType;
        this.indent = indent;
        this.text = text;
        this.normalColor = normalColor;
        this.linkColor = linkColor;
        this.fontStyle = fontStyle;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.onLinkClick = onLinkClick;
        this.onImageClick = onImageClick;
        this.onCodeClick = onCodeClick;
        this.onTableClick = onTableClick;
        this.onQuoteClick = onQuoteClick;
        this.parser = parser;
        this.selectable = selectable;
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k1.f0_2 composer = (k1.f0_2) o1;
        int changed = (Integer) o2;
        // Only when bits 0-1 of changed equal 2 is skipping false. For example, changed 6 gives
        // skipping false and forceFlag 0, while changed 3 gives skipping true and forceFlag 1.
        boolean skipping = (changed & 3) != 2;
        int forceFlag = changed & 1;
        a3.q2_2 applier = composer.a;
        // When composer.S returns false, only composer.V() runs and nothing below is composed.
        if (composer.S(forceFlag, skipping)) {
            a2.o_2 companion = a2.o_2.a;
            a2.r_2 rowModifier = f0.j2_2.f(companion, 1.0F);
            // The same 4 feeds both the outer row's padded modifier and the numbered marker's
            // modifier.
            float spacing = 4;
            a2.r_2 paddedModifier = f0.d_2.E(rowModifier, 0.0F, spacing, 1);
            a2.h_2 verticalAlignment = a2.b_2.E;
            f0.v_2 horizontalArrangement = f0.j_2.a;
            f0.f2_2 rowPolicy = f0.e2_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 materializedModifier = a2.a_2.c(paddedModifier, composer);
            // getClass() serves only as a null check on a3.i_2.g; its result is unused.
            a3.i_2.g.getClass();
            a3.g_2 constructor = a3.h_2.b;
            // The f0 call, the choice of k or p0 on the field composer.S, and the setter calls
            // that follow form one sequence. It repeats for each nested node below and is matched
            // by a later composer.p(true).
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            a3.f_2 setMeasurePolicy = a3.h_2.f;
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
            a3.f_2 setLocals = a3.h_2.e;
            k1.f_2.H(localMap, composer, setLocals);
            Integer compositeKeyHash = hashCode;
            a3.f_2 setCompositeKeyHash = a3.h_2.g;
            k1.f_2.H(compositeKeyHash, composer, setCompositeKeyHash);
            a3.e_2 setApply = a3.h_2.h;
            k1.f_2.D(composer, setApply);
            a3.f_2 setModifier = a3.h_2.d;
            k1.f_2.H(materializedModifier, composer, setModifier);
            MarkdownParser.MarkdownElement.ListType numbered = MarkdownParser.MarkdownElement.ListType.NUMBERED;
            MarkdownParser.MarkdownElement.ListType listType = this.listType;
            float indent = this.indent;
            long normalColor = this.normalColor;
            // A null listType fails this identity test and takes the bullet branch.
            if (listType == numbered) {
                // Numbered items show the marker followed by a dot
                composer.b0(922531773);
                // Each branch opens a group with its own integer key and closes it with
                // composer.p(false) right after p(true) closes its nested node. Moving a call
                // across the branches would leave them unbalanced.
                a2.r_2 markerModifier = f0.d_2.E(f0.j2_2.h(companion, indent), spacing, 0.0F, 2);
                f0.f2_2 markerRowPolicy = f0.e2_2.a(horizontalArrangement, a2.b_2.F, composer, 48);
                int markerHashCode = Long.hashCode(composer.T);
                k1.m1_2 markerLocalMap = composer.l();
                a2.r_2 markerMaterialized = a2.a_2.c(markerModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                k1.f_2.H(markerRowPolicy, composer, setMeasurePolicy);
                k1.f_2.H(markerLocalMap, composer, setLocals);
                // Takes the hash together with the composite-key and apply setters that the outer
                // row passed to two separate calls.
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(markerHashCode, composer, setCompositeKeyHash,
                        composer, setApply);
                k1.f_2.H(markerMaterialized, composer, setModifier);
                long markerColor = ColorKt.getAccentColor();
                p3.s_2 markerWeight = p3.s_2.D;
                // Both the marker and the "." use markerWeight and pass normalColor in the fourth
                // argument; the accent color is fetched again for the dot.
                da_2.b(marker, null, markerColor, normalColor, null, markerWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 1573248, 0, 262058);
                da_2.b(".", null, ColorKt.getAccentColor(), normalColor, null, markerWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1573254, 0, 262058);
                composer.p(true);
                composer.p(false);
            } else {
                // Other items show a small round bullet
                composer.b0(-385870621);
                // The bullet modifier is built from indent plus the constants 8 and 12, and the
                // shape inside uses 6.
                a2.r_2 bulletModifier = f0.d_2.G(f0.j2_2.h(companion, indent), 8, 0.0F, 12, 0.0F, 10);
                y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                int bulletHashCode = Long.hashCode(composer.T);
                k1.m1_2 bulletLocalMap = composer.l();
                a2.r_2 bulletMaterialized = a2.a_2.c(bulletModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                k1.f_2.H(bulletLocalMap, composer, setLocals);
                com.google.android.gms.internal.firebase_auth_api.m1_2.p(bulletHashCode, composer, setCompositeKeyHash,
                        composer, setApply);
                k1.f_2.H(bulletMaterialized, composer, setModifier);
                f0.r_2.a(z.n_2.g(f0.j2_2.n(companion, 6), ColorKt.getAccentColor(), n0.e_2.a), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            // Both colors are looked up from ColorKt on each composition, not taken from the
            // captured fields.
            long blockTextColor = ColorKt.getPrimaryTextColor();
            long textColor = ColorKt.getAccentColor();
            // The weight is the constant 1.0F, so this check never calls g0.a_2.a.
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            f0.l1_2 weightModifier = new f0.l1_2(1.0F, true);
            h2.v_2 textColorValue = new h2.v_2(textColor);
            // listType and marker are not passed on. The renderer gets the text, the colors,
            // fontStyle, maxLines, the converted textStyle and parser, the callbacks and
            // selectable, with false fixed in the slot before selectable.
            MarkdownTextKt.renderAnnotatedText(this.text, weightModifier, normalColor, null, blockTextColor,
                    textColorValue.real, linkColor, null, fontStyle, maxLines, (kotlin.ranges.IntRange) stubrt.B.u(textStyle), onLinkClick, onImageClick, null,
                    null, onCodeClick, onTableClick, onQuoteClick, (kotlin.jvm.functions.Function3) stubrt.B.fn(parser), false, selectable, composer, 221184, 0, 0,
                    549000);
            // Closes the outer row node after both the marker and the text have been emitted
            // inside it.
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
