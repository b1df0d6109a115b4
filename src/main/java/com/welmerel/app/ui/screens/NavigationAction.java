/*
 * Turns a fixed mode into exactly one call of the onNavigate function, with an argument chosen per
 * mode, and returns zp.f0_2.a. Modes 0 to 5 first read InteractiveCallScreenKt.screenIndex, then
 * pass an Integer, null or an InteractiveCallMode value. Mode 6 passes a fixed Arabic prompt
 * string. Modes 7 to 23 pass route strings taken from Screen objects. Mode 24 and every other
 * value pass literal keys. Several modes send the same route: 7, 14, 15 and 16 all send the Stats
 * route, 8 and 10 the StudentLibrary route, and 9 and 11 the ReadingListeningSelection route.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;

import kotlin.jvm.functions.Function1;

public final class NavigationAction implements pq.a_2 {
    public final int mode;
    /**
     * The function is raw Function1 with no type arguments, so the argument type each mode sends
     * (Integer, null, InteractiveCallMode or String) is not checked at compile time. A mismatch
     * appears only when the receiver uses the value.
     */
    public final Function1 onNavigate;

    public NavigationAction(int i, Function1 function1) {
        this.mode = i;
        this.onNavigate = function1;
    }

    @Override
    public final Object invoke() {
        // The mode is fixed at construction, so a given instance always sends the same argument.
        int i = this.mode;
        zp.f0_2 unit = zp.f0_2.a;
        Function1 function1 = this.onNavigate;
        switch (i) {
            case 0: {
                // reading the field initializes InteractiveCallScreenKt
                int callScreenIndex = InteractiveCallScreenKt.screenIndex;
                function1.invoke(2);
                return unit;
            }
            case 1: {
                int callScreenIndex = InteractiveCallScreenKt.screenIndex;
                function1.invoke(1);
                return unit;
            }
            case 2: {
                int callScreenIndex = InteractiveCallScreenKt.screenIndex;
                function1.invoke(3);
                return unit;
            }
            case 3: {
                int callScreenIndex = InteractiveCallScreenKt.screenIndex;
                // Mode 3 sends null, so whatever receives onNavigate must accept a null argument.
                function1.invoke(null);
                return unit;
            }
            case 4: {
                int callScreenIndex = InteractiveCallScreenKt.screenIndex;
                function1.invoke(InteractiveCallMode.MASCOT_TEACHER);
                return unit;
            }
            case 5: {
                int callScreenIndex = InteractiveCallScreenKt.screenIndex;
                function1.invoke(InteractiveCallMode.CLASSIC_WAVE);
                return unit;
            }
            case 6: {
                // Unlike modes 0 to 5, this and all later modes do not read screenIndex before
                // calling onNavigate.
                function1.invoke("لخّص لي هذا الدرس ببساطة واختصار ليفهمه بسهولة.");
                return unit;
            }
            case 7:
                function1.invoke(Screen.Stats.INSTANCE.getRoute());
                return unit;
            case 8:
                function1.invoke(Screen.StudentLibrary.INSTANCE.getRoute());
                return unit;
            case 9:
                function1.invoke(Screen.ReadingListeningSelection.INSTANCE.getRoute());
                return unit;
            case 10:
                function1.invoke(Screen.StudentLibrary.INSTANCE.getRoute());
                return unit;
            case 11:
                function1.invoke(Screen.ReadingListeningSelection.INSTANCE.getRoute());
                return unit;
            case 12:
                function1.invoke(Screen.Profile.INSTANCE.getRoute());
                return unit;
            case 13:
                function1.invoke(Screen.GuideMe.INSTANCE.getRoute());
                return unit;
            case 14:
                function1.invoke(Screen.Stats.INSTANCE.getRoute());
                return unit;
            case 15:
                function1.invoke(Screen.Stats.INSTANCE.getRoute());
                return unit;
            case 16:
                function1.invoke(Screen.Stats.INSTANCE.getRoute());
                return unit;
            case 17:
                function1.invoke(Screen.AwarenessUnits.INSTANCE.getRoute());
                return unit;
            case 18:
                function1.invoke(Screen.ListeningCourseLevels.INSTANCE.getRoute());
                return unit;
            case 19:
                function1.invoke(Screen.ReadingCourseLevels.INSTANCE.getRoute());
                return unit;
            case 20:
                function1.invoke(Screen.WritingCourseLevels.INSTANCE.getRoute());
                return unit;
            case 21:
                function1.invoke(Screen.SentenceLevels.INSTANCE.getRoute());
                return unit;
            case 22:
                function1.invoke(Screen.ConversationCourseLevels.INSTANCE.getRoute());
                return unit;
            case 23:
                function1.invoke(Screen.GrammarCourseLevels.INSTANCE.getRoute());
                return unit;
            case 24:
                function1.invoke("correct_errors");
                return unit;
            // Any mode outside 0 to 24, including negatives, ends up here and sends write_own.
            default:
                function1.invoke("write_own");
                return unit;
        }
    }
}
