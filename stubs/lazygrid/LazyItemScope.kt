package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** holder of a real LazyGridItemScope (the grid's item scope, beside the list's) handed to decompiled code */
class LazyItemScope(real: LazyGridItemScope) : stubrt.Hold<LazyGridItemScope>(real)
