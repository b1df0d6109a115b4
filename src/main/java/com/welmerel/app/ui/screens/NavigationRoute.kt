package com.welmerel.app.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * The view factory of PlatformIcon ([variant] 19, the one callers build): the app's launcher icon
 * in an ImageView, as the platform draws it.
 */
class NavigationRoute(val variant: Int) : (Context) -> View {
    override fun invoke(context: Context): View =
        ImageView(context).apply { setImageDrawable(context.applicationInfo.loadIcon(context.packageManager)) }
}
