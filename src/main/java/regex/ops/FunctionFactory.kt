/*
 * Builds a function node from an integer kind and a list of operand functions. invoke switches on
 * kind. Most kinds go through binary or unary, which check the operand count with requireParams,
 * cast the operands with operand, and pass a fixed operation index to the node's constructor. A
 * few kinds build VarargsFunction or TernaryFunction directly.
 */
package regex.ops

import errors.NotSupportedException
import app.coroutines2.ExprFunction
import validation.Validation

// Each kind builds one function node from its already parsed operand nodes.
class FunctionFactory(val kind: Int) : Function1<List<*>, Any> {
    /**
     * Kinds that share a helper differ only in the operation index they pass on. For example,
     * kinds 1 and 3 both build a BinaryFunction, with operation 0 and 1 respectively. Any kind
     * outside 0 to 28, including negative ones, takes the else branch.
     */
    override fun invoke(params: List<*>): Any =
        when (kind) {
            0 -> throw NotSupportedException()
            1 -> binary(params, 0)
            2 -> unary(params, 1)
            3 -> binary(params, 1)
            4 -> unary(params, 2)
            5 -> binary(params, 2)
            6 -> unary(params, 3)
            7 -> binary(params, 3)
            8 -> binary(params, 4)
            9 -> unary(params, 4)
            10 -> binary(params, 5)
            11 -> {
                requireParams(params, 2)
                VarargsFunction(0, params)
            }
            12 -> {
                requireParams(params, 2)
                VarargsFunction(1, params)
            }
            13 -> binary(params, 6)
            14 -> binary(params, 7)
            15 -> binary(params, 8)
            16 -> unary(params, 5)
            // Unlike kinds 11 and 12, no count check runs before this constructor, so the whole
            // list is passed on whatever its size.
            17 -> VarargsFunction(params)
            18 -> binary(params, 9)
            19 -> binary(params, 10)
            20 -> binary(params, 11)
            21 -> binary(params, 12)
            22 -> binary(params, 13)
            23 -> binary(params, 14)
            24 -> unary(params, 6)
            25 -> unary(params, 7)
            26 -> unary(params, 8)
            27 -> unary(params, 9)
            28 -> unary(params, 10)
            else -> {
                requireParams(params, 3)
                TernaryFunction(operand(params, 0), operand(params, 1), operand(params, 2), 0)
            }
        }

    private fun binary(params: List<*>, operation: Int): BinaryFunction {
        requireParams(params, 2)
        return BinaryFunction(operand(params, 0), operand(params, 1), operation)
    }

    private fun unary(params: List<*>, operation: Int): ExprFunction {
        requireParams(params, 1)
        return ExprFunction(operation, operand(params, 0))
    }

    private fun requireParams(params: List<*>, count: Int) {
        // Fewer and more operands are both reported. The actual size fills the %d placeholder in
        // the message.
        if (params.size != count) {
            Validation.fail("Function should have exactly $count params, but %d were given.", params.size)
        }
    }

    /**
     * At runtime only the Function1 type is checked, because its type arguments are erased. A
     * mismatch in argument types therefore appears only when the node calls the operand.
     */
    @Suppress("UNCHECKED_CAST")
    private fun operand(params: List<*>, index: Int): Function1<Any?, Any?> =
        params[index] as Function1<Any?, Any?>

    companion object {
        @JvmField
        val INSTANCE = FunctionFactory(0)
    }
}
