/*
 * A no-argument callback that, when clearDuplicates is false, drops one copy of item from the list
 * held in listState and one from the collection held in selectedState; when it is true, invoke
 * changes nothing. Both kind branches run the same steps, and listState is replaced before
 * selectedState. Each update sets a newly built list rather than editing the old one in place.
 */
package com.welmerel.app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RemoveDuplicateItemsAction implements Function0 {
    /**
     * Every value behaves the same, since case 0 and default hold identical code.
     */
    public final int kind;
    public final boolean clearDuplicates;
    public final String item;
    public final MutableState listState;
    public final MutableState selectedState;

    public RemoveDuplicateItemsAction(boolean clearDuplicates, String item, MutableState listState, MutableState selectedState, int kind) {
        this.kind = kind;
        this.clearDuplicates = clearDuplicates;
        this.item = item;
        this.listState = listState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.clearDuplicates) {
                    MutableState mutableState = this.listState;
                    Iterable iterable = (Iterable)mutableState.getValue();
                    ArrayList kept = new ArrayList();
                    Iterator iterator = iterable.iterator();

                    int position;
                    // position counts from 0 alongside the iterator; the negative check makes
                    // CollectionsKt.throwIndexOverflow throw if the int wraps past
                    // Integer.MAX_VALUE.
                    for(position = 0; iterator.hasNext(); ++position) {
                        Object element = iterator.next();
                        int index = position;
                        if (position < 0 ) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        String str = this.item;
                        // Only the element at the last index of item is skipped. With ["a", "b",
                        // "a"] and item "a", lastIndexOf gives 2, so positions 0 and 1 are kept
                        // and the result is ["a", "b"]; if item is absent, lastIndexOf gives -1,
                        // which no position equals, so the list is rebuilt unchanged.
                        if (index != ((List)mutableState.getValue()).lastIndexOf(str)) {
                            kept.add(element);
                        }
                    }

                    mutableState.setValue(kept);
                    mutableState = this.selectedState;
                    String str = this.item;
                    Collection collection = (Collection)mutableState.getValue();
                    // Kotlin's minus with an element removes only its first occurrence, so ["a",
                    // "a"] minus "a" becomes ["a"], and a collection without item comes back with
                    // the same elements.
                    mutableState.setValue(CollectionsKt.minus(collection, (Object)str));
                }

                return Unit.INSTANCE;
            default:
                if (!this.clearDuplicates) {
                    MutableState mutableState = this.listState;
                    Iterable iterable = (Iterable)mutableState.getValue();
                    ArrayList kept = new ArrayList();
                    Iterator iterator = iterable.iterator();

                    int position;
                    for(position = 0; iterator.hasNext(); ++position) {
                        Object element = iterator.next();
                        int index = position;
                        if (position < 0 ) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        String str = this.item;
                        if (index != ((List)mutableState.getValue()).lastIndexOf(str)) {
                            kept.add(element);
                        }
                    }

                    mutableState.setValue(kept);
                    mutableState = this.selectedState;
                    String str = this.item;
                    Collection collection = (Collection)mutableState.getValue();
                    mutableState.setValue(CollectionsKt.minus(collection, (Object)str));
                }

                return Unit.INSTANCE;
        }
    }
}
