/*
 * Composable lambda that draws one padded row holding a weighted text and, depending on a state
 * value and the enabled and expanded flags, an optional trailing icon. Each variant opens a node
 * with f0(), sets its policy, locals, hash and modifier through k1.f_2.H and D, emits the text,
 * then the icon inside groups bracketed by b0(key) and p(false), and closes with p(true). Variant
 * 0 and the default show an icon only when the state value is non-null; variant 1 asks
 * readBooleanState. When composer.S(flags & 1, (flags & 3) != 2) is false a variant only calls
 * V().
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.MixedScriptTextKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.parsers.MarkdownParser;


/**
 * One class serves three renderers picked by variant; payload holds a String and state a k1.z0_2.
 */
public final class ScreenContentLambda23 implements pq.d_2 {
    public final int variant;
    public final Object payload;
    /**
     * enabled picks the text colour and p3.s_2 style in variant 0 and the default, and in variant
     * 1 selects the success icon.
     */
    public final boolean enabled;
    /**
     * expanded selects the success icon in variant 0 and the default, but the error icon in
     * variant 1.
     */
    public final boolean expanded;
    public final Object state;

    /**
     * Variants 0 and 1 have their own case; any other variant draws variant 2's row.
     */
    public ScreenContentLambda23(String text, boolean enabled, boolean expanded, k1.z0_2 state, int variant) {
        this.variant = variant;
        // The text is kept as an Object and cast back to String in every variant.
        this.payload = text;
        this.enabled = enabled;
        this.expanded = expanded;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        a2.o_2 modifierCompanion = a2.o_2.a;
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        zp.f0_2 unit = zp.f0_2.a;
        Object stateValue = this.state;
        Object payloadValue = this.payload;
        switch (variant) {
            case 0: {
                String expr = (String) payloadValue;
                // Only whether the state's value is null matters here; the Integer cast never
                // reads the number.
                k1.q2_2 itemData = (k1.z0_2) stateValue;
                k1.f0_2 composable = (k1.f0_2) composerObject;
                int any = ((Integer) flagsObject).intValue();
                if (composable.S(any & 1, (any & 3) != 2)) {
                    // Variants 0 and 1 pad by 16, the default by 18.
                    a2.r_2 modifier = f0.d_2.C(modifierCompanion, 16);
                    a2.h_2 start = a2.b_2.F;
                    f0.f2_2 policy = f0.e2_2.a(f0.j_2.a, start, composable, 48);
                    int modifierRegex = Long.hashCode(composable.T);
                    k1.m1_2 localMap = composable.l();
                    a2.r_2 mod = a2.a_2.c(modifier, composable);
                    a3.i_2.g.getClass();
                    a3.g_2 modifierParameter = a3.h_2.b;
                    composable.f0();
                    // The composer's S field decides whether k() receives a3.h_2.b or p0() runs;
                    // either way the H calls below follow.
                    if (composable.S) {
                        composable.k(modifierParameter);
                    } else {
                        composable.p0();
                    }
                    // These setters run after the k()/p0() choice and before any child, in the
                    // same order in all three variants.
                    k1.f_2.H(policy, composable, a3.h_2.f);
                    k1.f_2.H(localMap, composable, a3.h_2.e);
                    k1.f_2.H(modifierRegex, composable, a3.h_2.g);
                    k1.f_2.D(composable, a3.h_2.h);
                    k1.f_2.H(mod, composable, a3.h_2.d);
                    float damping = 1.0f;
                    // With the weight fixed at 1.0f this check always passes, so the message is
                    // never reached.
                    if (!(damping > 0.0d)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.l1_2 targetInfo = new f0.l1_2(damping, true);
                    // Enabled rows draw in h2.v_2.f with style p3.s_2.D; disabled ones use the
                    // theme's light text colour and p3.s_2.f.
                    long modNumber2 = enabled ? h2.v_2.f : ColorKt.getTextLight();
                    p3.s_2 style = enabled ? p3.s_2.D : p3.s_2.f;
                    h1.da_2.b(expr, targetInfo, modNumber2, 0L, null, style, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composable, 0, 0, 261048);
                    // Trace: non-null value with expanded false and enabled true draws the danger
                    // icon; expanded true draws the success icon whatever enabled is; both false
                    // draw nothing.
                    if ((Integer) itemData.getValue() != null) {
                        // Each b0(key) here is matched by one p(false); the outer group opened
                        // here closes at the p(false) just before p(true).
                        composable.b0(-501985519);
                        if (expanded) {
                            composable.b0(-1817306317);
                            h1.g3_2.b(com.bumptech.glide.f_2.l(), null, null, ColorKt.getSuccess(), composable, 48, 4);
                            composable.p(false);
                        } else {
                            if (enabled) {
                                composable.b0(-1817302163);
                                h1.g3_2.b(lf.g_2.n(), null, null, ColorKt.getDanger(), composable, 48, 4);
                            } else {
                                // The disabled, collapsed case still opens a keyed group so the
                                // p(false) that follows stays balanced.
                                composable.b0(-561521980);
                            }
                            composable.p(false);
                        }
                    } else {
                        // A null value opens the same keyed group as the empty case above so the
                        // p(false) below closes it.
                        composable.b0(-561521980);
                    }
                    // Closes the outer icon group in both branches, since each branch opened
                    // exactly one group at this level.
                    composable.p(false);
                    composable.p(true);
                } else {
                    composable.V();
                }
                return unit;
            }
            case 1: {
                String text = (String) payloadValue;
                k1.z0_2 state = (k1.z0_2) stateValue;
                k1.f0_2 composer = (k1.f0_2) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    a2.r_2 modifier2 = f0.d_2.C(modifierCompanion, 16);
                    a2.h_2 start2 = a2.b_2.F;
                    f0.f2_2 policy2 = f0.e2_2.a(f0.j_2.a, start2, composer, 48);
                    int modifierRegex2 = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 mod = a2.a_2.c(modifier2, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 modifierParameter2 = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(modifierParameter2);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(policy2, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(modifierRegex2, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(mod, composer, a3.h_2.d);
                    MarkdownParser markdownParser = MarkdownParser.INSTANCE;
                    markdownParser.getClass();
                    // applyDirectionMarks rewrites the text, and MixedScriptText receives the
                    // rewritten string in place of the raw payload.
                    String modifier3 = markdownParser.applyDirectionMarks(text);
                    float damping = 1.0f;
                    if (!(damping > 0.0d)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.l1_2 styleData = new f0.l1_2(damping, true);
                    // The style fixes the colour to the theme's light text colour, so enabled does
                    // not change the text look in this variant.
                    l3.n0_2 style = new l3.n0_2(ColorKt.getTextLight(), 0L, null, null, 0L, 3, 0, 0L, 16744446);
                    MixedScriptTextKt.MixedScriptText(modifier3, styleData, style.real, composer, 0, 0);
                    // Trace: state true and enabled draws the success icon; state true, not
                    // enabled but expanded draws the error icon; every other combination draws
                    // nothing.
                    if (ReadBooleanStateKt.readBooleanState(state)) {
                        composer.b0(1672543647);
                        if (enabled) {
                            composer.b0(1672591759);
                            h1.g3_2.b(com.bumptech.glide.f_2.l(), null, null, ColorKt.getSuccess(), composer, 48, 4);
                            composer.p(false);
                        } else {
                            if (expanded) {
                                composer.b0(1672774070);
                                // Builds the error icon once and caches it for later calls.
                                n2.f_2 icon = ob.g_2.e;
                                if (icon == null) {
                                    // The vector is 24 by 24 units with one path of three closed
                                    // subpaths, each ended by c(), filled with h2.v_2.b.
                                    n2.e_2 builder = new n2.e_2("Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int pathDefault = n2.j0_2.a;
                                    h2.t0_2 color = new h2.t0_2(h2.v_2.b);
                                    n2.g_2 path = a0.m_2.t(12.0f, 2.0f);
                                    path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                    path.l(4.48f, 10.0f, 10.0f, 10.0f);
                                    path.l(10.0f, -4.48f, 10.0f, -10.0f);
                                    path.k(17.52f, 2.0f, 12.0f, 2.0f);
                                    path.c();
                                    path.j(13.0f, 17.0f);
                                    path.g(-2.0f);
                                    path.n(-2.0f);
                                    path.g(2.0f);
                                    path.n(2.0f);
                                    path.c();
                                    path.j(13.0f, 13.0f);
                                    path.g(-2.0f);
                                    path.h(11.0f, 7.0f);
                                    path.g(2.0f);
                                    path.n(6.0f);
                                    path.c();
                                    n2.e_2.a(builder, path.a, 0, color, 14336);
                                    icon = builder.b();
                                    ob.g_2.e = icon;
                                }
                                // Both icons go through h1.g3_2.b with the same trailing
                                // arguments; only the vector and the colour differ.
                                h1.g3_2.b(icon, null, null, ColorKt.getDanger(), composer, 48, 4);
                            } else {
                                composer.b0(1662908785);
                            }
                            composer.p(false);
                        }
                    } else {
                        // Same key as the empty branch above, so both paths leave one open group
                        // for the p(false) that follows.
                        composer.b0(1662908785);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                String value = (String) payloadValue;
                k1.q2_2 textStyle = (k1.z0_2) stateValue;
                k1.f0_2 typography = (k1.f0_2) composerObject;
                int flags = (Integer) flagsObject;
                if (typography.S(flags & 1, (flags & 3) != 2)) {
                    a2.r_2 spacing = f0.d_2.C(modifierCompanion, 18);
                    a2.h_2 alignment = a2.b_2.F;
                    f0.f2_2 columnScope = f0.e2_2.a(f0.j_2.a, alignment, typography, 48);
                    int rootDrawItem = Long.hashCode(typography.T);
                    k1.m1_2 compositionLocals = typography.l();
                    a2.r_2 mod = a2.a_2.c(spacing, typography);
                    a3.i_2.g.getClass();
                    a3.g_2 inVideoPlayerOverlay = a3.h_2.b;
                    typography.f0();
                    if (typography.S) {
                        typography.k(inVideoPlayerOverlay);
                    } else {
                        typography.p0();
                    }
                    k1.f_2.H(columnScope, typography, a3.h_2.f);
                    k1.f_2.H(compositionLocals, typography, a3.h_2.e);
                    k1.f_2.H(rootDrawItem, typography, a3.h_2.g);
                    k1.f_2.D(typography, a3.h_2.h);
                    k1.f_2.H(mod, typography, a3.h_2.d);
                    float damping = 1.0f;
                    if (!(damping > 0.0d)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.l1_2 visibleField = new f0.l1_2(damping, true);
                    // Disabled text keeps h2.v_2.f but passes it through h2.v_2.c with 0.7f, and
                    // the style switches to p3.s_2.B.
                    long dragOffset = enabled ? h2.v_2.f : h2.v_2.c(0.7f, h2.v_2.f);
                    p3.s_2 frames = enabled ? p3.s_2.D : p3.s_2.B;
                    h1.da_2.b(value, visibleField, dragOffset, 0L, null, frames, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, typography, 0, 0, 261048);
                    // Same icon rule as variant 0, but the state value is cast to String; only its
                    // nullness matters.
                    if ((String) textStyle.getValue() != null) {
                        typography.b0(1587615492);
                        if (expanded) {
                            typography.b0(-918616650);
                            h1.g3_2.b(com.bumptech.glide.f_2.l(), null, null, ColorKt.getSuccess(), typography, 48, 4);
                            typography.p(false);
                        } else {
                            if (enabled) {
                                typography.b0(-918613360);
                                h1.g3_2.b(lf.g_2.n(), null, null, ColorKt.getDanger(), typography, 48, 4);
                            } else {
                                // As in variant 0, an empty keyed group keeps the closing p(false)
                                // calls balanced.
                                typography.b0(1552227969);
                            }
                            typography.p(false);
                        }
                    } else {
                        typography.b0(1552227969);
                    }
                    typography.p(false);
                    typography.p(true);
                } else {
                    typography.V();
                }
                return unit;
            }
        }
    }
}
