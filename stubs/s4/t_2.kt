package s4

import android.app.NotificationManager
import android.content.Context

/** NotificationManagerCompat alias: t_2(context); field a = the platform NotificationManager it wraps */
class t_2(context: Context) {
    @JvmField val a: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
