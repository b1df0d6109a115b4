package com.welmerel.app.ui.screens

/** One phase of the study roadmap: its heading and the routes of its steps, in study order. */
data class RoadmapPhase(val title: String, val items: List<String>)
