package l3

import androidx.compose.ui.text.AnnotatedString
import stubrt.Hold

/** AnnotatedString.Builder holder: b = append(text), g = pushStyle(style) (the index pop takes), e = pop(index), h = toAnnotatedString */
class d_2 : Hold<AnnotatedString.Builder>(AnnotatedString.Builder()) {
    fun b(text: String) = real.append(text)
    fun g(style: f0_2): Int = real.pushStyle(style.real)
    fun e(index: Int) = real.pop(index)
    fun h(): g_2 = g_2(real.toAnnotatedString())
}
