package com.welmerel.shared.data.pocketbase

import app.dispatch.x_2
import android.content.Context
import `as`.w_2
import com.google.firebase.messaging.z_2
import eb.t_2
import eb.v_2
import mr.i0_2

internal class ComponentRegistryProvider : v_2 {
    override fun a(ctx: Context): t_2 {
        val activityLifecycleCallbacks = z_2(ctx)
        // Only fetcherFactories receives an entry; the other four lists reach x_2.z empty.
        val contentProviders = ArrayList<Any>()
        val componentProviders = ArrayList<Any>()
        val services = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        val fetcherFactory = ob.j_2(i0_2(25))
        fetcherFactories.add(w_2(19, fetcherFactory, eb.z_2::class))

        // The lists are passed in this fixed order, and swapping arguments silently changes their
        // roles.
        activityLifecycleCallbacks.d = eb.e_2(
            x_2.z(contentProviders),
            x_2.z(componentProviders),
            x_2.z(services),
            x_2.z(fetcherFactories),
            x_2.z(decoderFactories)
        )
        return activityLifecycleCallbacks.p()
    }
}
