/*
 * Declares a Koin dependency module that registers shared singletons and the screen view models,
 * wiring each constructor argument by type through get(). Nothing is built when the module is
 * declared; Koin creates each instance when it is first requested, so the order of the definitions
 * does not matter.
 */
package com.ixlalin.tasker.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.ixlalin.tasker.ui.confirmation.ConfirmationsViewModel
import com.ixlalin.tasker.ui.deal.DealsViewModel
import com.ixlalin.tasker.ui.home.offers.ExclusiveOffersViewModel
import com.ixlalin.tasker.ui.job_offer.job.dialog.confirm.JobConfirmCiCoViewModel
import com.ixlalin.tasker.ui.job_offer.job.dialog.timer.JobTimerViewModel
import com.ixlalin.tasker.ui.job_offer.offer.preferential.OfferPreferentialViewModel
import com.ixlalin.tasker.ui.menu.MenuViewModel
import com.ixlalin.tasker.ui.paymentdetail.EntriesViewModel
import com.ixlalin.tasker.ui.profile.TaskerProfileViewModel
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryViewModel
import com.ixlalin.tasker.ui.profile.page.TaskerProfilePageViewModel
import com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesViewModel
import com.ixlalin.tasker.ui.profile.preferences.bringproducts.BringProductsExplanationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each get() is resolved by the parameter type it fills, so any type with no definition in a
 * loaded module fails only when that factory runs, not at startup.
 */
val appModules: Module = module {

    // The argument is looked up in the container by the parameter type of
    // provideSharedPreferences, and the resulting instance is created once and shared.
    single { provideSharedPreferences(get()) }
    // Registered as singletons, so every consumer receives the same listener instance.
    single { IxlalinChildEventListener() }
    single { IxlalinValueEventListener() }

    // A viewModel definition ties each instance to its Android owner's lifecycle, so configuration
    // changes reuse it instead of rebuilding it.
    viewModel { LoginViewModel(get(), get(), get(), get()) }
    viewModel { OffersViewModel(get(), get(), get(), get()) }
    viewModel { ConfirmationsViewModel(get(), get(), get()) }
    viewModel { DealsViewModel(get()) }
    viewModel { EntriesViewModel(get(), get()) }
    // Takes no dependencies, so creating it never touches the container.
    viewModel { ActivityViewModel() }
    viewModel { TaskerProfileViewModel(get(), get(), get(), get()) }
    viewModel { JobTimerViewModel(get()) }
    viewModel { JobConfirmCiCoViewModel(get(), get()) }
    viewModel { TaskerPreferencesViewModel(get(), get(), get(), get(), get()) }
    viewModel { TaskerProfilePageViewModel(get(), get()) }
    viewModel { MenuViewModel(get()) }
    viewModel { BringProductsExplanationViewModel(get()) }
    viewModel { TaskerCategoryViewModel(get(), get()) }
    viewModel { OfferPreferentialViewModel(get(), get(), get(), get()) }
    viewModel { ExclusiveOffersViewModel(get()) }

}
