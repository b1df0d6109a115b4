package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.screens.render

/**
 * The label of the account deletion dialog's confirm button (kind 1, the only one built): a small
 * spinner while [loading], otherwise "حذف الحساب".
 */
class ToggleContentLambda(val loading: Boolean, val kind: Int) : pq.e_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        render({
            if (loading) CircularProgressIndicator(Modifier.size(18.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
            else Text("\u062d\u0630\u0641 \u0627\u0644\u062d\u0633\u0627\u0628", fontWeight = FontWeight.Bold)
        }, p3 as Int, p2 as Composer)
        return Unit
    }
}
