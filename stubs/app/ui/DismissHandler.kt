package app.ui

import androidx.activity.result.ActivityResultLauncher

/** ActivityResultLauncher<String> under a readable name (the image picker's GetContent launcher): launch(input) hands on to the real one */
class DismissHandler(@JvmField val real: ActivityResultLauncher<String>) {
    fun launch(input: String) = real.launch(input)
}
