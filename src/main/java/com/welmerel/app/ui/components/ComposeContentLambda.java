/*
 * Draws one of a set of small content blocks, chosen by screenIndex: single icons, text labels,
 * placeholders, or a row holding a nested box and column. Within the chosen block, alternateText
 * switches the icon, tint, text or size. invoke is the only entry point. It casts its two
 * arguments to a k1.f0_2 and an Integer flag word, and every case passes flags & 1 and the test
 * (flags & 3) != 2 to composer.S, drawing only when that returns true and calling composer.V()
 * otherwise. Both fields are final and set once in a constructor, so a given instance always draws
 * the same block the same way. Several cases repeat another case's icon and tint choice, so a
 * change to one of them may need to be copied to its twins.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.screens.GuideMeScreenKt;
import com.welmerel.app.ui.screens.InteractiveCallScreenKt;
import com.welmerel.app.ui.screens.InteractiveConversationScreenKt;
import com.welmerel.app.ui.screens.LessonDetailScreenKt;
import com.welmerel.app.ui.screens.MixedModeLambda;
import com.welmerel.app.ui.screens.ProScreenKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import app.ui.compose2.da_2;
import app.ui.compose2.ob_2;
import app.ui.compose2.pb_2;

import kotlin.jvm.functions.Function1;

/**
 * Composable content shared by several screens; screenIndex selects what is drawn.
 */
public final class ComposeContentLambda implements pq.d_2 {
    /**
     * Read once per call into a local in invoke and then used by every case as a two-way switch
     * for icon, tint, text or size. No code here writes it after construction.
     */
    public final boolean alternateText;
    /**
     * Fixed at construction. The mapping from value to block lives entirely in the switch in
     * invoke, so adding a block means adding a case there.
     */
    public final int screenIndex;

    /**
     * Parameter order here is (alternateText, screenIndex). The other constructor takes a leading
     * int and then screenIndex before alternateText, so the two arguments are easy to swap by
     * mistake when moving between them.
     */
    public ComposeContentLambda(boolean alternateText, int screenIndex) {
        this.screenIndex = screenIndex;
        this.alternateText = alternateText;
    }

    public ComposeContentLambda(int tag, int screenIndex, boolean alternateText) {
        this.screenIndex = screenIndex;
        this.alternateText = alternateText;
    }

