/*
 * Draws one lesson row when invoked with a f0.b0_2 receiver, a composer and a changed-flags Int.
 * The row holds three parts in order: a round badge tinted from tint that shows
 * LessonNumberContent, a weighted box with the lesson name, and a rounded tag that shows
 * LessonTagContent. isLarge sets the badge and text sizes, and isCurrent picks the text colour.
 * Each node is opened with composer.f0, created with k or reused with p0 depending on composer.S,
 * configured through k1.f_2 setters, and later closed with p(true).
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.ColorKt

class LessonCard(val tint: Long, val isLarge: Boolean, val index: Int, val lesson: Lesson, val isCurrent: Boolean, val title: String, val showBadge: Boolean) : pq.e_2 {
    override fun invoke(p1: Any?, p2: Any?, changedArg: Any?): Any? {
        p1 as f0.b0_2
        val composer = p2 as k1.f0_2
        val changed = changedArg as Int
        // Work is skipped only when bits 0x11 of changed equal exactly 16: changed 16 gives 16 and
        // skips through composer.V, while 17 gives 17 and 0 gives 0, and both of those run.
        val shouldRun = (changed and 0x11) != 16
        val forced = changed and 1
        val applier = composer.a
        if (composer.S(forced, shouldRun)) {
            val padding = 16f
            val modifier = a2.o_2.a
            val paddedModifier = f0.d_2.C(modifier, padding)
            val verticalAlignment = a2.b_2.F
            val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
            val compositeKey = composer.T.hashCode()
            val locals = composer.l()
            val rowModifier = a2.a_2.c(paddedModifier, composer)
            val nodeConstructor = a3.h_2.b
            // Emit the row node, then set its measure policy, locals, key and modifier
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(locals, composer, setLocals)
            val setCompositeKey = a3.h_2.g
            k1.f_2.H(compositeKey, composer, setCompositeKey)
            val keyHashUpdate = a3.h_2.h
            k1.f_2.D(composer, keyHashUpdate)
            val setModifier = a3.h_2.d
            k1.f_2.H(rowModifier, composer, setModifier)
            val tint = this.tint
            // The badge fill is derived from tint with 0.15f, and its border uses 0.5f with a
            // width of 1f.
            val circleColor = h2.v_2.c(0.15f, tint)
            val circleShape = n0.e_2.a
            val isLarge = this.isLarge
            // A large card gets a 42f badge and a normal card gets 36f; the same isLarge flag is
            // passed on to LessonNumberContent.
            h1.q8.a(f0.j2_2.n(modifier, if (isLarge) 42f else 36f), circleShape, circleColor, 0L, 0.0f, 0.0f, z.n_2.a(1f, h2.v_2.c(0.5f, tint)),
                    u1.e_2.e(423025537, LessonNumberContent(index, 0, tint, isLarge), composer), composer, 12582912, 56)
            f0.d_2.h(f0.j2_2.r(modifier, padding), composer)
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            // The box takes weight 1.0f with fill set to true, so it takes the row's leftover
            // width between the badge and the tag.
            val boxModifier = f0.j2_2.j(f0.l1_2(1.0f, true), 40f, 0.0f, 2)
            val boxPolicy = f0.r_2.d(a2.b_2.d, false)
            val boxCompositeKey = composer.T.hashCode()
            val boxLocals = composer.l()
            val materializedBoxModifier = a2.a_2.c(boxModifier, composer)
            // The box is emitted with the same node steps and setters as the row, but with its own
            // policy, locals, key and modifier.
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
            k1.f_2.H(boxLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxCompositeKey, composer, setCompositeKey, composer, keyHashUpdate)
            k1.f_2.H(materializedBoxModifier, composer, setModifier)
            val lessonName = lesson.name
            val textStyle = l3.n0_2.a(composer.j(h1.da_2.a) as l3.n0_2, 0L, 0L, null, null, 0L, null, 0, 0, 0L, l3.x_2(),
                    null, 16252927)
            val isCurrent = isCurrent
            // Only the current lesson uses ColorKt.getTextLight; every other lesson uses
            // getTextGray. The font size is 18 for a large card and 15 otherwise.
            val textColor = if (isCurrent) ColorKt.getTextLight() else ColorKt.getTextGray()
            val fontWeight = p3.s_2.D
            h1.da_2.b(lessonName, null, textColor, td.b_2.q(if (isLarge) 18 else 15), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 1572864, 0, 130986)
            // This first p(true) closes the box. The second one, after the tag is drawn, closes
            // the row, so the tag becomes the row's last child.
            composer.p(true)
            val tagColor = h2.v_2.c(0.1f, tint)
            h1.q8.a(null, n0.e_2.b(8f), tagColor, 0L, 0.0f, 0.0f, null, u1.e_2.e(-889935624, LessonTagContent(title, tint, isLarge, showBadge, isCurrent), composer),
                    composer, 12582912, 121)
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
