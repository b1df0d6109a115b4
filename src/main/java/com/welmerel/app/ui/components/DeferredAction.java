/*
 * Packs an index, a page and a target object into a no-argument callback; both constructors store
 * the same four values and differ only in the order of their first three parameters.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.navigation.Screen;
import com.welmerel.app.ui.screens.TestNavigationAction;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import navigation.NavController;

/**
 * Runs one of two deferred actions, chosen by kind (other kinds do nothing). Every branch returns
 * Unit.INSTANCE, and the kind decides how target is cast.
 */
public final class DeferredAction implements Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int kind;

    public final int index;

    public final Object target;

    public final int page;
    public DeferredAction(int i, Object obj, int i2, int i3) {
        this.kind = i3;
        this.index = i;
        this.target = obj;
        this.page = i2;
    }

    public DeferredAction(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.index = i;
        this.page = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 passes index then page, each boxed as an Integer, to a Function2 target.
            case 0:
                ((Function2) this.target).invoke(Integer.valueOf(this.index), Integer.valueOf(this.page));
                return Unit.INSTANCE;
            case 1:
                NavController navController = (NavController) this.target;
                int i = this.index + 1;
                Screen.Shadowing shadowing = Screen.Shadowing.INSTANCE;
                // Index is advanced first: index 49 gives 50 and navigates to the Shadowing route
                // for page and 50, while index 50 gives 51 and pops the back stack instead.
                if (i <= 50) {
                    // The navigation options builder gets page, the original unadvanced index and
                    // 2.
                    navController.navigate(shadowing.buildRoute(this.page, i), (kotlin.jvm.functions.Function1) new TestNavigationAction(this.page, this.index, 2));
                } else {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
