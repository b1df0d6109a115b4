package app.ui.lambdas;

import android.database.SQLException;

import er.q0_2;
import er.x0_2;

import zp.f0_2;

/**
 * $r8$classId picks the body, and onTimeout means something different in each case.
 */
public final class PoolTimeoutLambda implements pq.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean onTimeout;
    public final /* synthetic */ Object this$0;

    /**
     * Always builds case 1; isReader true names a reader in the message, false a writer.
     */
    public PoolTimeoutLambda(d9.e_2 this$0, boolean isReader) {
        this.$r8$classId = 1;
        this.this$0 = this$0;
        this.onTimeout = isReader;
    }

    public PoolTimeoutLambda(boolean flag, Object target, int classId) {
        this.$r8$classId = classId;
        this.onTimeout = flag;
        this.this$0 = target;
    }

    @Override
    public final Object invoke() {
        String str;
        switch (this.$r8$classId) {
            case 0:
                // The target runs only when the flag is set.
                if (this.onTimeout) {
                    ((pq.a_2) this.this$0).invoke();
                }
                return f0_2.a;
            case 1:
                d9.e_2 pools = (d9.e_2) this.this$0;
                if (this.onTimeout) {
                    str = "reader";
                } else {
                    str = "writer";
                }
                StringBuilder log = new StringBuilder();
                // For a writer, the message begins "Timed out attempting to acquire a writer
                // connection.", followed by the writer pool and then the reader pool.
                log.append("Timed out attempting to acquire a " + str + " connection.");
                log.append("\n\nWriter pool:\n");
                pools.b.d(log);
                log.append("Reader pool:");
                log.append('\n');
                pools.a.d(log);
                String message = log.toString();
                try {
                    cf.a_2.B(5, message);
                    throw null;
                } catch (SQLException tb) {
                    // The SQLException is rethrown only when pools.B is 1; otherwise it is
                    // swallowed.
                    if (pools.B == 1) {
                        throw tb;
                    }
                    return f0_2.a;
                }
            case 2:
                f1.j_2 state = (f1.j_2) this.this$0;
                // True when the flag is set or h() exceeds 0.5.
                return this.onTimeout || state.e.h() > 0.5F;
            default:
                x0.b_2 dispatch = (x0.b_2) this.this$0;
                boolean popStateIfNeeded = this.onTimeout;
                f0_2 unit = f0_2.a;
                // c(unit) is called only when the flag is set and i() returns non-null.
                if (popStateIfNeeded) {
                    q0_2 continuation = dispatch.i();
                    if (continuation != null) {
                        ((x0_2) continuation).c(unit);
                    }
                }
                return unit;
        }
    }
}
