/*
 * Moves a tapped word from a pool of remaining words into a selected list. Once the pool is empty,
 * the selected words are joined by aq.p_2.s0 with a single-space separator and passed to a
 * completion callback. Both switch branches run the same steps, so the variant does not change
 * behaviour. Each list sits in a state holder and is read with getValue and replaced whole with
 * setValue. The selection is updated before the pool, so the completion check sees the final
 * selection.
 */
package com.welmerel.app.ui.screens;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveWordAction implements Function0 {
    public final int variant;

    public RemoveWordAction(boolean z, String word, Function1 function1, k1.z0_2 mutableState2, k1.z0_2 mutableState3, int i) {
        this.variant = i;
        this.disabled = z;
        this.word = word;
        this.onComplete = function1;
        this.selectedWords = mutableState2;
        this.remainingWords = mutableState3;
    }
    public final boolean disabled;
    public final String word;
    public final Function1 onComplete;
    public final k1.z0_2 selectedWords;
    public final k1.z0_2 remainingWords;

    @Override
    public final Object invoke() {
        String sentence;
        switch (this.variant) {
            case 0:
                // A disabled action leaves both lists untouched and only returns Unit.
                if (!this.disabled) {
                    k1.z0_2 mutableState2 = this.selectedWords;
                    List list = (List) mutableState2.getValue();
                    String str = this.word;
                    mutableState2.setValue(aq.p_2.A0(list, str));
                    k1.z0_2 mutableState3 = this.remainingWords;
                    Iterable iterable = (Iterable) ((List) mutableState3.getValue());
                    Collection arrayList = new ArrayList();
                    int index = 0;
                    // Keep every word except the first occurrence of the chosen one
                    for (Object item : iterable) {
                        // indexOf runs again on each pass, but the pool is not replaced until
                        // after the loop, so it gives the same position every time. If the word is
                        // absent the position is -1 and nothing is dropped. Example: pool [a, b,
                        // a] with word a gives position 0, leaving [b, a].
                        if (index != ((List) mutableState3.getValue()).indexOf(str)) {
                            arrayList.add(item);
                        }
                        index++;
                    }
                    mutableState3.setValue((List) arrayList);
                    // Completion fires when this tap leaves the pool empty. A pool that is already
                    // empty stays empty, so each later tap fires it again.
                    if (((List) mutableState3.getValue()).isEmpty()) {
                        sentence = aq.p_2.s0((Iterable) ((List) mutableState2.getValue()), " ", null, null, null, 62);
                        this.onComplete.invoke(sentence);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (!this.disabled) {
                    k1.z0_2 mutableState4 = this.selectedWords;
                    List list2 = (List) mutableState4.getValue();
                    String str2 = this.word;
                    mutableState4.setValue(aq.p_2.A0(list2, str2));
                    k1.z0_2 mutableState5 = this.remainingWords;
                    Iterable iterable2 = (Iterable) ((List) mutableState5.getValue());
                    Collection arrayList2 = new ArrayList();
                    int index2 = 0;
                    for (Object item2 : iterable2) {
                        if (index2 != ((List) mutableState5.getValue()).indexOf(str2)) {
                            arrayList2.add(item2);
                        }
                        index2++;
                    }
                    mutableState5.setValue((List) arrayList2);
                    if (((List) mutableState5.getValue()).isEmpty()) {
                        sentence = aq.p_2.s0((Iterable) ((List) mutableState4.getValue()), " ", null, null, null, 62);
                        this.onComplete.invoke(sentence);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
