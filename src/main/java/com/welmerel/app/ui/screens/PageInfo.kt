package com.welmerel.app.ui.screens

/**
 * Equal names, icons and part lists give equal PageInfo values.
 */
data class PageInfo(val name: String, val icon: n2.f_2, val parts: List<String>)
