/*
 * Rewrites stack trace elements to source file names and line numbers using a mapping file bundled
 * as an app asset. retrace collects classes not yet in the shared cache and parses the asset for
 * just those through readMappings. It caches a ClassMapping per class, empty when the class is
 * absent or the read fails, so later calls skip the file. It then passes the whole trace to
 * mapStackElements. retrace is synchronized over a process-wide cache, so concurrent callers do
 * not parse the asset for the same classes at once.
 */
package com.welmerel.app.utils.crash

import android.content.Context
import java.io.Reader
import java.util.concurrent.ConcurrentHashMap

/**
 * Maps obfuscated stack trace elements back to source file names and lines using a mapping file.
 */
object MappingRetracer {
    private const val ASSET_NAME = "mapping_app.txt"
    /**
     * Keyed by both original and runtime class names. An empty ClassMapping marks a class already
     * looked up, so it is not searched for again.
     */
    private val cache = ConcurrentHashMap<String, ClassMapping>()

    @Synchronized
    fun retrace(context: Context, stackTrace: List<StackTraceElement>): List<StackTraceElement> {
        if (stackTrace.isEmpty()) return stackTrace

        val missingClasses = HashSet<String>()
        for (ste in stackTrace) {
            val className = ste.className
            if (!cache.containsKey(className)) missingClasses.add(className)
        }

        // On any open or parse failure, every missing class gets an empty mapping and the trace
        // comes back unchanged. Those classes are not looked up in the asset again.
        if (missingClasses.isNotEmpty()) {
            val entries = try {
                readMappings(missingClasses) { context.assets.open(ASSET_NAME).bufferedReader() }
            } catch (e: Exception) {
                for (c in missingClasses) cache.putIfAbsent(c, ClassMapping())
                return stackTrace
            }
            // Classes not found in the file are cached as empty too, and putIfAbsent keeps any
            // mapping already present.
            for (c in missingClasses) {
                val mapping = entries[c] ?: ClassMapping()
                cache.putIfAbsent(c, mapping)
            }
        }

        return mapStackElements(stackTrace, cache)
    }

    /**
     * Parses in one pass, with currentMapping as the only state between lines. A class header sets
     * it, a '#' line sets its source file name, and an indented line adds an Entry. Only classes
     * named in interestingClasses, or already cached, are collected, and result maps both the
     * original and the runtime name to the same ClassMapping object.
     */
    fun readMappings(
        interestingClasses: Set<String>,
        openMapping: () -> Reader
    ): HashMap<String, ClassMapping> {
        val result = HashMap<String, ClassMapping>()

        openMapping().buffered().use { reader ->
            var currentMapping: ClassMapping? = null

            for (line in reader.lineSequence()) {
                if (line.isEmpty()) continue
                val firstChar = line[0]

                // Class header: "original.Class -> obfuscated:"
                if (firstChar != ' ' && firstChar != '#') {
                    val classLine = line.trim()
                    val colonIdx = classLine.indexOf(':')
                    val classSpec = if (colonIdx >= 0) classLine.substring(0, colonIdx) else classLine
                    val obfName = classSpec.substringAfter(" -> ", "").trim()
                    val originalName = classSpec.substringBefore(" -> ").trim()

                    // A class already known, from this pass or the cache, is reused and also
                    // registered under its runtime name.
                    val mapping = result[originalName] ?: cache[originalName]
                    when {
                        mapping != null -> {
                            if (obfName.isNotEmpty()) result.putIfAbsent(obfName, mapping)
                            currentMapping = mapping
                        }
                        originalName in interestingClasses || obfName in interestingClasses -> {
                            val newMapping = ClassMapping()
                            result[originalName] = newMapping
                            if (obfName.isNotEmpty()) result[obfName] = newMapping
                            currentMapping = newMapping
                        }
                        else -> {
                            // Clearing it makes the member lines of an uninteresting class fall
                            // through the checks below and be skipped.
                            currentMapping = null
                        }
                    }
                    continue
                }

                // Source file metadata: "# {"id":"sourceFile","fileName":"XXX"}"
                if (firstChar == '#' && currentMapping != null) {
                    // For example, a line containing "fileName":"Foo.kt" sets the name Foo.kt. An
                    // empty value between the quotes is ignored.
                    val marker = "\"fileName\":\""
                    val start = line.indexOf(marker)
                    if (start >= 0) {
                        val end = line.indexOf('"', start + marker.length)
                        if (end > start + marker.length) {
                            currentMapping.fileName = line.substring(start + marker.length, end)
                        }
                    }
                    continue
                }

                // Member line mapping: "start:end:returnType name(params):srcStart:srcEnd -> obfName"
                if (firstChar != ' ' || currentMapping == null) continue
                // For example, "    12:15:void run():40:43 -> a" gives start 12, end 15, srcStart
                // 40, srcEnd 43 and the runtime name a.
                val arrowIdx = line.indexOf(" -> ")
                if (arrowIdx < 0) continue

                val left = line.substring(0, arrowIdx).trim()
                val right = line.substring(arrowIdx + 4).trim()

                val colon1 = left.indexOf(':')
                if (colon1 <= 0) continue
                val start = left.substring(0, colon1).toIntOrNull() ?: continue

                val colon2 = left.indexOf(':', colon1 + 1)
                if (colon2 <= 0) continue
                val end = left.substring(colon1 + 1, colon2).toIntOrNull() ?: continue

                val remainder = left.substring(colon2 + 1)
                val parenIdx = remainder.indexOf('(')
                if (parenIdx < 0) continue
                // Skip methods qualified with a class name (after dropping the return type)
                val methodPart = remainder.substring(0, parenIdx).trim()
                // Skips members whose name is qualified by a class, such as com.x.Util.helper.
                if (methodPart.substringAfterLast(' ').contains('.')) continue

                val sigPart = remainder.substring(parenIdx)
                // Matches the parameter list followed by an optional source line range. With no
                // range, srcStart becomes 0, and such entries are never chosen later. A single
                // number sets srcEnd equal to srcStart.
                val lineRegex = Regex("^\\([^)]*\\)(?::(-?\\d+)(?::(-?\\d+))?)?$")
                val lineMatch = lineRegex.find(sigPart) ?: continue
                val srcStart = lineMatch.groupValues[1].toIntOrNull() ?: 0
                val srcEnd = lineMatch.groupValues[2].toIntOrNull() ?: srcStart

                currentMapping.entries.add(Entry(start, end, srcStart, srcEnd, right))
            }
        }
        return result
    }

