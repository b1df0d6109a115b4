/*
 * Renders StoriesContentLambda under b3.s1_2.n.a(Ltr), which goes through k1.f_2.a. It takes the
 * f0.v1_2 argument p0, the composer and the change mask. It passes p0 together with all fourteen
 * captured values, unchanged, into the content lambda.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.StoriesViewModel

class StoriesScaffoldLambda(
    private val screenState: k1.z0_2,
    private val storiesViewModel: StoriesViewModel,
    private val navigator: f2.k,
    private val mainViewModel: MainViewModel,
    private val listState: k1.z0_2,
    private val searchState: k1.z0_2,
    private val callbacks: o8.l,
    private val pageState: k1.z0_2,
    private val filterState: k1.z0_2,
    private val sortState: k1.z0_2,
    private val selectionState: k1.z0_2,
    private val dialogState: k1.z0_2,
    private val refreshState: k1.z0_2,
    private val errorState: k1.z0_2
) : pq.e_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val it = p0 as f0.v1_2
        val composer = p1 as k1.f0_2
        val changed: Int = p2 as Int
        var dirty = changed
        // When bits 0x6 of changed are clear, the mask is filled in from composer.f(p0): 0x4 when
        // it returns true and 0x2 otherwise. For example, changed = 0 with false gives dirty = 2,
        // and 2 and 0x13 is 2, which differs from 0x12, so the body runs.
        if ((changed and 0x6) == 0) {
            dirty = changed or if (composer.f(p0)) 0x4 else 0x2
        }
        if (composer.S(dirty and 0x1, (dirty and 0x13) != 0x12)) {
            // A new StoriesContentLambda is built on every run of the body, capturing the current
            // it and all fourteen fields, so nothing is cached between passes.
            k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(1879300562,
                StoriesContentLambda(it, screenState, storiesViewModel, navigator, mainViewModel,
                    listState, searchState, callbacks, pageState, filterState, sortState,
                    selectionState, dialogState, refreshState, errorState), composer),
                composer, 0x38)
        } else {
            composer.V()
        }

        return zp.f0_2.a
    }
}
