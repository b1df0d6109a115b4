/*
 * Draws one of several UI pieces, chosen by a selector int fixed at construction; every branch
 * gets the stored content value as its first argument. Selectors 0, 1 and 5 call h1.u_2.q with a
 * button-content singleton, and 4 and 10 call h1.u_2.h. Selector 13 builds a rounded card whose
 * body is a second instance with selector 16. Selector 16 lays out a padded column with an icon, a
 * title, six info sections and a closing button. The other listed values, and any unlisted one,
 * pass content to a named screen function. Branches that draw directly do so only when composer.S
 * accepts the changed bits; otherwise they call composer.V.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

/**
 * Composable body shared by several screens; {@link #selector} picks which one runs.
 */
public final class ScreenSectionsLambda implements pq.d_2 {
    /**
     * Read by the switch on every invoke. Values 0 through 16 each have a case; every other value,
     * negative ones included, falls to the default branch, which calls StatsActionFooter.
     */
    public final int selector;

    /**
     * Passed as the first argument in every branch. In case 13 it goes to the nested selector-16
     * instance, so the closing button drawn there receives the same value.
     */
    public final pq.a_2 content;

    public ScreenSectionsLambda(int marker, int selector, pq.a_2 content) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // modifier is the base that the branches build on, and unit is the one value every case
        // returns.
        a2.o_2 modifier = a2.o_2.a;
        zp.f0_2 unit = zp.f0_2.a;
        switch (this.selector) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                // changed = 2 gives false for the second argument and 0 for the low bit; changed =
                // 3 gives true and 1. When S rejects them, only composer.V runs and nothing is
                // drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq.e_2 buttonContent = ComposableSingletons$GrammarAnalyzerScreenKt.primaryButtonContent();
                    // Cases 0, 1 and 5 differ only in which singleton supplies buttonContent; the
                    // call and its trailing ints are otherwise the same.
                    h1.u_2.q(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq.e_2 buttonContent = ComposableSingletons$GrammarAnalyzerScreenKt.secondaryButtonContent();
                    h1.u_2.q(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                k1.f0_2 composer = (k1.f0_2) o1;
                // o2 is not read in this case. The callee gets content, the composer and the value
                // of k1.f_2.J(7).
                GuideMeScreenKt.GuideMePrimaryAction(content, composer, k1.f_2.J(7));
                return unit;
            }
            case 3: {
                k1.f0_2 composer = (k1.f0_2) o1;
                // Same shape as case 2, but with J(1) instead of J(7).
                GuideMeScreenKt.GuideMeSecondaryAction(content, composer, k1.f_2.J(1));
                return unit;
            }
            case 4: {
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq.d_2 buttonContent = ComposableSingletons$InteractiveConversationScreenKt.textButtonContent();
                    // Cases 4 and 10 use h1.u_2.h, which takes one fewer null than h1.u_2.q and a
                    // pq.d_2 content instead of a pq.e_2. The trailing ints are 1572864 and 62.
                    h1.u_2.h(this.content, null, false, null, null, buttonContent, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq.e_2 buttonContent = ComposableSingletons$LessonsScreenKt.buttonContent();
                    h1.u_2.q(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                k1.f0_2 composer = (k1.f0_2) o1;
                // Cases 6 through 9 share the delegate-only shape of cases 2 and 3, and all pass
                // J(1) like case 3.
                LevelsScreenKt.LevelsPrimaryAction(content, composer, k1.f_2.J(1));
                return unit;
            }
            case 7: {
                k1.f0_2 composer = (k1.f0_2) o1;
                LevelsScreenKt.LevelsSecondaryAction(content, composer, k1.f_2.J(1));
                return unit;
            }
            case 8: {
                k1.f0_2 composer = (k1.f0_2) o1;
                ProSubscriptionSheetKt.ProSubscriptionPrimaryAction(content, composer, k1.f_2.J(1));
                return unit;
            }
            case 9: {
                k1.f0_2 composer = (k1.f0_2) o1;
                ProSubscriptionSheetKt.ProSubscriptionSecondaryAction(content, composer, k1.f_2.J(1));
                return unit;
            }
            case 10: {
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq.d_2 buttonContent = ComposableSingletons$PronTestLevelsScreensKt.textButtonContent();
                    h1.u_2.h(this.content, null, false, null, null, buttonContent, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                k1.f0_2 composer = (k1.f0_2) o1;
                // The Stats delegates in cases 11, 12, 14, 15 and the default all pass J(7), as
                // case 2 does, and none read o2.
                StatsScreenKt.StatsActionSection(content, composer, k1.f_2.J(7));
                return unit;
            }
            case 12: {
                k1.f0_2 composer = (k1.f0_2) o1;
                StatsScreenKt.StatsActionRow(content, composer, k1.f_2.J(7));
                return unit;
            }
            case 13: {
                // Card surface hosting the leaderboard info body (selector 16)
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The card uses corner value 24 and takes its colour from
                    // ColorKt.cardSurfaceColor. The 1.0F passed with modifier to f0.j2_2.f is
                    // fixed.
                    n0.d_2 shape = n0.e_2.b(24);
                    long surfaceColor = ColorKt.cardSurfaceColor();
                    // A new selector-16 instance is built each time this branch runs. It carries
                    // this same content, so the button at the bottom of the card acts on the value
                    // this instance holds.
                    h1.q8.a(f0.j2_2.f(modifier, 1.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                            u1.e_2.e(463709350, new ScreenSectionsLambda(16, content), composer), composer, 12582918, 120);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                k1.f0_2 composer = (k1.f0_2) o1;
                StatsScreenKt.StatsActionCard(content, composer, k1.f_2.J(7));
                return unit;
            }
            case 15: {
                k1.f0_2 composer = (k1.f0_2) o1;
                StatsScreenKt.StatsActionBanner(content, composer, k1.f_2.J(7));
                return unit;
            }
            case 16: {
                // Scrollable leaderboard info column: icon, title, help sections and a closing button
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // padding (24) is used twice: around the scrolling column here, and again when
                    // buttonModifier is built. Editing it shifts both.
                    float padding = 24;
                    a2.r_2 scrollModifier = z.n_2.v(f0.d_2.C(modifier, padding), z.n_2.u(composer), true);
                    a2.g_2 horizontalAlignment = a2.b_2.I;
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48);
                    // f0 opens this column's node and p(true) at the end of the branch closes it.
                    // The S field chooses between k(nodeFactory) and p0. The H calls then store
                    // the column policy, local map, key and scroll modifier under the a3.h_2
                    // slots.
                    int compositeKey = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(scrollModifier, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKey, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    // The icon is drawn at size 48 with the accent colour, ahead of the first
                    // spacer and the title.
                    n2.f_2 icon = mh.b_2.n();
                    long iconTint = ColorKt.accentColor();
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 48), iconTint, composer, 432, 0);
                    // gap (16) sets both spacers, one on each side of the title, so one edit
                    // changes both.
                    float gap = 16;
                    f0.d_2.h(f0.j2_2.h(modifier, gap), composer);
                    // The title style is the f field of the object that composer.j returns for
                    // h1.pb_2.a, cast to h1.ob_2.
                    l3.n0_2 titleStyle = ((h1.ob_2) composer.j(h1.pb_2.a)).f;
                    h1.da_2.b("\u0639\u0646 \u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062a\u0635\u062f\u0631\u064a\u0646",
                            null, ColorKt.titleTextColor(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 1572870, 0, 131002);
                    f0.d_2.h(f0.j2_2.h(modifier, gap), composer);
                    // Six sections follow in a fixed order, each given a heading string and a body
                    // string. The first and last pass 54 as their final int; the four in the
                    // middle pass 6.
                    StatsScreenKt.LeaderboardInfoSection("\u0645\u0627 \u0647\u064a \u0627\u0644\u0640 XP\u061f",
                            "\u0647\u064a \u0646\u0642\u0627\u0637 \u062e\u0628\u0631\u0629 \u062a\u062c\u0645\u0639\u0647\u0627 \u0644\u062a\u0631\u0641\u0639 \u062a\u0631\u062a\u064a\u0628\u0643 \u0641\u064a \u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062a\u0635\u062f\u0631\u064a\u0646. \u062a\u0646\u0642\u0633\u0645 \u0625\u0644\u0649 \u0646\u0648\u0639\u064a\u0646:\n\u2022 \u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u0623\u0633\u0628\u0648\u0639\u064a\u0629: \u062a\u0635\u0641\u0651\u0631 \u0643\u0644 \u0623\u0633\u0628\u0648\u0639 \u0644\u062a\u0628\u062f\u0623 \u0645\u0646\u0627\u0641\u0633\u0629 \u062c\u062f\u064a\u062f\u0629 \u0648\u0639\u0627\u062f\u0644\u0629 \u0644\u0644\u062c\u0645\u064a\u0639.\n\u2022 \u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u0643\u0644\u064a\u0629: \u062a\u0638\u0644 \u062b\u0627\u0628\u062a\u0629 \u0644\u062a\u0639\u0643\u0633 \u0645\u0633\u062a\u0648\u0627\u0643 \u0627\u0644\u062f\u0627\u0626\u0645.",
                            composer, 54);
                    StatsScreenKt.LeaderboardInfoSection("\u0643\u064a\u0641 \u062a\u062c\u0645\u0639 \u0627\u0644\u0646\u0642\u0627\u0637\u061f",
                            "\u2022 \u0645\u0645\u0627\u0631\u0633\u0629 \u0627\u0644\u0644\u063a\u0629: \u0643\u0644 \u062f\u0642\u064a\u0642\u0629 = 1 XP \u062d\u062a\u0649 \u0625\u0643\u0645\u0627\u0644 \u0647\u062f\u0641\u0643 \u0627\u0644\u064a\u0648\u0645\u064a.\n\u2022 \u0628\u0639\u062f \u0625\u0643\u0645\u0627\u0644 \u0627\u0644\u0647\u062f\u0641: 1 XP \u0644\u0643\u0644 \u062f\u0642\u064a\u0642\u062a\u064a\u0646\u060c \u0644\u0645\u062f\u0629 60 \u062f\u0642\u064a\u0642\u0629 \u0625\u0636\u0627\u0641\u064a\u0629 \u0643\u062d\u062f \u0623\u0642\u0635\u0649 \u2014 \u062b\u0645 \u064a\u062a\u0648\u0642\u0641 XP \u0627\u0644\u0648\u0642\u062a \u0644\u0630\u0644\u0643 \u0627\u0644\u064a\u0648\u0645.\n\u2022 \u0627\u0644\u0627\u062e\u062a\u0628\u0627\u0631\u0627\u062a: \u062d\u062a\u0649 15 XP \u062d\u0633\u0628 \u062f\u0631\u062c\u062a\u0643 (\u062f\u0631\u062c\u0629 100% \u062a\u0639\u0637\u064a\u0643 15 XP\u060c \u0648\u062f\u0631\u062c\u0629 50% \u062a\u0639\u0637\u064a\u0643 7 XP).",
                            composer, 6);
                    StatsScreenKt.LeaderboardInfoSection("\u0644\u0648\u062d\u0627\u062a \u0627\u0644\u062a\u0631\u062a\u064a\u0628",
                            "\u2022 \u0627\u0644\u0623\u0633\u0628\u0648\u0639\u064a\u0629: \u0623\u0639\u0644\u0649 \u0646\u0642\u0627\u0637 \u062e\u0644\u0627\u0644 \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639 (\u062a\u0646\u062a\u0647\u064a \u0643\u0644 \u064a\u0648\u0645 \u0623\u062d\u062f).\n\u2022 \u0627\u0644\u0634\u0647\u0631\u064a\u0629: \u0623\u0639\u0644\u0649 \u0646\u0642\u0627\u0637 \u062e\u0644\u0627\u0644 \u0647\u0630\u0627 \u0627\u0644\u0634\u0647\u0631.\n\u2022 \u0627\u0644\u062f\u0627\u0626\u0645\u0629: \u0623\u0639\u0644\u0649 \u0646\u0642\u0627\u0637 \u0645\u0646\u0630 \u0628\u062f\u0627\u064a\u0629 \u0631\u062d\u0644\u062a\u0643 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642.",
                            composer, 6);
                    StatsScreenKt.LeaderboardInfoSection("\u062f\u0631\u062c\u064a\u0627\u062a \u0627\u0644\u0637\u0644\u0627\u0628 (\u0628\u062c\u0627\u0646\u0628 \u0627\u0644\u0635\u0648\u0631\u0629)",
                            "\u0634\u0627\u0631\u0629 \u062f\u0631\u062c\u064a\u062a\u0643 \u062a\u0638\u0647\u0631 \u0628\u062c\u0627\u0646\u0628 \u0635\u0648\u0631\u062a\u0643 \u0648\u062a\u064f\u062d\u062f\u064e\u0651\u062f \u0628\u0645\u062c\u0645\u0648\u0639 \u0646\u0642\u0627\u0637\u0643 \u0627\u0644\u062f\u0627\u0626\u0645:\n\u2022 \u0627\u0644\u0628\u0631\u0648\u0646\u0632\u064a\u0629: \u0623\u0642\u0644 \u0645\u0646 300 XP.\n\u2022 \u0627\u0644\u0641\u0636\u064a\u0629: \u0645\u0646 300 XP (\u062e\u0644\u0627\u0644 \u0623\u0633\u0628\u0648\u0639 \u0645\u0646 \u0627\u0644\u0627\u0644\u062a\u0632\u0627\u0645!).\n\u2022 \u0627\u0644\u0630\u0647\u0628\u064a\u0629: \u0645\u0646 1,000 XP.\n\u2022 \u0627\u0644\u0645\u0627\u0633\u064a\u0629: \u0645\u0646 2,500 XP!\n\u062a\u0631\u062a\u0641\u0639 \u062f\u0631\u062c\u064a\u062a\u0643 \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b \u0648\u0644\u0627 \u062a\u0646\u062e\u0641\u0636 \u0623\u0628\u062f\u0627\u064b.",
                            composer, 6);
                    StatsScreenKt.LeaderboardInfoSection("\u0634\u0627\u0631\u0627\u062a \u0627\u0644\u0644\u0647\u0628 (\u0628\u062c\u0627\u0646\u0628 \u0627\u0644\u0635\u0648\u0631\u0629)",
                            "\u062b\u0627\u0646\u064a \u0634\u0627\u0631\u0629 \u0628\u062c\u0627\u0646\u0628 \u0635\u0648\u0631\u062a\u0643\u060c \u0648\u062f\u0631\u062c\u0627\u062a\u0647\u0627 \u0628\u0627\u0644\u0646\u0642\u0627\u0637 \u0644\u0627 \u0628\u0627\u0644\u0623\u064a\u0627\u0645 \u2014 \u0628\u0645\u062c\u0631\u062f \u0628\u0644\u0648\u063a \u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u062a\u062d\u0635\u0644 \u0639\u0644\u064a\u0647\u0627 \u0644\u0644\u0623\u0628\u062f:\n\u2022 \u0627\u0644\u062a\u0627\u062c \u0627\u0644\u0628\u0631\u0648\u0646\u0632\u064a: 100 XP.\n\u2022 \u0627\u0644\u062a\u0648\u0647\u062c \u0627\u0644\u0641\u0636\u064a: 500 XP.\n\u2022 \u0627\u0644\u0630\u0647\u0628 \u0627\u0644\u0645\u062a\u0648\u0647\u062c: 1,500 XP.\n\u2022 \u0627\u0644\u0634\u0639\u0644\u0629 \u0627\u0644\u0623\u0633\u0637\u0648\u0631\u064a\u0629 \u0627\u0644\u0632\u0631\u0642\u0627\u0621: 3,000 XP.\n\u2022 \u0627\u0644\u0634\u0639\u0644\u0629 \u0627\u0644\u0645\u0644\u0643\u064a\u0629: 5,000 XP.\n\u2022 \u0637\u0627\u0642\u0629 \u0642\u0648\u0633 \u0642\u0632\u062d: 10,000 XP!",
                            composer, 6);
                    StatsScreenKt.LeaderboardInfoSection("\u0623\u064a\u0646 \u062a\u062c\u062f \u0627\u0644\u0646\u0642\u0627\u0637\u061f",
                            "\u062a\u062d\u0635\u0644 \u0639\u0644\u064a\u0647\u0627 \u0641\u0642\u0637 \u0639\u0646\u062f \u0627\u0644\u062f\u0631\u0627\u0633\u0629 \u0641\u064a: \u0627\u0644\u0645\u0633\u062a\u0648\u064a\u0627\u062a\u060c \u0627\u0644\u0645\u0643\u062a\u0628\u0629\u060c \u0643\u0648\u0631\u0633 \u0627\u0644\u0642\u0631\u0627\u0621\u0629\u060c \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629\u060c \u0623\u0648 \u0627\u0644\u0645\u0633\u0627\u0631 \u0627\u0644\u0630\u0643\u064a.",
                            composer, 54);
                    // Built from modifier, padding and 1.0F, so the button uses the same padding
                    // value as the column above it.
                    a2.r_2 buttonModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, padding, composer, modifier, 1.0F);
                    n0.d_2 buttonShape = n0.e_2.b(12);
                    pq.e_2 buttonContent = ComposableSingletonsStatsScreenKt.infoDialogButtonContent();
                    // The closing button gets content as its first argument, a shape with corner
                    // value 12, and the infoDialogButtonContent singleton as its body.
                    h1.u_2.b(this.content, buttonModifier, false, buttonShape, null, null, null, null, buttonContent, composer, 805306416, 500);
                    // Closes the node opened by f0 for this column. It must stay inside this
                    // branch, after the last child call.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                k1.f0_2 composer = (k1.f0_2) o1;
                // Reached for selector values above 16 and for any negative value.
                StatsScreenKt.StatsActionFooter(content, composer, k1.f_2.J(7));
                return unit;
            }
        }
    }

    /**
     * Case 13 uses this constructor to build the selector-16 card body.
     */
    public ScreenSectionsLambda(int selector, pq.a_2 content) {
        this.selector = selector;
        this.content = content;
    }
}
