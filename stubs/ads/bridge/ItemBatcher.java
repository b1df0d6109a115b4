// Stand-in for the ad-quality SDK's renamed batcher: hands a batch of items to its consumer
// (ItemsDispatchTask runs that on a worker thread).
package ads.bridge;

import java.util.ArrayList;

public final class ItemBatcher {
    public interface Consumer {
        void handle(ArrayList items);
    }

    public final Consumer consumer;

    public ItemBatcher(Consumer consumer) {
        this.consumer = consumer;
    }
}
