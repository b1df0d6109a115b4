/*
 * Holds one block of lazy list items: a key function, a content-type function and the composable
 * content. The ItemInfo getters expose the key and type functions.
 */
package app.ui.dispatch;

import lazylayout.ItemInfo;

import kotlin.jvm.functions.Function1;

import runtime.ComposableLambda;

public final class ItemDefinition implements ItemInfo {

   /**
    * May be null, as items$default passes no key function.
    */
   public final Function1 key;
   public final Function1 contentType;
   public final ComposableLambda content;

   @Override
   public final Function1 getType() {
      return this.contentType;
   }

   @Override
   public final Function1 getKey() {
      return this.key;
   }

   public ItemDefinition(Function1 key, Function1 contentType, ComposableLambda content) {
      this.key = key;
      this.contentType = contentType;
      this.content = content;
   }
}
