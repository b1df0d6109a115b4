/*
 * Final ReceiverBase subtype that passes its mode and client flag straight to the parent
 * constructor.
 */
package ads.bridge;

import receivers.ReceiverBase;

public final class ReceiverBinding extends ReceiverBase {
    public ReceiverBinding(int mode, boolean useModernClient) {
        super(mode, useModernClient);
    }
}
