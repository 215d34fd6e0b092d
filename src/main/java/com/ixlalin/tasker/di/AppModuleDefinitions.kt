/*
 * Builds the app's Koin dependency graph by hand: a single invoke call turns each provider
 * function into a BeanDefinition and adds it to the module it receives. Every entry follows the
 * same steps: take a provider, build options from the module, wrap both in a BeanDefinition keyed
 * by one class with a null qualifier and no secondary types, then add it to the module's
 * definition set. View model entries are Factory definitions that are also flagged as view models
 * after they are added. Nothing is built here: Koin runs the providers later, when a type is first
 * requested, so the registration order does not have to follow the dependencies between view
 * models, use cases, repositories, services, data sources and helpers. The only state touched is
 * the module passed in.
 */
package com.ixlalin.tasker.di

import android.content.SharedPreferences

import com.google.firebase.firestore.FirebaseFirestore
import com.ixlalin.tasker.data.OfferRepository
import com.ixlalin.tasker.data.firestore.FirestoreClient
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.daos.Dao
import com.ixlalin.tasker.data.local.daos.DealDao
import com.ixlalin.tasker.data.local.daos.TaskerDao
import com.ixlalin.tasker.data.local.preferences.PaymentsPreferences
import com.ixlalin.tasker.data.remote.AuthApi
import com.ixlalin.tasker.data.remote.ConfirmationsApi
import com.ixlalin.tasker.data.remote.DealApi
import com.ixlalin.tasker.data.remote.EntryApi
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.service.DealService
import com.ixlalin.tasker.data.remote.service.JobsService
import com.ixlalin.tasker.data.remote.service.OfferService
import com.ixlalin.tasker.data.remote.service.PaymentService
import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.data.repository.DealRepository
import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.usecase.AcceptOfferUseCase
import com.ixlalin.tasker.domain.usecase.AcceptPreferentialMatchOfferUseCase
import com.ixlalin.tasker.domain.usecase.CancelJobUseCase
import com.ixlalin.tasker.domain.usecase.CheckInJobUseCase
import com.ixlalin.tasker.domain.usecase.CheckOutJobUseCase
import com.ixlalin.tasker.domain.usecase.GetAvailableOffersForPayoutDateUseCase
import com.ixlalin.tasker.domain.usecase.GetChatAuthUseCase
import com.ixlalin.tasker.domain.usecase.GetDealsUseCase
import com.ixlalin.tasker.domain.usecase.GetEntriesUseCase
import com.ixlalin.tasker.domain.usecase.GetExclusiveOffersUseCase
import com.ixlalin.tasker.domain.usecase.GetFlagFirstAccessFutureEarningsUseCase
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsDetailsUseCase
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsUseCase
import com.ixlalin.tasker.domain.usecase.GetHasViewedEarnMoreNewsDialogUseCase
import com.ixlalin.tasker.domain.usecase.GetHistoryEntriesUseCase
import com.ixlalin.tasker.domain.usecase.GetNeedsReachCategoryUseCase
import com.ixlalin.tasker.domain.usecase.GetOfferByIdUseCase
import com.ixlalin.tasker.domain.usecase.GetOffersConfirmationsUseCase
import com.ixlalin.tasker.domain.usecase.GetPaymentEntriesUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerPreferencesUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerUseCase
import com.ixlalin.tasker.domain.usecase.JobTimerUseCase
import com.ixlalin.tasker.domain.usecase.LogoutTaskerUseCase
import com.ixlalin.tasker.domain.usecase.RejectOfferUseCase
import com.ixlalin.tasker.domain.usecase.RequestOnDemandUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesBringProductsUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerDaysAvailabilityUseCase
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerPetsAllowedUseCase
import com.ixlalin.tasker.ui.confirmation.ConfirmationsViewModel
import com.ixlalin.tasker.ui.deal.DealsViewModel
import com.ixlalin.tasker.ui.earlywithdraw.EarlyWithdrawViewModel
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.news.EarlyWithdrawNewsViewModel
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable.ValuesAvailableDialogViewModel
import com.ixlalin.tasker.ui.futureearnings.availables.FutureEarningsAvailableListViewModel
import com.ixlalin.tasker.ui.futureearnings.details.FutureEarningsDetailsViewModel
import com.ixlalin.tasker.ui.futureearnings.list.FutureEarningsViewModel
import com.ixlalin.tasker.ui.home.offers.ExclusiveOffersViewModel
import com.ixlalin.tasker.ui.job_offer.job.dialog.confirm.JobConfirmCiCoViewModel
import com.ixlalin.tasker.ui.job_offer.job.dialog.timer.JobTimerViewModel
import com.ixlalin.tasker.ui.job_offer.offer.preferential.OfferPreferentialViewModel
import com.ixlalin.tasker.ui.menu.MenuViewModel
import com.ixlalin.tasker.ui.payment.PaymentsViewModel
import com.ixlalin.tasker.ui.paymentdetail.EntriesViewModel
import com.ixlalin.tasker.ui.profile.TaskerProfileViewModel
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryViewModel
import com.ixlalin.tasker.ui.profile.page.TaskerProfilePageViewModel
import com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesViewModel
import com.ixlalin.tasker.ui.profile.preferences.bringproducts.BringProductsExplanationViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definitions
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.Qualifier

