package com.welmerel.app.ui.screens

class GuideMeProgressContent(
    val totalCount: Int,
    val currentPosition: Int,
    val timeRange: String,
    val tags: List<*>,
    val onContinue: () -> Unit,
    val variant: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Both variants render the same content. They differ only in the numeric constants passed to
     * b0.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = a2.o_2.a
        when (variant) {
            0 -> {
                val composer = p2 as k1.f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val total = totalCount
                    // When totalCount is zero or negative, neither the badge nor the card is
                    // emitted.
                    if (total > 0) {
                        composer.b0(-531979938)
                        val position = currentPosition
                        // The badge flag is true once position reaches or passes total. For
                        // example, 4 of 5 gives false, while 5 of 5 and 6 of 5 both give true.
                        StatusBadge(position >= total, composer, 0)
                        ProgressCard(position, total, timeRange, tags, onContinue, composer, 0)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, 24f, composer, composer, false)
                    } else {
                        composer.b0(-559405266)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            else -> {
                val composer = p2 as k1.f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val total = totalCount
                    if (total > 0) {
                        composer.b0(1998309610)
                        val position = currentPosition
                        StatusBadge(position >= total, composer, 0)
                        ProgressCard(position, total, timeRange, tags, onContinue, composer, 0)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, 24f, composer, composer, false)
                    } else {
                        composer.b0(1967736666)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
