// Stand-in for WorkManager's WorkSpec (androidx.work.impl.model.WorkSpec) under its renamed name:
// hands on to the real spec; its constraints are read through Limits.
package workmodel;

import androidx.work.Constraints;

public final class WorkSpec {
    public final androidx.work.impl.model.WorkSpec spec;

    public WorkSpec(String id, String workerClassName) {
        spec = new androidx.work.impl.model.WorkSpec(id, workerClassName);
    }

    public WorkSpec(String newId, WorkSpec other) {
        spec = new androidx.work.impl.model.WorkSpec(newId, other.spec);
    }

    /**
     * Each call wraps the constraints in a new Limits, so two calls never return the same object,
     * unlike the real getter.
     */
    public Limits getConstraints() {
        return new Limits(spec.constraints);
    }

    public boolean getExpedited() {
        return spec.expedited;
    }

    public long getInitialDelay() {
        return spec.initialDelay;
    }

    public static final class Limits {
        public final Constraints constraints;

        Limits(Constraints constraints) {
            this.constraints = constraints;
        }

        public boolean hasContentUriTriggers() { return constraints.hasContentUriTriggers(); }
        public boolean getRequiresBatteryNotLow() { return constraints.requiresBatteryNotLow(); }
        public boolean getRequiresCharging() { return constraints.requiresCharging(); }
        public boolean getRequiresDeviceIdle() { return constraints.requiresDeviceIdle(); }
    }
}