    /**
     * Dispatches on screenIndex: 1 to 23 but 8, 9 and 19 each have their own case; 0, 8, 9, 19 and
     * every other value, negatives included, fall to default. composerArg must be a k1.f0_2, and
     * changedArg a non-null Integer, or the cast or unboxing throws ClassCastException or
     * NullPointerException. Whichever case runs, the same unit object is returned.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copied into a local once, so every branch of the chosen case sees the same value for the
        // whole call.
        boolean alternateText = this.alternateText;
        // Base value from which every size, spacing and layout modifier below is built, through
        // f0.j2_2.n, f0.j2_2.r, f0.d_2.E, a2.a_2.c and h2.c0_2.v.
        a2.o_2 modifierCompanion = a2.o_2.a;
        // Never reassigned, so each "else ... = fallbackFlag" branch below yields false. That
        // makes those if/else blocks equivalent to the inline (flags & 3) != 2 tests used in cases
        // 3, 4, 5 and others.
        boolean fallbackFlag = false;
        // The same object is handed back after the switch whatever was drawn, including when
        // composer.V() ran instead.
        zp.f0_2 unit = zp.f0_2.a;

        switch (screenIndex) {
            case 1:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean shouldCompose;
                // Only the low two bits of flags matter here. For example, flags 2 gives 2 & 3 = 2
                // and the test is false, flags 6 also gives 2 and is false, while flags 0, 1 or 3
                // give a true test.
                if ((flags & 3) != 2) {
                    shouldCompose = true;
                } else {
                    shouldCompose = fallbackFlag;
                }
                a3.q2_2 config = composer.a;
                // The low bit and the test above both go to composer.S. When it returns false, the
                // else branch calls composer.V() and none of the row, box, icon or text below is
                // emitted.
                if (composer.S(flags & 1, shouldCompose)) {
                    a2.h_2 alignment = a2.b_2.F;
                    // Setup for the outer node: a policy from f0.e2_2.a with alignment a2.b_2.F,
                    // the key hash from composer.T, the map from composer.l() and a modifier from
                    // a2.a_2.c, all read before the node is opened.
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap = composer.l();
                    a2.r_2 rowModifier = a2.a_2.c(modifierCompanion, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    // Opens the outer node with f0(), then calls k(nodeFactory) when the field
                    // composer.S is true or p0() otherwise. This f0() is matched by the last of
                    // the three p(true) calls in this case.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }

                    // The five setters are read once from a3.h_2 here and reused for the box and
                    // the column below. Each node is given its values in the same order: measure
                    // policy, local map, key hash, resolved locals and modifier.
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(measurePolicy, composer, setMeasurePolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(currentCompositionLocalMap, composer, setLocalMap);
                    a3.f_2 setKeyHash = a3.h_2.g;
                    k1.f_2.H(Integer.valueOf(keyHash), composer, setKeyHash);
                    a3.e_2 setResolvedLocals = a3.h_2.h;
                    k1.f_2.D(composer, setResolvedLocals);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(rowModifier, composer, setModifier);
                    // The box modifier combines, through z.n_2.g, a size-38 modifier, the accent
                    // color passed through h2.v_2.c with 0.15F, and n0.e_2.b(12).
                    a2.r_2 begin = z.n_2.g(f0.j2_2.n(modifierCompanion, 38), h2.v_2.c(0.15F, ColorKt.getAccentColor()), n0.e_2.b(12));
                    y2.o0_2 boxMeasurePolicy = f0.r_2.d(a2.b_2.e, false);
                    // composer.T and composer.l() are read again here rather than reusing the
                    // outer node's values, so each nested node gets the values current when it is
                    // opened.
                    int boxKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap2 = composer.l();
                    a2.r_2 boxModifier = a2.a_2.c(begin, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }

                    k1.f_2.H(boxMeasurePolicy, composer, setMeasurePolicy);
                    k1.f_2.H(currentCompositionLocalMap2, composer, setLocalMap);
                    // One call takes the key hash and both setters that the outer node passed to
                    // separate H and D calls. The column below uses the same one-call form.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKeyHash, composer, setKeyHash, composer, setResolvedLocals);
                    k1.f_2.H(boxModifier, composer, setModifier);
                    // This icon is the box's only child. The p(true) right after it closes the
                    // box, so the spacer and column that follow are opened after the box is done.
                    h1.g3_2.b(qt.c_2.u(), null, null, ColorKt.getAccentColor(), composer, 48, 4);
                    composer.p(true);
                    // Spacer between the box and the column, built from f0.j2_2.r with 10 on the
                    // base modifier.
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 10), composer);
                    // Column node setup with f0.j_2.c and a2.b_2.H. It is opened the same way as
                    // the other two nodes and takes the shared setters.
                    f0.a0_2 columnMeasurePolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap3 = composer.l();
                    a2.r_2 columnModifier = a2.a_2.c(modifierCompanion, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }

                    k1.f_2.H(columnMeasurePolicy, composer, setMeasurePolicy);
                    k1.f_2.H(currentCompositionLocalMap3, composer, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash, composer, setResolvedLocals);
                    k1.f_2.H(columnModifier, composer, setModifier);
                    p3.s_2 titleWeight = p3.s_2.D;
                    long titleSize = td.b_2.q(16);
                    // The title is a fixed literal with size q(16) and weight p3.s_2.D. Unlike the
                    // line under it, it does not depend on alternateText.
                    da_2.b("لماذا قررت الحذف؟", null, ColorKt.getTitleTextColor(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // alternateText selects the escaped literal; otherwise the plain literal is
                    // used. Both go through the same call below with secondary text color and size
                    // q(11).
                    String stringRes = alternateText ? "\u0625\u062c\u0627\u0628\u062a\u0643 \u062a\u0633\u0627\u0639\u062f\u0646\u0627 \u0639\u0644\u0649 \u062a\u062d\u0633\u064a\u0646 \u062a\u062c\u0631\u0628\u0629 WelmeRel \u0642\u0628\u0644 \u062d\u0630\u0641 \u0628\u064a\u0627\u0646\u0627\u062a \u062c\u0647\u0627\u0632\u0643" : "إجابتك تساعدنا على تحسين WelmeRel — سنحتفظ بها فقط مع سجل الحذف";
                    long descriptionSize = td.b_2.q(11);
                    da_2.b(stringRes, null, ColorKt.getSecondaryTextColor(), descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    // These two p(true) calls close the column and then the row, the reverse of
                    // the order they were opened. Removing either one leaves more f0() calls than
                    // p(true) calls in this case.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }

                break;
            }

            case 2:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean hp;
                n2.f_2 vector;
                if ((flags & 3) != 2) {
                    hp = true;
                } else {
                    hp = fallbackFlag;
                }

                if (composer.S(flags & 1, hp)) {
                    // Same icon and tint logic as case 20. The icon is always ok.q_2.J(), and the
                    // primary color is passed through h2.v_2.c with 0.3F only when alternateText
                    // is set.
                    vector = ok.q_2.J();
                    long tint = ColorKt.getPrimaryColor();
                    if (alternateText) {
                        tint = h2.v_2.c(0.3F, tint);
                    }

                    h1.g3_2.b(vector, null, null, tint, composer, 48, 4);
                } else {
                    composer.V();
                }

                break;
            }

            case 3:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int n = (Integer) changedArg;
                // The gate is written inline here, but it is the same condition as the if/else
                // form in other cases because fallbackFlag is false.
                if (composer.S(n & 0x1, (n & 0x3) != 0x2)) {
                    // Same icon pair and tint pair as case 21: ef.e_2.v() with h2.v_2.f when
                    // alternateText is set, ss.a_2.u() with the primary color otherwise. Case 4
                    // shares the icon pair only.
                    n2.f_2 content = alternateText ? ef.e_2.v() : ss.a_2.u();
                    long tint = alternateText ? h2.v_2.f : ColorKt.getPrimaryColor();
                    h1.g3_2.b(content, null, null, tint, composer, 0x30, 0x4);
                } else {
                    composer.V();
                }

                break;
            }

            case 4:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Uses the same icon pair as case 3 but passes 0L as the tint and adds a
                    // size-30 modifier.
                    n2.f_2 icon = alternateText ? ef.e_2.v() : ss.a_2.u();
                    a2.r_2 sizeModifier = f0.j2_2.n(modifierCompanion, 30);
                    h1.g3_2.b(icon, null, sizeModifier, 0L, composer, 432, 8);
                } else {
                    composer.V();
                }

                break;
            }

            case 5:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // alternateText selects the Arabic placeholder, otherwise the English one.
                    // Both use the secondary text color and leave size at 0L.
                    String content = alternateText ? "ابحث عن كلمة..." : "Search for a word...";
                    long textColor = ColorKt.getSecondaryTextColor();
                    da_2.b(content, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }

                break;
            }

            case 6:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    n2.f_2 icon = ok.q_2.I();
                    long tint = ColorKt.getPrimaryColor();
                    // A new MixedModeLambda(alternateText, 0) is built only when g reports true
                    // for alternateText or when P returns the sentinel k1.k.a, and it is then
                    // stored through m0. Otherwise the object returned by P is used as is and cast
                    // to Function1 below, so whatever was stored earlier must be a Function1 or
                    // the cast throws ClassCastException.
                    boolean changed = composer.g(alternateText);
                    Object remembered = composer.P();
                    if (changed || (remembered == k1.k.a)) {
                        remembered = new MixedModeLambda(alternateText, 0);
                        composer.m0(remembered);
                    }

                    // The remembered function is the only thing that varies with alternateText
                    // here. The icon ok.q_2.I() and the primary tint stay the same.
                    a2.r_2 layerModifier = h2.c0_2.v(modifierCompanion, (Function1) remembered);
                    h1.g3_2.b(icon, null, layerModifier, tint, composer, 48, 0);
                } else {
                    composer.V();
                }

                break;
            }

            case 7:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int constraints = (Integer) changedArg;
                boolean invoke;

                if ((constraints & 3) != 2) {
                    invoke = true;
                } else {
                    invoke = fallbackFlag;
                }

                if (composer.S(1 & constraints, invoke)) {
                    // Same icon pair as cases 17 and 22. This case alone adds a size-20 modifier,
                    // and it uses the primary tint whichever icon is chosen.
                    n2.f_2 icon = alternateText ? qt.c_2.n() : ok.q_2.x();
                    long primary = ColorKt.getPrimaryColor();
                    a2.r_2 sizeModifier = f0.j2_2.n(modifierCompanion, 20);
                    h1.g3_2.b(icon, null, sizeModifier, primary, composer, 432, 0);
                } else {
                    composer.V();
                }

                break;
            }

            case 10:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean shouldCompose;
                if ((flags & 3) != 2) {
                    shouldCompose = true;
                } else {
                    shouldCompose = fallbackFlag;
                }

                if (composer.S(1 & flags, shouldCompose)) {
                    String label;

                    // Only the label text depends on alternateText. Both labels go through the
                    // same styled call below.
                    if (alternateText) {
                        label = "تطبيق وبدء محادثة جديدة";
                    } else {
                        label = "اعتماد الموضوع والمستوى";
                    }

                    long textColor = ColorKt.getButtonTextColor();
                    p3.i_2 family = Typography_androidKt.getAppFontFamily();
                    long textSize = td.b_2.q(14);
                    p3.s_2 weight = p3.s_2.F;
                    // Both labels get the font family from Typography_androidKt, weight p3.s_2.F,
                    // size q(14), the button text color, and w3.k(3) as the tenth argument.
                    da_2.b(label, f0.d_2.E(modifierCompanion, 0.0F, 13, 1), textColor, textSize, null, weight, family, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 260904);
                } else {
                    composer.V();
                }

                break;
            }

            case 11:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                int defaultStep = InteractiveConversationScreenKt.DEFAULT_STEP;
                boolean step;

                if ((flags & 3) != 2) {
                    step = true;
                } else {
                    step = fallbackFlag;
                }

                if (composer.S(1 & flags, step)) {
                    // alternateText picks us.a_2.s() with the accent tint, otherwise a.a_2.j()
                    // with the primary tint. The fixed literal is passed as the second argument
                    // for both.
                    n2.f_2 chatIcon = alternateText ? us.a_2.s() : a.a_2.j();
                    long tint = alternateText ? ColorKt.getAccentColor() : ColorKt.getPrimaryColor();
                    h1.g3_2.b(chatIcon, "مكالمة تفاعلية", null, tint, composer, 48, 0x4);
                } else {
                    composer.V();
                }

                break;
            }

            case 12:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean shouldCompose;
                if ((flags & 3) != 2) {
                    shouldCompose = true;
                } else {
                    shouldCompose = fallbackFlag;
                }

                if (composer.S(1 & flags, shouldCompose)) {
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    // A single row node, opened the same way as the outer row in case 1, except
                    // that the setters are passed straight from a3.h_2. The one p(true) at the end
                    // of this case closes it.
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 rowModifier = a2.a_2.c(modifierCompanion, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }

                    k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(hashCode), composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(rowModifier, composer, a3.h_2.d);
                    n2.f_2 lessonIcon = ek.m0_2.D();
                    // The icon color comes from a fixed h2.c0_2.d constant, and the size is 24.
                    // Neither depends on alternateText.
                    long iconColor = h2.c0_2.d(4294940672L);
                    a2.r_2 effectiveSize = f0.j2_2.n(modifierCompanion, 24);
                    h1.g3_2.b(lessonIcon, null, effectiveSize, iconColor, composer, 3504, 0);
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer);
                    String label = alternateText ? "مراجعة الطالب" : "شرح الدرس";
                    // The style is read through composer.j(pb_2.a) and taken from its h field. It
                    // is passed as the last style argument, together with the guide font family
                    // and weight p3.s_2.D.
                    l3.n0_2 labelStyle = ((ob_2) composer.j(pb_2.a)).h;

                    long labelColor = ColorKt.getTitleTextColor();
                    p3.i_2 displayFamily = GuideMeScreenKt.getGuideFontFamily();
                    da_2.b(label, null, labelColor, 0L, null, p3.s_2.D, displayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 14155776, 0, 130874);
                    composer.p(true);
                } else {
                    composer.V();
                }

                break;
            }

            case 13:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean shouldCompose;

                if (((flags & 3) != 2)) {
                    shouldCompose = true;
                } else {
                    shouldCompose = fallbackFlag;
                }

                if (composer.S(1 & flags, shouldCompose)) {
                    // The hint color is the secondary text color passed through h2.v_2.c with
                    // 0.6F. Only the size depends on alternateText: q(13) when true and q(16) when
                    // false, for example.
                    long hintColor = h2.v_2.c(0.6F, ColorKt.getSecondaryTextColor());
                    p3.i_2 hintFamily = GuideMeScreenKt.getGuideFontFamily();
                    long textSize = alternateText ? td.b_2.q(13) : td.b_2.q(16);
                    da_2.b("اطرح سؤالك هنا...", null, hintColor, textSize, null, null, hintFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12582918, 0, 261994);
                } else {
                    composer.V();
                }

                break;
            }

            case 14:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;

                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Read from the static field ek.m0_2.F. Once that field is set, the build
                    // below is skipped on every later call.
                    n2.f_2 icon = ek.m0_2.F;
                    // Builds the Filled.Subtitles vector once and caches it.
                    if (icon == null) {
                        // The path uses a 24 by 24 viewport and a solid h2.t0_2 brush of h2.v_2.b.
                        // It is made of four subpaths, each ended by c() before the next j() move
                        // starts.
                        n2.e_2 builder = new n2.e_2("Filled.Subtitles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = n2.j0_2.a;
                        h2.t0_2 solidColorBrush = new h2.t0_2(h2.v_2.b);
                        n2.g_2 builder2 = a0.m_2.y(20.0f, 4.0f, 4.0f, 4.0f);
                        builder2.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        builder2.n(12.0f);
                        builder2.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        builder2.g(16.0f);
                        builder2.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        builder2.h(22.0f, 6.0f);
                        builder2.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        builder2.c();
                        builder2.j(4.0f, 12.0f);
                        builder2.g(4.0f);
                        builder2.n(2.0f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.w(builder2, 4.0f, 14.0f, -2.0f);
                        builder2.j(14.0f, 18.0f);
                        a0.m_2.z(builder2, 4.0f, 18.0f, -2.0f, 10.0f);
                        builder2.n(2.0f);
                        builder2.c();
                        builder2.j(20.0f, 18.0f);
                        builder2.g(-4.0f);
                        builder2.n(-2.0f);
                        builder2.g(4.0f);
                        builder2.n(2.0f);
                        builder2.c();
                        builder2.j(20.0f, 14.0f);
                        a0.m_2.z(builder2, 10.0f, 14.0f, -2.0f, 10.0f);
                        builder2.n(2.0f);
                        builder2.c();

                        // Adds the finished path to the builder. builder.b() then yields the
                        // vector, which is written back to ek.m0_2.F so later calls take the
                        // cached one.
                        n2.e_2.a(builder, builder2.a, 0, solidColorBrush, 14336);
                        icon = builder.b();
                        ek.m0_2.F = icon;
                    }

                    long tint;
                    // The primary color is used when alternateText is set; otherwise the secondary
                    // text color passed through h2.v_2.c with 0.5F. The size-28 modifier is used
                    // in both cases.
                    if (alternateText) {
                        tint = ColorKt.getPrimaryColor();
                    } else {
                        tint = h2.v_2.c(0.5F, ColorKt.getSecondaryTextColor());
                    }

                    a2.r_2 sizeModifier = f0.j2_2.n(modifierCompanion, 28);
                    h1.g3_2.b(icon, null, sizeModifier, tint, composer, 432, 0);
                } else {
                    composer.V();
                }

                break;
            }

            case 15:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;

                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Each path through this if makes exactly one b0 call, each with its own
                    // constant, before the single shared p(false). The icon is drawn only when
                    // alternateText is false.
                    if (!alternateText) {
                        composer.b0(-1032595260);
                        n2.f_2 icon = mh.b_2.m();
                        a2.r_2 sizeModifier = f0.j2_2.n(modifierCompanion, 16);
                        h1.g3_2.b(icon, null, sizeModifier, 0L, composer, 432, 8);
                    } else {
                        composer.b0(-1994397122);
                    }

                    // Shared by both branches. Adding a branch without its own b0 call would leave
                    // this p(false) unmatched within the case.
                    composer.p(false);
                } else {
                    composer.V();
                }

                break;
            }

            case 16:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;

                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Same structure as case 15, with different b0 constants: one b0 per branch,
                    // the icon only when alternateText is false, and one shared p(false).
                    if (!alternateText) {
                        composer.b0(-1347502569);
                        n2.f_2 icon = mh.b_2.m();
                        a2.r_2 sizeModifier = f0.j2_2.n(modifierCompanion, 16);
                        h1.g3_2.b(icon, null, sizeModifier, 0L, composer, 432, 8);
                    } else {
                        composer.b0(1138691019);
                    }

                    composer.p(false);
                } else {
                    composer.V();
                }

                break;
            }

            case 17:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean hp6;
                n2.f_2 vector6;
                if ((flags & 3) != 2) {
                    hp6 = true;
                } else {
                    hp6 = fallbackFlag;
                }

                if (composer.S(flags & 1, hp6)) {
                    // Same icon pair as cases 7 and 22. The tint is always primary, and unlike
                    // case 7 there is no size modifier.
                    if (alternateText) {
                        vector6 = qt.c_2.n();
                    } else {
                        vector6 = ok.q_2.x();
                    }

                    h1.g3_2.b(vector6, null, null, ColorKt.getPrimaryColor(), composer, 48, 4);
                } else {
                    composer.V();
                }

                break;
            }

            case 18:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean hp7;
                n2.f_2 vector7;
                if ((flags & 3) != 2) {
                    hp7 = true;
                } else {
                    hp7 = fallbackFlag;
                }

                if (composer.S(flags & 1, hp7)) {
                    // Same icon pair as the default case. The tint is the highlight color when
                    // alternateText is set, otherwise the secondary text color, and no size
                    // modifier is passed.
                    if (alternateText) {
                        vector7 = qt.c_2.n();
                    } else {
                        vector7 = mh.b_2.l();
                    }

                    long tint7;
                    if (alternateText) {
                        tint7 = ColorKt.getHighlightColor();
                    } else {
                        tint7 = ColorKt.getSecondaryTextColor();
                    }

                    h1.g3_2.b(vector7, null, null, tint7, composer, 48, 4);
                } else {
                    composer.V();
                }

                break;
            }

            case 20:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean flag;
                if ((flags & 3) != 2) {
                    flag = true;
                } else {
                    flag = fallbackFlag;
                }

                if (composer.S(flags & 1, flag)) {
                    // Identical to case 2: ok.q_2.J() tinted with the primary color, passed
                    // through h2.v_2.c with 0.3F only when alternateText is set.
                    n2.f_2 description = ok.q_2.J();
                    long color = ColorKt.getPrimaryColor();
                    if (alternateText) {
                        color = h2.v_2.c(0.3F, color);
                    }

                    h1.g3_2.b(description, null, null, color, composer, 48, 4);
                } else {
                    composer.V();
                }

                break;
            }

            case 21:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean hp4;
                n2.f_2 vector4;
                if ((flags & 3) != 2) {
                    hp4 = true;
                } else {
                    hp4 = fallbackFlag;
                }

                if (composer.S(flags & 1, hp4)) {
                    // Identical choices to case 3, written as separate if/else blocks for the icon
                    // and the tint.
                    if (alternateText) {
                        vector4 = ef.e_2.v();
                    } else {
                        vector4 = ss.a_2.u();
                    }

                    long tint4;
                    if (alternateText) {
                        tint4 = h2.v_2.f;
                    } else {
                        tint4 = ColorKt.getPrimaryColor();
                    }

                    h1.g3_2.b(vector4, null, null, tint4, composer, 48, 4);
                } else {
                    composer.V();
                }

                break;
            }

            case 22:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean hp3;
                n2.f_2 vector3;
                if ((flags & 3) != 2) {
                    hp3 = true;
                } else {
                    hp3 = fallbackFlag;
                }

                if (composer.S(flags & 1, hp3)) {
                    // Same icon pair as cases 7 and 17. The tint is primary when alternateText is
                    // set, otherwise the secondary text color.
                    if (alternateText) {
                        vector3 = qt.c_2.n();
                    } else {
                        vector3 = ok.q_2.x();
                    }

                    long tint3;
                    if (alternateText) {
                        tint3 = ColorKt.getPrimaryColor();
                    } else {
                        tint3 = ColorKt.getSecondaryTextColor();
                    }

                    h1.g3_2.b(vector3, null, null, tint3, composer, 48, 4);
                } else {
                    composer.V();
                }

                break;
            }

            case 23:
            {
                k1.f0_2 composer = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;

                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    n2.f_2 stopIcon;
                    if (alternateText) {
                        // Builds the Filled.StopCircle vector once and caches it.
                        if (dt.a_2.i != null) {
                            stopIcon = dt.a_2.i;
                        } else {
                            // Same viewport and brush setup as case 14, but the path has two
                            // subpaths, each closed by c().
                            n2.e_2 vectorBuilder = new n2.e_2("Filled.StopCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFill4 = n2.j0_2.a;
                            h2.t0_2 solidColorBrush5 = new h2.t0_2(h2.v_2.b);
                            n2.g_2 pathBuilder5 = a0.m_2.t(12.0f, 2.0f);
                            pathBuilder5.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder5.e(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder5.l(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder5.d(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder5.c();
                            pathBuilder5.j(16.0f, 16.0f);
                            pathBuilder5.f(8.0f);
                            pathBuilder5.m(8.0f);
                            pathBuilder5.g(8.0f);
                            pathBuilder5.m(16.0f);
                            pathBuilder5.c();
                            n2.e_2.a(vectorBuilder, pathBuilder5.a, 0, solidColorBrush5, 14336);

                            // The built vector is stored in dt.a_2.i, so later alternateText calls
                            // take the cached branch above.
                            stopIcon = vectorBuilder.b();
                            dt.a_2.i = stopIcon;
                        }
                    } else {
                        // When alternateText is false, the prebuilt vector from ok.q_2.G() is
                        // used, and the cached field is neither read nor written.
                        stopIcon = ok.q_2.G();
                    }

                    long defaultActionColor;
                    // The accent color is used when alternateText is set; otherwise a fixed
                    // h2.c0_2.d constant. Both versions get the same size-30 modifier.
                    if (alternateText) {
                        defaultActionColor = ColorKt.getAccentColor();
                    } else {
                        defaultActionColor = h2.c0_2.d(4278252287L);
                    }
                    a2.r_2 sizeModifier = f0.j2_2.n(modifierCompanion, 30);
                    h1.g3_2.b(stopIcon, null, sizeModifier, defaultActionColor, composer, 432, 0);
                } else {
                    composer.V();
                }
                break;
            }
            default: {
                k1.f0_2 composer2 = (k1.f0_2) composerArg;
                int flags = (Integer) changedArg;
                boolean hp2;
                n2.f_2 vector2;
                if ((flags & 3) != 2) {
                    hp2 = true;
                } else {
                    hp2 = fallbackFlag;
                }

                if (composer2.S(flags & 1, hp2)) {
                    // Same icon pair as case 18, but with fixed colors and a size-18 modifier
                    // instead of theme colors.
                    if (alternateText) {
                        vector2 = qt.c_2.n();
                    } else {
                        vector2 = mh.b_2.l();
                    }

                    long tint2;

                    // The alternateText tint is a fixed h2.c0_2.d constant. The other tint is
                    // h2.v_2.f passed through h2.v_2.c with 0.4F.
                    if (alternateText) {
                        tint2 = h2.c0_2.d(4294956800L);
                    } else {
                        tint2 = h2.v_2.c(0.4F, h2.v_2.f);
                    }

                    a2.r_2 effectiveSize = f0.j2_2.n(modifierCompanion, 18);
                    h1.g3_2.b(vector2, null, effectiveSize, tint2, composer2, 432, 0);
                } else {
                    composer2.V();
                }
                break;
            }
        }


        return unit;
    }
}
