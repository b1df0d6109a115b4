/*
 * Implements a two-argument callback whose behaviour is chosen by caseIndex, each case casting its
 * arguments to an f0_2 composer and an Int flag word. Case 0 reads the Context from LocalContext,
 * wraps its applicationContext in an AndroidToaster passed to the local toaster's a method, and
 * nests a new instance with index 3. Case 3 wraps an instance with index 4 in ProvideAppTheme, and
 * any index above 3 calls MainActivity.renderContent, so case 0 leads through 3 and 4 to the
 * activity content. Cases 1 and 2 build buttons whose handler is a MainActivityActionLambda kept
 * through the composer. Every case returns zp.f0_2.a.
 */
package com.welmerel.app

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.welmerel.app.ui.theme.ThemeKt.ProvideAppTheme
import com.welmerel.shared.ui.toast.AndroidToaster
import com.welmerel.shared.ui.toast.ToasterKt.getLocalToaster
import app.ui.compose2.u_2
import app.coroutines2.f0_2

class MainActivityContentLambda(val activity: MainActivity, val caseIndex: Int) : pq.d_2 {

    override fun invoke(composerArg: Any?, intArg: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val composer = composerArg as f0_2
                val int = intArg as Int
                // The body runs only when composer.S returns true for the low flag bit and the
                // test that bits 0-1 are not exactly 2, which is false for flags 2. Otherwise
                // composer.V is called instead.
                if (composer.S(int and 1, int and 3 != 2)) {
                    // applicationContext is used rather than the Context read from LocalContext,
                    // so the toaster keeps no reference to that Context object.
                    val applicationContext = (composer.j(LocalContext) as Context).applicationContext
                    val localToaster = getLocalToaster()
                    k1.f_2.a(
                        localToaster.a(AndroidToaster(applicationContext)),
                        u1.e_2.e(1615276971, MainActivityContentLambda(this.activity, 3), composer),
                        composer,
                        56
                    )
                } else {
                    composer.V()
                }
            }

            1 -> {
                val composer = composerArg as f0_2
                val int = intArg as Int
                if (composer.S(int and 1, int and 3 != 2)) {
                    // A new MainActivityActionLambda with index 1 is built and stored with
                    // composer.m0 only when composer.h(activity) is true or composer.P returned
                    // the k1.k.a marker. Otherwise the stored instance is reused.
                    val changedActivity = composer.h(this.activity)
                    var remembered = composer.P()
                    if (changedActivity || remembered == k1.k.a) {
                        remembered = MainActivityActionLambda(this.activity, 1)
                        composer.m0(remembered)
                    }
                    // The stored handler is the first argument and getFirstActionButtonContent the
                    // content. The remaining arguments are passed as nulls, false and fixed flag
                    // words.
                    u_2.q(
                        remembered as pq.a_2,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableSingletonsMainActivityKt.getFirstActionButtonContent(),
                        composer,
                        805306368,
                        510
                    )
                } else {
                    composer.V()
                }
            }

            2 -> {
                val composer = composerArg as f0_2
                val int = intArg as Int
                if (composer.S(int and 1, int and 3 != 2)) {
                    val changedActivity = composer.h(this.activity)
                    var remembered = composer.P()
                    if (changedActivity || remembered == k1.k.a) {
                        // Uses the same caching as case 1, but with action index 2 and the second
                        // button content, so the two buttons hold separate handlers.
                        remembered = MainActivityActionLambda(this.activity, 2)
                        composer.m0(remembered)
                    }
                    u_2.q(
                        remembered as pq.a_2,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableSingletonsMainActivityKt.getSecondActionButtonContent(),
                        composer,
                        805306368,
                        510
                    )
                } else {
                    composer.V()
                }
            }

            3 -> {
                val composer = composerArg as f0_2
                val int = intArg as Int
                if (composer.S(int and 1, int and 3 != 2)) {
                    ProvideAppTheme(
                        u1.e_2.e(-127876595, MainActivityContentLambda(this.activity, 4), composer),
                        composer,
                        6
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                // Reached for every index other than 0 to 3, including the index 4 instance
                // created by case 3.
                MainActivity.renderContent(this.activity, composerArg as f0_2, intArg as Int)
            }
        }
        return zp.f0_2.a
    }
}
