package app.ui.lambdas;

import zp.f0_2;

/**
 * Case 0 of the merged class: the target runs when onTimeout is set. Its other cases (Room's pool-timeout
 * message over d9.e_2, a threshold test over f1.j_2 and a pop-state resume over x0.b_2) were dropped: nothing
 * constructs them and those classes exist nowhere.
 */
public final class PoolTimeoutLambda implements pq.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean onTimeout;
    public final /* synthetic */ Object this$0;

    public PoolTimeoutLambda(boolean flag, Object target, int classId) {
        this.$r8$classId = classId;
        this.onTimeout = flag;
        this.this$0 = target;
    }

    @Override
    public final Object invoke() {
        // The target runs only when the flag is set.
        if (this.onTimeout) {
            ((pq.a_2) this.this$0).invoke();
        }
        return f0_2.a;
    }
}
