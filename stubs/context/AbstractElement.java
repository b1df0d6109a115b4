// Stands for kotlin.coroutines.AbstractCoroutineContextElement under its renamed name (context.AbstractElement).
package context;

public abstract class AbstractElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public AbstractElement(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