// Registers view models (factories flagged as view models), use cases, repositories, services,
// daos, apis and helpers (singles) in the root scope of the given module.
object AppModuleDefinitions: Function1<Module, Unit> {
  /**
   * The object is a Function1<Module, Unit>, so it can be passed wherever a Module.() -> Unit
   * declaration block is expected. Each call adds all of these definitions to the module again.
   * Because each one is added with override off, a second call on the same module hits
   * addDefinition with types that are already present, and that fails instead of silently
   * replacing them.
   */
  override fun invoke(module: Module) {
    // Koin calls this provider each time a DealsViewModel is resolved. The provider decides which
    // dependencies are pulled from the graph, so a change to the view model's constructor belongs
    // in the provider, not in this registration code.
    val definition = dealsViewModelFunction
    // makeOptions combines the flag given here with the module's own override and createdAtStart
    // flags using OR. For example, if the module was declared with override = true, this false
    // still yields an options object that allows replacement.
    val options = module.makeOptions(override = false)
    val definitions = Definitions
    // Every block below attaches its definition to this same root scope, so no named scope has to
    // be opened before any of these types can be resolved.
    val rootScope = module.rootScope
    // This null goes into the qualifier slot of BeanDefinition, so the entry is found by its class
    // alone. A second unnamed DealsViewModel definition would have the same key and would collide
    // with this one.
    val scopeQualifier: Qualifier? = null
    val definitions_declaringKClass = DealsViewModel::class
    // An empty list of secondary types binds the definition to DealsViewModel only. A request for
    // one of its supertypes or interfaces will not reach this entry.
    val list = emptyList<KClass<*>>()
    // Kind.Factory makes Koin run the provider on every request and keep no instance. When the
    // view model is resolved through Koin's view model helpers, the Android ViewModelStore is what
    // keeps it alive for its owner.
    val beanDefinition = BeanDefinition<DealsViewModel>(rootScope, definitions_declaringKClass,
        scopeQualifier, definition, Kind.Factory, list, options)
    // definition_1 and definition_2 are plain aliases of beanDefinition, so any change made
    // through either one is a change to the object stored in the module.
    val definition_1 = beanDefinition
    val definition_2 = beanDefinition
    // The module keeps its definitions in a HashSet whose equality uses class, qualifier and
    // scope. addDefinition throws when the add finds an equal entry already there and override is
    // off.
    module.definitions.addDefinition(beanDefinition)
    // Setting the view model property after the add still reaches the stored entry, because the
    // set holds this same instance and properties are not part of its equality.
    definition_2.setIsViewModel()

    // EntriesViewModel gets the same factory-plus-flag registration as DealsViewModel. Each
    // resolution gets a fresh instance from entriesViewModelFunction.
    val definition_3 = entriesViewModelFunction
    val options_1 = module.makeOptions(override = false)
    val definitions_1 = Definitions
    val rootScope_1 = module.rootScope
    val scopeQualifier_1: Qualifier? = null
    val definitions_declaringKClass_1 = EntriesViewModel::class
    val list_1 = emptyList<KClass<*>>()
    val beanDefinition_1 = BeanDefinition<EntriesViewModel>(rootScope_1, definitions_declaringKClass_1,
        scopeQualifier_1, definition_3, Kind.Factory, list_1, options_1)
    // If another unnamed EntriesViewModel definition is already in the module, this add throws
    // before the flag below is ever set.
    module.definitions.addDefinition(beanDefinition_1)
    // Here the flag goes straight onto beanDefinition_1, the object that was just added, with no
    // alias in between.
    beanDefinition_1.setIsViewModel()

    // Whatever its name suggests, PaymentsViewModelFactory fills the Koin definition slot, so it
    // has to be callable as a definition that returns a PaymentsViewModel.
    val definition_6 = PaymentsViewModelFactory
    val options_2 = module.makeOptions(override = false)
    val definitions_2 = Definitions
    val rootScope_2 = module.rootScope
    val scopeQualifier_2: Qualifier? = null
    val definitions_declaringKClass_2 = PaymentsViewModel::class
    val list_2 = emptyList<KClass<*>>()
    val beanDefinition_2 = BeanDefinition<PaymentsViewModel>(rootScope_2, definitions_declaringKClass_2,
        scopeQualifier_2, definition_6, Kind.Factory, list_2, options_2)
    module.definitions.addDefinition(beanDefinition_2)
    // This flag is the only thing that sets this factory apart from the PaymentsPreferences
    // factory near the end, which is added without it.
    beanDefinition_2.setIsViewModel()

    // The dialog's view model is keyed by its concrete class only, so code that resolves it must
    // ask for ValuesAvailableDialogViewModel itself.
    val definition_9 = ValuesAvailableDialogViewModelDefinition
    val options_3 = module.makeOptions(override = false)
    val definitions_3 = Definitions
    val rootScope_3 = module.rootScope
    val scopeQualifier_3: Qualifier? = null
    val definitions_declaringKClass_3 = ValuesAvailableDialogViewModel::class
    val list_3 = emptyList<KClass<*>>()
    val beanDefinition_3 = BeanDefinition<ValuesAvailableDialogViewModel>(rootScope_3, definitions_declaringKClass_3,
        scopeQualifier_3, definition_9, Kind.Factory, list_3, options_3)
    module.definitions.addDefinition(beanDefinition_3)
    // The flag is set after the add, the same ordering as in the blocks above, and it works for
    // the same reason: the set stores this exact instance.
    beanDefinition_3.setIsViewModel()

    // EarlyWithdrawViewModel is a factory, so two screens that each resolve it through Koin get
    // two separate instances, unless they share a ViewModelStore owner.
    val definition_12 = EarlyWithdrawViewModelDefinition
    val options_4 = module.makeOptions(override = false)
    val definitions_4 = Definitions
    val rootScope_4 = module.rootScope
    val scopeQualifier_4: Qualifier? = null
    val definitions_declaringKClass_4 = EarlyWithdrawViewModel::class
    val list_4 = emptyList<KClass<*>>()
    val beanDefinition_4 = BeanDefinition<EarlyWithdrawViewModel>(rootScope_4, definitions_declaringKClass_4,
        scopeQualifier_4, definition_12, Kind.Factory, list_4, options_4)
    module.definitions.addDefinition(beanDefinition_4)
    // Leaving this call out would still register EarlyWithdrawViewModel as a plain factory, but
    // without the view model marker that the other screens' definitions carry.
    beanDefinition_4.setIsViewModel()

    // Like every view model here, FutureEarningsViewModel gets no qualifier, so there can be only
    // one unnamed provider for this class in the module.
    val definition_15 = FutureEarningsViewModelDefinition
    val options_5 = module.makeOptions(override = false)
    val definitions_5 = Definitions
    val rootScope_5 = module.rootScope
    val scopeQualifier_5: Qualifier? = null
    val definitions_declaringKClass_5 = FutureEarningsViewModel::class
    val list_5 = emptyList<KClass<*>>()
    val beanDefinition_5 = BeanDefinition<FutureEarningsViewModel>(rootScope_5, definitions_declaringKClass_5,
        scopeQualifier_5, definition_15, Kind.Factory, list_5, options_5)
    module.definitions.addDefinition(beanDefinition_5)
    beanDefinition_5.setIsViewModel()

    // The details view model and the list view model above are separate classes with separate
    // keys, so registering both does not collide.
    val definition_18 = FutureEarningsDetailsViewModelFactory
    val options_6 = module.makeOptions(override = false)
    val definitions_6 = Definitions
    val rootScope_6 = module.rootScope
    val scopeQualifier_6: Qualifier? = null
    val definitions_declaringKClass_6 = FutureEarningsDetailsViewModel::class
    val list_6 = emptyList<KClass<*>>()
    val beanDefinition_6 = BeanDefinition<FutureEarningsDetailsViewModel>(rootScope_6, definitions_declaringKClass_6,
        scopeQualifier_6, definition_18, Kind.Factory, list_6, options_6)
    module.definitions.addDefinition(beanDefinition_6)
    beanDefinition_6.setIsViewModel()

    // FutureEarningsAvailableListViewModel is registered under its own class alone. The empty
    // secondary list means it is not reachable through any shared base type.
    val definition_21 = FutureEarningsAvailableListViewModelFactory
    val options_7 = module.makeOptions(override = false)
    val definitions_7 = Definitions
    val rootScope_7 = module.rootScope
    val scopeQualifier_7: Qualifier? = null
    val definitions_declaringKClass_7 = FutureEarningsAvailableListViewModel::class
    val list_7 = emptyList<KClass<*>>()
    val beanDefinition_7 = BeanDefinition<FutureEarningsAvailableListViewModel>(rootScope_7, definitions_declaringKClass_7,
        scopeQualifier_7, definition_21, Kind.Factory, list_7, options_7)
    module.definitions.addDefinition(beanDefinition_7)
    beanDefinition_7.setIsViewModel()

    // EarlyWithdrawNewsViewModel comes from its own provider. Nothing here links it to
    // EarlyWithdrawViewModel, and each is resolved on its own.
    val definition_24 = EarlyWithdrawNewsViewModelFactory
    val options_8 = module.makeOptions(override = false)
    val definitions_8 = Definitions
    val rootScope_8 = module.rootScope
    val scopeQualifier_8: Qualifier? = null
    val definitions_declaringKClass_8 = EarlyWithdrawNewsViewModel::class
    val list_8 = emptyList<KClass<*>>()
    val beanDefinition_8 = BeanDefinition<EarlyWithdrawNewsViewModel>(rootScope_8, definitions_declaringKClass_8,
        scopeQualifier_8, definition_24, Kind.Factory, list_8, options_8)
    module.definitions.addDefinition(beanDefinition_8)
    beanDefinition_8.setIsViewModel()

    // confirmationsViewModelFunction is invoked fresh on every request for ConfirmationsViewModel.
    // Any dependencies it pulls that are singles are still shared with other view models.
    val definition_27 = confirmationsViewModelFunction
    val options_9 = module.makeOptions(override = false)
    val definitions_9 = Definitions
    val rootScope_9 = module.rootScope
    val scopeQualifier_9: Qualifier? = null
    val definitions_declaringKClass_9 = ConfirmationsViewModel::class
    val list_9 = emptyList<KClass<*>>()
    val beanDefinition_9 = BeanDefinition<ConfirmationsViewModel>(rootScope_9, definitions_declaringKClass_9,
        scopeQualifier_9, definition_27, Kind.Factory, list_9, options_9)
    module.definitions.addDefinition(beanDefinition_9)
    beanDefinition_9.setIsViewModel()

    // ExclusiveOffersViewModel follows the same pattern: new options, root scope, null qualifier,
    // empty secondary types, Factory kind, then the flag.
    val definition_30 = exclusiveOffersViewModelFunction
    val options_10 = module.makeOptions(override = false)
    val definitions_10 = Definitions
    val rootScope_10 = module.rootScope
    val scopeQualifier_10: Qualifier? = null
    val definitions_declaringKClass_10 = ExclusiveOffersViewModel::class
    val list_10 = emptyList<KClass<*>>()
    val beanDefinition_10 = BeanDefinition<ExclusiveOffersViewModel>(rootScope_10, definitions_declaringKClass_10,
        scopeQualifier_10, definition_30, Kind.Factory, list_10, options_10)
    module.definitions.addDefinition(beanDefinition_10)
    beanDefinition_10.setIsViewModel()

    // Changing the provider for TaskerPreferencesViewModel affects only this screen's
    // construction. The preference use cases it may use are singles registered further down.
    val definition_33 = taskerPreferencesViewModelFunction
    val options_11 = module.makeOptions(override = false)
    val definitions_11 = Definitions
    val rootScope_11 = module.rootScope
    val scopeQualifier_11: Qualifier? = null
    val definitions_declaringKClass_11 = TaskerPreferencesViewModel::class
    val list_11 = emptyList<KClass<*>>()
    val beanDefinition_11 = BeanDefinition<TaskerPreferencesViewModel>(rootScope_11, definitions_declaringKClass_11,
        scopeQualifier_11, definition_33, Kind.Factory, list_11, options_11)
    module.definitions.addDefinition(beanDefinition_11)
    beanDefinition_11.setIsViewModel()

    // TaskerCategoryViewModel is keyed by its own class, so it does not clash with the category
    // use case registered later under a different class.
    val definition_36 = taskerCategoryViewModelFunction
    val options_12 = module.makeOptions(override = false)
    val definitions_12 = Definitions
    val rootScope_12 = module.rootScope
    val scopeQualifier_12: Qualifier? = null
    val definitions_declaringKClass_12 = TaskerCategoryViewModel::class
    val list_12 = emptyList<KClass<*>>()
    val beanDefinition_12 = BeanDefinition<TaskerCategoryViewModel>(rootScope_12, definitions_declaringKClass_12,
        scopeQualifier_12, definition_36, Kind.Factory, list_12, options_12)
    module.definitions.addDefinition(beanDefinition_12)
    beanDefinition_12.setIsViewModel()

    // The profile view model and the profile page view model further down are distinct classes, so
    // both unnamed definitions can sit side by side.
    val definition_39 = taskerProfileViewModelFunction
    val options_13 = module.makeOptions(override = false)
    val definitions_13 = Definitions
    val rootScope_13 = module.rootScope
    val scopeQualifier_13: Qualifier? = null
    val definitions_declaringKClass_13 = TaskerProfileViewModel::class
    val list_13 = emptyList<KClass<*>>()
    val beanDefinition_13 = BeanDefinition<TaskerProfileViewModel>(rootScope_13, definitions_declaringKClass_13,
        scopeQualifier_13, definition_39, Kind.Factory, list_13, options_13)
    module.definitions.addDefinition(beanDefinition_13)
    beanDefinition_13.setIsViewModel()

    // OfferPreferentialViewModel is built on each resolution. Because resolution happens lazily,
    // the offer use cases it may rely on do not have to be registered before it.
    val definition_42 = offerPreferentialViewModelFunction
    val options_14 = module.makeOptions(override = false)
    val definitions_14 = Definitions
    val rootScope_14 = module.rootScope
    val scopeQualifier_14: Qualifier? = null
    val definitions_declaringKClass_14 = OfferPreferentialViewModel::class
    val list_14 = emptyList<KClass<*>>()
    val beanDefinition_14 = BeanDefinition<OfferPreferentialViewModel>(rootScope_14, definitions_declaringKClass_14,
        scopeQualifier_14, definition_42, Kind.Factory, list_14, options_14)
    module.definitions.addDefinition(beanDefinition_14)
    beanDefinition_14.setIsViewModel()

    // TaskerProfilePageViewModel is another independent factory entry, with its options built from
    // the module like every other entry.
    val definition_45 = taskerProfilePageViewModelFunction
    val options_15 = module.makeOptions(override = false)
    val definitions_15 = Definitions
    val rootScope_15 = module.rootScope
    val scopeQualifier_15: Qualifier? = null
    val definitions_declaringKClass_15 = TaskerProfilePageViewModel::class
    val list_15 = emptyList<KClass<*>>()
    val beanDefinition_15 = BeanDefinition<TaskerProfilePageViewModel>(rootScope_15, definitions_declaringKClass_15,
        scopeQualifier_15, definition_45, Kind.Factory, list_15, options_15)
    module.definitions.addDefinition(beanDefinition_15)
    beanDefinition_15.setIsViewModel()

    // MenuViewModel uses menuViewModelFunction. As with the others, a duplicate unnamed
    // MenuViewModel elsewhere in the module makes this add throw.
    val definition_48 = menuViewModelFunction
    val options_16 = module.makeOptions(override = false)
    val definitions_16 = Definitions
    val rootScope_16 = module.rootScope
    val scopeQualifier_16: Qualifier? = null
    val definitions_declaringKClass_16 = MenuViewModel::class
    val list_16 = emptyList<KClass<*>>()
    val beanDefinition_16 = BeanDefinition<MenuViewModel>(rootScope_16, definitions_declaringKClass_16,
        scopeQualifier_16, definition_48, Kind.Factory, list_16, options_16)
    module.definitions.addDefinition(beanDefinition_16)
    beanDefinition_16.setIsViewModel()

    // JobTimerViewModel is a factory, but JobTimerUseCase below is a single. If two
    // JobTimerViewModel instances are resolved, the result is two view models that share one
    // JobTimerUseCase.
    val definition_51 = jobTimerViewModelFunction
    val options_17 = module.makeOptions(override = false)
    val definitions_17 = Definitions
    val rootScope_17 = module.rootScope
    val scopeQualifier_17: Qualifier? = null
    val definitions_declaringKClass_17 = JobTimerViewModel::class
    val list_17 = emptyList<KClass<*>>()
    val beanDefinition_17 = BeanDefinition<JobTimerViewModel>(rootScope_17, definitions_declaringKClass_17,
        scopeQualifier_17, definition_51, Kind.Factory, list_17, options_17)
    module.definitions.addDefinition(beanDefinition_17)
    beanDefinition_17.setIsViewModel()

    // JobConfirmCiCoViewModel is registered the same way. Each resolution gets its own instance,
    // and any single it injects is shared with every other consumer.
    val definition_54 = jobConfirmCiCoViewModelFunction
    val options_18 = module.makeOptions(override = false)
    val definitions_18 = Definitions
    val rootScope_18 = module.rootScope
    val scopeQualifier_18: Qualifier? = null
    val definitions_declaringKClass_18 = JobConfirmCiCoViewModel::class
    val list_18 = emptyList<KClass<*>>()
    val beanDefinition_18 = BeanDefinition<JobConfirmCiCoViewModel>(rootScope_18, definitions_declaringKClass_18,
        scopeQualifier_18, definition_54, Kind.Factory, list_18, options_18)
    module.definitions.addDefinition(beanDefinition_18)
    beanDefinition_18.setIsViewModel()

    // This is the last view model entry. Every entry from the next block onward is added without
    // setIsViewModel.
    val definition_57 = bringProductsExplanationViewModelFunction
    val options_19 = module.makeOptions(override = false)
    val definitions_19 = Definitions
    val rootScope_19 = module.rootScope
    val scopeQualifier_19: Qualifier? = null
    val definitions_declaringKClass_19 = BringProductsExplanationViewModel::class
    val list_19 = emptyList<KClass<*>>()
    val beanDefinition_19 = BeanDefinition<BringProductsExplanationViewModel>(rootScope_19, definitions_declaringKClass_19,
        scopeQualifier_19, definition_57, Kind.Factory, list_19, options_19)
    module.definitions.addDefinition(beanDefinition_19)
    beanDefinition_19.setIsViewModel()

    // From here the kind switches to Kind.Single. GetEntriesFactory runs at most once per Koin
    // container, and every later request for GetEntriesUseCase gets that cached instance.
    val definition_60 = GetEntriesFactory
    // Passing createdAtStart = false defers creation until the first request. If the module itself
    // is declared eager, makeOptions ORs that in and the single is built at startup instead.
    val options_20 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_20 = Definitions
    val rootScope_20 = module.rootScope
    val scopeQualifier_20: Qualifier? = null
    val definitions_declaringKClass_20 = GetEntriesUseCase::class
    val list_20 = emptyList<KClass<*>>()
    val beanDefinition_20 = BeanDefinition<GetEntriesUseCase>(rootScope_20, definitions_declaringKClass_20,
        scopeQualifier_20, definition_60, Kind.Single, list_20, options_20)
    // Since there is only one instance, any state that GetEntriesUseCase keeps is seen by every
    // view model that injects it.
    module.definitions.addDefinition(beanDefinition_20)

    // RequestOnDemandUseCase is a single that is resolved lazily. Its provider runs the first time
    // any consumer asks for it, not when this module is loaded.
    val definition_63 = RequestOnDemandFactory
    val options_21 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_21 = Definitions
    val rootScope_21 = module.rootScope
    val scopeQualifier_21: Qualifier? = null
    val definitions_declaringKClass_21 = RequestOnDemandUseCase::class
    val list_21 = emptyList<KClass<*>>()
    val beanDefinition_21 = BeanDefinition<RequestOnDemandUseCase>(rootScope_21, definitions_declaringKClass_21,
        scopeQualifier_21, definition_63, Kind.Single, list_21, options_21)
    module.definitions.addDefinition(beanDefinition_21)

    // GetDealsUseCase is built once and then shared. A failure inside GetDealsFactory shows up at
    // that first request, not during registration.
    val definition_66 = GetDealsFactory
    val options_22 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_22 = Definitions
    val rootScope_22 = module.rootScope
    val scopeQualifier_22: Qualifier? = null
    val definitions_declaringKClass_22 = GetDealsUseCase::class
    val list_22 = emptyList<KClass<*>>()
    val beanDefinition_22 = BeanDefinition<GetDealsUseCase>(rootScope_22, definitions_declaringKClass_22,
        scopeQualifier_22, definition_66, Kind.Single, list_22, options_22)
    module.definitions.addDefinition(beanDefinition_22)

    // GetPaymentEntriesUseCase gets its own key, separate from GetEntriesUseCase and
    // GetHistoryEntriesUseCase, so the three entry use cases do not collide.
    val definition_69 = GetPaymentEntriesFactory
    val options_23 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_23 = Definitions
    val rootScope_23 = module.rootScope
    val scopeQualifier_23: Qualifier? = null
    val definitions_declaringKClass_23 = GetPaymentEntriesUseCase::class
    val list_23 = emptyList<KClass<*>>()
    val beanDefinition_23 = BeanDefinition<GetPaymentEntriesUseCase>(rootScope_23, definitions_declaringKClass_23,
        scopeQualifier_23, definition_69, Kind.Single, list_23, options_23)
    module.definitions.addDefinition(beanDefinition_23)

    // GetHistoryEntriesUseCase uses the same single and lazy options as the other use cases in
    // this run.
    val definition_72 = GetHistoryEntriesFactory
    val options_24 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_24 = Definitions
    val rootScope_24 = module.rootScope
    val scopeQualifier_24: Qualifier? = null
    val definitions_declaringKClass_24 = GetHistoryEntriesUseCase::class
    val list_24 = emptyList<KClass<*>>()
    val beanDefinition_24 = BeanDefinition<GetHistoryEntriesUseCase>(rootScope_24, definitions_declaringKClass_24,
        scopeQualifier_24, definition_72, Kind.Single, list_24, options_24)
    module.definitions.addDefinition(beanDefinition_24)

    // A single instance of GetFlagFirstAccessFutureEarningsUseCase means every future-earnings
    // screen reads through the same object.
    val definition_75 = GetFlagFirstAccessFutureEarningsFactory
    val options_25 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_25 = Definitions
    val rootScope_25 = module.rootScope
    val scopeQualifier_25: Qualifier? = null
    val definitions_declaringKClass_25 = GetFlagFirstAccessFutureEarningsUseCase::class
    val list_25 = emptyList<KClass<*>>()
    val beanDefinition_25 = BeanDefinition<GetFlagFirstAccessFutureEarningsUseCase>(rootScope_25, definitions_declaringKClass_25,
        scopeQualifier_25, definition_75, Kind.Single, list_25, options_25)
    module.definitions.addDefinition(beanDefinition_25)

    // GetHasViewedEarnMoreNewsDialogUseCase is shared the same way. Whatever it caches in memory
    // lives as long as the Koin container.
    val definition_78 = GetHasViewedEarnMoreNewsDialogFactory
    val options_26 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_26 = Definitions
    val rootScope_26 = module.rootScope
    val scopeQualifier_26: Qualifier? = null
    val definitions_declaringKClass_26 = GetHasViewedEarnMoreNewsDialogUseCase::class
    val list_26 = emptyList<KClass<*>>()
    val beanDefinition_26 = BeanDefinition<GetHasViewedEarnMoreNewsDialogUseCase>(rootScope_26, definitions_declaringKClass_26,
        scopeQualifier_26, definition_78, Kind.Single, list_26, options_26)
    module.definitions.addDefinition(beanDefinition_26)

    // GetTaskerCategoryUseCase is a single, while TaskerCategoryViewModel above is a factory, so
    // each new category view model gets the same use case instance.
    val definition_81 = GetTaskerCategoryFactory
    val options_27 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_27 = Definitions
    val rootScope_27 = module.rootScope
    val scopeQualifier_27: Qualifier? = null
    val definitions_declaringKClass_27 = GetTaskerCategoryUseCase::class
    val list_27 = emptyList<KClass<*>>()
    val beanDefinition_27 = BeanDefinition<GetTaskerCategoryUseCase>(rootScope_27, definitions_declaringKClass_27,
        scopeQualifier_27, definition_81, Kind.Single, list_27, options_27)
    module.definitions.addDefinition(beanDefinition_27)

    // GetExclusiveOffersUseCase is created on first request and kept for the life of the
    // container.
    val definition_84 = GetExclusiveOffersFactory
    val options_28 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_28 = Definitions
    val rootScope_28 = module.rootScope
    val scopeQualifier_28: Qualifier? = null
    val definitions_declaringKClass_28 = GetExclusiveOffersUseCase::class
    val list_28 = emptyList<KClass<*>>()
    val beanDefinition_28 = BeanDefinition<GetExclusiveOffersUseCase>(rootScope_28, definitions_declaringKClass_28,
        scopeQualifier_28, definition_84, Kind.Single, list_28, options_28)
    module.definitions.addDefinition(beanDefinition_28)

    // AcceptOfferUseCase and AcceptPreferentialMatchOfferUseCase below are separate classes, and
    // each is registered as its own single.
    val definition_87 = AcceptOfferFactory
    val options_29 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_29 = Definitions
    val rootScope_29 = module.rootScope
    val scopeQualifier_29: Qualifier? = null
    val definitions_declaringKClass_29 = AcceptOfferUseCase::class
    val list_29 = emptyList<KClass<*>>()
    val beanDefinition_29 = BeanDefinition<AcceptOfferUseCase>(rootScope_29, definitions_declaringKClass_29,
        scopeQualifier_29, definition_87, Kind.Single, list_29, options_29)
    module.definitions.addDefinition(beanDefinition_29)

    // AcceptPreferentialMatchOfferUseCase is created lazily, so OfferPreferentialViewModel can be
    // registered before it without any problem.
    val definition_90 = AcceptPreferentialMatchOfferFactory
    val options_30 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_30 = Definitions
    val rootScope_30 = module.rootScope
    val scopeQualifier_30: Qualifier? = null
    val definitions_declaringKClass_30 = AcceptPreferentialMatchOfferUseCase::class
    val list_30 = emptyList<KClass<*>>()
    val beanDefinition_30 = BeanDefinition<AcceptPreferentialMatchOfferUseCase>(rootScope_30, definitions_declaringKClass_30,
        scopeQualifier_30, definition_90, Kind.Single, list_30, options_30)
    module.definitions.addDefinition(beanDefinition_30)

    // GetOffersConfirmationsUseCase is a single, so every ConfirmationsViewModel instance shares
    // it.
    val definition_93 = GetOffersConfirmationsFactory
    val options_31 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_31 = Definitions
    val rootScope_31 = module.rootScope
    val scopeQualifier_31: Qualifier? = null
    val definitions_declaringKClass_31 = GetOffersConfirmationsUseCase::class
    val list_31 = emptyList<KClass<*>>()
    val beanDefinition_31 = BeanDefinition<GetOffersConfirmationsUseCase>(rootScope_31, definitions_declaringKClass_31,
        scopeQualifier_31, definition_93, Kind.Single, list_31, options_31)
    module.definitions.addDefinition(beanDefinition_31)

    // GetChatAuthUseCase is built once. Its provider is not run until something first requests it.
    val definition_96 = GetChatAuthFactory
    val options_32 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_32 = Definitions
    val rootScope_32 = module.rootScope
    val scopeQualifier_32: Qualifier? = null
    val definitions_declaringKClass_32 = GetChatAuthUseCase::class
    val list_32 = emptyList<KClass<*>>()
    val beanDefinition_32 = BeanDefinition<GetChatAuthUseCase>(rootScope_32, definitions_declaringKClass_32,
        scopeQualifier_32, definition_96, Kind.Single, list_32, options_32)
    module.definitions.addDefinition(beanDefinition_32)

    // GetOfferByIdUseCase has a null qualifier like every other entry, so only one unnamed
    // provider for this class may be added.
    val definition_99 = GetOfferByIdFactory
    val options_33 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_33 = Definitions
    val rootScope_33 = module.rootScope
    val scopeQualifier_33: Qualifier? = null
    val definitions_declaringKClass_33 = GetOfferByIdUseCase::class
    val list_33 = emptyList<KClass<*>>()
    val beanDefinition_33 = BeanDefinition<GetOfferByIdUseCase>(rootScope_33, definitions_declaringKClass_33,
        scopeQualifier_33, definition_99, Kind.Single, list_33, options_33)
    module.definitions.addDefinition(beanDefinition_33)

    // CancelJobUseCase is shared by every consumer through one cached instance.
    val definition_102 = CancelJobFactory
    val options_34 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_34 = Definitions
    val rootScope_34 = module.rootScope
    val scopeQualifier_34: Qualifier? = null
    val definitions_declaringKClass_34 = CancelJobUseCase::class
    val list_34 = emptyList<KClass<*>>()
    val beanDefinition_34 = BeanDefinition<CancelJobUseCase>(rootScope_34, definitions_declaringKClass_34,
        scopeQualifier_34, definition_102, Kind.Single, list_34, options_34)
    module.definitions.addDefinition(beanDefinition_34)

    // RejectOfferUseCaseDefinition is the provider for RejectOfferUseCase. Its name plays no part
    // in how Koin calls it.
    val definition_105 = RejectOfferUseCaseDefinition
    val options_35 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_35 = Definitions
    val rootScope_35 = module.rootScope
    val scopeQualifier_35: Qualifier? = null
    val definitions_declaringKClass_35 = RejectOfferUseCase::class
    val list_35 = emptyList<KClass<*>>()
    val beanDefinition_35 = BeanDefinition<RejectOfferUseCase>(rootScope_35, definitions_declaringKClass_35,
        scopeQualifier_35, definition_105, Kind.Single, list_35, options_35)
    module.definitions.addDefinition(beanDefinition_35)

    // Each of the three preference update use cases has its own class key, and this one is the
    // first of them.
    val definition_108 = UpdatePreferencesTaskerPetsAllowedDefinition
    val options_36 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_36 = Definitions
    val rootScope_36 = module.rootScope
    val scopeQualifier_36: Qualifier? = null
    val definitions_declaringKClass_36 = UpdatePreferencesTaskerPetsAllowedUseCase::class
    val list_36 = emptyList<KClass<*>>()
    val beanDefinition_36 = BeanDefinition<UpdatePreferencesTaskerPetsAllowedUseCase>(rootScope_36, definitions_declaringKClass_36,
        scopeQualifier_36, definition_108, Kind.Single, list_36, options_36)
    module.definitions.addDefinition(beanDefinition_36)

    // UpdatePreferencesTaskerDaysAvailabilityUseCase is a single, so any state it keeps is shared
    // across every screen that edits availability.
    val definition_111 = UpdatePreferencesTaskerDaysAvailabilityDefinition
    val options_37 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_37 = Definitions
    val rootScope_37 = module.rootScope
    val scopeQualifier_37: Qualifier? = null
    val definitions_declaringKClass_37 = UpdatePreferencesTaskerDaysAvailabilityUseCase::class
    val list_37 = emptyList<KClass<*>>()
    val beanDefinition_37 = BeanDefinition<UpdatePreferencesTaskerDaysAvailabilityUseCase>(rootScope_37, definitions_declaringKClass_37,
        scopeQualifier_37, definition_111, Kind.Single, list_37, options_37)
    module.definitions.addDefinition(beanDefinition_37)

    // UpdatePreferencesBringProductsUseCase is the last of the three update use cases and is
    // registered the same way.
    val definition_114 = UpdatePreferencesBringProductsDefinition
    val options_38 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_38 = Definitions
    val rootScope_38 = module.rootScope
    val scopeQualifier_38: Qualifier? = null
    val definitions_declaringKClass_38 = UpdatePreferencesBringProductsUseCase::class
    val list_38 = emptyList<KClass<*>>()
    val beanDefinition_38 = BeanDefinition<UpdatePreferencesBringProductsUseCase>(rootScope_38, definitions_declaringKClass_38,
        scopeQualifier_38, definition_114, Kind.Single, list_38, options_38)
    module.definitions.addDefinition(beanDefinition_38)

    // GetTaskerPreferencesUseCase is the read side of the preference use cases, and it is also a
    // lazily built single.
    val definition_117 = GetTaskerPreferencesDefinition
    val options_39 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_39 = Definitions
    val rootScope_39 = module.rootScope
    val scopeQualifier_39: Qualifier? = null
    val definitions_declaringKClass_39 = GetTaskerPreferencesUseCase::class
    val list_39 = emptyList<KClass<*>>()
    val beanDefinition_39 = BeanDefinition<GetTaskerPreferencesUseCase>(rootScope_39, definitions_declaringKClass_39,
        scopeQualifier_39, definition_117, Kind.Single, list_39, options_39)
    module.definitions.addDefinition(beanDefinition_39)

    // GetTaskerUseCase is created on first use and then shared by every view model that needs it.
    val definition_120 = GetTaskerDefinition
    val options_40 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_40 = Definitions
    val rootScope_40 = module.rootScope
    val scopeQualifier_40: Qualifier? = null
    val definitions_declaringKClass_40 = GetTaskerUseCase::class
    val list_40 = emptyList<KClass<*>>()
    val beanDefinition_40 = BeanDefinition<GetTaskerUseCase>(rootScope_40, definitions_declaringKClass_40,
        scopeQualifier_40, definition_120, Kind.Single, list_40, options_40)
    module.definitions.addDefinition(beanDefinition_40)

    // GetFutureEarningsUseCase and the details use case below are distinct classes, so the two
    // unnamed singles do not collide.
    val definition_123 = GetFutureEarningsDefinition
    val options_41 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_41 = Definitions
    val rootScope_41 = module.rootScope
    val scopeQualifier_41: Qualifier? = null
    val definitions_declaringKClass_41 = GetFutureEarningsUseCase::class
    val list_41 = emptyList<KClass<*>>()
    val beanDefinition_41 = BeanDefinition<GetFutureEarningsUseCase>(rootScope_41, definitions_declaringKClass_41,
        scopeQualifier_41, definition_123, Kind.Single, list_41, options_41)
    module.definitions.addDefinition(beanDefinition_41)

    // GetFutureEarningsDetailsUseCase uses the same lazy single options.
    val definition_126 = GetFutureEarningsDetailsDefinition
    val options_42 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_42 = Definitions
    val rootScope_42 = module.rootScope
    val scopeQualifier_42: Qualifier? = null
    val definitions_declaringKClass_42 = GetFutureEarningsDetailsUseCase::class
    val list_42 = emptyList<KClass<*>>()
    val beanDefinition_42 = BeanDefinition<GetFutureEarningsDetailsUseCase>(rootScope_42, definitions_declaringKClass_42,
        scopeQualifier_42, definition_126, Kind.Single, list_42, options_42)
    module.definitions.addDefinition(beanDefinition_42)

    // GetAvailableOffersForPayoutDateUseCase is built once. Callers that need different payout
    // dates share the same instance.
    val definition_129 = GetAvailableOffersForPayoutDateDefinition
    val options_43 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_43 = Definitions
    val rootScope_43 = module.rootScope
    val scopeQualifier_43: Qualifier? = null
    val definitions_declaringKClass_43 = GetAvailableOffersForPayoutDateUseCase::class
    val list_43 = emptyList<KClass<*>>()
    val beanDefinition_43 = BeanDefinition<GetAvailableOffersForPayoutDateUseCase>(rootScope_43, definitions_declaringKClass_43,
        scopeQualifier_43, definition_129, Kind.Single, list_43, options_43)
    module.definitions.addDefinition(beanDefinition_43)

    // GetNeedsReachCategoryUseCase is registered as a lazily created single keyed by its own
    // class.
    val definition_132 = GetNeedsReachCategoryDefinition
    val options_44 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_44 = Definitions
    val rootScope_44 = module.rootScope
    val scopeQualifier_44: Qualifier? = null
    val definitions_declaringKClass_44 = GetNeedsReachCategoryUseCase::class
    val list_44 = emptyList<KClass<*>>()
    val beanDefinition_44 = BeanDefinition<GetNeedsReachCategoryUseCase>(rootScope_44, definitions_declaringKClass_44,
        scopeQualifier_44, definition_132, Kind.Single, list_44, options_44)
    module.definitions.addDefinition(beanDefinition_44)

    // LogoutTaskerUseCase is a single. Because every consumer gets the same instance, it is also
    // held by the container for as long as the container lives.
    val definition_135 = LogoutTaskerDefinition
    val options_45 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_45 = Definitions
    val rootScope_45 = module.rootScope
    val scopeQualifier_45: Qualifier? = null
    val definitions_declaringKClass_45 = LogoutTaskerUseCase::class
    val list_45 = emptyList<KClass<*>>()
    val beanDefinition_45 = BeanDefinition<LogoutTaskerUseCase>(rootScope_45, definitions_declaringKClass_45,
        scopeQualifier_45, definition_135, Kind.Single, list_45, options_45)
    module.definitions.addDefinition(beanDefinition_45)

    // JobTimerUseCase is created once and handed to every JobTimerViewModel, which ties the timer
    // use case's lifetime to the container rather than to a single screen.
    val definition_138 = JobTimerDefinition
    val options_46 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_46 = Definitions
    val rootScope_46 = module.rootScope
    val scopeQualifier_46: Qualifier? = null
    val definitions_declaringKClass_46 = JobTimerUseCase::class
    val list_46 = emptyList<KClass<*>>()
    val beanDefinition_46 = BeanDefinition<JobTimerUseCase>(rootScope_46, definitions_declaringKClass_46,
        scopeQualifier_46, definition_138, Kind.Single, list_46, options_46)
    module.definitions.addDefinition(beanDefinition_46)

    // CheckOutJobUseCase and the check-in use case below are separate singles with separate keys.
    val definition_141 = CheckOutJobDefinition
    val options_47 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_47 = Definitions
    val rootScope_47 = module.rootScope
    val scopeQualifier_47: Qualifier? = null
    val definitions_declaringKClass_47 = CheckOutJobUseCase::class
    val list_47 = emptyList<KClass<*>>()
    val beanDefinition_47 = BeanDefinition<CheckOutJobUseCase>(rootScope_47, definitions_declaringKClass_47,
        scopeQualifier_47, definition_141, Kind.Single, list_47, options_47)
    module.definitions.addDefinition(beanDefinition_47)

    // CheckInJobUseCase is the last use case entry. After it come repositories, services, data
    // access objects, APIs and helpers.
    val definition_144 = CheckInJobDefinition
    val options_48 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_48 = Definitions
    val rootScope_48 = module.rootScope
    val scopeQualifier_48: Qualifier? = null
    val definitions_declaringKClass_48 = CheckInJobUseCase::class
    val list_48 = emptyList<KClass<*>>()
    val beanDefinition_48 = BeanDefinition<CheckInJobUseCase>(rootScope_48, definitions_declaringKClass_48,
        scopeQualifier_48, definition_144, Kind.Single, list_48, options_48)
    module.definitions.addDefinition(beanDefinition_48)

    // DealRepository is a single, so every use case that injects it reads and writes through the
    // same repository instance.
    val definition_147 = DealRepositoryDefinition
    val options_49 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_49 = Definitions
    val rootScope_49 = module.rootScope
    val scopeQualifier_49: Qualifier? = null
    val definitions_declaringKClass_49 = DealRepository::class
    val list_49 = emptyList<KClass<*>>()
    val beanDefinition_49 = BeanDefinition<DealRepository>(rootScope_49, definitions_declaringKClass_49,
        scopeQualifier_49, definition_147, Kind.Single, list_49, options_49)
    module.definitions.addDefinition(beanDefinition_49)

    // PaymentsRepository is created lazily on the first request from whichever use case needs it.
    val definition_150 = PaymentsRepositoryDefinition
    val options_50 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_50 = Definitions
    val rootScope_50 = module.rootScope
    val scopeQualifier_50: Qualifier? = null
    val definitions_declaringKClass_50 = PaymentsRepository::class
    val list_50 = emptyList<KClass<*>>()
    val beanDefinition_50 = BeanDefinition<PaymentsRepository>(rootScope_50, definitions_declaringKClass_50,
        scopeQualifier_50, definition_150, Kind.Single, list_50, options_50)
    module.definitions.addDefinition(beanDefinition_50)

    // OfferRepository from the data package and OffersRepository from data.repository are
    // different classes, so their two unnamed singles do not collide.
    val definition_153 = OfferRepositoryDefinition
    val options_51 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_51 = Definitions
    val rootScope_51 = module.rootScope
    val scopeQualifier_51: Qualifier? = null
    val definitions_declaringKClass_51 = OfferRepository::class
    val list_51 = emptyList<KClass<*>>()
    val beanDefinition_51 = BeanDefinition<OfferRepository>(rootScope_51, definitions_declaringKClass_51,
        scopeQualifier_51, definition_153, Kind.Single, list_51, options_51)
    module.definitions.addDefinition(beanDefinition_51)

    // PaymentService is registered between the repositories. Registration order has no effect on
    // resolution, so placing it here is not a constraint.
    val definition_156 = PaymentServiceDefinition
    val options_52 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_52 = Definitions
    val rootScope_52 = module.rootScope
    val scopeQualifier_52: Qualifier? = null
    val definitions_declaringKClass_52 = PaymentService::class
    val list_52 = emptyList<KClass<*>>()
    val beanDefinition_52 = BeanDefinition<PaymentService>(rootScope_52, definitions_declaringKClass_52,
        scopeQualifier_52, definition_156, Kind.Single, list_52, options_52)
    module.definitions.addDefinition(beanDefinition_52)

    // OffersRepository, from the repository package, gets its own single instance, separate from
    // OfferRepository.
    val definition_159 = OffersRepositoryDefinition
    val options_53 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_53 = Definitions
    val rootScope_53 = module.rootScope
    val scopeQualifier_53: Qualifier? = null
    val definitions_declaringKClass_53 = OffersRepository::class
    val list_53 = emptyList<KClass<*>>()
    val beanDefinition_53 = BeanDefinition<OffersRepository>(rootScope_53, definitions_declaringKClass_53,
        scopeQualifier_53, definition_159, Kind.Single, list_53, options_53)
    module.definitions.addDefinition(beanDefinition_53)

    // JobsRepository is shared by every job-related use case through one cached instance.
    val definition_162 = JobsRepositoryDefinition
    val options_54 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_54 = Definitions
    val rootScope_54 = module.rootScope
    val scopeQualifier_54: Qualifier? = null
    val definitions_declaringKClass_54 = JobsRepository::class
    val list_54 = emptyList<KClass<*>>()
    val beanDefinition_54 = BeanDefinition<JobsRepository>(rootScope_54, definitions_declaringKClass_54,
        scopeQualifier_54, definition_162, Kind.Single, list_54, options_54)
    module.definitions.addDefinition(beanDefinition_54)

    // TaskerRepository is a single. Any in-memory state it keeps about the tasker is common to all
    // of its consumers.
    val definition_165 = TaskerRepositoryDefinition
    val options_55 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_55 = Definitions
    val rootScope_55 = module.rootScope
    val scopeQualifier_55: Qualifier? = null
    val definitions_declaringKClass_55 = TaskerRepository::class
    val list_55 = emptyList<KClass<*>>()
    val beanDefinition_55 = BeanDefinition<TaskerRepository>(rootScope_55, definitions_declaringKClass_55,
        scopeQualifier_55, definition_165, Kind.Single, list_55, options_55)
    module.definitions.addDefinition(beanDefinition_55)

    // DealService is created on first request and then reused by everything that depends on it.
    val definition_168 = DealServiceDefinition
    val options_56 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_56 = Definitions
    val rootScope_56 = module.rootScope
    val scopeQualifier_56: Qualifier? = null
    val definitions_declaringKClass_56 = DealService::class
    val list_56 = emptyList<KClass<*>>()
    val beanDefinition_56 = BeanDefinition<DealService>(rootScope_56, definitions_declaringKClass_56,
        scopeQualifier_56, definition_168, Kind.Single, list_56, options_56)
    module.definitions.addDefinition(beanDefinition_56)

    // OfferService is registered as its own single, keyed by its class.
    val definition_171 = OfferServiceDefinition
    val options_57 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_57 = Definitions
    val rootScope_57 = module.rootScope
    val scopeQualifier_57: Qualifier? = null
    val definitions_declaringKClass_57 = OfferService::class
    val list_57 = emptyList<KClass<*>>()
    val beanDefinition_57 = BeanDefinition<OfferService>(rootScope_57, definitions_declaringKClass_57,
        scopeQualifier_57, definition_171, Kind.Single, list_57, options_57)
    module.definitions.addDefinition(beanDefinition_57)

    // JobsService is built lazily, like the other services.
    val definition_174 = JobsServiceDefinition
    val options_58 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_58 = Definitions
    val rootScope_58 = module.rootScope
    val scopeQualifier_58: Qualifier? = null
    val definitions_declaringKClass_58 = JobsService::class
    val list_58 = emptyList<KClass<*>>()
    val beanDefinition_58 = BeanDefinition<JobsService>(rootScope_58, definitions_declaringKClass_58,
        scopeQualifier_58, definition_174, Kind.Single, list_58, options_58)
    module.definitions.addDefinition(beanDefinition_58)

    // TaskerService is the last service entry, and it uses the same single and lazy options.
    val definition_177 = TaskerServiceDefinition
    val options_59 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_59 = Definitions
    val rootScope_59 = module.rootScope
    val scopeQualifier_59: Qualifier? = null
    val definitions_declaringKClass_59 = TaskerService::class
    val list_59 = emptyList<KClass<*>>()
    val beanDefinition_59 = BeanDefinition<TaskerService>(rootScope_59, definitions_declaringKClass_59,
        scopeQualifier_59, definition_177, Kind.Single, list_59, options_59)
    module.definitions.addDefinition(beanDefinition_59)

    // The declared type is Dao<Entry>, but the key is Dao::class because generic arguments are
    // erased at runtime. Any request for an unnamed Dao, whatever its type argument, therefore
    // reaches this Entry-backed instance.
    val definition_180 = EntryDaoDefinition
    val options_60 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_60 = Definitions
    val rootScope_60 = module.rootScope
    val scopeQualifier_60: Qualifier? = null
    val definitions_declaringKClass_60 = Dao::class
    val list_60 = emptyList<KClass<*>>()
    val beanDefinition_60 = BeanDefinition<Dao<Entry>>(rootScope_60, definitions_declaringKClass_60,
        scopeQualifier_60, definition_180, Kind.Single, list_60, options_60)
    // With this entry present, adding another unnamed definition keyed by Dao::class makes
    // addDefinition throw, since the set sees the same class, qualifier and scope.
    module.definitions.addDefinition(beanDefinition_60)

    // TaskerDao is keyed by its own class. The empty secondary list means it is never returned for
    // a Dao request, whatever its supertypes are.
    val definition_183 = TaskerDaoDefinition
    val options_61 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_61 = Definitions
    val rootScope_61 = module.rootScope
    val scopeQualifier_61: Qualifier? = null
    val definitions_declaringKClass_61 = TaskerDao::class
    val list_61 = emptyList<KClass<*>>()
    val beanDefinition_61 = BeanDefinition<TaskerDao>(rootScope_61, definitions_declaringKClass_61,
        scopeQualifier_61, definition_183, Kind.Single, list_61, options_61)
    module.definitions.addDefinition(beanDefinition_61)

    // DealDao is registered under DealDao::class only, for the same reason as TaskerDao above.
    val definition_186 = DealDaoDefinition
    val options_62 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_62 = Definitions
    val rootScope_62 = module.rootScope
    val scopeQualifier_62: Qualifier? = null
    val definitions_declaringKClass_62 = DealDao::class
    val list_62 = emptyList<KClass<*>>()
    val beanDefinition_62 = BeanDefinition<DealDao>(rootScope_62, definitions_declaringKClass_62,
        scopeQualifier_62, definition_186, Kind.Single, list_62, options_62)
    module.definitions.addDefinition(beanDefinition_62)

    // EntryApi is a single, so the provider runs once and every consumer shares the API object it
    // returns.
    val definition_189 = EntryApiDefinition
    val options_63 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_63 = Definitions
    val rootScope_63 = module.rootScope
    val scopeQualifier_63: Qualifier? = null
    val definitions_declaringKClass_63 = EntryApi::class
    val list_63 = emptyList<KClass<*>>()
    val beanDefinition_63 = BeanDefinition<EntryApi>(rootScope_63, definitions_declaringKClass_63,
        scopeQualifier_63, definition_189, Kind.Single, list_63, options_63)
    module.definitions.addDefinition(beanDefinition_63)

    // OfferApi is created lazily and cached, like the other API entries.
    val definition_192 = OfferApiDefinition
    val options_64 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_64 = Definitions
    val rootScope_64 = module.rootScope
    val scopeQualifier_64: Qualifier? = null
    val definitions_declaringKClass_64 = OfferApi::class
    val list_64 = emptyList<KClass<*>>()
    val beanDefinition_64 = BeanDefinition<OfferApi>(rootScope_64, definitions_declaringKClass_64,
        scopeQualifier_64, definition_192, Kind.Single, list_64, options_64)
    module.definitions.addDefinition(beanDefinition_64)

    // The provider here is JobApiProvider. As with the other providers, only its type matters to
    // the registration, not its name.
    val definition_195 = JobApiProvider
    val options_65 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_65 = Definitions
    val rootScope_65 = module.rootScope
    val scopeQualifier_65: Qualifier? = null
    val definitions_declaringKClass_65 = JobApi::class
    val list_65 = emptyList<KClass<*>>()
    val beanDefinition_65 = BeanDefinition<JobApi>(rootScope_65, definitions_declaringKClass_65,
        scopeQualifier_65, definition_195, Kind.Single, list_65, options_65)
    module.definitions.addDefinition(beanDefinition_65)

    // DealApi is built on first request and reused afterwards.
    val definition_198 = DealApiProvider
    val options_66 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_66 = Definitions
    val rootScope_66 = module.rootScope
    val scopeQualifier_66: Qualifier? = null
    val definitions_declaringKClass_66 = DealApi::class
    val list_66 = emptyList<KClass<*>>()
    val beanDefinition_66 = BeanDefinition<DealApi>(rootScope_66, definitions_declaringKClass_66,
        scopeQualifier_66, definition_198, Kind.Single, list_66, options_66)
    module.definitions.addDefinition(beanDefinition_66)

    // TaskerApi is registered under its own class with no qualifier.
    val definition_201 = TaskerApiProvider
    val options_67 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_67 = Definitions
    val rootScope_67 = module.rootScope
    val scopeQualifier_67: Qualifier? = null
    val definitions_declaringKClass_67 = TaskerApi::class
    val list_67 = emptyList<KClass<*>>()
    val beanDefinition_67 = BeanDefinition<TaskerApi>(rootScope_67, definitions_declaringKClass_67,
        scopeQualifier_67, definition_201, Kind.Single, list_67, options_67)
    module.definitions.addDefinition(beanDefinition_67)

    // ConfirmationsApi gets the same single and lazy options as the other APIs.
    val definition_204 = ConfirmationsApiProvider
    val options_68 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_68 = Definitions
    val rootScope_68 = module.rootScope
    val scopeQualifier_68: Qualifier? = null
    val definitions_declaringKClass_68 = ConfirmationsApi::class
    val list_68 = emptyList<KClass<*>>()
    val beanDefinition_68 = BeanDefinition<ConfirmationsApi>(rootScope_68, definitions_declaringKClass_68,
        scopeQualifier_68, definition_204, Kind.Single, list_68, options_68)
    module.definitions.addDefinition(beanDefinition_68)

    // AuthApi is the last API entry, and it is registered the same way.
    val definition_207 = AuthApiProvider
    val options_69 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_69 = Definitions
    val rootScope_69 = module.rootScope
    val scopeQualifier_69: Qualifier? = null
    val definitions_declaringKClass_69 = AuthApi::class
    val list_69 = emptyList<KClass<*>>()
    val beanDefinition_69 = BeanDefinition<AuthApi>(rootScope_69, definitions_declaringKClass_69,
        scopeQualifier_69, definition_207, Kind.Single, list_69, options_69)
    module.definitions.addDefinition(beanDefinition_69)

    // RemoteConfigFirebase is a single, so every consumer reads remote configuration through the
    // same helper instance.
    val definition_210 = RemoteConfigFirebaseProvider
    val options_70 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_70 = Definitions
    val rootScope_70 = module.rootScope
    val scopeQualifier_70: Qualifier? = null
    val definitions_declaringKClass_70 = RemoteConfigFirebase::class
    val list_70 = emptyList<KClass<*>>()
    val beanDefinition_70 = BeanDefinition<RemoteConfigFirebase>(rootScope_70, definitions_declaringKClass_70,
        scopeQualifier_70, definition_210, Kind.Single, list_70, options_70)
    module.definitions.addDefinition(beanDefinition_70)

    // SharedPreferences is keyed by the platform interface with no qualifier, so only one unnamed
    // SharedPreferences can be provided by this module.
    val definition_213 = SharedPreferencesProvider
    val options_71 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_71 = Definitions
    val rootScope_71 = module.rootScope
    val scopeQualifier_71: Qualifier? = null
    val definitions_declaringKClass_71 = SharedPreferences::class
    val list_71 = emptyList<KClass<*>>()
    val beanDefinition_71 = BeanDefinition<SharedPreferences>(rootScope_71, definitions_declaringKClass_71, scopeQualifier_71,
        definition_213, Kind.Single, list_71, options_71)
    module.definitions.addDefinition(beanDefinition_71)

    // PaymentsPreferences is a Factory and is not flagged as a view model, so every injection gets
    // a new instance from PaymentsPreferencesProvider.
    val definition_216 = PaymentsPreferencesProvider
    // Only override is passed here, so createdAtStart takes its default. That matches the view
    // model factories above and differs from the singles.
    val options_72 = module.makeOptions(override = false)
    val definitions_72 = Definitions
    val rootScope_72 = module.rootScope
    val scopeQualifier_72: Qualifier? = null
    val definitions_declaringKClass_72 = PaymentsPreferences::class
    val list_72 = emptyList<KClass<*>>()
    val beanDefinition_72 = BeanDefinition<PaymentsPreferences>(rootScope_72, definitions_declaringKClass_72,
        scopeQualifier_72, definition_216, Kind.Factory, list_72, options_72)
    module.definitions.addDefinition(beanDefinition_72)

    // FirebaseFirestore is a single, so the instance returned by the provider on the first request
    // is the one every consumer receives.
    val definition_219 = FirebaseFirestoreProvider
    val options_73 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_73 = Definitions
    val rootScope_73 = module.rootScope
    val scopeQualifier_73: Qualifier? = null
    val definitions_declaringKClass_73 = FirebaseFirestore::class
    val list_73 = emptyList<KClass<*>>()
    val beanDefinition_73 = BeanDefinition<FirebaseFirestore>(rootScope_73, definitions_declaringKClass_73, scopeQualifier_73,
        definition_219, Kind.Single, list_73, options_73)
    module.definitions.addDefinition(beanDefinition_73)

    // FirestoreClient is created lazily and shared. If its provider asks for FirebaseFirestore, it
    // gets the single registered just above.
    val definition_222 = FirestoreClientProvider
    val options_74 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_74 = Definitions
    val rootScope_74 = module.rootScope
    val scopeQualifier_74: Qualifier? = null
    val definitions_declaringKClass_74 = FirestoreClient::class
    val list_74 = emptyList<KClass<*>>()
    val beanDefinition_74 = BeanDefinition<FirestoreClient>(rootScope_74, definitions_declaringKClass_74,
        scopeQualifier_74, definition_222, Kind.Single, list_74, options_74)
    module.definitions.addDefinition(beanDefinition_74)

    // The key is SendBirdManagerInterface, so consumers must ask for the interface. A request for
    // a concrete manager class will not reach this entry.
    val definition_225 = SendBirdManagerProvider
    val options_75 = module.makeOptions(override = false, createdAtStart = false)
    val definitions_75 = Definitions
    val rootScope_75 = module.rootScope
    val scopeQualifier_75: Qualifier? = null
    val definitions_declaringKClass_75 = SendBirdManagerInterface::class
    val list_75 = emptyList<KClass<*>>()
    val beanDefinition_75 = BeanDefinition<SendBirdManagerInterface>(rootScope_75, definitions_declaringKClass_75, scopeQualifier_75,
        definition_225, Kind.Single, list_75, options_75)
    // This is the last add. After it returns, the module holds every definition built in this
    // method, and none of them has been instantiated yet.
    module.definitions.addDefinition(beanDefinition_75)
  }
}
