/*
 * Composes a sheet container and a selectable chip row, each emitting a layout node through the
 * composer and then recording a restart lambda. SheetFrame substitutes o_2.a and defaultStyle when
 * the matching bits of defaults are set. It then wraps content in a PipelineInvoker lambda and
 * hands it to SheetContainer. SheetContainer applies the SheetTokens elevation, corner radius and
 * vertical padding, plus style.backgroundColor, to the modifier before invoking that content.
 * SelectableChip lays out an optional icon box and a label in a row, taking colours from the
 * Animator2 style according to selected. Every function stores its restart lambda whether it
 * composed or skipped.
 */
package app.ui.lambdas;

import a2.o_2;
import a2.r_2;

import b4.g0_2;

import callbacks.a0_2;
import callbacks.b0_2;
import callbacks.e2_2;
import callbacks.f2_2;
import callbacks.g1_2;
import callbacks.j2_2;
import callbacks.l1_2;
import callbacks.y_2;

import h2.c0_2;
import h2.v_2;

import app.coroutines2.f0_2;
import app.coroutines2.m1_2;
import app.coroutines2.r1_2;
import app.coroutines2.s_2;

import kotlin.jvm.functions.Function1;

import app.parse.n0_2;

import app.ui.render.p0_2;

import y2.o0_2;

public abstract class SheetComponentsKt {
    /**
     * Built once in the static initializer and used by SheetFrame whenever bit 2 of defaults is
     * set.
     */
    public static final Animator2 defaultStyle;

    static {
        g0_2 inherit = g0_2.Inherit;
        s_2 compositionLocal = b4.n_2.a;
        g0_2 inheritSecond = g0_2.Inherit;
        g0_2 inheritThird = g0_2.Inherit;
        defaultStyle = new Animator2(v_2.f, v_2.b, v_2.b, v_2.c(0.38f, v_2.b), v_2.c(0.38f, v_2.b));
    }

