package com.welmerel.app.ui.screens

import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.storage.Invoice

/**
 * Navigation callbacks sharing one class; [classId] selects which one runs.
 */
class NavigationRouteHandler(
    @JvmField val navController: o8.l,
    @JvmField val classId: Int
) : (Any?) -> Any? {

    /**
     * classId picks the callback. Cases 1, 5, 6, 7 and 10 navigate at once; any other value does
     * nothing. A wrong argument type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            1 -> {
                val invoice = arg as Invoice
                // The route is built by concatenation, so invoice number 42 gives "invoice_detail/42".
                o8.l.c("invoice_detail/" + invoice.invoiceNumber, navController)
            }
            5 -> {
                val level = arg as Int
                // Cases 5 to 7 differ only in prefix: level 3 gives "mcq_test_items/3",
                // "fluency_test_items/3" or "word_test_items/3".
                o8.l.c("mcq_test_items/" + level, navController)
            }
            6 -> {
                val level = arg as Int
                o8.l.c("fluency_test_items/" + level, navController)
            }
            7 -> {
                val level = arg as Int
                o8.l.c("word_test_items/" + level, navController)
            }
            10 -> {
                val story = arg as Story
                o8.l.c(Screen.StoryDetail.buildRoute(story.id), navController)
            }
        }
        return Unit
    }
}
