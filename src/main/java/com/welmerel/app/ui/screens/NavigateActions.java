/*
 * Two no-argument navigation actions on o8.l, chosen by which constructor ran. The (String, o8.l)
 * constructor sets id 1, which turns a level code into a writing prompt and routes to
 * Screen.WritingAssistant. The (o8.l, String) constructor sets id 0, which passes text to o8.l.c
 * unchanged.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;

public final class NavigateActions implements pq.a_2 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int id;
    public final String text;
    public final o8.l navController;

    public NavigateActions(String text, o8.l navController) {
        id = 1;
        this.text = text;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        zp.f0_2 unit = zp.f0_2.a;
        o8.l navController = this.navController;
        String text = this.text;
        switch (id) {
            case 0:
                {
                    int spacing = GuideMeScreenKt.ItemSpacing;
                    // text is used as given, with no lookup or prompt mapping.
                    o8.l.c(text, navController);
                    return unit;
                }
            default:
                {
                    String prompt;
                    // Only the exact codes WRITING_L1 to WRITING_L4 get a specific prompt;
                    // "WRITING_L5" or "writing_l1" fall to the default. A null text throws
                    // NullPointerException in this string switch.
                    switch (text) {
                        case "WRITING_L1":
                            prompt = "Write 3 simple sentences about yourself.";
                            break;
                        case "WRITING_L2":
                            prompt = "Write a descriptive paragraph about your room.";
                            break;
                        case "WRITING_L3":
                            prompt = "Write a formal letter applying for a job.";
                            break;
                        case "WRITING_L4":
                            prompt = "Write a short story starting with 'It was a dark and stormy night'.";
                            break;
                        default:
                            prompt = "Write something you learned in this level.";
                            break;
                    }
                    // The chosen prompt, "write_own" and null go to buildRoute, and the resulting
                    // route goes to o8.l.c.
                    o8.l.c(Screen.WritingAssistant.INSTANCE.buildRoute(prompt, "write_own", null), navController);
                    return unit;
                }
        }
    }

    public NavigateActions(o8.l navController, String text) {
        id = 0;
        this.navController = navController;
        this.text = text;
    }
}
