// Stand-in for the renamed HMF task listener cl.FailureListener: Huawei's OnFailureListener (com.huawei.hmf.tasks).
package cl;

public interface FailureListener extends com.huawei.hmf.tasks.OnFailureListener {
}
