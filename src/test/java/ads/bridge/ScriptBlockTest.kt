/*
 * Runs the script interpreter's block and binary nodes against an AdContext whose variables hold
 * x. UrlContentSource("x") yields that variable, and ConstantSource supplies literals.
 */
package ads.bridge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScriptBlockTest {
    private fun x() = UrlContentSource("x")

    @Test
    fun blockAssignsToTheEnclosingVariableAndStopsAtBreak() {
        val scope = AdContext(hashMapOf<Any?, Any?>("x" to 1), null, true)
        val addTwo = TaggedStep(x(), ShiftNode(x(), ConstantSource(2), 1))
        // Trace: x starts at 1, and the two steps before the break raise it to 3, then 5. The
        // fourth step never runs, so x ends at 5 rather than 7.
        val block = ErrorText(arrayListOf(addTwo, addTwo, ConstantResult(0), addTwo), 1.toByte())

        val result = block.execute(scope, null)

        assertTrue(result.blocked)
        assertEquals(5, scope.variables["x"])
        assertEquals(0, scope.index)
    }

    @Test
    fun plusJoinsTextAndOrFallsBackOnlyWhenFalsy() {
        val scope = AdContext(hashMapOf<Any?, Any?>("x" to "id-"), null, true)
        assertEquals("id-7", ShiftNode(x(), ConstantSource(7), 1).execute(scope, null).value)
        // Operator 2 keeps the left value when it is truthy, so "id-" wins; the next line shows an
        // empty string counts as falsy.
        assertEquals("id-", ShiftNode(x(), ConstantSource("other"), 2).execute(scope, null).value)
        assertEquals("other", ShiftNode(ConstantSource(""), ConstantSource("other"), 2).execute(scope, null).value)
    }
}

/** A script value that evaluates to [v]; the script tests of this package share it. */
internal class ConstantSource(private val v: Any?) : ContentSource() {
    override fun evaluate(context: AdContext, reporter: PathInfo?) = ContentResult(v)
}
