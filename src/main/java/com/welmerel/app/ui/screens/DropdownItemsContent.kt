/*
 * Renders one menu entry for each string in options, as a three-argument callable whose second
 * argument is cast to k1.f0_2 and whose third is cast to Int. classId changes only three values:
 * the key passed to u1.e_2.e, the ListItemTextContent tag and the DropdownItemClickLambda tag.
 * Both branches otherwise do the same work. Each entry's click lambda is read back with P and
 * stored with m0, so it is rebuilt only when the checks below ask for it.
 */
package com.welmerel.app.ui.screens

/**
 * Dropdown menu content: one menu item per option.
 */
class DropdownItemsContent(
    @JvmField val options: List<String>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val selectedLocation: k1.z0_2,
    @JvmField val classId: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        when (classId) {
            0 -> {
                // The second argument is true unless bits 0x10 and 0x01 together give exactly 16:
                // changed = 17 gives true, while changed = 16 gives false and leads to V.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    for (option in options) {
                        val text = u1.e_2.e(-987449700, ListItemTextContent(option, 26), composer)
                        val select = onSelect
                        val invalid = composer.f(select) or composer.f(option)
                        var onClick = composer.P()
                        // A new DropdownItemClickLambda is made when f reports a change in either
                        // onSelect or the option, or when P returns k1.k.a.
                        if (invalid || onClick === k1.k.a) {
                            onClick = DropdownItemClickLambda(select, option, selectedLocation, 1)
                            composer.m0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        h1.o_2.b(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    for (option in options) {
                        val text = u1.e_2.e(1879815977, ListItemTextContent(option, 25), composer)
                        val select = onSelect
                        val invalid = composer.f(select) or composer.f(option)
                        var onClick = composer.P()
                        if (invalid || onClick === k1.k.a) {
                            onClick = DropdownItemClickLambda(select, option, selectedLocation, 0)
                            composer.m0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        h1.o_2.b(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