    /**
     * changed holds a bit group per argument: mask 6 for style, 48 for modifier and 384 for
     * content. When a group is zero, the composer is asked and 4 or 2, 32 or 16, or 256 or 128 is
     * ORed into dirty.
     */
    public static final void SheetContainer(Animator2 style, r_2 modifier, u1.d_2 content, f0_2 composer, int changed) {
        int dirty;
        composer.d0(-527864079);
        if ((changed & 6) == 0) {
            dirty = (composer.f(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 147 covers bit 1 and the low bit of each group. The test is false only when all three
        // groups report 2, 16 and 128 and bit 1 is clear (dirty & 147 == 146); in that case the
        // else branch calls V. A 4 in the style group, for example, makes it true.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            r_2 containerModifier = z.n_2.v(f0.d_2.E(f0.d_2.L(z.n_2.g(e2.h_2.k(modifier, SheetTokens.containerElevation, n0.e_2.b(SheetTokens.containerCornerRadius), 0L, 0L, 28), style.backgroundColor, c0_2.b), g1_2.Max), 0.0f, SheetTokens.containerVerticalPadding, 1), z.n_2.u(composer), true);
            // This step and the one at contentFlags move content's group into the second-argument
            // slot. For example, a dirty of 256 shifts to 2048, then 2048 >> 6 & 112 gives 32, so
            // contentFlags is 38.
            int shiftedFlags = (dirty << 3) & 7168;
            a0_2 measurePolicy = y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            m1_2 localMap = composer.l();
            r_2 materialized = a2.a_2.c(containerModifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(measurePolicy, composer, a3.h_2.f);
            k1.f_2.H(localMap, composer, a3.h_2.e);
            k1.f_2.H(hashCode, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materialized, composer, a3.h_2.d);
            Integer contentFlags = (shiftedFlags >> 6) & 112 | 6;
            // content is invoked with b0_2.a as its receiver and the composer, after all node
            // properties have been written.
            content.invoke(b0_2.a, composer, contentFlags);
            composer.p(true);
        } else {
            composer.V();
        }
        // Runs after both branches, so a skipped call still stores its restart lambda. A null
        // scope means nothing is stored.
        r1_2 scope = composer.t();
        if (scope != null) {
            // Receives the original changed rather than dirty, with 1 as the final argument.
            scope.d = new ScreenContentLambda(style, modifier, content, changed, 1);
        }
    }

    /**
     * Bit 1 of defaults marks an omitted modifier and bit 2 an omitted style. Those groups are set
     * to 6 and 48 without consulting the composer.
     */
    public static final void SheetFrame(r_2 modifier, Animator2 style, Function1 content, f0_2 composer, int changed, int defaults) {
        int dirty;
        composer.d0(-625529233);

        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        int styleDefault = defaults & 2;
        if (styleDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.f(style) ? 32 : 16;
        }
        // The content group is always decided by composer.h, whatever bits 384 of changed hold.
        int dirtyAll = dirty | (composer.h(content) ? 256 : 128);
        if (composer.S(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            // Defaults are substituted only in the composing branch, after the skip test.
            if (modifierDefault != 0) {
                modifier = o_2.a;
            }
            if (styleDefault != 0) {
                style = defaultStyle;
            }
            // Reorders the groups for SheetContainer. The modifier group moves up into 48 and the
            // style group moves down into 6, and 384 marks content. For example, a dirtyAll of
            // 4|32|256 gives 32|4|384 = 420.
            SheetContainer(style, modifier, u1.e_2.e(-250345048, new PipelineInvoker(0, content, style), composer), composer, ((dirtyAll << 3) & 112) | ((dirtyAll >> 3) & 14 | 384));
        } else {
            composer.V();
        }
        r1_2 scope = composer.t();
        if (scope != null) {
            // In the composing branch, modifier and style may already hold the substituted
            // defaults here, while defaults still carries the bits that request them.
            scope.d = new ScreenContentLambda(modifier, style, content, changed, defaults);
        }
    }

    /**
     * Six argument groups: label 6, selected 48, style 384, modifier 3072, icon 24576 and onClick
     * 196608. Each is filled from the composer only when its bits in changed are zero.
     */
    public static final void SelectableChip(String label, boolean selected, Animator2 style, r_2 modifier, pq.e_2 icon, pq.a_2 onClick, f0_2 composer, int changed) {
        int dirty;
        composer.d0(-2001167027);

        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(icon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74899 is bit 1 plus the low bit of every group, so the chip is skipped only when all six
        // groups carry the low pattern, 74898.
        if (composer.S(dirty & 1, (74899 & dirty) != 74898)) {
            a2.h_2 alignment = SheetTokens.chipAlignment;
            f0.v_2 horizontalStart = f0.j_2.a;
            float spacing = SheetTokens.chipSpacing;
            f0.h_2 arrangement = f0.j_2.j(spacing);
            // Recreate the click action when the selection or the callback changed.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((458752 & dirty) == 131072 ? 1 : 0);
            Object clickAction = composer.P();
            // A stored slot equal to k1.k.a also triggers creation. The new ChipClickLambda is
            // stored with m0, so later passes reuse it until selected or onClick changes.
            if (invalid != 0 || clickAction == k1.k.a) {
                clickAction = new ChipClickLambda(selected, onClick, 0);
                composer.m0(clickAction);
            }
            r_2 rowModifier = j2_2.f(z.n_2.n(modifier, selected, label, (pq.a_2) clickAction, 12), 1.0f);
            float startPadding = SheetTokens.chipStartPadding;
            float endPadding = SheetTokens.chipEndPadding;
            float verticalPadding = SheetTokens.chipVerticalPadding;
            r_2 paddedModifier = f0.d_2.E(j2_2.p(rowModifier, startPadding, verticalPadding, endPadding, verticalPadding), spacing, 0.0f, 2);
            f2_2 rowPolicy = e2_2.a(arrangement, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            m1_2 localMap = composer.l();
            r_2 materialized = a2.a_2.c(paddedModifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            a3.f_2 setMeasurePolicy = a3.h_2.f;
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
            a3.f_2 setLocalMap = a3.h_2.e;
            k1.f_2.H(localMap, composer, setLocalMap);
            Integer hash = hashCode;
            a3.f_2 setHash = a3.h_2.g;
            k1.f_2.H(hash, composer, setHash);
            a3.e_2 updateNode = a3.h_2.h;
            k1.f_2.D(composer, updateNode);
            a3.f_2 setModifier = a3.h_2.d;
            k1.f_2.H(materialized, composer, setModifier);
            // Both branches open a group with b0 and close it with p(false), using keys one apart.
            if (icon == null) {
                composer.b0(-1597947094);
                composer.p(false);
            } else {
                composer.b0(-1597947093);
                float iconPadding = SheetTokens.iconPadding;
                r_2 iconModifier = j2_2.m(o_2.a, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                o0_2 boxPolicy = f0.r_2.d(a2.b_2.a, false);
                int iconHash = Long.hashCode(composer.T);
                m1_2 iconLocalMap = composer.l();
                r_2 iconMaterialized = a2.a_2.c(iconModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                k1.f_2.H(iconLocalMap, composer, setLocalMap);
                // Performs the hash and update steps that the row above does through separate
                // k1.f_2 calls.
                NodeHelper.setHashAndUpdate(iconHash, composer, setHash, composer, updateNode);
                k1.f_2.H(iconMaterialized, composer, setModifier);
                // The icon colour and the text colour below both follow selected, so a replay with
                // a different selected value recolours both.
                long iconColor = selected ? style.selectedIconColor : style.unselectedIconColor;
                icon.invoke(new v_2(iconColor), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            long textColor = selected ? style.selectedTextColor : style.unselectedTextColor;
            int textAlign = SheetTokens.labelTextAlign;
            long fontSize = SheetTokens.labelFontSize;
            p3.s_2 fontWeight = SheetTokens.labelFontWeight;
            long lineHeight = SheetTokens.labelLineHeight;
            long letterSpacing = SheetTokens.labelLetterSpacing;
            n0_2 textStyle = new n0_2(textColor, fontSize, fontWeight, null, letterSpacing, textAlign, 0, lineHeight, 16613240);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty & 14 passes label's group as the text call's first group. The l1_2 argument
            // gives the label weight 1.0.
            p0_2.b(label, new l1_2(1.0F, true), textStyle, null, 0, false, 1, 0, composer, dirty & 14 | 1572864, 952);
            composer.p(true);
        } else {
            composer.V();
        }
        r1_2 scope = composer.t();
        if (scope != null) {
            // Stores the caller's changed value. ScreenInvoker variant 0 later calls
            // SelectableChip with changed | 1 and the same arguments.
            scope.d = new ScreenInvoker(label, selected, style, modifier, icon, onClick, changed);
        }
    }
}
