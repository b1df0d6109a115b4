// Stands for a renamed holder of value lambdas (lambdas.ValueFactory): ValueFactory(n) is the n-th () -> value
// lambda; only the case callers build is here (26: the default value of LocalToaster).
package lambdas

class ValueFactory(private val case: Int) : () -> Any? {
    override fun invoke(): Any? = when (case) {
        26 -> com.welmerel.shared.ui.toast.ToasterKt.getNoopToaster()
        else -> throw IllegalArgumentException("no value lambda $case")
    }
}
