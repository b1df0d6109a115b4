/*
 * Binds BillingGateway to ProBillingManager so callers depend only on the interface; Koin keeps
 * the first resolved instance.
 */
package com.welmerel.app.di

import com.welmerel.app.billing.ProBillingManager
import com.welmerel.shared.billing.BillingGateway
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val billingGatewayModule: Module = module {
    single<BillingGateway> { ProBillingManager.getInstance(androidContext()) }
}
