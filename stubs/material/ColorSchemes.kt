// Stands for material3's ColorScheme under a readable package name (material.*).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import stubrt.Hold

/**
 * Reads the long as Color's packed ULong value, not as the 0xAARRGGBB number that Compose's
 * Color(Long) takes, so a value from Color.value.toLong() comes back as the same colour.
 */
private fun c(v: Long) = Color(v.toULong())

/** ColorScheme holder built from the 48 packed colours, in the order of the ColorScheme constructor */
class RegisterOnJoinAction(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
    inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
    onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
    surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
    onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long,
    onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long,
    onTertiaryFixedVariant: Long,
) : Hold<ColorScheme>(ColorScheme(
    primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
    onPrimaryContainer = c(onPrimaryContainer), inversePrimary = c(inversePrimary), secondary = c(secondary),
    onSecondary = c(onSecondary), secondaryContainer = c(secondaryContainer),
    onSecondaryContainer = c(onSecondaryContainer), tertiary = c(tertiary), onTertiary = c(onTertiary),
    tertiaryContainer = c(tertiaryContainer), onTertiaryContainer = c(onTertiaryContainer),
    background = c(background), onBackground = c(onBackground), surface = c(surface), onSurface = c(onSurface),
    surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant), surfaceTint = c(surfaceTint),
    inverseSurface = c(inverseSurface), inverseOnSurface = c(inverseOnSurface), error = c(error),
    onError = c(onError), errorContainer = c(errorContainer), onErrorContainer = c(onErrorContainer),
    outline = c(outline), outlineVariant = c(outlineVariant), scrim = c(scrim), surfaceBright = c(surfaceBright),
    surfaceContainer = c(surfaceContainer), surfaceContainerHigh = c(surfaceContainerHigh),
    surfaceContainerHighest = c(surfaceContainerHighest), surfaceContainerLow = c(surfaceContainerLow),
    surfaceContainerLowest = c(surfaceContainerLowest), surfaceDim = c(surfaceDim), primaryFixed = c(primaryFixed),
    primaryFixedDim = c(primaryFixedDim), onPrimaryFixed = c(onPrimaryFixed),
    onPrimaryFixedVariant = c(onPrimaryFixedVariant), secondaryFixed = c(secondaryFixed),
    secondaryFixedDim = c(secondaryFixedDim), onSecondaryFixed = c(onSecondaryFixed),
    onSecondaryFixedVariant = c(onSecondaryFixedVariant), tertiaryFixed = c(tertiaryFixed),
    tertiaryFixedDim = c(tertiaryFixedDim), onTertiaryFixed = c(onTertiaryFixed),
    onTertiaryFixedVariant = c(onTertiaryFixedVariant),
))
