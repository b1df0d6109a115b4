/*
 * Provides a one-argument callback over a w_2 controller with two behaviours chosen by caseIndex.
 * Case 0 registers a NavControllerActionLambda with index 0 as the AdsHelper open-Pro handler and
 * returns a disposal object. Any other index treats the argument as an a0_2, fills its fields from
 * the controller and a fresh k0_2, and returns zp.f0_2.a.
 */
package com.welmerel.app

import com.welmerel.app.utils.AdsHelper
import kotlin.jvm.functions.Function1
import o8.a0_2
import o8.k0_2
import o8.w_2

class MainActivityEffectLambda(
    val navController: w_2,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                AdsHelper.setOnOpenProRequested(NavControllerActionLambda(navController, 0))
                `MainActivityKt$EduLinguaMain$lambda$1$0$$inlined$onDispose$1`()
            }

            else -> {
                val navigate = value as a0_2
                val id = qt.c_2.k(navController.b.i()).b.b
                navigate.d = id
                navigate.f = false
                val refObj = k0_2()
                refObj.b = true
                navigate.f = refObj.a
                navigate.g = refObj.b
                navigate.b = true
                navigate.c = true
                zp.f0_2.a
            }
        }
    }
}
