/*
 * Checks MappingRetracer with a small mapping text. readMappings keeps entries only for the class
 * names passed in, here a.b. mapStackElements then rewrites the frames of known classes to their
 * original line and file name. Frames it cannot place are returned as the same objects.
 */
package com.welmerel.app.utils.crash

import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MappingRetracerTest {
    private val mapping = """
        com.welmerel.app.Foo -> a.b:
        # {"id":"sourceFile","fileName":"Foo.kt"}
            1:20:void run():100:119 -> a
            5:6:void inner():40:40 -> a
        com.other.Bar -> c.d:
            1:9:void x():1:9 -> a
    """.trimIndent()

    private fun retrace(vararg frames: StackTraceElement): List<StackTraceElement> {
        // The reader is supplied as a lambda, and only class a.b is requested.
        val read = MappingRetracer.readMappings(setOf("a.b")) { mapping.reader() }
        return MappingRetracer.mapStackElements(frames.toList(), ConcurrentHashMap(read))
    }

    @Test
    fun lineIsOffsetInsideTheRangeAndFileComesFromTheMapping() {
        val out = retrace(StackTraceElement("a.b", "a", "SourceFile", 3))
        assertEquals(102, out[0].lineNumber)
        assertEquals("Foo.kt", out[0].fileName)
    }

    @Test
    fun narrowestRangeWins() {
        assertEquals(40, retrace(StackTraceElement("a.b", "a", "SourceFile", 6))[0].lineNumber)
    }

    @Test
    fun untrackedClassesAndUnknownLinesPassThrough() {
        val other = StackTraceElement("c.d", "a", "SourceFile", 3)
        // A line of -2 matches no range, and c.d was not requested, so both frames pass through
        // unchanged.
        val native = StackTraceElement("a.b", "a", null, -2)
        val out = retrace(other, native)
        assertSame(other, out[0])
        assertSame(native, out[1])
    }
}
