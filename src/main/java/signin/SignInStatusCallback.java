/*
 * Callback interface that receives the Status of a finished revoke or a finished sign-out.
 */
package signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInStatusCallback extends IInterface {
    void onRevokeComplete(Status status);

    void onSignOutComplete(Status status);
}
