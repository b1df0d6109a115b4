/*
 * Supplies one course card. variant selects one of six fixed Arabic title and subtitle pairs, an
 * icon and an action id, and every branch calls GradientProgressCard with position, items and the
 * item scope's modifier. The click action is kept in the composer by rememberAction and is rebuilt
 * only when onClick changes or nothing is stored yet.
 */
package com.welmerel.app.ui.screens

class CourseCardsContent(
    val position: Int,
    val variant: Int,
    val items: List<Double>,
    val onClick: (Any?) -> Unit,
) : Function3<h0.c_2, k1.f0_2, Int, Unit> {
    override fun invoke(itemScope: h0.c_2, composer: k1.f0_2, changed: Int) {
        var dirty = changed
        // When bits 6 are clear, the scope check adds 4 if composer.f reports a change and 2
        // otherwise. With changed = 16 and an unchanged scope, dirty becomes 18, and 18 and 0x13 =
        // 18 makes the second S argument false. With changed = 0, dirty is 2 and that argument is
        // true.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.f(itemScope)) 4 else 2
        }
        // Skip the card when nothing it depends on has changed.
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            // Variants 0 to 4 map to action ids 20, 22, 23, 17 and 19. Any other value, negative
            // ones included, gets id 18.
            when (variant) {
                0 -> {
                    val icon = dt.a_2.r()
                    val modifier = itemScope.a()
                    val action = rememberAction(composer, 20)
                    GradientProgressCard("كورس الكتابة الإبداعية", "أتقن فنون الكتابة وبناء الجمل والفقرات", icon, position, items, modifier, 0.0f, action, composer, 24630, 64)
                }
                1 -> {
                    val icon = cf.a_2.i()
                    val modifier = itemScope.a()
                    val action = rememberAction(composer, 22)
                    GradientProgressCard("كورس المحادثة المنهجي", "أتقن فن الحوار والتحدث بطلاقة في مختلف المواقف", icon, position, items, modifier, 0.0f, action, composer, 24630, 64)
                }
                2 -> {
                    val icon = mh.b_2.j()
                    val modifier = itemScope.a()
                    val action = rememberAction(composer, 23)
                    // This branch alone passes 1.6f instead of 0.0f, along with the flag values
                    // 1597494 and 0 instead of 24630 and 64.
                    GradientProgressCard("كورس القواعد الاحترافية", "أتقن هيكل اللغة الإنجليزية من الأساسيات حتى الاحتراف", icon, position, items, modifier, 1.6f, action, composer, 1597494, 0)
                }
                3 -> {
                    val icon = rm.o_2.t()
                    val modifier = itemScope.a()
                    val action = rememberAction(composer, 17)
                    GradientProgressCard("التعلم بأفكار توعوية", "طور لغتك وفكرك من خلال محتوى هادف وقيمي", icon, position, items, modifier, 0.0f, action, composer, 24630, 64)
                }
                4 -> {
                    val icon = ek.m0_2.A()
                    val modifier = itemScope.a()
                    val action = rememberAction(composer, 19)
                    GradientProgressCard("كورس القراءة الاحترافية", "أتقن مهارات القراءة بأسلوب منهجي ذكي", icon, position, items, modifier, 0.0f, action, composer, 24630, 64)
                }
                else -> {
                    val icon = ok.q_2.E()
                    val modifier = itemScope.a()
                    val action = rememberAction(composer, 18)
                    GradientProgressCard("كورس الاستماع الذكي", "طور مهارات الفهم والاستيعاب الفوري", icon, position, items, modifier, 0.0f, action, composer, 24630, 64)
                }
            }
        } else {
            composer.V()
        }
    }

    // Reuses the remembered click action unless the callback changed.
    private fun rememberAction(composer: k1.f0_2, actionId: Int): pq.a_2 {
        val callbackChanged = composer.f(onClick)
        var action = composer.P()
        // actionId is not compared, so a stored NavigationAction keeps the id it was built with
        // until onClick changes or the slot holds k1.k.a.
        if (callbackChanged || action === k1.k.a) {
            action = NavigationAction(actionId, onClick)
            composer.m0(action)
        }
        return action as pq.a_2
    }
}
