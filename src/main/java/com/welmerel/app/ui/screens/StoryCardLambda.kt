/*
 * Draws a story card as a column holding an image, with a padded inner column below it holding the
 * title and the category. The outer column is opened first and the inner one second, and they are
 * closed in reverse order by the two composer.p(true) calls at the end. The image comes from the
 * story's imageUrl, with a fixed fallback address when it is null. The title adds the chapter
 * number when there is one. Only kind 0 draws anything.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.Story

/**
 * kind 0 draws the story card (the banner case, whose content class exists nowhere, is not kept). The three
 * arguments arrive untyped and are cast on entry, so a caller passing other types gets a
 * ClassCastException.
 */
class StoryCardLambda(
    @JvmField val story: Story,
    @JvmField val kind: Int
) : Function3<Any, Any, Any, Unit> {

    /**
     * When kind is not 0, the when has no matching branch, so invoke returns without casting or
     * drawing.
     */
    override fun invoke(o1: Any, o2: Any, o3: Any) {
        when (kind) {
            0 -> {
                val cardScope = o1 as f0.b0_2
                val composer = o2 as k1.f0_2
                val flags = o3 as Int
                // Same flags test as in ScreenItemLambda: the second argument is false only when
                // flags and 0x11 equals 16.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val verticalArrangement = f0.j_2.c
                    val horizontalAlignment = a2.b_2.H
                    val columnPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = a2.o_2.a
                    val materialized = a2.a_2.c(modifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // The setters are kept in locals so that the inner column reuses them at 242
                    // to 247.
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a3.h_2.e
                    k1.f_2.H(localMap, composer, setLocalMap)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(keyHash, composer, setKeyHash)
                    val setKeyHashIfChanged = a3.h_2.h
                    k1.f_2.D(composer, setKeyHashIfChanged)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(materialized, composer, setModifier)
                    val story = story
                    // A null imageUrl falls back to a fixed image address, so the image call
                    // always gets a non-null string.
                    val imageUrl = story.imageUrl
                        ?: "https://images.unsplash.com/photo-1512820790803-83ca734da794"
                    oa.t_2.b(
                        imageUrl,
                        e2.h_2.c(f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 150f), n0.e_2.b(24f)),
                        y2.h_2.a,
                        composer,
                        1572912,
                        4024
                    )
                    // Padding of 16 is applied to the inner column only; the image above it uses
                    // the unpadded modifier.
                    val textModifier = f0.d_2.C(modifier, 16f)
                    val textColumnPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val textKeyHash = composer.T.hashCode()
                    val textLocalMap = composer.l()
                    val textMaterialized = a2.a_2.c(textModifier, composer)
                    // Opens the inner column inside the outer one; it reuses the same nodeFactory
                    // as the outer column.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(textColumnPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(textLocalMap, composer, setLocalMap)
                    // One call with both setters stands in for the separate H and D calls that the
                    // outer column makes at 215 to 217.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                        textKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged
                    )
                    k1.f_2.H(textMaterialized, composer, setModifier)
                    // For example, title "Cave" with chapterNumber 3 gives "Cave - Ch 3"; a null
                    // chapterNumber leaves the title unchanged.
                    val titleText = if (story.chapterNumber != null) {
                        "${story.title} - Ch ${story.chapterNumber}"
                    } else {
                        story.title
                    }
                    h1.da_2.b(
                        titleText, f0.j2_2.f(modifier, 1.0f), h2.v_2.f, td.b_2.q(14), null, p3.s_2.E, null, 0L,
                        null, w3.k(1), td.b_2.q(18), 2, false, 2, 0, null, null, composer, 1597872, 25008, 238504
                    )
                    // Placed between the title call and the category call, so it separates the two
                    // texts by 8.
                    f0.d_2.h(f0.j2_2.h(modifier, 8f), composer)
                    val categoryText = story.category
                    h1.da_2.b(
                        categoryText, f0.j2_2.f(modifier, 1.0f), h2.c0_2.d(4278252287L), td.b_2.q(10), null,
                        p3.s_2.D, null, 0L, null, w3.k(1), 0L, 0, false, 0, 0, null, null, composer,
                        1597872, 0, 261032
                    )
                    // The first call closes the inner text column opened at 236, and the second
                    // closes the outer column opened at 204.
                    composer.p(true)
                    composer.p(true)
                } else {
                    // Reached when the flags test fails; nothing is drawn.
                    composer.V()
                }
            }
        }
    }
}
