/*
 * Adapts an item key function into an index lookup over items.
 */
package com.welmerel.app.ui.screens

internal fun defaultItemKeyAt(
    items: List<CertificateItem>,
    key: (item: CertificateItem) -> Any
): (Int) -> Any? = { index -> key(items[index]) }
