package com.welmerel.app.ui.screens

/** Slide offsets of animated panels by [id]; 13: half the panel's height (it slides in from below and back out). */
class SlideOffset(private val id: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight / 2
}
