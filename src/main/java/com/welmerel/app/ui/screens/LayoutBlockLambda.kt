/*
 * Bundles five one-argument callbacks in one class, and classId picks which one runs. size and the
 * untyped slots first, second and third mean something different in each case, and the secondary
 * constructors fill them for cases 0, 1 and 2. Case 0 registers one lazy item per lesson number
 * from 1 to size. Cases 1 and 2 place children that are already measured at computed positions,
 * case 3 records state reads with their depth, and the default case places one placeable shifted
 * by a value from the scroller. Slots are cast back on every call, so a mismatched argument fails
 * only when the callback runs.
 */
package com.welmerel.app.ui.screens

/**
 * Several single-argument blocks sharing one class; [classId] selects which one runs.
 */
class LayoutBlockLambda(
    @JvmField val size: Int,
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : (Any?) -> Any? {

    /**
     * Case 0: size holds lessonCount, and the slots are filled as navController, category, title,
     * which is not the order of this constructor's parameters.
     */
    constructor(lessonCount: Int, category: String, title: String, navController: o8.l) :
        this(lessonCount, 0, navController, category, title)

    /**
     * Case 2: size holds the main-axis size that is later passed to the arrangement.
     */
    constructor(rows: ArrayList<*>, measureScope: y2.q0_2, mainAxisSize: Int, crossAxisPositions: ArrayList<*>) :
        this(mainAxisSize, 2, rows, measureScope, crossAxisPositions)

    /**
     * Case 1: size holds the cross-axis size used to align each child vertically.
     */
    constructor(placeables: Array<y2.e1?>, measurePolicy: f0.f2_2, crossAxisSize: Int, mainAxisPositions: IntArray) :
        this(crossAxisSize, 1, placeables, measurePolicy, mainAxisPositions)

    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                val navController = first as o8.l
                val category = second as String
                val title = third as String
                val scope = arg as h0.h_2
                // size = 3 gives [1, 2, 3]; a size of 0 or less gives an empty list, and no items
                // are registered.
                val lessons = (1..size).toList()
                val defaultContentType =
                    `SentenceLessonsScreenKt$SentenceLessonsScreen$lambda$2$0$0$$inlined$items$default$1`.INSTANCE
                val count = lessons.size
                val contentType =
                    `SentenceLessonsScreenKt$SentenceLessonsScreen$lambda$2$0$0$$inlined$items$default$3`(
                        defaultContentType,
                        lessons
                    )
                val itemContent =
                    `SentenceLessonsScreenKt$SentenceLessonsScreen$lambda$2$0$0$$inlined$items$default$4`(
                        lessons,
                        navController,
                        category,
                        title
                    )
                // count and the item content come from the same list, so every index given to the
                // content has a matching lesson.
                scope.q(count, null, contentType, u1.d_2(itemContent, true, 802480018))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<y2.e1?>
                val measurePolicy = second as f0.f2_2
                val mainAxisPositions = third as IntArray
                val placementScope = arg as y2.d1
                var index = 0
                for (element in placeables) {
                    val next = index + 1
                    // Every slot in placeables must be filled by now; a null throws
                    // NullPointerException.
                    val placeable = element!!
                    val parentData = placeable.w()
                    val rowParentData = if (parentData is f0.d2_2) parentData else null
                    val alignment = rowParentData?.c
                    // Per-child alignment wins over the row's vertical alignment.
                    val y = if (alignment != null) {
                        alignment.i(size, placeable.b, x3.m_2.Ltr)
                    } else {
                        measurePolicy.b.a(placeable.b, size)
                    }
                    // x is taken from mainAxisPositions at the same index, so that array needs at
                    // least as many entries as placeables.
                    y2.d1.h(placementScope, placeable, mainAxisPositions[index], y)
                    index = next
                }
            }
            2 -> {
                val rows = first as ArrayList<*>
                val measureScope = second as y2.q0_2
                val spacing = h1.i_2.c
                val crossAxisPositions = third as ArrayList<*>
                val placementScope = arg as y2.d1
                val rowCount = rows.size
                // Each row is arranged on its own, and crossAxisPositions[i] gives the y for every
                // item in row i.
                for (i in 0 until rowCount) {
                    val row = rows[i] as List<*>
                    val rowSize = row.size
                    val widths = IntArray(rowSize)
                    // Every item but the last also takes the spacing after it.
                    for (j in 0 until rowSize) {
                        // With item widths 40 and 60 and a spacing of 8 from V, widths becomes
                        // [48, 60].
                        widths[j] = (row[j] as y2.e1).a + (if (j < row.lastIndex) measureScope.V(spacing) else 0)
                    }
                    val arrangement = f0.j_2.b
                    val positions = IntArray(rowSize)
                    val layoutDirection = measureScope.layoutDirection
                    // The arrangement writes into positions in place, using size, the widths and
                    // the layout direction, and those values become the x of each item.
                    arrangement.c(measureScope, size, widths, layoutDirection, positions)
                    val placeCount = row.size
                    for (j in 0 until placeCount) {
                        y2.d1.h(
                            placementScope,
                            row[j] as y2.e1,
                            positions[j],
                            (crossAxisPositions[i] as Number).toInt()
                        )
                    }
                }
            }
            3 -> {
                val derivedState = first as k1.v_2<*>
                val nesting = second as u1.f_2
                @Suppress("UNCHECKED_CAST")
                val dependencies = third as u.c0_2<Any>
                // A calculation that reads its own derived state fails at once instead of
                // recording itself as a dependency.
                if (arg === derivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (arg is y1.y_2) {
                    // With nesting.a = 3 and size = 1, the read is recorded at depth 2.
                    val depth = nesting.a - size
                    // d returns a negative index for an object not yet recorded, and the
                    // Int.MAX_VALUE fallback then lets depth win.
                    val index = dependencies.d(arg)
                    // Keep the smallest depth at which the state object was read.
                    dependencies.g(Math.min(depth, if (index >= 0) dependencies.c[index] else Int.MAX_VALUE), arg)
                }
            }
            else -> {
                val layoutModifier = first as o0.l0_2
                val measureScope: y2.p_2 = second as y2.q0_2
                val placeable = third as y2.e1
                val placementScope = arg as y2.d1
                val cursorOffset = layoutModifier.b
                val scroller = layoutModifier.a
                val transformedText = layoutModifier.c
                // The result may be null, and then null is passed on in place of its a.
                val layoutResult = layoutModifier.d.invoke() as o0.n1_2?
                val cursorRect = o0.p0_2.k(
                    placementScope,
                    cursorOffset,
                    transformedText,
                    layoutResult?.a,
                    measureScope.layoutDirection == x3.m_2.Rtl,
                    placeable.a
                )
                val orientation = b0.y1_2.Horizontal
                val placeableWidth = placeable.a
                scroller.a(orientation, cursorRect, size, placeableWidth)
                // The placeable is placed at the negated, rounded h value, so h = 12.4 places it
                // at x = -12 and y = 0.
                y2.d1.o(placementScope, placeable, Math.round(-scroller.a.h()), 0)
            }
        }
        return Unit
    }
}
