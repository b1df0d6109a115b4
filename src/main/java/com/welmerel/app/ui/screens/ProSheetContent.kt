// The sheet content of another version of the Pro sheet (see ProSubscriptionSheetContent.kt); stays out of the build.
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState

/**
 * Holds every value the Pro sheet body needs and hands all seventeen of them, in constructor
 * order, to Function2Composable each time invoke runs with content enabled.
 */
class ProSheetContent(
    @JvmField val layoutState: z.v1_2,
    @JvmField val firstFlag: Boolean,
    @JvmField val onFirstAction: pq.a_2,
    @JvmField val items: List<*>,
    @JvmField val secondFlag: Boolean,
    @JvmField val onSecondAction: pq.a_2,
    @JvmField val billingState: ProBillingState,
    @JvmField val firstState: k1.z0_2,
    @JvmField val context: Context,
    @JvmField val onThirdAction: pq.a_2,
    @JvmField val onFourthAction: pq.a_2,
    @JvmField val otherItems: List<*>,
    @JvmField val billingGateway: BillingGateway,
    @JvmField val thirdFlag: Boolean,
    @JvmField val callback: Function1<*, *>,
    @JvmField val secondState: k1.z0_2,
    @JvmField val thirdState: k1.z0_2
) : pq.e_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as k1.f0_2
        val changed = o2 as Int
        // The arguments come from the low bits of changed. For changed = 16, composer.S gets 0 and
        // false; for changed = 17, it gets 1 and true. When it returns false, the else branch
        // calls composer.V() and no content is built.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // The content is passed through u1.e_2.e with the fixed key 1802671735 and the
            // composer, and the result goes to ProSheetContainer with 6 as its last argument.
            ProSheetContainer(
                u1.e_2.e(
                    1802671735,
                    Function2Composable(
                        layoutState, firstFlag, onFirstAction, items, secondFlag, onSecondAction, billingState,
                        firstState, context, onThirdAction, onFourthAction, otherItems, billingGateway, thirdFlag,
                        callback, secondState, thirdState
                    ),
                    composer
                ),
                composer,
                6
            )
        } else {
            composer.V()
        }
        // Both branches end here and return the same zp.f0_2.a value.
        return zp.f0_2.a
    }
}
