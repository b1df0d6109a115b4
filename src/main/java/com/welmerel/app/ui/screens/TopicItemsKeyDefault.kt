/*
 * Key function that returns null for every item it is given.
 */
package com.welmerel.app.ui.screens

private object TopicItemsKeyDefault : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
