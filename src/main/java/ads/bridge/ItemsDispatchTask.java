/*
 * Task that, when run, hands its captured list to its ItemBatcher's consumer, passing the same
 * list reference rather than a copy.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ItemsDispatchTask extends Task2 {

    public final ArrayList items;

    public final ItemBatcher owner;

    public ItemsDispatchTask(ItemBatcher batcher, ArrayList arrayList) {
        owner = batcher;
        items = arrayList;
    }

    @Override
    public final void run() {
        ArrayList arrayList = items;
        ItemBatcher batcher = owner;
        batcher.consumer.handle(arrayList);
    }
}
