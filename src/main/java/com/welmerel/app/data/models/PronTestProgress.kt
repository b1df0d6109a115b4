package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

/** One pronunciation test's cloud copy: the highest level reached per item id. */
@Serializable
data class PronTestProgress(val unlockedLevels: Map<Int, Int> = emptyMap())
