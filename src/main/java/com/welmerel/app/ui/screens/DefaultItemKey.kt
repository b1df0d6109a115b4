package com.welmerel.app.ui.screens

/** Default content type of a grid item: none. */
internal object DefaultItemKey : (CertificateItem) -> Any? {
    /**
     * Returning null means no item ever gets a value here.
     */
    override fun invoke(item: CertificateItem): Any? = null
}
