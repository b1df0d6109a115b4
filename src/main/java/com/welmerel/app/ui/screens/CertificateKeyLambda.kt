/*
 * Turns a grid index into a key by applying key to that item.
 */
package com.welmerel.app.ui.screens

private class CertificateKeyLambda(
    private val items: List<Any?>,
    private val key: (Any?) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
