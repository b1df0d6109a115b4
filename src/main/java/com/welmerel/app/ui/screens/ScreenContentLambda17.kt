/*
 * Composes kind 0 content inline, and for any other kind hands both lambdas, the scope, the
 * composer and the changed flags to subscriptionActions. Kind 0 derives every modifier from the
 * base a2.o_2.a. It passes contentLambda and footerLambda to two separate calls, each with its own
 * modifier, and then makes one more call with a 40f modifier.
 */
package com.welmerel.app.ui.screens

/** Composable content of the guide and subscription screens; [kind] selects which one runs. */
internal class ScreenContentLambda17(
    private val contentLambda: () -> Unit,
    private val footerLambda: () -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The first argument to composer.S is the low bit of changed. The second is false
                // only when the 0x11 bits equal 0x10: changed = 0x10 gives false, while 0x11 or 0
                // give true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = a2.o_2.a
                    // buttonModifier wraps the base with 50f and 1.0f, then 66f; only the
                    // contentLambda call receives the custom colors and the 22f shape.
                    val buttonModifier = f0.j2_2.h(
                        com.google.android.gms.internal.firebase_auth_api.m1_2.z(
                            modifier,
                            50f,
                            composer,
                            modifier,
                            1.0f,
                        ),
                        66f,
                    )
                    val colors = h1.a0_2.a(h2.c0_2.d(4294234175L), 0L, 0L, 0L, composer, 14)
                    val shape = n0.e_2.b(22f)
                    h1.u_2.b(
                        contentLambda,
                        buttonModifier,
                        false,
                        shape,
                        colors,
                        null,
                        null,
                        null,
                        `ComposableSingletons$GuideMeScreenKt`.a(),
                        composer,
                        805306416,
                        484,
                    )
                    val footerModifier = f0.d_2.G(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    h1.u_2.q(
                        footerLambda,
                        footerModifier,
                        false,
                        null,
                        null,
                        null,
                        `ComposableSingletons$GuideMeScreenKt`.h(),
                        composer,
                        805306416,
                        508,
                    )
                    f0.d_2.h(f0.j2_2.h(modifier, 40f), composer)
                } else {
                    composer.V()
                }
            }
            else -> subscriptionActions(
                contentLambda,
                footerLambda,
                scope as f0.b0_2,
                composerArg as k1.f0_2,
                changedArg as Int,
            )
        }
    }
}
