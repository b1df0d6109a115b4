/*
 * Holds stateless helpers that build vector paths on a PathBuilder, attach, detach, show or hide
 * an Android View, and join strings, numbers, booleans and classes with StringBuilder. Path
 * helpers either start a fresh builder at a moveTo point or extend a builder the caller passes in
 * from its current point. String helpers that take a StringBuilder append to it, so the caller's
 * builder changes and the returned text includes whatever it held before; the newBuilder functions
 * return the builder itself for further appends.
 */
package app.ui.lambdas

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import effects.VisibilityMode
import app.coroutines2.Composer
import app.coroutines2.ComposerKt
import vector.PathBuilder

/** Shared view, path and string-building helpers. */
object ViewHelpers {
    /** Line to a point, horizontal line, vertical line, then close. */
    fun applyPathSegments(g: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        // From a current point (0,0), arguments (2,2,8,8) give lines to (2,2), (8,2) and (8,8)
        // before close.
        g.lineTo(f, f1)
        g.horizontalLineTo(f2)
        g.verticalLineTo(f3)
        g.close()
    }

    /** Applies state [i] to [view]: 0 removes it, 1 shows it (adding it to [container] if detached), 2 hides it as gone, 3 as invisible. */
    fun applyVisibilityState(i: Int, view: View, container: ViewGroup) {
        FragmentManager.isLoggingEnabled(2)
        // Mode values other than 0 to 3 leave the view untouched.
        when (VisibilityMode.ordinal(i)) {
            0 -> {
                val parent = view.getParent()
                // Only a ViewGroup parent is detached from; a view with no parent or another kind
                // of parent is left as is.
                val viewGroup = parent as? ViewGroup
                if (viewGroup != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        view.toString()
                        viewGroup.toString()
                    }
                    viewGroup.removeView(view)
                }
            }
            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString()
                }
                val parent = view.getParent()
                val viewGroup = parent as? ViewGroup
                // The view is added only when it has no ViewGroup parent, since addView rejects a
                // child that already has a parent; a view under another group is not moved into
                // container.
                if (viewGroup == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        view.toString()
                        container.toString()
                    }
                    container.addView(view)
                }
                // 0 is View.VISIBLE, set after any attach.
                view.setVisibility(0)
            }
            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString()
                }
                // 8 is View.GONE, which gives up layout space; 4 below is View.INVISIBLE, which
                // keeps it.
                view.setVisibility(8)
            }
            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString()
                }
                view.setVisibility(4)
            }
        }
    }

    /** Preserves arithmetic order exactly. */
    fun scaleAndOffset(i: Int, i1: Int, i2: Int, i3: Int): Int = i * i1 / i2 + i3

    /** String concatenation: StringBuilder(str).append(value).toString() */
    fun concatPrefixInt(i: Int, s: String): String = StringBuilder(s).append(i).toString()

    /** String concatenation: builder.append(x).append(sep).append(y).toString() */
    fun concatIntIntStrings(i: Int, s: String, i1: Int, s1: String): String =
        StringBuilder(s).append(i).append(s1).append(i1).toString()

    /** String concatenation of Int + String */
    fun concatIntStrings(i: Int, s: String, s1: String): String =
        StringBuilder(s).append(i).append(s1).toString()

    /** StringBuilder.append(Long).append(String).toString() */
    fun appendLongAndString(l: Long, s: String, builder: StringBuilder): String =
        builder.append(l).append(s).toString()

    /** Simple concat: str + other */
    fun concatStrings(a: String, b: String): String = a + b

    /** String concatenation: StringBuilder(label).append(value).toString() */
    fun concatClass(c: Class<*>, s: String): String = StringBuilder(s).append(c).toString()

    /**
     * The Class is appended through its toString, so (String::class.java, "type ", "!") gives
     * "type class java.lang.String!".
     */
    fun concatClassStrings(c: Class<*>, s: String, s1: String): String =
        StringBuilder(s).append(c).append(s1).toString()

    fun concatTwo(s: String, s1: String): String = StringBuilder(s).append(s1).toString()

    /** String concatenation of the parts in order */
    @JvmStatic fun concat(vararg parts: String): String = parts.joinToString("")

    fun concatThree(s: String, s1: String, s2: String): String =
        StringBuilder(s).append(s1).append(s2).toString()

    fun concatFour(s: String, s1: String, s2: String, s3: String): String =
        StringBuilder(s).append(s1).append(s2).append(s3).toString()

    // Path builders
    @JvmStatic fun newPathMove(x: Float, y: Float): PathBuilder {
        val path = PathBuilder(0)
        path.moveTo(x, y)
        return path
    }

    fun newPathMoveCurve(x: Float, y: Float, cx: Float, cy: Float): PathBuilder {
        val path = PathBuilder(0)
        path.moveTo(x, y)
        path.curveTo(cx, cy)
        return path
    }

    fun newPathLineTo(x: Float, y: Float, lx: Float, ly: Float): PathBuilder {
        val path = PathBuilder(0)
        path.moveTo(x, y)
        path.lineTo(lx, ly)
        return path
    }

    // StringBuilder.append chains
    fun appendMixed(
        builder: StringBuilder,
        s: String,
        i: Int,
        s1: String,
    ): String = builder.append(s).append(i).append(s1).toString()

    /**
     * The passed builder is changed: one holding "a" with ("b", "c") returns "abc" and keeps
     * holding it.
     */
    fun appendTwo(builder: StringBuilder, s: String, s1: String): String =
        builder.append(s).append(s1).toString()

    /**
     * The Boolean is appended as "true" or "false".
     */
    fun appendBoolean(builder: StringBuilder, z: Boolean, s: String): String =
        builder.append(z).append(s).toString()

    /**
     * The label from exceptionLabelOf is appended to the caller's builder and the builder's whole
     * text is returned.
     */
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String =
        builder.append(androidx.recyclerview.widget.exceptionLabelOf(view)).toString()

    // Line to a point, vertical line, horizontal line
    fun addCurveLine(g: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        // The order is the reverse of applyPathSegments and nothing is closed: from (0,0),
        // (2,2,8,8) gives (2,2), (2,8), (8,8), leaving the subpath open.
        g.lineTo(f, f1)
        g.verticalLineTo(f2)
        g.horizontalLineTo(f3)
    }

    // Two lines, then close
    fun addTwoLines(g: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float) {
        // Closing after two lines gives a triangle with the point the path stood at before the
        // first line.
        g.lineTo(f, f1)
        g.lineTo(f2, f3)
        g.close()
    }

    // StringBuilder chains returned without toString()
    fun newBuilderTwo(s: String, s1: String): StringBuilder = StringBuilder().append(s).append(s1)

    fun newBuilderThree(s: String, s1: String, s2: String): StringBuilder =
        StringBuilder(s).append(s1).append(s2)

    /**
     * The Long is appended in decimal between the strings: (42, "id=", ";") gives "id=42;".
     */
    fun newBuilderLong(l: Long, s: String, s1: String): StringBuilder =
        StringBuilder(s).append(l).append(s1)

    /**
     * The Int, though the first parameter, is appended fourth: (7, "a", "b", "c", "d") gives
     * "abc7d".
     */
    fun newBuilderMixed(
        i: Int,
        s1: String,
        s2: String,
        s3: String,
        s4: String,
    ): StringBuilder = StringBuilder(s1).append(s2).append(s3).append(i).append(s4)

    fun bindStateAndEffects(
        i: Int,
        f: Composer,
        dragState: Function2<Any?, Any?, Unit>,
        f0: Composer,
        eState: Function1<Any?, Unit>,
    ) {
        // The drag state update goes to f before the drag callback is applied through f0.
        ComposerKt.updateDragState(i, f, dragState)
        ComposerKt.applyDragCallback(f0, eState)
    }

    /** A new path: move to (x, y), then a line by (dx, dy). */
    @JvmStatic fun startPathWithLine(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
        val path = newPathMove(x, y)
        // The line ends relative to the start: (10, 10, 5, 0) ends at (15, 10).
        path.real.lineToRelative(dx, dy)
        return path
    }

    /** A rectangle's outline from the current point: line to (x, y), across by width, down by height, then close. */
    @JvmStatic fun addRectOutline(g: PathBuilder, x: Float, y: Float, width: Float, height: Float) {
        // From (x, y) the path runs to (x+width, y) and then (x+width, y+height); close then
        // returns to the subpath start, so four sides of a rectangle result only when that start
        // was (x, y+height).
        g.lineTo(x, y)
        g.horizontalLineToRelative(width)
        g.verticalLineToRelative(height)
        g.close()
    }
}
