/*
 * Declares the Dagger component for the app's dependency graph. Dagger generates an implementation
 * of this interface from the three listed modules. Each inject overload fills the
 * @Inject-annotated members of the object passed to it. A caller builds the generated component,
 * keeps it, and calls inject(this) before reading any injected field, because those fields stay
 * unset until then. Bindings marked @Singleton in the modules are shared by every object injected
 * through the same component instance, so any state they hold is common to all of those objects.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.component

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.goferhandyprovider.common.adapter.CurrencyListAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.LanguageAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ManageDocumentsAdapter
import com.dorvatix.goferhandyprovider.common.adapter.PayoutCountryListAdapter
import com.dorvatix.goferhandyprovider.common.adapter.SupportAdapter
import com.dorvatix.goferhandyprovider.common.adapter.TimeLineAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule
import com.dorvatix.goferhandyprovider.common.dependencies.module.ApplicationModule
import com.dorvatix.goferhandyprovider.common.dependencies.module.ImageCompressAsyncTask
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule
import com.dorvatix.goferhandyprovider.common.firebaseChat.ActivityChat
import com.dorvatix.goferhandyprovider.common.firebaseChat.AdapterFirebaseRecylcerview
import com.dorvatix.goferhandyprovider.common.firebaseChat.FirebaseChatHandler
import com.dorvatix.goferhandyprovider.common.firebaseChat.FirebaseChatNotificationService
import com.dorvatix.goferhandyprovider.common.helper.CarTypeAdapter
import com.dorvatix.goferhandyprovider.common.helper.CommonDialog
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission
import com.dorvatix.goferhandyprovider.common.managevehicles.AddVehicleFragment
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails
import com.dorvatix.goferhandyprovider.common.managevehicles.FeaturesInVehicleAdapter
import com.dorvatix.goferhandyprovider.common.managevehicles.MakeAdapter
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageDriverDocumentFragment
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleAdapter
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleDocumentFragment
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleFragment
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles
import com.dorvatix.goferhandyprovider.common.managevehicles.ModelAdapter
import com.dorvatix.goferhandyprovider.common.managevehicles.VehicleTypeAdapter
import com.dorvatix.goferhandyprovider.common.managevehicles.ViewDriverDocumentFragment
import com.dorvatix.goferhandyprovider.common.managevehicles.ViewVehicleDocumentFragment
import com.dorvatix.goferhandyprovider.common.managevehicles.YearAdapter
import com.dorvatix.goferhandyprovider.common.pushnotification.MyFirebaseInstanceIDService
import com.dorvatix.goferhandyprovider.common.pushnotification.MyFirebaseMessagingService
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.service.LocationService
import com.dorvatix.goferhandyprovider.common.ui.CancelYourTripActivity
import com.dorvatix.goferhandyprovider.common.ui.DeleteOtpVerification
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import com.dorvatix.goferhandyprovider.common.ui.MaintenanceActivity
import com.dorvatix.goferhandyprovider.common.ui.RatingActivity
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsActivity
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsRepository
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsViewModel
import com.dorvatix.goferhandyprovider.common.ui.Register
import com.dorvatix.goferhandyprovider.common.ui.ResetPassword
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity
import com.dorvatix.goferhandyprovider.common.ui.SigninActivity
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity
import com.dorvatix.goferhandyprovider.common.ui.SupportCommonActivity
import com.dorvatix.goferhandyprovider.common.ui.earning.EarningActivity
import com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit.FacebookAccountKitActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.AddCardActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminRepository
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminViewModel
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentMethodAdapter
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentWebViewActivity
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.DailyEarnListAdapter
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.DailyEarningDetails
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PayAdapter
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PayStatementDetails
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PaymentStatementActivity
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PriceStatementAdapter
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.TripEarnListAdapter
import com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutAddressDetailsActivity
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutBankDetailsActivity
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutCoutryListAdapter2
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListActivity
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListAdapter
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutEmailActivity
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileActivity
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileRepository
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel
import com.dorvatix.goferhandyprovider.common.ui.rating.Comments
import com.dorvatix.goferhandyprovider.common.ui.rating.CommentsRecycleAdapter
import com.dorvatix.goferhandyprovider.common.ui.rating.PriceRecycleAdapter
import com.dorvatix.goferhandyprovider.common.ui.rating.RiderFeedBack
import com.dorvatix.goferhandyprovider.common.ui.rating.Riderrating
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.JobHistoryActivity
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.Past
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.PastTripsPaginationAdapter
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.Upcoming
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.UpcomingTripsPaginationAdapter
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonCheckVersionViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonDocumentUpload
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonForgetPasswrdViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonLoginViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonPayoutViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonProgressViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterOTPViewmodel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRequestViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonSettingViewmodel
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonTripsViewModel
import com.dorvatix.goferhandyprovider.common.viewmodel.MapTrackingViewModel
import com.dorvatix.goferhandyprovider.common.voip.CallProcessingActivity
import com.dorvatix.goferhandyprovider.common.voip.GoferSinchService
import com.dorvatix.goferhandyprovider.gofer.adapter.GoferDriverDetailsAdapter
import com.dorvatix.goferhandyprovider.gofer.adapter.GoferLocationTimeLineView
import com.dorvatix.goferhandyprovider.gofer.repository.GoferRepository
import com.dorvatix.goferhandyprovider.gofer.viewmodel.GoferViewModel
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestReceiveActivity
import com.dorvatix.goferhandyprovider.gofer.views.GoferRiderProfilePage
import com.dorvatix.goferhandyprovider.google.direction.GetDirectionData
import com.dorvatix.goferhandyprovider.google.locationmanager.AndroidPositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.LocationListenerCheck
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import com.dorvatix.goferhandyprovider.google.locationmanager.UpdateLocations
import com.dorvatix.goferhandyprovider.google.placesearch.FetchAddress

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        ApplicationModule::class,
        AppContainerModule::class]
)
interface AppComponent {


    //-----------Adapters---------//
    fun inject(apiExceptionHandler: ApiExceptionHandler)

    fun inject(currencyListAdapter: CurrencyListAdapter)

    fun inject(heatMapServicesAdapter: HeatMapServicesAdapter)

    /**
     * Dagger keys each overload on the parameter type alone, and the parameter name plays no part.
     * The overload is chosen from the static type at the call site. If an instance is passed
     * through a reference typed as its supertype, the supertype's injector runs and fields
     * declared only in the subclass stay unset.
     */
    fun inject(heatMapSubServicesAdapter: HeatMapSubServicesAdapter)

    fun inject(languageAdapter: LanguageAdapter)

    fun inject(manageDocumentsAdapter: ManageDocumentsAdapter)

    fun inject(payoutCountryListAdapter: PayoutCountryListAdapter)

    fun inject(supportAdapter: SupportAdapter)

    /**
     * A new class that needs injection needs a new overload here. Without one, inject(this) in
     * that class does not compile, because no overload accepts its type. Two overloads with the
     * same parameter type would share one JVM signature and clash, so each type appears once.
     */
    fun inject(timeLineAdapter: TimeLineAdapter)

    //-------Database------//
    fun inject(sessionManager: SessionManager)

    /**
     * An injected field declared as lateinit var stays uninitialised until this call returns.
     * Reading it earlier throws UninitializedPropertyAccessException. A private Kotlin property
     * has a private backing field, which the generated injector cannot reach, so Dagger rejects it
     * at compile time.
     */
    fun inject(firebaseDatabase: AddFirebaseDatabase)

    fun inject(imageCompressAsyncTask: ImageCompressAsyncTask)

    //-------Firebase Chat ------//
    fun inject(activityChat: ActivityChat)

    fun inject(adapterFirebaseRecylcerview: AdapterFirebaseRecylcerview)

    fun inject(firebaseChatHandler: FirebaseChatHandler)

    fun inject(firebaseChatNotificationService: FirebaseChatNotificationService)

    //-------Helpers ------//

    fun inject(carTypeAdapter: CarTypeAdapter)

    fun inject(commonDialog: CommonDialog)

    fun inject(runTimePermission: RunTimePermission)

    //------------- Manage Vehicles-------------//

    fun inject(addVehicleFragment: AddVehicleFragment)

    /**
     * A field typed Lazy<T> defers creation until its first get() and then returns the same object
     * on every later get(). A field typed Provider<T> consults the binding on every get(), so an
     * unscoped binding yields a new object each time.
     */
    fun inject(documentDetails: DocumentDetails)

    fun inject(featuresInVehicleAdapter: FeaturesInVehicleAdapter)

    fun inject(makeAdapter: MakeAdapter)

    fun inject(manageDriverDocFrag: ManageDriverDocumentFragment)

    fun inject(manageVehicleAdapter: ManageVehicleAdapter)

    fun inject(manageVehicleDocumentFragment: ManageVehicleDocumentFragment)

    fun inject(manageVehicleFragment: ManageVehicleFragment)

    fun inject(manageVehicles: ManageVehicles)

    fun inject(modelAdapter: ModelAdapter)

    fun inject(vehicleTypeAdapter: VehicleTypeAdapter)

    fun inject(viewVehicleDocFrag: ViewDriverDocumentFragment)

    fun inject(viewVehicleDocumentFragment: ViewVehicleDocumentFragment)

    fun inject(yearAdapter: YearAdapter)

    //-------Push Notification------//
    fun inject(myFirebaseInstanceIDService: MyFirebaseInstanceIDService)
    fun inject(myFirebaseMessagingService: MyFirebaseMessagingService)

    //-------Repository ------//
    fun inject(commonRepository: CommonRepository)

    //-------Location Service ------//
    fun inject(locationService: LocationService)

    //-------activity------//
    fun inject(cancelYourTripActivity: CancelYourTripActivity)
    fun inject(deleteOtpVerification: DeleteOtpVerification)
    fun inject(handyMainActivity: HandyMainActivity)
    fun inject(maintenanceActivity: MaintenanceActivity)
    fun inject(ratingFragment: RatingActivity)
    fun inject(showReferralOptionsActivity: ShowReferralOptionsActivity)
    fun inject(showReferralOptionsRepository: ShowReferralOptionsRepository)
    /**
     * The overload fills the passed object's members but never constructs it. A view model or
     * repository injected here is still created and owned by whatever code built it.
     */
    fun inject(showReferralOptionsViewModel: ShowReferralOptionsViewModel)
    fun inject(register: Register)
    fun inject(resetPassword: ResetPassword)
    fun inject(setting_Activity: SettingActivity)
    fun inject(signinActivity: SigninActivity)
    fun inject(signinSignupHomeActivityCommon: SigninSignupHomeActivityCommon)
    fun inject(splashActivity: SplashActivity)
    fun inject(supportCommonActivity: SupportCommonActivity)
    /**
     * The order of the overloads and the grouping comments between them do not affect the
     * generated code.
     */
    fun inject(earningFragment: EarningActivity)

    //-------Facebook AccountKit Activity ------//
    fun inject(facebookAccountKitActivity: FacebookAccountKitActivity)

    //-------more activity------//
    fun inject(addCardActivity: AddCardActivity)

    fun inject(jobPaymentActivity: JobPaymentActivity)
    fun inject(payToAdminActivity: PayToAdminActivity)
    fun inject(payToAdminRepository: PayToAdminRepository)
    fun inject(payToAdminViewModel: PayToAdminViewModel)
    fun inject(paymentActivity: PaymentActivity)
    fun inject(paymentMethodAdapter: PaymentMethodAdapter)
    fun inject(paymentWebViewActivity: PaymentWebViewActivity)
    fun inject(dailyEarnListAdapter: DailyEarnListAdapter)
    fun inject(dailyEarningDetails: DailyEarningDetails)
    fun inject(payAdapter: PayAdapter)
    fun inject(payStatementDetails: PayStatementDetails)
    fun inject(paymentStatementActivity: PaymentStatementActivity)
    fun inject(priceStatementAdapter: PriceStatementAdapter)
    fun inject(tripEarnListAdapter: TripEarnListAdapter)

    //---------------Payouts---------//
    fun inject(bankDetailsActivity: BankDetailsActivity)

    fun inject(payoutAddressDetailsActivity: PayoutAddressDetailsActivity)
    fun inject(payoutBankDetailsActivity: PayoutBankDetailsActivity)
    fun inject(payoutCoutryListAdapter2: PayoutCoutryListAdapter2)
    fun inject(payoutDetailsListActivity: PayoutDetailsListActivity)

    fun inject(payoutDetailsListAdapter: PayoutDetailsListAdapter)
    fun inject(payoutEmailActivity: PayoutEmailActivity)

    //---------------profile---------------//
    fun inject(profileActivity: ProfileActivity)
    fun inject(profileRepository: ProfileRepository)
    fun inject(profileViewModel: ProfileViewModel)

    //------------- Ratings-----------------//
    fun inject(comments: Comments)

    fun inject(commentsRecycleAdapter: CommentsRecycleAdapter)

    fun inject(priceRecycleAdapter: PriceRecycleAdapter)

    fun inject(riderFeedBack: RiderFeedBack)

    /**
     * Removing an overload breaks every inject(this) call for that type at compile time, not at
     * run time.
     */
    fun inject(riderrating: Riderrating)
    //--------------------Trips-----------------------------//

    fun inject(jobHistoryActivity: JobHistoryActivity)

    fun inject(past: Past)

    fun inject(pastTripsPaginationAdapter: PastTripsPaginationAdapter)

    fun inject(upcoming: Upcoming)

    fun inject(upcomingTripsPaginationAdapter: UpcomingTripsPaginationAdapter)

    fun inject(yourTrips: YourTrips)

    /**
     * Inside the generated injector the field assignments run one after another. If a provider
     * throws, the exception leaves inject, fields assigned before the failure stay set, and later
     * ones stay unset.
     */
    fun inject(commonMethods: CommonMethods)

    fun inject(requestCallback: RequestCallback)

    //-----------View View Models---------//
    fun inject(commonCheckVersionViewModel: CommonCheckVersionViewModel)

    fun inject(commonDocumentUpload: CommonDocumentUpload)

    fun inject(commonForgetPasswrdViewModel: CommonForgetPasswrdViewModel)

    fun inject(commonLoginViewModel: CommonLoginViewModel)

    fun inject(commonMainViewModel: CommonMainViewModel)

    fun inject(commonPayoutViewModel: CommonPayoutViewModel)

    /**
     * Every non-Lazy, non-Provider dependency is built during the inject call itself. The whole
     * cost of creating those objects is therefore paid at the call site, on the caller's thread.
     */
    fun inject(jobProgressViewmodel: CommonProgressViewModel)

    fun inject(commonRegisterViewmodel: CommonRegisterOTPViewmodel)

    fun inject(commonRegisterViewModel: CommonRegisterViewModel)

    fun inject(jobRequestViewModel: CommonRequestViewModel)

    fun inject(commonSettingViewmodel: CommonSettingViewmodel)

    fun inject(commonTripsViewModel: CommonTripsViewModel)

    fun inject(mapTrackingViewModel: MapTrackingViewModel)

    //---------------Voip Call-----------------//
    fun inject(callProcessingActivity: CallProcessingActivity)

    /**
     * A dependency cycle among the bindings is rejected at compile time, unless a Lazy or Provider
     * breaks the cycle.
     */
    fun inject(goferSinchService: GoferSinchService)


    //--------------Gofer Section---------------//

    //------------Gofer Adapters---------------//
    fun inject(goferDriverDetailsAdapter: GoferDriverDetailsAdapter)

    fun inject(goferLocationTimeLineView: GoferLocationTimeLineView)

    //------------Gofer Repository---------------//

    fun inject(goferRepository: GoferRepository)


    //------------Gofer View Model---------------//
    fun inject(goferReqAccpVM: GoferViewModel)

    //------------Gofer Activity---------------//

    fun inject(goferRequestAcceptActivity: GoferRequestAcceptActivity)

    /**
     * Dagger treats every overload in this group exactly like the ones above. Only the parameter
     * type decides which generated injector runs.
     */
    fun inject(goferRequestReceiveActivity: GoferRequestReceiveActivity)

    fun inject(goferRiderProfilePage: GoferRiderProfilePage)
    
    //------------------Google Classes---------------//
    fun inject(getDirectionData: GetDirectionData)

    fun inject(androidPositionProvider: AndroidPositionProvider)

    fun inject(locationListenerCheck: LocationListenerCheck)

    fun inject(trackingService: TrackingService)

    fun inject(trackingServiceListener: TrackingServiceListener)

    fun inject(updateLocations: UpdateLocations)

    /**
     * After the last overload the graph is complete. Any type that is not listed cannot be passed
     * to inject on this component.
     */
    fun inject(fetchAddress: FetchAddress)



}
