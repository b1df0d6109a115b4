/*
 * Routes one invoke to a notifications screen, a leaderboard period tab, or one of three scene
 * templates, chosen by kind. subject and argument carry the objects each branch casts. index and
 * selectedIndex are two ints whose roles differ per branch. Only the leaderboard constructor sets
 * kind itself, to 3.
 */
package com.welmerel.app;

import a2.o_2;
import a2.r_2;

import com.welmerel.app.data.repository.LeaderboardPeriod;
import com.welmerel.app.ui.screens.SmartNotificationsScreenKt;
import com.welmerel.app.ui.screens.lessonvideo.SceneTemplatesKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.video.ScenePayload;

import callbacks.e2_2;
import callbacks.f2_2;
import callbacks.j2_2;

import app.ui.compose2.da_2;
import app.ui.compose2.g3_2;

import java.util.List;

import app.coroutines2.m1_2;

import p3.s_2;

import zp.f0_2;

public final class ScreenComposableLambda implements pq.d_2 {
    public final int kind;
    public final Object subject;
    public final Object argument;
    public final int index;
    public final int selectedIndex;

    public ScreenComposableLambda(int index, int selectedIndex, int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    // Dispatches to the composable selected by kind.
    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        int selectedIndex = this.selectedIndex;
        int index = this.index;
        f0_2 unit = f0_2.a;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (kind) {
            case 2:
                {
                    o8.l controller = (o8.l) subject;
                    MainViewModel model = (MainViewModel) argument;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    ((Integer) o2).getClass();
                    // Here index is the third argument and selectedIndex | 1 goes through
                    // k1.f_2.J; for example selectedIndex 4 becomes 5, and 5 stays 5.
                    SmartNotificationsScreenKt.SmartNotificationsScreen(controller, model, index, composer, k1.f_2.J(selectedIndex | 1));
                    return unit;
                }
            case 3:
                {
                    List icons = (List) subject;
                    LeaderboardPeriod period = (LeaderboardPeriod) argument;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.h_2 alignment = a2.b_2.F;
                        f2_2 rowPolicy = e2_2.a(f0.j_2.a, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        m1_2 localMap = composer.l();
                        o_2 modifier = o_2.a;
                        r_2 materialized = a2.a_2.c(modifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        // Node setup runs in a fixed order: composer.f0, then k(nodeFactory) when
                        // composer.S is true or p0 otherwise, then the five k1.f_2 calls. The
                        // children follow, and composer.p(true) comes last.
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(hashCode, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        // Throws IndexOutOfBoundsException when index is outside the list, so the
                        // list must hold an icon for every index used.
                        n2.f_2 icon = (n2.f_2) icons.get(index);
                        // With selectedIndex 1, index 1 gets the primary tint, light text and
                        // weight s_2.D, while index 0 gets gray tint, gray text and s_2.f.
                        long tint = selectedIndex == index ? ColorKt.getPrimary() : ColorKt.getTextGray();
                        g3_2.b(icon, null, j2_2.n(modifier, 16), tint, composer, 432, 0);
                        f0.d_2.h(j2_2.r(modifier, 6), composer);
                        String title = period.getTitle();
                        long fontSize = td.b_2.q(13);
                        da_2.b(title, null, selectedIndex == index ? ColorKt.getTextLight() : ColorKt.getTextGray(), fontSize, null, selectedIndex == index ? s_2.D : s_2.f, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262058);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    List list = (List) subject;
                    r_2 modifier = (r_2) argument;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    ((Integer) o2).getClass();
                    // The roles are swapped here: index | 1 goes through k1.f_2.J and
                    // selectedIndex is passed last.
                    SceneTemplatesKt.WaveBars(list, modifier, composer, k1.f_2.J(index | 1), selectedIndex);
                    return unit;
                }
            case 5:
                {
                    ScenePayload.Table table = (ScenePayload.Table) subject;
                    Integer integer = (Integer) argument;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    ((Integer) o2).getClass();
                    // As in the quote branch, index is the second argument and selectedIndex | 1
                    // goes through k1.f_2.J; argument may be an Integer or null.
                    SceneTemplatesKt.TableScene(table, index, integer, composer, k1.f_2.J(selectedIndex | 1));
                    return unit;
                }
            default:
                {
                    // Covers kinds 0 and 1, negative kinds and any kind above 5.
                    ScenePayload.Quote quote = (ScenePayload.Quote) subject;
                    Integer integer = (Integer) argument;
                    k1.f0_2 composer = (k1.f0_2) o1;
                    ((Integer) o2).getClass();
                    SceneTemplatesKt.QuoteScene(quote, index, integer, composer, k1.f_2.J(selectedIndex | 1));
                    return unit;
                }
        }
    }

    /**
     * Stores the payload without checking it against kind: kind 5 needs a ScenePayload.Table, and
     * kinds outside 2 to 5 need a ScenePayload.Quote.
     */
    public ScreenComposableLambda(ScenePayload payload, int index, Integer integer, int selectedIndex, int kind) {
        this.kind = kind;
        subject = payload;
        this.index = index;
        argument = integer;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Fixes kind to 3, so subject is the icon list and argument is the period shown in this tab.
     */
    public ScreenComposableLambda(List subject, int index, int selectedIndex, LeaderboardPeriod argument) {
        kind = 3;
        this.subject = subject;
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.argument = argument;
    }
}
