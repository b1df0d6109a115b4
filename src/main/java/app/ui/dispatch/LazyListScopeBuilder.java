/*
 * Collects lazy list item definitions into one mutable item list. The constructor runs the
 * caller's initializer on this builder, so all item and items calls happen before construction
 * returns. Each call wraps a key function, a content-type function and composable content in an
 * ItemDefinition and adds it with a count.
 */
package app.ui.dispatch;

import io.buffer.ContentTypeLambda;
import intervals.MutableItemList;
import keys.ItemKey;
import lazylayout.ScreenComponents;
import kotlin.jvm.functions.Function1;
import functions.Function3;
import runtime.ComposableLambda;

public final class LazyListScopeBuilder extends ScreenComponents {

   public final MutableItemList items = new MutableItemList(6, (byte) 0);

   /**
    * When bit 0 of flags is set, the key argument is ignored and the item has no key.
    */
   public static void item$default(LazyListScopeBuilder lazyListScope, String key, Function3 content, int flags) {
      String k;
      if ((flags & 1) != 0) {
         k = null;
      } else {
         k = key;
      }

      MutableItemList itemList = lazyListScope.items;
      ItemKey itemKey;
      if (k != null) {
         itemKey = new ItemKey(k, 1);
      } else {
         // No key means no key function is stored.
         itemKey = null;
      }

      ContentTypeLambda contentType = new ContentTypeLambda(1);
      ComposeLambda composeLambda = new ComposeLambda(content, 0);
      ComposableLambda composableLambda = new ComposableLambda(composeLambda, true, -857469575);
      // Added as a block of exactly one item.
      itemList.add(1, new ItemDefinition(itemKey, contentType, composableLambda));
   }

   public static void items$default(LazyListScopeBuilder lazyListScope, int count, ComposableLambda itemContent) {
      // No key function; ItemKeyDefaults supplies the content type.
      lazyListScope.addItem(count, (Function1)null, ItemKeyDefaults.INSTANCE, itemContent);
   }

   public final void addItem(int count, Function1 key, Function1 contentType, ComposableLambda content) {
      ItemDefinition definition = new ItemDefinition(key, contentType, content);
      // One definition is shared by all count items in the block.
      this.items.add(count, definition);
   }

   public LazyListScopeBuilder(Function1 upstreamInitializer) {
      // The items field initializer has already run here, so the initializer can add to the list.
      upstreamInitializer.invoke(this);
   }

   @Override
   public final MutableItemList getItems() {
      return this.items;
   }
}
