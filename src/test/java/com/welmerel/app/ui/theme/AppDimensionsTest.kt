/*
 * Reads the compact and medium dimension sets and pins selected values, including fields where the
 * two sets differ, for example cornerRadius at 12.dp against 10.dp and logoSize at 95.dp against
 * 90.dp.
 */
package com.welmerel.app.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class AppDimensionsTest {
    @Test
    fun compiledSetsKeepDefaultsOnlyWhereTheirMaskSaysSo() {
        val compact = AppDimensionsKt.getCompactDimensions()
        assertEquals(6.dp, compact.paddingSmall)
        assertEquals(25.sp, compact.fontSizeTitle)
        assertEquals(18.dp, compact.iconSmall)
        assertEquals(12.dp, compact.cornerRadius)
        assertEquals(8.dp, compact.progressBarHeight)
        assertEquals(95.dp, compact.logoSize)
        val medium = AppDimensionsKt.getMediumDimensions()
        assertEquals(4.dp, medium.cardElevation)
        assertEquals(10.dp, medium.cornerRadius)
        assertEquals(55.dp, medium.levelIconBoxSize)
        assertEquals(90.dp, medium.logoSize)
    }
}
