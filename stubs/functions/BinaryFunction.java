// Stands for kotlin.jvm.functions.Function2 under a renamed name (functions.BinaryFunction).
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
