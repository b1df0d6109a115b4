/*
 * Stores the arguments for one GoalOptionCard call and issues it when invoked with a composer.
 */
package com.welmerel.app.ui.components;

public final class GoalOptionLambda implements pq.d_2 {
    public final a2.r_2 $modifier;
    public final pq.a_2 $onClick;
    public final GoalOptionSpec $option;
    public final boolean $selected;

    /**
     * The trailing int is accepted but not stored.
     */
    public GoalOptionLambda(GoalOptionSpec goalOptionSpec, boolean z, pq.a_2 function0, a2.r_2 modifier2, int i) {
        this.$option = goalOptionSpec;
        this.$selected = z;
        this.$onClick = function0;
        this.$modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) num).intValue();
        // The flags come from the constant 1, not from any constructor argument, and $onClick goes
        // through stubrt.B.fn before its Function0 cast.
        int iUpdateChangedFlags = k1.f_2.J(1);
        GoalComponentsKt.GoalOptionCard(
                this.$option,
                this.$selected,
                (kotlin.jvm.functions.Function0) stubrt.B.fn(this.$onClick),
                this.$modifier,
                composer2,
                iUpdateChangedFlags
        );
        return zp.f0_2.a;
    }
}
