// Stands for kotlin.jvm.functions.Function5 under a renamed name (functions.Callback5).
package functions;

public interface Callback5 extends kotlin.jvm.functions.Function5 {
}
