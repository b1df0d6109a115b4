/*
 * Draws one leaderboard entry in two nested layers chosen by kind. Kind 0 draws a full-width card
 * and passes, as its content, a new instance of this class with the same entry and userName and
 * kind 1. Any other kind draws that content: a column holding a circular avatar, the entry's name,
 * a label for the current user, the badge section, a divider call and a row of three stat values.
 * Each layout node follows the same fixed order: composer.f0(), create or reuse, apply setters,
 * draw children, then composer.p(true).
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import java.util.Arrays;
import java.util.Locale;

public final class LeaderboardRowContent implements pq.d_2 {
    public final int kind;
    public final LeaderboardEntry entry;
    public final String userName;

    public LeaderboardRowContent(LeaderboardEntry entry, String userName, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.userName = userName;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 modifier = a2.o_2.a;
        String userName = this.userName;
        LeaderboardEntry entry = this.entry;
        switch (kind) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 6 gives 6 & 3 = 2, so it is false, while changed = 0
                    // gives true. When the call returns false, the else branch calls composer.V()
                    // instead of drawing.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        n0.d_2 shape = n0.e_2.b(24);
                        long cardColor = ColorKt.getBackgroundCard();
                        // Card surface hosting the row content (kind 1)
                        h1.q8.a(f0.j2_2.f(modifier, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F, null,
                                u1.e_2.e(454708336, new LeaderboardRowContent(entry, userName, 1), composer), composer, 12582918, 120);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    // The same low-two-bit test as in kind 0 decides between drawing and
                    // composer.V().
                    if (composer.S(forceFlag, shouldCompose)) {
                        a2.r_2 columnModifier = f0.d_2.D(z.n_2.v(f0.j2_2.f(modifier, 1.0F), z.n_2.u(composer), true), 20, 24);
                        a2.g_2 horizontalAlignment = a2.b_2.I;
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48);
                        // The key comes from composer.T before the node is opened. The same value
                        // is later applied with setCompoundKey, so it must be read here and not
                        // after composer.f0().
                        int compoundKey = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(columnModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        // composer.S selects composer.k(nodeFactory) or composer.p0(). The avatar
                        // box and the stats row repeat this branch. The three f0() calls here are
                        // matched by three p(true) calls: the one after the avatar closes the
                        // avatar box, and the last two close the stats row and then the column.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        // The setters run in a fixed order: measure policy, local map, compound
                        // key, reset hash, then modifier. The avatar and stats nodes repeat this
                        // order, with the key and reset-hash steps combined into one helper call.
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer boxedKey = compoundKey;
                        a3.f_2 setCompoundKey = a3.h_2.g;
                        k1.f_2.H(boxedKey, composer, setCompoundKey);
                        a3.e_2 setResetHash = a3.h_2.h;
                        k1.f_2.D(composer, setResetHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        // Circular avatar box
                        a2.r_2 avatarSize = f0.j2_2.n(modifier, 76);
                        n0.d_2 circleShape = n0.e_2.a;
                        // The avatar is 76 units square and is clipped to circleShape. It takes
                        // the dark background and a width-1 edge built from the primary color with
                        // 0.25.
                        a2.r_2 avatarModifier = z.n_2.i(z.n_2.g(e2.h_2.c(avatarSize, circleShape), ColorKt.getBackgroundDark(), h2.c0_2.b), 1,
                                h2.v_2.c(0.25F, ColorKt.getPrimary()), circleShape);
                        y2.o0_2 avatarPolicy = f0.r_2.d(a2.b_2.e, false);
                        int avatarKey = Long.hashCode(composer.T);
                        k1.m1_2 avatarLocalMap = composer.l();
                        a2.r_2 avatarMaterialized = a2.a_2.c(avatarModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(avatarPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(avatarLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(avatarKey, composer, setCompoundKey, composer, setResetHash);
                        k1.f_2.H(avatarMaterialized, composer, setModifier);
                        // Each branch opens its own group key with composer.b0 and closes it with
                        // composer.p(false). The photo branch loads getPhotoUrl() into a full-size
                        // circle. Otherwise, a 36-unit placeholder icon is drawn in the text-gray
                        // color.
                        if (entry.getPhotoUrl() != null) {
                            composer.b0(-534975032);
                            oa.t_2.b(entry.getPhotoUrl(), e2.h_2.c(f0.j2_2.d(modifier, 1.0F), circleShape), y2.h_2.a, composer, 1572912, 4024);
                            composer.p(false);
                        } else {
                            composer.b0(-534619121);
                            n2.f_2 placeholderIcon = ef.e_2.t();
                            long iconTint = ColorKt.getTextGray();
                            h1.g3_2.b(placeholderIcon, null, f0.j2_2.n(modifier, 36), iconTint, composer, 432, 0);
                            composer.p(false);
                        }
                        composer.p(true);
                        f0.d_2.h(f0.j2_2.h(modifier, 10), composer);
                        String displayName = entry.getName();
                        long textLight = ColorKt.getTextLight();
                        p3.s_2 fontWeight = p3.s_2.D;
                        h1.da_2.b(displayName, null, textLight, 0L, null, fontWeight, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null,
                                l3.n0_2.a(((h1.ob_2) composer.j(h1.pb_2.a)).h, 0L, 0L, null, null, 0L, null, 0, 3, 0L, null,
                                null, 16711679), composer, 1572864, 0, 129978);
                        // The else branch opens a different, empty group, so both paths reach the
                        // shared composer.p(false) below with exactly one group open.
                        if (entry.isCurrentUser()) {
                            composer.b0(-1747595765);
                            f0.d_2.h(f0.j2_2.h(modifier, 2), composer);
                            h1.da_2.b("أنت", null, ColorKt.getPrimary(), td.b_2.q(12), null, fontWeight, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                        } else {
                            composer.b0(-1803742500);
                        }
                        composer.p(false);
                        f0.d_2.h(f0.j2_2.h(modifier, 12), composer);
                        // The badge section receives the league and getTotalXp(), not the period
                        // XP shown later in the stats row.
                        StatsScreenKt.BadgesEarnedSection(entry.getLeague(), entry.getTotalXp(), composer, 0);
                        f0.d_2.h(f0.j2_2.h(modifier, 16), composer);
                        h1.u_2.g(null, 0.0F, h2.v_2.c(0.08F, h2.v_2.f), composer, 384, 3);
                        // Row of stat values: rank, period points, total XP
                        a2.r_2 statsModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, 14, composer, modifier, 1.0F);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int statsKey = Long.hashCode(composer.T);
                        k1.m1_2 statsLocalMap = composer.l();
                        a2.r_2 statsMaterialized = a2.a_2.c(statsModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(statsLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(statsKey, composer, setCompoundKey, composer, setResetHash);
                        k1.f_2.H(statsMaterialized, composer, setModifier);
                        // Locale.US fixes the format whatever the device locale. Rank 3 becomes
                        // "#3", and XP 1200 becomes "1200 XP" with no grouping separator, because
                        // the pattern is a plain %d.
                        Locale locale = Locale.US;
                        String rankText = String.format(locale, "#%d", Arrays.copyOf(new Object[]{Integer.valueOf(entry.getRank())}, 1));
                        long rankColor = ColorKt.getPrimary();
                        f0.h2_2 rowScope = f0.h2_2.a;
                        // The three stats are given the factors 1.0, 1.3 and 1.0 through rowScope,
                        // so the middle one receives the larger value. BackgroundGlow(0) is called
                        // between each pair.
                        StatsScreenKt.StatValueText(rankText, "الترتيب", rankColor, rowScope.a(modifier, 1.0F, true), composer,
                                48);
                        StatsScreenKt.BackgroundGlow(0, composer);
                        // This value is the period XP from getXp(). Its label joins the Arabic
                        // prefix with userName, so the label changes with the name passed in at
                        // construction.
                        StatsScreenKt.StatValueText(String.format(locale, "%d XP",
                                Arrays.copyOf(new Object[]{Integer.valueOf(entry.getXp())}, 1)),
                                a0.m_2.j("نقاط ", userName), ColorKt.getPrimary(), rowScope.a(modifier, 1.3F, true), composer, 0);
                        StatsScreenKt.BackgroundGlow(0, composer);
                        StatsScreenKt.StatValueText(String.format(locale, "%d XP",
                                Arrays.copyOf(new Object[]{Integer.valueOf(entry.getTotalXp())}, 1)),
                                "المجموع الدائم",
                                ColorKt.getTextLight(), rowScope.a(modifier, 1.0F, true), composer, 48);
                        composer.p(true);
                        // The first p(true) closes the stats row and the second closes the column
                        // opened for the avatar and text.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
