/*
 * Four no-argument actions selected by id, with first and second stored as Object and cast per id.
 * Case 0 takes an action and a state, case 1 an action and a Context, case 2 a Function1 and a
 * Lesson, and the default a String and a state. The three-argument constructor fixes id 1, while
 * the four-argument one accepts any id, so the caller must pair id with matching object types.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import com.welmerel.app.data.models.Lesson;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ScreenActions implements pq.a_2 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int id;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ScreenActions(Object first, Object second, boolean flag, int id) {
        this.id = id;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    pq.a_2 action = (pq.a_2) this.first;
                    k1.z0_2 state = (k1.z0_2) this.second;
                    // When flag is true, the state becomes TRUE and the action is not run; when
                    // false, only the action runs.
                    if (flag) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return zp.f0_2.a;
                }
            case 1:
                {
                    pq.a_2 action = (pq.a_2) this.first;
                    Context context = (Context) this.second;
                    // The action runs before the toast. flag picks one of two fixed messages, and
                    // 0 is Toast.LENGTH_SHORT.
                    action.invoke();
                    Toast.makeText(context,
                            flag
                            ? "\u062a\u0645\u062a \u0627\u0644\u0625\u0632\u0627\u0644\u0629 \u0645\u0646 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0627\u062a"
                            : "\u062a\u0645 \u0627\u0644\u062d\u0641\u0638 \u0641\u064a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0627\u062a",
                            0).show();
                    break;
                }
            case 2:
                {
                    Function1 onLesson = (Function1) this.first;
                    Lesson lesson = (Lesson) this.second;
                    // When flag is false, this does nothing.
                    if (flag) {
                        onLesson.invoke(lesson);
                    }
                    return zp.f0_2.a;
                }
            default:
                {
                    String item = (String) this.first;
                    k1.z0_2 state = (k1.z0_2) this.second;
                    // The current set is read and passed with item to aq.j0_2.I when flag is true,
                    // or to aq.j0_2.K when false, and the result replaces the whole state value.
                    state.setValue(flag ? aq.j0_2.I((Set) state.getValue(), item) : aq.j0_2.K((Set) state.getValue(), item));
                    break;
                }
        }
        return zp.f0_2.a;
    }

    public ScreenActions(pq.a_2 first, boolean flag, Context second) {
        id = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
