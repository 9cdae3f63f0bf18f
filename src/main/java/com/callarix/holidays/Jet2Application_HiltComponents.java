/*
 * Declares the app's whole dependency-injection tree: a root singleton component, its child
 * components for services and for state retained across activity recreation, and below those the
 * activity, fragment, view and ViewModel components. Each parent reaches a child through a small
 * module that names the child as a subcomponent and binds the child's builder to a shared builder
 * interface. The framework's component managers fetch those builders through entry-point
 * interfaces that the parents implement. Bindings flow only downward, so a child sees everything
 * its ancestors provide, and each scope annotation ties cached instances to one component's
 * lifetime.
 */
package com.callarix.holidays;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.amazon.connect.chat.sdk.di.ChatModule;
import com.amazon.connect.chat.sdk.di.NetworkModule;
import com.callarix.airship.di.AirshipModule;
import com.callarix.base.di.BaseModule;
import com.callarix.block_doc_reader.di.DocumentModule;
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity_GeneratedInjector;
import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment_GeneratedInjector;
import com.callarix.block_doc_reader.viewmodel.PdfViewModel_HiltModules;
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint;
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticsModule;
import com.callarix.block_flight_search_provider.listener.FlightSearchDataEntryPoint;
import com.callarix.block_sprinklr.SprinklrIntermediateFragment_GeneratedInjector;
import com.callarix.block_sprinklr.SprinklrViewModel_HiltModules;
import com.callarix.block_sprinklr.ui.ChatFragment_GeneratedInjector;
import com.callarix.block_sprinklr.viewmodel.ChatViewModel_HiltModules;
import com.callarix.data_module.DataModule;
import com.callarix.flow_roomdb.di.DatabaseModule;
import com.callarix.flow_storage.di.BookingModule;
import com.callarix.flow_storage.di.RecentViewedModel;
import com.callarix.flow_storage.di.StorageModel;
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel_HiltModules;
import com.callarix.flow_storage.viewmodel.RecentViewedProviderViewModel_HiltModules;
import com.callarix.holidays.di.AppModule;
import com.callarix.holidays.di.HomeModule;
import com.callarix.holidays.di.SearchPanelModule;
import com.callarix.holidays.ui.activity.AppUpgradeActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.ErrorActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.MainActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.NotificationRouterActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.OfflineActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.OneTrustBannerActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.OneTrustReconsentActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.SideMenuActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.SplashActivity_GeneratedInjector;
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity_GeneratedInjector;
import com.callarix.holidays.ui.fragment.AppForcedUpgradeDialogFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.ContactUsNavFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.ContactUsSingleAppFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.CrossSell2Dialog_GeneratedInjector;
import com.callarix.holidays.ui.fragment.FlightSearchResumeDialog_GeneratedInjector;
import com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog_GeneratedInjector;
import com.callarix.holidays.ui.fragment.InAppOfferFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.InboxMessageListFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.MessageDetailFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.OffersFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.OfflineFragmentV2_GeneratedInjector;
import com.callarix.holidays.ui.fragment.OfflineFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.OfflineLauncherFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment_GeneratedInjector;
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment_GeneratedInjector;
import com.callarix.holidays.ui.viewmodel.InAppOfferViewModel_HiltModules;
import com.callarix.holidays.ui.viewmodel.OfflineViewModel_HiltModules;
import com.callarix.holidays.ui.viewmodel.OneTrustViewModel_HiltModules;
import com.callarix.holidays.ui_myjet2_account.di.DispatcherModule;
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIEntryPoint;
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIModule;
import com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountPageFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2FriendsAndFamilyFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PerksFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PersonalDetailsFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity_GeneratedInjector;
import com.callarix.holidays.airship.message.MessageCentreActivity_GeneratedInjector;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel_HiltModules;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel_HiltModules;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2WebViewViewModel_HiltModules;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel_HiltModules;
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel_HiltModules;
import com.callarix.holidays.viewmodel.InboxMessageListViewModel_HiltModules;
import com.callarix.holidays.viewmodel.MainViewModel_HiltModules;
import com.callarix.holidays.viewmodel.MessageCenterViewModel_HiltModules;
import com.callarix.holidays.viewmodel.OffersViewModel_HiltModules;
import com.callarix.holidays.viewmodel.SideMenuViewModel_HiltModules;
import com.callarix.holidays.viewmodel.SplashViewModel_HiltModules;
import com.callarix.holidays.workmanager.AEMNativeAppAllAirports_HiltModule;
import com.callarix.holidays.workmanager.DorvotiaConfigWorker_HiltModule;
import com.callarix.holidays.workmanager.HomePageConfigWorker_HiltModule;
import com.callarix.holidays.workmanager.HomePagePersonalisationWorker_HiltModule;
import com.callarix.holidays.workmanager.MyJet2ConfigWorker_HiltModule;
import com.callarix.holidays.workmanager.MyJet2LoadBookingsWorker_HiltModule;
import com.callarix.holidays.workmanager.RemoveExpiredRecentViewWorker_HiltModule;
import com.callarix.ui_dorvotia.activity.DorvotiaActivity_GeneratedInjector;
import com.callarix.ui_dorvotia.activity.DorvotiaErrorPageFragment_GeneratedInjector;
import com.callarix.ui_dorvotia.datasource.di.DorvotiaModule;
import com.callarix.ui_dorvotia.di.DorvotiaAPIModule;
import com.callarix.ui_dorvotia.fragment.DorvotiaBottomSheetFragment_GeneratedInjector;
import com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment_GeneratedInjector;
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment_GeneratedInjector;
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment_GeneratedInjector;
import com.callarix.ui_dorvotia.fragment.QRCameraFragment_GeneratedInjector;
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment_GeneratedInjector;
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel_HiltModules;
import com.callarix.ui_boardingpass.di.BoardingPassEntryPoint;
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment_GeneratedInjector;
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment_GeneratedInjector;
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment_GeneratedInjector;
import com.callarix.ui_boardingpass.ui.fragment.DownloadBoardingPassDialog_GeneratedInjector;
import com.callarix.ui_boardingpass.ui.fragment.MaxPassengerSelectionFragment_GeneratedInjector;
import com.callarix.ui_boardingpass.ui.fragment.MaxPassengersExceededFragment_GeneratedInjector;
import com.callarix.ui_boardingpass.ui.fragment.NoBoardingPassFragment_GeneratedInjector;
import com.callarix.ui_boardingpass.viewmodel.BoardingPassPassengerViewModel_HiltModules;
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel_HiltModules;
import com.callarix.ui_boardingpass.viewmodel.BookingsViewModel_HiltModules;
import com.callarix.ui_flight_smart_search.repo.di.FlightSmartSearchModule;
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity_GeneratedInjector;
import com.callarix.ui_flight_smart_search.ui.calendar.viewModel.CalenderViewModel_HiltModules;
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity_GeneratedInjector;
import com.callarix.ui_flight_smart_search.ui.departure.viewmodel.DepartureViewModel_HiltModules;
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity_GeneratedInjector;
import com.callarix.ui_flight_smart_search.ui.destination.viewModel.DestinationViewModel_HiltModules;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightPOFNativeDialog_GeneratedInjector;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1_GeneratedInjector;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment_GeneratedInjector;
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers_GeneratedInjector;
import com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity_GeneratedInjector;
import com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel_HiltModules;
import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel_HiltModules;
import com.callarix.ui_homescreen.ui.activity.FullScreenImagesActivity_GeneratedInjector;
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity_GeneratedInjector;
import com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity_GeneratedInjector;
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity_GeneratedInjector;
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity_GeneratedInjector;
import com.callarix.ui_homescreen.ui.activity.YourTripFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.AddChecklistItemFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.AmendmentsFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.BrandNavigationFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.CarHireFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.DownloadedDocumentsFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.EnableInboxModalFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.EssentialFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.FeedbackPageFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.FileUploadModal_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.HolidayPassengersFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.HotelFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.InResortSupportFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.LanguageFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.PaymentFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.RFCIFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.TravelDocumentFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.UsefulDocumentFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.YourHolidayFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.flight.TripEssentialFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.legacy.fragment.LegacyEssentialFragment_GeneratedInjector;
import com.callarix.ui_homescreen.ui.legacy.viewmodel.LegacyEssentialViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.AmendmentsViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.BookedExperienceViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.CarHireViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.DownloadedDocumentsViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.EnableInboxViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.EssentialViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy_HiltModules;
import com.callarix.ui_homescreen.viewmodel.FlightsViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.GenericHomePanelViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.GuideViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.HolidayPassengersViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.HomeViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.HotelViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.InResortSupportViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.OnBoardingJourneyViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.OneTrustReconsentViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.PaymentViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.RFCIViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.RetireOSViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.ShareHolidayHPBSViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.TransfersViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.TravelDocumentViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.TripEssentialViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel_HiltModules;
import com.callarix.ui_homescreen.viewmodel.YourTripViewModel_HiltModules;
import com.callarix.ui_smart_search.di.Jet2DbEntryPoint;
import com.callarix.ui_smart_search.di.SearchFlightDataEntryPoint;
import com.callarix.ui_smart_search.di.SearchModule;
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.DurationNightsActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.FCPCalendarActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity_GeneratedInjector;
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment_GeneratedInjector;
import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment_GeneratedInjector;
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1_GeneratedInjector;
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment_GeneratedInjector;
import com.callarix.ui_smart_search.ui.fragment.WebViewModalFragment_GeneratedInjector;
import com.callarix.ui_smart_search.viewmodel.DepartureSelectorViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.FCPNativeViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.FCPScheduleViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.RecentSearchViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.SearchFilterViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.SelectDestinationViewModel_HiltModules;
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel_HiltModules;
import com.callarix.ui_webviewkit.di.WebViewKitModule;
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity_GeneratedInjector;
import com.callarix.ui_webviewkit.ui.fragment.AgentFinderFragment_GeneratedInjector;
import com.callarix.ui_webviewkit.ui.fragment.Jet2WebViewFragment_GeneratedInjector;
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment_GeneratedInjector;
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment_GeneratedInjector;
import com.callarix.ui_webviewkit.viewmodel.AgentFinderViewModel_HiltModules;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Holds the nested component and module types and has no state or logic of its own. Parent-child
 * links come from the modules arrays, not from where a class sits in the file: SingletonC owns
 * ServiceC and ActivityRetainedC, ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns
 * FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. Renaming a nested type means updating
 * every subcomponents attribute, Binds method and modules entry that names it, or the graph no
 * longer compiles.
 */
