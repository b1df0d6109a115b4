// Stand-in for the renamed HMF task listener cl.SuccessListener: Huawei's OnSuccessListener (com.huawei.hmf.tasks).
package cl;

public interface SuccessListener extends com.huawei.hmf.tasks.OnSuccessListener<Object> {
}
