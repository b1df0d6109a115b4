package com.welmerel.app.ui.screens

// Default content type for every topic row.
object TopicItemDefaultKey : (Any?) -> Any? {
    /**
     * Always null, so every topic row shares one content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