public final class Jet2Application_HiltComponents {
  /**
   * Component built for a service and discarded with it, so a ServiceScoped binding is cached once
   * per ServiceC. It lists no modules of its own, so everything it can supply comes from
   * SingletonC, its parent. It implements only the base component interfaces, so it holds no
   * injector method for any particular service class.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. ServiceSubcomponentModule binds it to
     * ServiceComponentBuilder, the type the service component manager obtains from SingletonC
     * through ServiceComponentBuilderEntryPoint. The manager sets the service instance on it
     * before calling build, so each ServiceC is tied to one service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component kept for an activity across configuration changes such as rotation, so an
   * ActivityRetainedScoped binding yields one object over that span while ActivityC is rebuilt.
   * Each of the 77 KeyModules contributes one ViewModel class key. The ViewModel factory checks a
   * requested class against that key set to choose between building it through ViewModelC and
   * passing it to the default factory. ViewModelC lists BindsModules for the same 77 ViewModels,
   * so the two lists must change together. The lifecycle wrapper module supplies the retained
   * lifecycle object.
   */
  @Subcomponent(
      modules = {
          AgentFinderViewModel_HiltModules.KeyModule.class,
          DorvoTiaViewModel_HiltModules.KeyModule.class,
          AmendmentsViewModel_HiltModules.KeyModule.class,
          BoardingPassPassengerViewModel_HiltModules.KeyModule.class,
          BoardingPassViewModel_HiltModules.KeyModule.class,
          BookedExperienceViewModel_HiltModules.KeyModule.class,
          BookingProviderViewModel_HiltModules.KeyModule.class,
          BookingsViewModel_HiltModules.KeyModule.class,
          BrandNavigationViewModel_HiltModules.KeyModule.class,
          CalenderViewModel_HiltModules.KeyModule.class,
          CarHireViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ContactUsSingleAppViewModel_HiltModules.KeyModule.class,
          CustomerHelperViewModel_HiltModules.KeyModule.class,
          DepartureSelectorViewModel_HiltModules.KeyModule.class,
          DepartureViewModel_HiltModules.KeyModule.class,
          DestinationViewModel_HiltModules.KeyModule.class,
          DownloadedDocumentsViewModel_HiltModules.KeyModule.class,
          EnableInboxViewModel_HiltModules.KeyModule.class,
          EssentialViewModel_HiltModules.KeyModule.class,
          FCPNativeViewModel_HiltModules.KeyModule.class,
          FCPScheduleViewModel_HiltModules.KeyModule.class,
          FlightSearchViewModel_HiltModules.KeyModule.class,
          FlightSmartSearchViewModel_HiltModules.KeyModule.class,
          FlightsViewModelLegacy_HiltModules.KeyModule.class,
          FlightsViewModel_HiltModules.KeyModule.class,
          GenericHomePanelViewModel_HiltModules.KeyModule.class,
          GuideViewModel_HiltModules.KeyModule.class,
          HPBSViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HolidayPassengersViewModel_HiltModules.KeyModule.class,
          HolidaySearchViewModel_HiltModules.KeyModule.class,
          HomePanelViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HotelViewModel_HiltModules.KeyModule.class,
          InAppOfferViewModel_HiltModules.KeyModule.class,
          InResortSupportViewModel_HiltModules.KeyModule.class,
          InboxMessageListViewModel_HiltModules.KeyModule.class,
          InspirationalSearchViewModel_HiltModules.KeyModule.class,
          InteractiveChecklistViewModel_HiltModules.KeyModule.class,
          Jet2Application_HiltComponents.ActivitySubcomponentModule.class,
          Jet2Application_HiltComponents.ViewModelSubcomponentModule.class,
          LanguageTranslatorViewModel_HiltModules.KeyModule.class,
          LegacyEssentialViewModel_HiltModules.KeyModule.class,
          LiveFlightBottomSheetViewModel_HiltModules.KeyModule.class,
          LiveTransferViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageCenterViewModel_HiltModules.KeyModule.class,
          MyJet2AccountViewModel_HiltModules.KeyModule.class,
          MyJet2BookingsViewModel_HiltModules.KeyModule.class,
          MyJet2WebViewViewModel_HiltModules.KeyModule.class,
          OffersViewModel_HiltModules.KeyModule.class,
          OfflineViewModel_HiltModules.KeyModule.class,
          OnBoardingJourneyViewModel_HiltModules.KeyModule.class,
          OneTrustReconsentViewModel_HiltModules.KeyModule.class,
          OneTrustViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PdfViewModel_HiltModules.KeyModule.class,
          PersonalDetailsViewModel_HiltModules.KeyModule.class,
          RFCIViewModel_HiltModules.KeyModule.class,
          RecentSearchViewModel_HiltModules.KeyModule.class,
          RecentViewedProviderViewModel_HiltModules.KeyModule.class,
          RetireOSViewModel_HiltModules.KeyModule.class,
          SearchFilterViewModel_HiltModules.KeyModule.class,
          SelectDestinationViewModel_HiltModules.KeyModule.class,
          SettingPreferenceViewModel_HiltModules.KeyModule.class,
          ShareHolidayHPBSViewModel_HiltModules.KeyModule.class,
          SideMenuViewModel_HiltModules.KeyModule.class,
          SingleAppHomeViewModel_HiltModules.KeyModule.class,
          SmartSearchViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SprinklrViewModel_HiltModules.KeyModule.class,
          TransfersViewModel_HiltModules.KeyModule.class,
          TravelDocumentViewModel_HiltModules.KeyModule.class,
          TripEssentialViewModel_HiltModules.KeyModule.class,
          TripPassengersViewModel_HiltModules.KeyModule.class,
          UsefulDocumentViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          YourHolidayViewModel_HiltModules.KeyModule.class,
          YourTripViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedSubcomponentModule binds this builder to ActivityRetainedComponentBuilder.
    // SingletonC hands that builder out through the ActivityRetainedComponentBuilderEntryPoint it
    // implements, which is how the retained component manager creates an ActivityRetainedC without
    // ever naming this concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Root component, one per application, injected into the application class through
   * Jet2Application_GeneratedInjector. All these modules share one graph, so same-named modules
   * from different packages, such as the two BookingModule, ChatModule, HomeModule and
   * NetworkModule classes, must never bind the same type and qualifier, or the build fails on a
   * duplicate binding. It carries both Singleton annotations so that bindings scoped with either
   * one can be cached here. The seven workmanager _HiltModule classes feed the worker factory from
   * HiltWrapper_WorkerFactoryModule. Its other interfaces are entry points that non-injected code
   * casts it to when fetching objects or child builders.
   */
  @Component(
      modules = {
          AEMNativeAppAllAirports_HiltModule.class,
          AirshipModule.class,
          DorvotiaAPIModule.class,
          DorvotiaConfigWorker_HiltModule.class,
          DorvotiaModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          BaseModule.class,
          BookingModule.class,
          com.callarix.ui_boardingpass.di.BookingModule.class,
          ChatModule.class,
          com.callarix.block_sprinklr.di.ChatModule.class,
          DataModule.class,
          DatabaseModule.class,
          DispatcherModule.class,
          DocumentModule.class,
          FirebaseAnalyticsModule.class,
          FlightSmartSearchModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HomeModule.class,
          com.callarix.ui_homescreen.di.HomeModule.class,
          HomePageConfigWorker_HiltModule.class,
          HomePagePersonalisationWorker_HiltModule.class,
          Jet2Application_HiltComponents.ActivityRetainedSubcomponentModule.class,
          Jet2Application_HiltComponents.ServiceSubcomponentModule.class,
          MyJet2APIModule.class,
          MyJet2ConfigWorker_HiltModule.class,
          MyJet2LoadBookingsWorker_HiltModule.class,
          NetworkModule.class,
          com.callarix.flow_network.NetworkModule.class,
          RecentViewedModel.class,
          RemoveExpiredRecentViewWorker_HiltModule.class,
          SearchModule.class,
          SearchPanelModule.class,
          StorageModel.class,
          WebViewKitModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements ChatModule.ChatSessionEntryPoint,
      FirebaseAnalyticEntryPoint,
      FlightSearchDataEntryPoint,
      Jet2Application_GeneratedInjector,
      MyJet2APIEntryPoint,
      BoardingPassEntryPoint,
      Jet2DbEntryPoint,
      SearchFlightDataEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component created for each activity instance and dropped with it, so an ActivityScoped binding
   * is not shared across a rotation; that sharing needs the retained scope instead. It implements
   * the injector interface of every listed activity, so one component type injects them all, and
   * an activity missing from this list cannot be field-injected through it.
   * HiltWrapper_ActivityModule supplies the activity itself, and the default-factories module and
   * entry points give the activity the Hilt ViewModel factory. FragmentSubcomponentModule and
   * ViewSubcomponentModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentSubcomponentModule.class,
          ViewSubcomponentModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DocumentViewerActivity_GeneratedInjector, AppUpgradeActivity_GeneratedInjector, ErrorActivity_GeneratedInjector, MainActivity_GeneratedInjector, NotificationRouterActivity_GeneratedInjector, OfflineActivity_GeneratedInjector, OnBoardingJourneyActivity_GeneratedInjector, OneTrustBannerActivity_GeneratedInjector, OneTrustReconsentActivity_GeneratedInjector, SideMenuActivity_GeneratedInjector, SplashActivity_GeneratedInjector, UrlConfigSetupActivity_GeneratedInjector, MyJet2WebViewActivity_GeneratedInjector, MessageCentreActivity_GeneratedInjector, DorvotiaActivity_GeneratedInjector, CalendarActivity_GeneratedInjector, DepartureActivity_GeneratedInjector, DestinationActivity_GeneratedInjector, ActivitySelectPassengers_GeneratedInjector, FlightRecentSearchActivity_GeneratedInjector, FullScreenImagesActivity_GeneratedInjector, GuideToPerfectHolidayActivity_GeneratedInjector, PromoOfferModelActivity_GeneratedInjector, RetireOSActivity_GeneratedInjector, ShareHolidayHPBSActivity_GeneratedInjector, CalendarSelectorActivity_GeneratedInjector, DepartureSelectorActivityV1_GeneratedInjector, DepartureSelectorActivity_GeneratedInjector, DurationNightsActivity_GeneratedInjector, FCPCalendarActivity_GeneratedInjector, GuestModalActivity_GeneratedInjector, RecentSearchActivity_GeneratedInjector, SearchBaseActivity_GeneratedInjector, SearchFilterActivity_GeneratedInjector, SelectDestinationActivity_GeneratedInjector, WebContentModelActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivitySubcomponentModule binds this builder to ActivityComponentBuilder, which
    // ActivityRetainedC hands out through ActivityComponentBuilderEntryPoint. The activity
    // component manager sets the activity on it and then builds, so each ActivityC is tied to
    // exactly one activity. That ActivityC can read everything in the retained and singleton
    // components above it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component created for each Hilt-managed ViewModel and living as long as that ViewModel, so a
   * ViewModelScoped binding is shared only among objects injected into that one ViewModel. Each
   * BindsModule puts one ViewModel's provider into a map keyed by class, and
   * ViewModelFactoriesEntryPoint returns that map to the factory. For example, a request for
   * MainViewModel first passes the key check through MainViewModel_HiltModules.KeyModule on
   * ActivityRetainedC. The provider from MainViewModel_HiltModules.BindsModule then builds it.
   */
  @Subcomponent(
      modules = {
          AgentFinderViewModel_HiltModules.BindsModule.class,
          DorvoTiaViewModel_HiltModules.BindsModule.class,
          AmendmentsViewModel_HiltModules.BindsModule.class,
          BoardingPassPassengerViewModel_HiltModules.BindsModule.class,
          BoardingPassViewModel_HiltModules.BindsModule.class,
          BookedExperienceViewModel_HiltModules.BindsModule.class,
          BookingProviderViewModel_HiltModules.BindsModule.class,
          BookingsViewModel_HiltModules.BindsModule.class,
          BrandNavigationViewModel_HiltModules.BindsModule.class,
          CalenderViewModel_HiltModules.BindsModule.class,
          CarHireViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ContactUsSingleAppViewModel_HiltModules.BindsModule.class,
          CustomerHelperViewModel_HiltModules.BindsModule.class,
          DepartureSelectorViewModel_HiltModules.BindsModule.class,
          DepartureViewModel_HiltModules.BindsModule.class,
          DestinationViewModel_HiltModules.BindsModule.class,
          DownloadedDocumentsViewModel_HiltModules.BindsModule.class,
          EnableInboxViewModel_HiltModules.BindsModule.class,
          EssentialViewModel_HiltModules.BindsModule.class,
          FCPNativeViewModel_HiltModules.BindsModule.class,
          FCPScheduleViewModel_HiltModules.BindsModule.class,
          FlightSearchViewModel_HiltModules.BindsModule.class,
          FlightSmartSearchViewModel_HiltModules.BindsModule.class,
          FlightsViewModelLegacy_HiltModules.BindsModule.class,
          FlightsViewModel_HiltModules.BindsModule.class,
          GenericHomePanelViewModel_HiltModules.BindsModule.class,
          GuideViewModel_HiltModules.BindsModule.class,
          HPBSViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HolidayPassengersViewModel_HiltModules.BindsModule.class,
          HolidaySearchViewModel_HiltModules.BindsModule.class,
          HomePanelViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HotelViewModel_HiltModules.BindsModule.class,
          InAppOfferViewModel_HiltModules.BindsModule.class,
          InResortSupportViewModel_HiltModules.BindsModule.class,
          InboxMessageListViewModel_HiltModules.BindsModule.class,
          InspirationalSearchViewModel_HiltModules.BindsModule.class,
          InteractiveChecklistViewModel_HiltModules.BindsModule.class,
          LanguageTranslatorViewModel_HiltModules.BindsModule.class,
          LegacyEssentialViewModel_HiltModules.BindsModule.class,
          LiveFlightBottomSheetViewModel_HiltModules.BindsModule.class,
          LiveTransferViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageCenterViewModel_HiltModules.BindsModule.class,
          MyJet2AccountViewModel_HiltModules.BindsModule.class,
          MyJet2BookingsViewModel_HiltModules.BindsModule.class,
          MyJet2WebViewViewModel_HiltModules.BindsModule.class,
          OffersViewModel_HiltModules.BindsModule.class,
          OfflineViewModel_HiltModules.BindsModule.class,
          OnBoardingJourneyViewModel_HiltModules.BindsModule.class,
          OneTrustReconsentViewModel_HiltModules.BindsModule.class,
          OneTrustViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PdfViewModel_HiltModules.BindsModule.class,
          PersonalDetailsViewModel_HiltModules.BindsModule.class,
          RFCIViewModel_HiltModules.BindsModule.class,
          RecentSearchViewModel_HiltModules.BindsModule.class,
          RecentViewedProviderViewModel_HiltModules.BindsModule.class,
          RetireOSViewModel_HiltModules.BindsModule.class,
          SearchFilterViewModel_HiltModules.BindsModule.class,
          SelectDestinationViewModel_HiltModules.BindsModule.class,
          SettingPreferenceViewModel_HiltModules.BindsModule.class,
          ShareHolidayHPBSViewModel_HiltModules.BindsModule.class,
          SideMenuViewModel_HiltModules.BindsModule.class,
          SingleAppHomeViewModel_HiltModules.BindsModule.class,
          SmartSearchViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SprinklrViewModel_HiltModules.BindsModule.class,
          TransfersViewModel_HiltModules.BindsModule.class,
          TravelDocumentViewModel_HiltModules.BindsModule.class,
          TripEssentialViewModel_HiltModules.BindsModule.class,
          TripPassengersViewModel_HiltModules.BindsModule.class,
          UsefulDocumentViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          YourHolidayViewModel_HiltModules.BindsModule.class,
          YourTripViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelSubcomponentModule binds this builder to ViewModelComponentBuilder, and
    // ActivityRetainedC installs that module. Because the parent is the retained component rather
    // than ActivityC, a ViewModel can reach singleton and retained bindings but never an activity
    // or fragment instance, which would otherwise be held past recreation.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for a view created with an activity context; ViewSubcomponentModule makes it a child
   * of ActivityC. It adds no modules, so it sees activity, retained and singleton bindings but
   * nothing fragment-scoped, and ViewScoped objects here are cached per view. It carries no
   * injector interface for any particular view class.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder, which the view component manager gets from ActivityC through
     * ViewComponentBuilderEntryPoint. The manager sets the view and builds one ViewC per view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for each fragment instance, a child of ActivityC through FragmentSubcomponentModule,
   * so fragments see their host activity's bindings and everything above them. It implements the
   * injector interface of every listed fragment and dialog, and one missing from the list cannot
   * be field-injected. DefaultViewModelFactories.FragmentEntryPoint gives fragments the same Hilt
   * ViewModel factory setup as activities. ViewWithFragmentSubcomponentModule and
   * ViewWithFragmentComponentBuilderEntryPoint let views inside a fragment get a
   * ViewWithFragmentC. A FragmentScoped binding lives as long as one fragment instance.
   */
  @Subcomponent(
      modules = ViewWithFragmentSubcomponentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements PdfViewerFragment_GeneratedInjector, SprinklrIntermediateFragment_GeneratedInjector, ChatFragment_GeneratedInjector, AppForcedUpgradeDialogFragment_GeneratedInjector, ContactUsNavFragment_GeneratedInjector, ContactUsSingleAppFragment_GeneratedInjector, CrossSell2Dialog_GeneratedInjector, FlightSearchResumeDialog_GeneratedInjector, HolidayResumeSearchDialog_GeneratedInjector, InAppOfferFragment_GeneratedInjector, InboxMessageListFragment_GeneratedInjector, MessageDetailFragment_GeneratedInjector, OffersFragment_GeneratedInjector, OfflineFragmentV2_GeneratedInjector, OfflineFragment_GeneratedInjector, OfflineLauncherFragment_GeneratedInjector, SearchCityBreakWebViewFragment_GeneratedInjector, SearchFlightWebViewFragment_GeneratedInjector, SearchHolidayWebViewFragment_GeneratedInjector, SearchIEWebViewFragment_GeneratedInjector, SearchVibeWebViewFragment_GeneratedInjector, GroupQuotesFragment_GeneratedInjector, MyJet2AccountFragment_GeneratedInjector, MyJet2AccountPageFragment_GeneratedInjector, MyJet2BookingsFragment_GeneratedInjector, MyJet2BookingsRequestAccessFragment_GeneratedInjector, MyJet2FriendsAndFamilyFragment_GeneratedInjector, MyJet2OffersFragment_GeneratedInjector, MyJet2PerksFragment_GeneratedInjector, MyJet2PersonalDetailsFragment_GeneratedInjector, MyJet2SecurityFragment_GeneratedInjector, MyJet2WebModalFragment_GeneratedInjector, DorvotiaErrorPageFragment_GeneratedInjector, DorvotiaBottomSheetFragment_GeneratedInjector, DorvotiaWelcomeFragment_GeneratedInjector, BagCheckedInFragment_GeneratedInjector, DangerousGoodsFragment_GeneratedInjector, QRCameraFragment_GeneratedInjector, WeightYourBagFragment_GeneratedInjector, BoardingPassImageFragment_GeneratedInjector, BoardingPassPagerFragment_GeneratedInjector, BookingSummaryFragment_GeneratedInjector, DownloadBoardingPassDialog_GeneratedInjector, MaxPassengerSelectionFragment_GeneratedInjector, MaxPassengersExceededFragment_GeneratedInjector, NoBoardingPassFragment_GeneratedInjector, FlightPOFNativeDialog_GeneratedInjector, FlightSmartSearchFragmentV1_GeneratedInjector, FlightSmartSearchFragment_GeneratedInjector, YourTripFragment_GeneratedInjector, AddChecklistItemFragment_GeneratedInjector, AmendmentsFragment_GeneratedInjector, BookedExperienceFragment_GeneratedInjector, BrandNavigationFragment_GeneratedInjector, CarHireFragment_GeneratedInjector, CustomerHelperVisitFragment_GeneratedInjector, DownloadedDocumentsFragment_GeneratedInjector, EnableInboxModalFragment_GeneratedInjector, EssentialFragment_GeneratedInjector, FeedbackPageFragment_GeneratedInjector, FileUploadModal_GeneratedInjector, FlightsTabFragmentLegacy_GeneratedInjector, FlightsTabFragment_GeneratedInjector, HPBSFragment_GeneratedInjector, HolidayPassengersFragment_GeneratedInjector, HomePanelFragment_GeneratedInjector, HotelFragment_GeneratedInjector, InResortSupportFragment_GeneratedInjector, InteractiveChecklistFragment_GeneratedInjector, LanguageFragment_GeneratedInjector, LanguageTranslatorFragment_GeneratedInjector, LiveFlightBottomSheetFragment_GeneratedInjector, LiveTransferStatusFragment_GeneratedInjector, PaymentFragment_GeneratedInjector, RFCIFragment_GeneratedInjector, SettingPreferenceFragment_GeneratedInjector, SingleAppHomePanelFragment_GeneratedInjector, TransfersFragment_GeneratedInjector, TravelDocumentFragment_GeneratedInjector, UsefulDocumentFragment_GeneratedInjector, VideoBottomSheetFragment_GeneratedInjector, YourHolidayFragment_GeneratedInjector, FlightsHomePanelFragment_GeneratedInjector, TripEssentialFragment_GeneratedInjector, TripPassengersFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LegacyEssentialFragment_GeneratedInjector, FCPNativeFragment_GeneratedInjector, InspirationalSearchFragment_GeneratedInjector, SmartSearchFragmentV1_GeneratedInjector, SmartSearchFragment_GeneratedInjector, WebViewModalFragment_GeneratedInjector, AgentFinderFragment_GeneratedInjector, Jet2WebViewFragment_GeneratedInjector, WebCrossSellDialogFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentSubcomponentModule binds this builder to FragmentComponentBuilder, which ActivityC
    // exposes through FragmentComponentBuilderEntryPoint. The fragment component manager sets the
    // fragment before building, so each FragmentC belongs to a single fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view built with a fragment's context, a child of FragmentC, so unlike ViewC it
   * can see fragment-scoped bindings. Both view components carry ViewScoped. Dagger accepts this
   * only because neither component is an ancestor of the other, so nesting one under the other
   * would break the build.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentSubcomponentModule, which
     * FragmentC installs. The builder is fetched from FragmentC through
     * ViewWithFragmentComponentBuilderEntryPoint, seeded with the view and built.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed in ActivityC's modules, this declares FragmentC as ActivityC's child, which is what
   * lets fragment graphs read activity bindings. DisableInstallInCheck exempts it from Hilt's rule
   * that every module carries an InstallIn annotation, because it is attached by being named in a
   * modules array. Dropping it from ActivityC would leave FragmentC with no parent and its builder
   * unbound.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentSubcomponentModule {
    /**
     * A Binds method has no body: Dagger answers any request for FragmentComponentBuilder with its
     * own FragmentC.Builder implementation. Code that creates fragment components therefore stays
     * typed against the interface and never names FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Named in FragmentC's modules, so ViewWithFragmentC hangs below a fragment and inherits that
   * fragment's bindings in addition to the activity's. The subcomponents attribute is what creates
   * this parent-child link; the Binds method below only exposes the builder under the interface
   * type.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentSubcomponentModule {
    /**
     * Resolves ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder inside FragmentC's
     * graph. Because the binding lives in FragmentC, each builder it yields produces a component
     * whose parent is that enclosing fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Named in ActivityC's modules next to FragmentSubcomponentModule. This makes ViewC a sibling of
   * FragmentC under the activity rather than a child of any fragment, which is why views built
   * through ViewC cannot see fragment-scoped objects.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewSubcomponentModule {
    /**
     * Resolves ViewComponentBuilder to ViewC.Builder within ActivityC's graph. It is the builder
     * ViewComponentBuilderEntryPoint returns, so both must refer to the same builder interface for
     * ActivityC to compile.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Named in ActivityRetainedC's modules, so each ViewModelC is a child of the retained component.
   * This placement keeps a ViewModel's dependencies alive across activity recreation and keeps
   * activity-scoped objects out of its reach.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelSubcomponentModule {
    /**
     * Resolves ViewModelComponentBuilder to ViewModelC.Builder within ActivityRetainedC. The
     * ViewModel factory sets the ViewModel's saved-state handle on that builder and builds one
     * ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Named in ActivityRetainedC's modules, which puts ActivityC under the retained component. Each
   * recreated activity gets a fresh ActivityC but shares the same retained parent and its
   * ActivityRetainedScoped objects.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivitySubcomponentModule {
    /**
     * Resolves ActivityComponentBuilder to ActivityC.Builder within ActivityRetainedC. This is the
     * builder ActivityComponentBuilderEntryPoint returns, so the entry point on ActivityRetainedC
     * depends on this binding being present.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Named in SingletonC's modules, so ServiceC hangs directly under the root with no activity
   * layer between them. Services therefore can never receive activity, fragment, view or ViewModel
   * bindings, only singleton ones.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceSubcomponentModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder at the root. Without it,
     * ServiceComponentBuilderEntryPoint on SingletonC would have no binding to return and the
     * graph would not build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Named in SingletonC's modules, making ActivityRetainedC the top of the whole activity branch.
   * ActivityC, FragmentC, both view components and ViewModelC all descend from it, so removing
   * this module would detach that entire branch from the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedSubcomponentModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder at the root,
     * satisfying the entry point SingletonC implements for the retained component manager. Each
     * call to build on the builder yields a separate ActivityRetainedC with its own retained-scope
     * cache.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