    /**
     * For each frame with a positive line number, takes the entries whose runtime method name
     * matches and whose range contains the line, and keeps the narrowest one. Only the file name
     * and line change. Frames without a match are kept as they are.
     */
    fun mapStackElements(
        stackTrace: List<StackTraceElement>,
        classMappings: ConcurrentHashMap<String, ClassMapping>
    ): List<StackTraceElement> {
        val out = ArrayList<StackTraceElement>(stackTrace.size)
        for (ste in stackTrace) {
            val mapping = classMappings[ste.className]
            var mapped: StackTraceElement? = null

            if (mapping != null && ste.lineNumber > 0) {
                // Find the innermost (most specific) matching entry
                var bestEntry: Entry? = null
                for (e in mapping.entries) {
                    if (e.obfName == ste.methodName &&
                        ste.lineNumber >= e.start &&
                        ste.lineNumber <= e.end &&
                        e.srcStart > 0
                    ) {
                        if (bestEntry == null || (e.end - e.start) < (bestEntry.end - bestEntry.start)) {
                            bestEntry = e
                        }
                    }
                }

                if (bestEntry != null) {
                    val srcLine = if (bestEntry.srcStart == bestEntry.srcEnd) {
                        bestEntry.srcStart
                    } else {
                        val offset = ste.lineNumber - bestEntry.start
                        minOf(bestEntry.srcStart + offset, bestEntry.srcEnd)
                    }
                    // Prefers the file name from the mapping, then the frame's own, then
                    // "Unknown".
                    val fileName = mapping.fileName ?: ste.fileName ?: "Unknown"
                    mapped = StackTraceElement(ste.className, ste.methodName, fileName, srcLine)
                }
            }

            out.add(mapped ?: ste)
        }
        return out
    }

    /**
     * One member line from the mapping file: the runtime line range start..end, mapped to the
     * source range srcStart..srcEnd for the method named obfName.
     */
    class Entry(
        val start: Int,
        val end: Int,
        val srcStart: Int,
        val srcEnd: Int,
        val obfName: String
    )

    class ClassMapping {
        var fileName: String? = null
        val entries = ArrayList<Entry>()
    }
}
