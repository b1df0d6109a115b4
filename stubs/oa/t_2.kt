// Stands for coil 2's SingletonAsyncImageKt (AsyncImage) under its renamed name.
package oa

import stubrt.B

/**
 * coil's SingletonAsyncImageKt under its renamed name: b(model, modifier, contentScale, composer, changed, mask) = AsyncImage
 * (coil 2: its 12 parameters fit mask bit 11); R8 dropped the null contentDescription and the second changed word (0).
 */
object t_2 {
    private val ASYNC_IMAGE = B.mhd("coil.compose.SingletonAsyncImageKt", "AsyncImage-gl8XCv8",
        "(Ljava/lang/Object;Ljava/lang/String;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function1;" +
            "Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/Alignment;Landroidx/compose/ui/layout/ContentScale;F" +
            "Landroidx/compose/ui/graphics/ColorFilter;IZLcoil/compose/EqualityDelegate;Landroidx/compose/runtime/Composer;III)V")

    @JvmStatic fun b(model: Any?, modifier: Any?, contentScale: Any?, composer: Any?, changed: Int, mask: Int) {
        ASYNC_IMAGE.invokeWithArguments(model, null, B.m(modifier), null, null, null, B.u(contentScale), 1f, null, 0, true, null,
            B.c(composer), changed, 0, mask)
        B.sync(composer)
    }
}
