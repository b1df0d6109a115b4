package ir

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import stubrt.Hold

/** R8-renamed kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) */
class e_2(real: CoroutineDispatcher) : Hold<CoroutineDispatcher>(real)

/** R8-renamed kotlinx.coroutines.scheduling.DefaultIoScheduler: b = its instance, Dispatchers.IO */
object d_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
