/*
 * Koin definition functions, one per view model. When a view model is requested, Koin calls the
 * matching lambda with the current Scope. The lambda pulls each dependency out of that scope by
 * its explicit type argument and passes it to the constructor. Because every get names its type, a
 * swapped or wrong type is a compile error. A type with no definition in the graph only fails when
 * that view model is first built. The lambdas keep no state, and whether two view models share a
 * use case instance depends on how that use case is defined.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.daos.Dao
import com.ixlalin.tasker.domain.usecase.AcceptOfferUseCase
import com.ixlalin.tasker.domain.usecase.AcceptPreferentialMatchOfferUseCase
import com.ixlalin.tasker.domain.usecase.CancelJobUseCase
import com.ixlalin.tasker.domain.usecase.CheckInJobUseCase
import com.ixlalin.tasker.domain.usecase.CheckOutJobUseCase
import com.ixlalin.tasker.domain.usecase.GetDealsUseCase
import com.ixlalin.tasker.domain.usecase.GetEntriesUseCase
import com.ixlalin.tasker.domain.usecase.GetExclusiveOffersUseCase
import com.ixlalin.tasker.domain.usecase.GetOfferByIdUseCase
import com.ixlalin.tasker.domain.usecase.GetOffersConfirmationsUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoriesUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerPreferencesUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerUseCase
import com.ixlalin.tasker.domain.usecase.JobTimerUseCase
import com.ixlalin.tasker.domain.usecase.LogoutTaskerUseCase
import com.ixlalin.tasker.domain.usecase.RejectOfferUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesBringProductsUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerDaysAvailabilityUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerPetsAllowedUseCase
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
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The view model definitions AppModuleDefinitions reads by these names. Each resolves its
 * constructor's arguments, in order, from the scope; the parameters are ignored.
 */
internal val dealsViewModelFunction: Function2<Scope, DefinitionParameters, DealsViewModel> = { scope, _ ->
    DealsViewModel(scope.get<GetDealsUseCase>())
}

/**
 * The Entry type argument is erased at run time, so Koin matches this lookup on Dao alone; another
 * Dao definition would need a qualifier to be told apart.
 */
internal val entriesViewModelFunction: Function2<Scope, DefinitionParameters, EntriesViewModel> = { scope, _ ->
    EntriesViewModel(scope.get<GetEntriesUseCase>(), scope.get<Dao<Entry>>())
}

/**
 * AcceptOfferUseCase is also resolved for OfferPreferentialViewModel below, so both screens get
 * whatever instance its definition hands out.
 */
internal val confirmationsViewModelFunction: Function2<Scope, DefinitionParameters, ConfirmationsViewModel> = { scope, _ ->
    ConfirmationsViewModel(scope.get<GetOffersConfirmationsUseCase>(), scope.get<AcceptOfferUseCase>(), scope.get<CancelJobUseCase>())
}

/**
 * Needs only GetExclusiveOffersUseCase, so a missing definition for that type is the one way this
 * lambda can fail.
 */
internal val exclusiveOffersViewModelFunction: Function2<Scope, DefinitionParameters, ExclusiveOffersViewModel> = { scope, _ ->
    ExclusiveOffersViewModel(scope.get<GetExclusiveOffersUseCase>())
}

/**
 * The three update use cases, one per preference (pets, days, products), come before the two
 * getters; the order follows the constructor's parameters.
 */
internal val taskerPreferencesViewModelFunction: Function2<Scope, DefinitionParameters, TaskerPreferencesViewModel> = { scope, _ ->
    TaskerPreferencesViewModel(
        scope.get<UpdatePreferencesTaskerPetsAllowedUseCase>(),
        scope.get<UpdatePreferencesTaskerDaysAvailabilityUseCase>(),
        scope.get<UpdatePreferencesBringProductsUseCase>(),
        scope.get<GetTaskerPreferencesUseCase>(),
        scope.get<GetTaskerCategoryUseCase>()
    )
}

/**
 * GetTaskerCategoryUseCase and GetTaskerCategoriesUseCase differ by one letter but are distinct
 * types, so the compiler rejects a swap.
 */
internal val taskerCategoryViewModelFunction: Function2<Scope, DefinitionParameters, TaskerCategoryViewModel> = { scope, _ ->
    TaskerCategoryViewModel(scope.get<GetTaskerCategoryUseCase>(), scope.get<GetTaskerUseCase>(), scope.get<GetTaskerCategoriesUseCase>())
}

/**
 * One of four view models here that take RemoteConfigFirebase, alongside the logout use case.
 */
internal val taskerProfileViewModelFunction: Function2<Scope, DefinitionParameters, TaskerProfileViewModel> = { scope, _ ->
    TaskerProfileViewModel(
        scope.get<GetTaskerUseCase>(),
        scope.get<GetTaskerCategoryUseCase>(),
        scope.get<LogoutTaskerUseCase>(),
        scope.get<RemoteConfigFirebase>()
    )
}

/**
 * Holds two accept use cases: the general AcceptOfferUseCase and the preferential-match one, each
 * resolved separately.
 */
internal val offerPreferentialViewModelFunction: Function2<Scope, DefinitionParameters, OfferPreferentialViewModel> = { scope, _ ->
    OfferPreferentialViewModel(
        scope.get<GetOfferByIdUseCase>(),
        scope.get<AcceptOfferUseCase>(),
        scope.get<RejectOfferUseCase>(),
        scope.get<AcceptPreferentialMatchOfferUseCase>()
    )
}

/**
 * Uses the same GetTaskerUseCase and RemoteConfigFirebase types as the profile view model, without
 * the category and logout use cases.
 */
internal val taskerProfilePageViewModelFunction: Function2<Scope, DefinitionParameters, TaskerProfilePageViewModel> = { scope, _ ->
    TaskerProfilePageViewModel(scope.get<GetTaskerUseCase>(), scope.get<RemoteConfigFirebase>())
}

/**
 * Takes no use case, only RemoteConfigFirebase.
 */
internal val menuViewModelFunction: Function2<Scope, DefinitionParameters, MenuViewModel> = { scope, _ ->
    MenuViewModel(scope.get<RemoteConfigFirebase>())
}

/**
 * JobTimerUseCase is the only dependency, so any timing state lives in the view model or the use
 * case, not in this lambda.
 */
internal val jobTimerViewModelFunction: Function2<Scope, DefinitionParameters, JobTimerViewModel> = { scope, _ ->
    JobTimerViewModel(scope.get<JobTimerUseCase>())
}

/**
 * Check-out is the first argument and check-in the second, the reverse of the CiCo order in the
 * name.
 */
internal val jobConfirmCiCoViewModelFunction: Function2<Scope, DefinitionParameters, JobConfirmCiCoViewModel> = { scope, _ ->
    JobConfirmCiCoViewModel(scope.get<CheckOutJobUseCase>(), scope.get<CheckInJobUseCase>())
}

/**
 * Like the menu view model, this takes only RemoteConfigFirebase.
 */
internal val bringProductsExplanationViewModelFunction: Function2<Scope, DefinitionParameters, BringProductsExplanationViewModel> = { scope, _ ->
    BringProductsExplanationViewModel(scope.get<RemoteConfigFirebase>())
}
