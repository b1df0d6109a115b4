package reporting

import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter under a readable name: reportIcon() = Icons.Filled.BugReport (the "report a problem" settings row; rm.o_2.n) */
object IconsFactory {
    @JvmStatic fun reportIcon(): ImageVector = rm.o_2.n().real
}
