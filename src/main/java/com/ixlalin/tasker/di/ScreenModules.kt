/*
 * Declares a Koin module in three layers. Shared singletons cover the session, local stores,
 * remote services and repositories; factories build a fresh use case on each request; view model
 * definitions take those use cases. Each get() is resolved by the type of the constructor
 * parameter it fills. This happens when a definition is first requested, not when the module
 * loads, so an unresolvable type only surfaces when the screen needing it asks for it.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.daos.FeedbackDao
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.local.service.TermsLocalService
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.service.ChatRemoteService
import com.ixlalin.tasker.data.remote.service.SendbirdInitializer
import com.ixlalin.tasker.data.remote.service.TaskerRemoteService
import com.ixlalin.tasker.data.repository.ChatRepository
import com.ixlalin.tasker.data.repository.FeedbacksRepository
import com.ixlalin.tasker.data.repository.NotificationRepository
import com.ixlalin.tasker.domain.repository.TermsRepository
import com.ixlalin.tasker.domain.usecase.AddChannelFrozenListenerUseCase
import com.ixlalin.tasker.domain.usecase.AddChatMessageListenerUseCase
import com.ixlalin.tasker.domain.usecase.CreateChatUseCase
import com.ixlalin.tasker.domain.usecase.FetchTaskerUseCase
import com.ixlalin.tasker.domain.usecase.GetByPassTextUseCase
import com.ixlalin.tasker.domain.usecase.GetChatGroupMessagesUseCase
import com.ixlalin.tasker.domain.usecase.GetChatGroupUseCase
import com.ixlalin.tasker.domain.usecase.GetFeedbacksUserUseCase
import com.ixlalin.tasker.domain.usecase.GetNotificationUseCase
import com.ixlalin.tasker.domain.usecase.GetProcessedFeedbacksUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoriesUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerFeedbacksUseCase
import com.ixlalin.tasker.domain.usecase.InitializeChatUseCase
import com.ixlalin.tasker.domain.usecase.MarkChatGroupAsReadUseCase
import com.ixlalin.tasker.domain.usecase.RescheduleJob
import com.ixlalin.tasker.domain.usecase.RescheduleJobUseCase
import com.ixlalin.tasker.domain.usecase.SaveFeedbacksUserUseCase
import com.ixlalin.tasker.domain.usecase.SaveTaskerFirestoreUseCase
import com.ixlalin.tasker.domain.usecase.SendChatMessageUseCase
import com.ixlalin.tasker.domain.usecase.UpdateTaskerRegionOfInterestUseCase
import com.ixlalin.tasker.ui.feedback.FeedbacksUserViewModel
import com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksNewsViewModel
import com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksViewModel
import com.ixlalin.tasker.ui.home.taskeruserfeedback.TaskerUserFeedbackListViewModel
import com.ixlalin.tasker.ui.job_offer.FavoriteExclusivityTimerViewModel
import com.ixlalin.tasker.ui.job_offer.offer.preferential.OfferBonusViewModel
import com.ixlalin.tasker.ui.job_offer.tabs.detailsinfo.TabsJobDetailsInfoViewModel
import com.ixlalin.tasker.ui.profile.preferences.receivepreferentialoffers.ReceivePreferentialOffersExplanationViewModel
import com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestViewModel
import com.ixlalin.tasker.ui.sendbird.TaskerUserChatViewModel
import com.ixlalin.tasker.ui.terms.ByPassViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models the screens inject that AppModuleDefinitions doesn't register, with the use cases,
 * repositories and services they need. Loaded beside AppModuleDefinitions by TaskerApp.
 */
val screenModules: Module = module {

    // Session, FeedbackDao and NotificationDao are named without a constructor call, so each
    // single hands out that existing object rather than building one.
    single { Session }
    single { FeedbackDao }
    single { NotificationDao }
    // RemoteConfigHelper is passed directly instead of through get(), so it need not be registered
    // in Koin.
    single { TermsLocalService(RemoteConfigHelper) }
    // androidContext() needs the Android context supplied when Koin is started; without it, this
    // definition throws when first resolved.
    single { SendbirdInitializer(androidContext(), get()) }
    single { ChatRemoteService(get()) }
    single { TaskerRemoteService(get()) }
    single { TermsRepository(get()) }
    // The fully qualified name selects TaskerRepository from domain.repository. get() then
    // supplies the registered instance of its constructor parameter type.
    single { com.ixlalin.tasker.domain.repository.TaskerRepository(get()) }
    // Each get() fills one constructor parameter, looked up by that parameter's type. The number
    // of get() calls must match the arguments, but their order carries no meaning.
    single { FeedbacksRepository(get(), get()) }
    single { com.ixlalin.tasker.ui.job_offer.job.service.OfferService }
    single { ChatRepository(get(), get(), get()) }
    single { NotificationRepository(get()) }

    // factory builds a new use case on every resolution, so each view model receives its own
    // instance while the repositories beneath stay shared singles.
    factory { GetByPassTextUseCase(get()) }
    factory { SaveTaskerFirestoreUseCase(get()) }
    factory { GetFeedbacksUserUseCase(get()) }
    factory { SaveFeedbacksUserUseCase(get()) }
    factory { GetProcessedFeedbacksUseCase(get()) }
    factory { FetchTaskerUseCase(get()) }
    factory { UpdateTaskerRegionOfInterestUseCase(get()) }
    factory { GetTaskerFeedbacksUseCase(get()) }
    factory { GetTaskerCategoriesUseCase(get()) }
    factory { GetChatGroupUseCase(get()) }
    factory { CreateChatUseCase(get()) }
    factory { GetChatGroupMessagesUseCase(get()) }
    factory { MarkChatGroupAsReadUseCase(get()) }
    factory { SendChatMessageUseCase(get()) }
    factory { AddChatMessageListenerUseCase(get()) }
    factory { AddChannelFrozenListenerUseCase(get()) }
    factory { GetNotificationUseCase(get()) }
    factory { InitializeChatUseCase(get()) }
    // Registers RescheduleJob under the RescheduleJobUseCase type only. Consumers asking for
    // RescheduleJobUseCase get it, while a request for RescheduleJob by its own type finds no
    // definition here.
    factory<RescheduleJobUseCase> { RescheduleJob(get()) }

    // viewModel keeps one instance per ViewModel store of the injecting screen, so the instance
    // outlives configuration changes instead of being rebuilt like a factory.
    viewModel { ByPassViewModel(get(), get(), get()) }
    viewModel { FavoriteExclusivityTimerViewModel(get()) }
    viewModel { FeedbacksUserViewModel(get(), get()) }
    viewModel { OfferBonusViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ProcessedFeedbacksNewsViewModel(get(), get()) }
    viewModel { ProcessedFeedbacksViewModel(get(), get()) }
    viewModel { ReceivePreferentialOffersExplanationViewModel(get()) }
    viewModel { TabsJobDetailsInfoViewModel(get()) }
    viewModel { TaskerRegionOfInterestViewModel(get(), get()) }
    viewModel { TaskerUserChatViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { TaskerUserFeedbackListViewModel(get()) }
}
