// Stand-in for the ad-quality SDK's renamed settings receiver base: the mode it was made for and whether
// it uses the modern client.
package receivers;

public class ReceiverBase {
    public final int mode;
    public final boolean useModernClient;

    public ReceiverBase(int mode, boolean useModernClient) {
        this.mode = mode;
        this.useModernClient = useModernClient;
    }
}
