// Stand-in for WorkManager's WorkRequest (androidx.work.WorkRequest) under its renamed name: hands on
// to the real request.
package work;

public class WorkRequest {
    public final androidx.work.WorkRequest request;

    public WorkRequest(androidx.work.WorkRequest request) {
        this.request = request;
    }
}
