/*
 * Turns an item-based contentType function into an index-based one over items.
 */
package com.welmerel.app.ui.screens

internal class DefaultContentTypeAt(
    private val contentType: (item: CertificateItem) -> Any?,
    private val items: List<CertificateItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
