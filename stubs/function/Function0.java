// Stands for kotlin.jvm.functions.Function0 under a renamed name (function.Function0).
package function;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
