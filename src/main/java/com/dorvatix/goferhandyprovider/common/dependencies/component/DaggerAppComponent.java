/*
 * Builds one object graph for the app with Dagger and fills the fields of the objects passed to
 * its inject methods. Builder.build checks or defaults the three modules and calls the private
 * constructor, and that constructor runs initialize. So every provider field is set before any
 * inject call can read it. Initialize turns each module factory into a provider wrapped by
 * DoubleCheck, which builds its value on the first get and returns that same instance afterwards.
 * As a result, all injected objects share one SessionManager, one CommonMethods, one ApiService
 * and so on for the life of the component. Each public inject overload hands its argument to a
 * private helper that writes the needed shared objects into it, with one exception: the
 * ApiStateHandler given to GoferViewModel is fetched from the module again on every injection.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler;
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.CurrencyListAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.CurrencyListAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.LanguageAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.LanguageAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.ManageDocumentsAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.ManageDocumentsAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.PayoutCountryListAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.PayoutCountryListAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.SupportAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.SupportAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.adapter.TimeLineAdapter;
import com.dorvatix.goferhandyprovider.common.adapter.TimeLineAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager_MembersInjector;
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase;
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase_MembersInjector;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ErrorMessageHandlersFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesApiExceptionHandlerFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesApiStateHandlerFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesCommonRepositoryFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesContextFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesCustomDialog$app_releaseFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesGoferRepository$app_releaseFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesJsonResponseFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesPaytoAdminRepositoryFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesProfileRepositoryFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesRunTimePermissionFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesRuntimePermissionDialogrFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesSessionManagerFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesSharedPreferencesFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesShowReferralOptionsRepositoryFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.AppContainerModule_ProvidesSqlite$app_releaseFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.ApplicationModule;
import com.dorvatix.goferhandyprovider.common.dependencies.module.ApplicationModule_ApplicationFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.ApplicationModule_ProvidesCommonMethodsFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.ImageCompressAsyncTask;
import com.dorvatix.goferhandyprovider.common.dependencies.module.ImageCompressAsyncTask_MembersInjector;
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule;
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule_ProvidesApiServiceFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule_ProvidesGsonFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule_ProvidesHttpLoggingInterceptorFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule_ProvidesOkHttpClientFactory;
import com.dorvatix.goferhandyprovider.common.dependencies.module.NetworkModule_ProvidesRetrofitServiceFactory;
import com.dorvatix.goferhandyprovider.common.firebaseChat.ActivityChat;
import com.dorvatix.goferhandyprovider.common.firebaseChat.ActivityChat_MembersInjector;
import com.dorvatix.goferhandyprovider.common.firebaseChat.AdapterFirebaseRecylcerview;
import com.dorvatix.goferhandyprovider.common.firebaseChat.AdapterFirebaseRecylcerview_MembersInjector;
import com.dorvatix.goferhandyprovider.common.firebaseChat.FirebaseChatHandler;
import com.dorvatix.goferhandyprovider.common.firebaseChat.FirebaseChatHandler_MembersInjector;
import com.dorvatix.goferhandyprovider.common.firebaseChat.FirebaseChatNotificationService;
import com.dorvatix.goferhandyprovider.common.helper.CarTypeAdapter;
import com.dorvatix.goferhandyprovider.common.helper.CarTypeAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.helper.CommonDialog;
import com.dorvatix.goferhandyprovider.common.helper.CommonDialog_MembersInjector;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission;
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission_MembersInjector;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.managevehicles.AddVehicleFragment;
import com.dorvatix.goferhandyprovider.common.managevehicles.AddVehicleFragment_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails;
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.FeaturesInVehicleAdapter;
import com.dorvatix.goferhandyprovider.common.managevehicles.MakeAdapter;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageDriverDocumentFragment;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleAdapter;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleDocumentFragment;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleDocumentFragment_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleFragment;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicleFragment_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles;
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.ModelAdapter;
import com.dorvatix.goferhandyprovider.common.managevehicles.VehicleTypeAdapter;
import com.dorvatix.goferhandyprovider.common.managevehicles.ViewDriverDocumentFragment;
import com.dorvatix.goferhandyprovider.common.managevehicles.ViewDriverDocumentFragment_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.ViewVehicleDocumentFragment;
import com.dorvatix.goferhandyprovider.common.managevehicles.ViewVehicleDocumentFragment_MembersInjector;
import com.dorvatix.goferhandyprovider.common.managevehicles.YearAdapter;
import com.dorvatix.goferhandyprovider.common.managevehicles.YearAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.model.JsonResponse;
import com.dorvatix.goferhandyprovider.common.pushnotification.MyFirebaseInstanceIDService;
import com.dorvatix.goferhandyprovider.common.pushnotification.MyFirebaseInstanceIDService_MembersInjector;
import com.dorvatix.goferhandyprovider.common.pushnotification.MyFirebaseMessagingService;
import com.dorvatix.goferhandyprovider.common.pushnotification.MyFirebaseMessagingService_MembersInjector;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository;
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository_MembersInjector;
import com.dorvatix.goferhandyprovider.common.respository.ErrorMessageHandlers;
import com.dorvatix.goferhandyprovider.common.service.LocationService;
import com.dorvatix.goferhandyprovider.common.service.LocationService_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.CancelYourTripActivity;
import com.dorvatix.goferhandyprovider.common.ui.CancelYourTripActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.DeleteOtpVerification;
import com.dorvatix.goferhandyprovider.common.ui.DeleteOtpVerification_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity;
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.MaintenanceActivity;
import com.dorvatix.goferhandyprovider.common.ui.MaintenanceActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.RatingActivity;
import com.dorvatix.goferhandyprovider.common.ui.RatingActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsActivity;
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsRepository;
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsRepository_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsViewModel;
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.Register;
import com.dorvatix.goferhandyprovider.common.ui.Register_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.ResetPassword;
import com.dorvatix.goferhandyprovider.common.ui.ResetPassword_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity;
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.SigninActivity;
import com.dorvatix.goferhandyprovider.common.ui.SigninActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon;
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity;
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.SupportCommonActivity;
import com.dorvatix.goferhandyprovider.common.ui.SupportCommonActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.earning.EarningActivity;
import com.dorvatix.goferhandyprovider.common.ui.earning.EarningActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit.FacebookAccountKitActivity;
import com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit.FacebookAccountKitActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.AddCardActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.AddCardActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminRepository;
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminRepository_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminViewModel;
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentMethodAdapter;
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentMethodAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentWebViewActivity;
import com.dorvatix.goferhandyprovider.common.ui.payment.PaymentWebViewActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.DailyEarnListAdapter;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.DailyEarnListAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.DailyEarningDetails;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.DailyEarningDetails_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PayAdapter;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PayAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PayStatementDetails;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PayStatementDetails_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PaymentStatementActivity;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PaymentStatementActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PriceStatementAdapter;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PriceStatementAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.TripEarnListAdapter;
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.TripEarnListAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.BankDetailsActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutAddressDetailsActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutAddressDetailsActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutBankDetailsActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutBankDetailsActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutCoutryListAdapter2;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutCoutryListAdapter2_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListAdapter;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutEmailActivity;
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutEmailActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileActivity;
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileRepository;
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileRepository_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel;
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.rating.Comments;
import com.dorvatix.goferhandyprovider.common.ui.rating.CommentsRecycleAdapter;
import com.dorvatix.goferhandyprovider.common.ui.rating.CommentsRecycleAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.rating.Comments_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.rating.PriceRecycleAdapter;
import com.dorvatix.goferhandyprovider.common.ui.rating.PriceRecycleAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.rating.RiderFeedBack;
import com.dorvatix.goferhandyprovider.common.ui.rating.RiderFeedBack_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.rating.Riderrating;
import com.dorvatix.goferhandyprovider.common.ui.rating.Riderrating_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.JobHistoryActivity;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.JobHistoryActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.Past;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.PastTripsPaginationAdapter;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.PastTripsPaginationAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.Past_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.Upcoming;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.UpcomingTripsPaginationAdapter;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.UpcomingTripsPaginationAdapter_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.Upcoming_MembersInjector;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips;
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.RequestCallback;
import com.dorvatix.goferhandyprovider.common.util.RequestCallback_MembersInjector;
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialog;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonCheckVersionViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonCheckVersionViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonDocumentUpload;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonDocumentUpload_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonForgetPasswrdViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonForgetPasswrdViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonLoginViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonLoginViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonPayoutViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonPayoutViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonProgressViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonProgressViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterOTPViewmodel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterOTPViewmodel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRequestViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRequestViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonSettingViewmodel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonSettingViewmodel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonTripsViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonTripsViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.viewmodel.MapTrackingViewModel;
import com.dorvatix.goferhandyprovider.common.viewmodel.MapTrackingViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.common.voip.CallProcessingActivity;
import com.dorvatix.goferhandyprovider.common.voip.CallProcessingActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.common.voip.GoferSinchService;
import com.dorvatix.goferhandyprovider.common.voip.GoferSinchService_MembersInjector;
import com.dorvatix.goferhandyprovider.gofer.adapter.GoferDriverDetailsAdapter;
import com.dorvatix.goferhandyprovider.gofer.adapter.GoferLocationTimeLineView;
import com.dorvatix.goferhandyprovider.gofer.adapter.GoferLocationTimeLineView_MembersInjector;
import com.dorvatix.goferhandyprovider.gofer.repository.GoferRepository;
import com.dorvatix.goferhandyprovider.gofer.repository.GoferRepository_MembersInjector;
import com.dorvatix.goferhandyprovider.gofer.viewmodel.GoferViewModel;
import com.dorvatix.goferhandyprovider.gofer.viewmodel.GoferViewModel_MembersInjector;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestReceiveActivity;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestReceiveActivity_MembersInjector;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRiderProfilePage;
import com.dorvatix.goferhandyprovider.gofer.views.GoferRiderProfilePage_MembersInjector;
import com.dorvatix.goferhandyprovider.google.direction.GetDirectionData;
import com.dorvatix.goferhandyprovider.google.direction.GetDirectionData_MembersInjector;
import com.dorvatix.goferhandyprovider.google.locationmanager.AndroidPositionProvider;
import com.dorvatix.goferhandyprovider.google.locationmanager.AndroidPositionProvider_MembersInjector;
import com.dorvatix.goferhandyprovider.google.locationmanager.LocationListenerCheck;
import com.dorvatix.goferhandyprovider.google.locationmanager.LocationListenerCheck_MembersInjector;
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService;
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener;
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService_MembersInjector;
import com.dorvatix.goferhandyprovider.google.locationmanager.UpdateLocations;
import com.dorvatix.goferhandyprovider.google.locationmanager.UpdateLocations_MembersInjector;
import com.dorvatix.goferhandyprovider.google.placesearch.FetchAddress;
import com.dorvatix.goferhandyprovider.google.placesearch.FetchAddress_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent as a final class with a private constructor, so instances come only from
 * Builder.build. It owns 22 provider fields and keeps one module reference. Nothing behind a
 * provider is built until the first get, and every get happens inside an inject helper.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the Application from ApplicationModule. The Context binding and the
     * SharedPreferences binding are both built from it, so initialize assigns it before either of
     * them, even though it is declared first here.
     */
    private Provider<Application> applicationProvider;

    /**
     * Supplies the shared CommonMethods, which almost every inject helper reads. Activities
     * receive it twice, once for the BaseActivity field and once for their own field, and both
     * times it is the same cached instance.
     */
    private Provider<CommonMethods> providesCommonMethodsProvider;

    /**
     * Supplies the shared SessionManager. Besides being injected into most classes, it is one of
     * the three inputs of the OkHttp client builder factory, so it must be assigned before that
     * factory in initialize.
     */
    private Provider<SessionManager> providesSessionManagerProvider;

    /**
     * Supplies a Context that AppContainerModule derives from the Application provider. It is read
     * by the OkHttp builder factory and by the RequestCallback and RunTimePermission helpers.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Holds the logging interceptor, which is passed as an input to the OkHttp builder factory.
     */
    private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

    /**
     * Holds an OkHttpClient.Builder rather than a finished client, and the Retrofit factory
     * receives this provider. Because it is cached like the other bindings, repeated gets return
     * the same builder object.
     */
    private Provider<OkHttpClient.Builder> providesOkHttpClientProvider;

    /**
     * Holds the shared Gson. It is both an input to Retrofit and injected directly into many
     * screens, so JSON there and in network calls goes through one object.
     */
    private Provider<Gson> providesGsonProvider;

    /**
     * Holds the Retrofit instance built from the cached OkHttp builder and Gson. Within this class
     * only the ApiService factory reads it.
     */
    private Provider<Retrofit> providesRetrofitServiceProvider;

    /**
     * Holds the ApiService made from Retrofit. The first get of this provider builds the whole
     * network chain; later gets return the cached service.
     */
    private Provider<ApiService> providesApiServiceProvider;

    /**
     * Holds the CustomDialog from AppContainerModule. It is cached too, so every class that
     * receives a CustomDialog here gets the same object rather than one each.
     */
    private Provider<CustomDialog> providesCustomDialog$app_releaseProvider;

    /**
     * Holds SharedPreferences built from the Application. It is read only when an object is passed
     * to inject(SessionManager).
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Holds the Sqlite helper. It is injected as the dbHelper field into trip, earning, statement,
     * vehicle, job history and Firebase database classes, all sharing one instance.
     */
    private Provider<Sqlite> providesSqlite$app_releaseProvider;

    /**
     * Holds the ApiExceptionHandler, injected into the view models and UpdateLocations as one
     * shared instance. Its own fields are filled only when an object is passed to
     * inject(ApiExceptionHandler).
     */
    private Provider<ApiExceptionHandler> providesApiExceptionHandlerProvider;

    /**
     * Holds the JsonResponse injected into RequestCallback and ApiExceptionHandler, so both see
     * the same JsonResponse object.
     */
    private Provider<JsonResponse> providesJsonResponseProvider;

    /**
     * Holds the RuntimePermissionDialog, read only by the CallProcessingActivity and
     * GoferRequestAcceptActivity helpers.
     */
    private Provider<RuntimePermissionDialog> providesRuntimePermissionDialogrProvider;

    /**
     * Holds the ProfileRepository handed to ProfileViewModel. The repository's ApiService comes
     * only through inject(ProfileRepository).
     */
    private Provider<ProfileRepository> providesProfileRepositoryProvider;

    /**
     * Holds the RunTimePermission handed to HandyMainActivity. Its Context arrives separately
     * through inject(RunTimePermission).
     */
    private Provider<RunTimePermission> providesRunTimePermissionProvider;

    /**
     * Holds the CommonRepository shared by the Common view models. Some of them receive it under a
     * different field name, but it is the same instance.
     */
    private Provider<CommonRepository> providesCommonRepositoryProvider;

    /**
     * Holds the PayToAdminRepository, read only by injectPayToAdminViewModel.
     */
    private Provider<PayToAdminRepository> providesPaytoAdminRepositoryProvider;

    /**
     * Holds the ShowReferralOptionsRepository, read only by injectShowReferralOptionsViewModel.
     */
    private Provider<ShowReferralOptionsRepository> providesShowReferralOptionsRepositoryProvider;

    /**
     * Holds the GoferRepository, read only by injectGoferViewModel.
     */
    private Provider<GoferRepository> providesGoferRepository$app_releaseProvider;

    /**
     * Holds the ErrorMessageHandlers, read only by injectGoferViewModel.
     */
    private Provider<ErrorMessageHandlers> errorMessageHandlersProvider;

    /**
     * Kept because the ApiStateHandler binding is not wrapped in a provider. injectGoferViewModel
     * calls the module method directly with this reference on every injection, and that is the
     * only place this field is read.
     */
    private final AppContainerModule appContainerModule;

    /**
     * Only Builder.build calls this, after it has checked NetworkModule and ApplicationModule and
     * filled in a default AppContainerModule when none was given. The module reference is stored
     * before initialize runs; initialize itself uses the parameters, not the field.
     */
    private DaggerAppComponent(NetworkModule networkModuleParam,
                               ApplicationModule applicationModuleParam, AppContainerModule appContainerModuleParam) {
        // Stored so that injectGoferViewModel can reach the module after construction; none of the
        // other 22 bindings need the module once their factories exist.
        this.appContainerModule = appContainerModuleParam;
        // Runs exactly once per component; after this returns, every provider field holds a
        // DoubleCheck wrapper, but no binding has been built yet.
        initialize(networkModuleParam, applicationModuleParam, appContainerModuleParam);
    }

    /**
     * Starts component creation. Set NetworkModule and ApplicationModule on the returned Builder,
     * optionally set AppContainerModule, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field once. Each factory is wrapped in DoubleCheck.provider, which
     * builds the value on the first get, stores it under a lock so concurrent first calls still
     * yield one instance, and returns the stored value after that. A factory that depends on other
     * bindings takes their provider fields as arguments, capturing whatever those fields hold at
     * that moment. A provider must therefore be assigned before any factory that uses it; moving a
     * line above its inputs would hand that factory a null provider.
     */
    private void initialize(NetworkModule networkModuleParam,
                            final ApplicationModule applicationModuleParam, AppContainerModule appContainerModuleParam) {
        // CommonMethods comes from ApplicationModule rather than AppContainerModule and needs no
        // other binding, so its place in this order is free.
        this.providesCommonMethodsProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvidesCommonMethodsFactory.create(
                                applicationModuleParam));
        // SessionManager needs no other binding, so it can be set early. The OkHttp builder
        // factory below captures this provider, so it must stay above that assignment.
        this.providesSessionManagerProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesSessionManagerFactory.create(
                                appContainerModuleParam));
        // Must come before the Context factory and the SharedPreferences factory, which both
        // receive this provider.
        this.applicationProvider =
                DoubleCheck.provider(
                        ApplicationModule_ApplicationFactory.create(applicationModuleParam));
        // Context is derived from the Application provider assigned just above. If this moved
        // above that line, the factory would capture a null provider.
        this.providesContextProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesContextFactory.create(
                                appContainerModuleParam,
                                this.applicationProvider));
        // The interceptor needs only the network module. It is assigned before the OkHttp builder
        // that consumes it.
        this.providesHttpLoggingInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesHttpLoggingInterceptorFactory.create(
                                networkModuleParam));
        // Combines three earlier providers: Context, the logging interceptor and SessionManager,
        // all of which must already be set. Building still waits until the first get.
        this.providesOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesOkHttpClientFactory.create(
                                networkModuleParam,
                                this.providesContextProvider,
                                this.providesHttpLoggingInterceptorProvider,
                                this.providesSessionManagerProvider));
        // Gson needs no other binding but must be set before the Retrofit factory captures it.
        this.providesGsonProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesGsonFactory.create(
                                networkModuleParam));
        // Retrofit depends on both the OkHttp builder provider and the Gson provider, so both must
        // be assigned above.
        this.providesRetrofitServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesRetrofitServiceFactory.create(
                                networkModuleParam,
                                this.providesOkHttpClientProvider,
                                this.providesGsonProvider));
        // Last link of the network chain. On the first providesApiServiceProvider.get(), Retrofit
        // is requested, which requests the OkHttp builder (and through it Context, then the
        // Application, the interceptor and SessionManager) and Gson. Each is built once and
        // cached, so a later get of any of them returns the object made during this first call.
        this.providesApiServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesApiServiceFactory.create(
                                networkModuleParam,
                                this.providesRetrofitServiceProvider));
        // From here on, every binding except SharedPreferences takes only the AppContainerModule,
        // so the order of those assignments does not matter.
        this.providesCustomDialog$app_releaseProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesCustomDialog$app_releaseFactory.create(
                                appContainerModuleParam));
        // SharedPreferences depends on applicationProvider, which is why that field is assigned
        // near the top rather than where it is declared.
        this.providesSharedPreferencesProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesSharedPreferencesFactory.create(
                                appContainerModuleParam,
                                this.applicationProvider));
        // The Sqlite helper is one cached instance shared by every class that receives a dbHelper.
        this.providesSqlite$app_releaseProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesSqlite$app_releaseFactory.create(
                                appContainerModuleParam));
        // Cached, so every view model and UpdateLocations share one ApiExceptionHandler.
        this.providesApiExceptionHandlerProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesApiExceptionHandlerFactory.create(
                                appContainerModuleParam));
        // Cached, so RequestCallback and ApiExceptionHandler receive the identical JsonResponse.
        this.providesJsonResponseProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesJsonResponseFactory.create(
                                appContainerModuleParam));
        this.providesRuntimePermissionDialogrProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesRuntimePermissionDialogrFactory.create(
                                appContainerModuleParam));
        // The repository bindings from here to 433 are created by the module without other
        // providers. Their ApiService or SessionManager fields are filled only by the matching
        // inject overloads.
        this.providesProfileRepositoryProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesProfileRepositoryFactory.create(
                                appContainerModuleParam));
        this.providesRunTimePermissionProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesRunTimePermissionFactory.create(
                                appContainerModuleParam));
        this.providesCommonRepositoryProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesCommonRepositoryFactory.create(
                                appContainerModuleParam));
        this.providesPaytoAdminRepositoryProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesPaytoAdminRepositoryFactory.create(
                                appContainerModuleParam));
        this.providesShowReferralOptionsRepositoryProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesShowReferralOptionsRepositoryFactory.create(
                                appContainerModuleParam));
        this.providesGoferRepository$app_releaseProvider =
                DoubleCheck.provider(
                        AppContainerModule_ProvidesGoferRepository$app_releaseFactory.create(
                                appContainerModuleParam));
        // ErrorMessageHandlers is cached like the rest. The ApiStateHandler that GoferViewModel
        // also needs is deliberately absent from this method.
        this.errorMessageHandlersProvider =
                DoubleCheck.provider(
                        AppContainerModule_ErrorMessageHandlersFactory.create(
                                appContainerModuleParam));
    }

    /**
     * Each inject override that names a helper delegates to it and drops the returned instance.
     * The helper writes cached bindings into the object's fields, so calling inject twice on one
     * object writes the same instances again.
     */
    @Override
    public void inject(BankDetailsActivity bankDetailsActivity) {
        injectBankDetailsActivity(bankDetailsActivity);
    }

    @Override
    public void inject(CurrencyListAdapter currencyListAdapter) {
        injectCurrencyListAdapter(currencyListAdapter);
    }

    @Override
    public void inject(PayoutEmailActivity payoutEmailActivity) {
        injectPayoutEmailActivity(payoutEmailActivity);
    }

    @Override
    public void inject(PayoutAddressDetailsActivity payoutAddressDetailsActivity) {
        injectPayoutAddressDetailsActivity(payoutAddressDetailsActivity);
    }

    @Override
    public void inject(PayoutBankDetailsActivity payoutBankDetailsActivity) {
        injectPayoutBankDetailsActivity(payoutBankDetailsActivity);
    }

    @Override
    public void inject(PayoutCoutryListAdapter2 payoutCoutryListAdapter2) {
        injectPayoutCoutryListAdapter2(payoutCoutryListAdapter2);
    }

    @Override
    public void inject(PriceStatementAdapter priceStatementAdapter) {
        injectPriceStatementAdapter(priceStatementAdapter);
    }

    @Override
    public void inject(HeatMapServicesAdapter heatMapServicesAdapter) {
        injectHeatMapServicesAdapter(heatMapServicesAdapter);
    }

    @Override
    public void inject(HeatMapSubServicesAdapter heatMapSubServicesAdapter) {
        injectHeatMapSubServicesAdapter(heatMapSubServicesAdapter);
    }

    /**
     * Within this class, this is the only place SharedPreferences reaches a SessionManager. The
     * SessionManager cached in providesSessionManagerProvider is made by the module factory, not
     * by this method.
     */
    @Override
    public void inject(SessionManager sessionManager) {
        injectSessionManager(sessionManager);
    }

    @Override
    public void inject(CarTypeAdapter carTypeAdapter) {
        injectCarTypeAdapter(carTypeAdapter);
    }

    /**
     * Empty body: calling inject on a FeaturesInVehicleAdapter leaves the object unchanged,
     * because no binding is written to it here.
     */
    @Override
    public void inject(FeaturesInVehicleAdapter featuresInVehicleAdapter) {
        // Do nothing.
    }

    /**
     * Empty body: a MakeAdapter passed here gets no fields set by this component.
     */
    @Override
    public void inject(MakeAdapter makeAdapter) {
        // Do nothing.
    }

    /**
     * Empty body: ModelAdapter receives no bindings here.
     */
    @Override
    public void inject(ModelAdapter modelAdapter) {
        // Do nothing.
    }

    /**
     * Empty body: VehicleTypeAdapter receives no bindings here.
     */
    @Override
    public void inject(VehicleTypeAdapter vehicleTypeAdapter) {
        // Do nothing.
    }

    @Override
    public void inject(Upcoming upcoming) {
        injectUpcoming(upcoming);
    }

    @Override
    public void inject(Past past) {
        injectPast(past);
    }

    @Override
    public void inject(RatingActivity ratingActivity) {
        injectRatingActivity(ratingActivity);
    }

    @Override
    public void inject(Comments comments) {
        injectComments(comments);
    }

    @Override
    public void inject(YourTrips yourTrips) {
        injectYourTrips(yourTrips);
    }

    @Override
    public void inject(PaymentStatementActivity paymentStatementActivity) {
        injectPaymentStatementActivity(paymentStatementActivity);
    }

    @Override
    public void inject(EarningActivity earningActivity) {
        injectEarningActivity(earningActivity);
    }

    @Override
    public void inject(SigninSignupHomeActivityCommon signinSignupHomeActivityCommon) {
        injectSigninSignupHomeActivityCommon(signinSignupHomeActivityCommon);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
        injectSettingActivity(settingActivity);
    }

    @Override
    public void inject(ViewDriverDocumentFragment viewDriverDocumentFragment) {
        injectViewDriverDocumentFragment(viewDriverDocumentFragment);
    }

    @Override
    public void inject(
            CancelYourTripActivity cancelYourTripActivity) {
        injectCancelYourTripActivity(cancelYourTripActivity);
    }

    @Override
    public void inject(DocumentDetails documentDetails) {
        injectDocumentDetails(documentDetails);
    }

    @Override
    public void inject(PayStatementDetails payStatementDetails) {
        injectPayStatementDetails(payStatementDetails);
    }

    @Override
    public void inject(DailyEarningDetails dailyEarningDetails) {
        injectDailyEarningDetails(dailyEarningDetails);
    }

    @Override
    public void inject(Riderrating riderrating) {
        injectRiderrating(riderrating);
    }

    @Override
    public void inject(ResetPassword resetPassword) {
        injectResetPassword(resetPassword);
    }

    @Override
    public void inject(Register register) {
        injectRegister(register);
    }

    @Override
    public void inject(GetDirectionData getDirectionData) {
        injectGetDirectionData(getDirectionData);
    }

    @Override
    public void inject(UpdateLocations updateLocations) {
        injectUpdateLocations(updateLocations);
    }

    /**
     * Empty body: a TrackingServiceListener passed here is left as it is; only TrackingService
     * itself is filled, by the next overload.
     */
    @Override
    public void inject(TrackingServiceListener trackingServiceListener) {
        // Do nothing.
    }

    @Override
    public void inject(TrackingService trackingService) {
        injectTrackingService(trackingService);
    }

    /**
     * Gives a CommonMethods object its SessionManager and Gson. The CommonMethods cached in
     * providesCommonMethodsProvider comes from ApplicationModule, and this method does not touch
     * it unless that same object is passed in.
     */
    @Override
    public void inject(CommonMethods commonMethods) {
        injectCommonMethods(commonMethods);
    }

    @Override
    public void inject(SigninActivity signinActivity) {
        injectSigninActivity(signinActivity);
    }

    @Override
    public void inject(RequestCallback requestCallback) {
        injectRequestCallback(requestCallback);
    }

    @Override
    public void inject(RunTimePermission runTimePermission) {
        injectRunTimePermission(runTimePermission);
    }

    @Override
    public void inject(RiderFeedBack riderFeedBack) {
        injectRiderFeedBack(riderFeedBack);
    }

    @Override
    public void inject(ActivityChat activityChat) {
        injectActivityChat(activityChat);
    }

    @Override
    public void inject(FacebookAccountKitActivity facebookAccountKitActivity) {
        injectFacebookAccountKitActivity(facebookAccountKitActivity);
    }

    @Override
    public void inject(CommentsRecycleAdapter commentsRecycleAdapter) {
        injectCommentsRecycleAdapter(commentsRecycleAdapter);
    }

    @Override
    public void inject(PayoutDetailsListAdapter payoutDetailsListAdapter) {
        injectPayoutDetailsListAdapter(payoutDetailsListAdapter);
    }

    @Override
    public void inject(LanguageAdapter languageAdapter) {
        injectLanguageAdapter(languageAdapter);
    }

    @Override
    public void inject(ManageDocumentsAdapter manageDocumentsAdapter) {
        injectManageDocumentsAdapter(manageDocumentsAdapter);
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
        injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    @Override
    public void inject(
            MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
        injectMyFirebaseInstanceIDService(myFirebaseInstanceIDService);
    }

    @Override
    public void inject(ImageCompressAsyncTask imageCompressAsyncTask) {
        injectImageCompressAsyncTask(imageCompressAsyncTask);
    }

    @Override
    public void inject(FirebaseChatHandler firebaseChatHandler) {
        injectFirebaseChatHandler(firebaseChatHandler);
    }

    @Override
    public void inject(
            PayoutCountryListAdapter payoutCountryListAdapter) {
        injectPayoutCountryListAdapter(payoutCountryListAdapter);
    }

    @Override
    public void inject(
            AdapterFirebaseRecylcerview adapterFirebaseRecylcerview) {
        injectAdapterFirebaseRecylcerview(adapterFirebaseRecylcerview);
    }

    /**
     * Empty body: FirebaseChatNotificationService gets nothing from this component, unlike
     * FirebaseChatHandler above.
     */
    @Override
    public void inject(FirebaseChatNotificationService
                               firebaseChatNotificationService) {
        // Do nothing.
    }

    @Override
    public void inject(GoferSinchService goferSinchService) {
        injectGoferSinchService(goferSinchService);
    }

    @Override
    public void inject(LocationService locationService) {
        injectLocationService(locationService);
    }

    @Override
    public void inject(AndroidPositionProvider androidPositionProvider) {
        injectAndroidPositionProvider(androidPositionProvider);
    }

    @Override
    public void inject(AddFirebaseDatabase addFirebaseDatabase) {
        injectAddFirebaseDatabase(addFirebaseDatabase);
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
        injectPaymentActivity(paymentActivity);
    }

    @Override
    public void inject(AddCardActivity addCardActivity) {
        injectAddCardActivity(addCardActivity);
    }

    @Override
    public void inject(
            PayoutDetailsListActivity payoutDetailsListActivity) {
        injectPayoutDetailsListActivity(payoutDetailsListActivity);
    }

    @Override
    public void inject(CallProcessingActivity callProcessingActivity) {
        injectCallProcessingActivity(callProcessingActivity);
    }

    @Override
    public void inject(PriceRecycleAdapter priceRecycleAdapter) {
        injectPriceRecycleAdapter(priceRecycleAdapter);
    }

    @Override
    public void inject(
            UpcomingTripsPaginationAdapter upcomingTripsPaginationAdapter) {
        injectUpcomingTripsPaginationAdapter(upcomingTripsPaginationAdapter);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
        injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(ProfileViewModel profileViewModel) {
        injectProfileViewModel(profileViewModel);
    }

    @Override
    public void inject(ProfileRepository profileRepository) {
        injectProfileRepository(profileRepository);
    }

    @Override
    public void inject(
            PastTripsPaginationAdapter pastTripsPaginationAdapter) {
        injectPastTripsPaginationAdapter(pastTripsPaginationAdapter);
    }

    @Override
    public void inject(PaymentMethodAdapter paymentMethodAdapter) {
        injectPaymentMethodAdapter(paymentMethodAdapter);
    }

    @Override
    public void inject(DailyEarnListAdapter dailyEarnListAdapter) {
        injectDailyEarnListAdapter(dailyEarnListAdapter);
    }

    @Override
    public void inject(PayAdapter payAdapter) {
        injectPayAdapter(payAdapter);
    }

    @Override
    public void inject(TripEarnListAdapter tripEarnListAdapter) {
        injectTripEarnListAdapter(tripEarnListAdapter);
    }

    @Override
    public void inject(HandyMainActivity handyMainActivity) {
        injectHandyMainActivity(handyMainActivity);
    }

    @Override
    public void inject(ViewVehicleDocumentFragment viewVehicleDocumentFragment) {
        injectViewVehicleDocumentFragment(viewVehicleDocumentFragment);
    }

    /**
     * Empty body: ManageDriverDocumentFragment gets no bindings, while
     * ManageVehicleDocumentFragment below gets CommonMethods.
     */
    @Override
    public void inject(ManageDriverDocumentFragment manageDriverDocumentFragment) {
        // Do nothing.
    }

    @Override
    public void inject(ManageVehicleDocumentFragment
                               manageVehicleDocumentFragment) {
        injectManageVehicleDocumentFragment(manageVehicleDocumentFragment);
    }

    @Override
    public void inject(ManageVehicleFragment manageVehicleFragment) {
        injectManageVehicleFragment(manageVehicleFragment);
    }

    @Override
    public void inject(ApiExceptionHandler apiExceptionHandler) {
        injectApiExceptionHandler(apiExceptionHandler);
    }

    @Override
    public void inject(LocationListenerCheck locationListenerCheck) {
        injectLocationListenerCheck(locationListenerCheck);
    }

    @Override
    public void inject(FetchAddress fetchAddress) {
        injectFetchAddress(fetchAddress);
    }

    @Override
    public void inject(MapTrackingViewModel mapTrackingViewModel) {
        injectMapTrackingViewModel(mapTrackingViewModel);
    }

    @Override
    public void inject(CommonRegisterOTPViewmodel commonRegisterOTPViewmodel) {
        injectCommonRegisterOTPViewmodel(commonRegisterOTPViewmodel);
    }

    @Override
    public void inject(CommonTripsViewModel commonTripsViewModel) {
        injectCommonTripsViewModel(commonTripsViewModel);
    }

    @Override
    public void inject(ManageVehicles manageVehicles) {
        injectManageVehicles(manageVehicles);
    }

    @Override
    public void inject(AddVehicleFragment addVehicleFragment) {
        injectAddVehicleFragment(addVehicleFragment);
    }

    @Override
    public void inject(YearAdapter yearAdapter) {
        injectYearAdapter(yearAdapter);
    }

    @Override
    public void inject(CommonRepository commonRepository) {
        injectCommonRepository(commonRepository);
    }

    @Override
    public void inject(CommonCheckVersionViewModel commonCheckVersionViewModel) {
        injectCommonCheckVersionViewModel(commonCheckVersionViewModel);
    }

    @Override
    public void inject(CommonRegisterViewModel commonRegisterViewModel) {
        injectCommonRegisterViewModel(commonRegisterViewModel);
    }

    @Override
    public void inject(CommonLoginViewModel commonLoginViewModel) {
        injectCommonLoginViewModel(commonLoginViewModel);
    }

    @Override
    public void inject(CommonForgetPasswrdViewModel commonForgetPasswrdViewModel) {
        injectCommonForgetPasswrdViewModel(commonForgetPasswrdViewModel);
    }

    @Override
    public void inject(CommonMainViewModel commonMainViewModel) {
        injectCommonMainViewModel(commonMainViewModel);
    }

    @Override
    public void inject(CommonDocumentUpload commonDocumentUpload) {
        injectCommonDocumentUpload(commonDocumentUpload);
    }

    @Override
    public void inject(CommonSettingViewmodel
                               commonSettingViewmodel) {
        injectCommonSettingViewmodel(commonSettingViewmodel);
    }

    @Override
    public void inject(CommonPayoutViewModel commonPayoutViewModel) {
        injectCommonPayoutViewModel(commonPayoutViewModel);
    }

    @Override
    public void inject(PayToAdminActivity payToAdminActivity) {
        injectPayToAdminActivity(payToAdminActivity);
    }

    @Override
    public void inject(PayToAdminViewModel payToAdminViewModel) {
        injectPayToAdminViewModel(payToAdminViewModel);
    }

    @Override
    public void inject(PayToAdminRepository payToAdminRepository) {
        injectPayToAdminRepository(payToAdminRepository);
    }

    @Override
    public void inject(ShowReferralOptionsActivity showReferralOptionsActivity) {
        injectShowReferralOptionsActivity(showReferralOptionsActivity);
    }

    @Override
    public void inject(ShowReferralOptionsViewModel showReferralOptionsViewModel) {
        injectShowReferralOptionsViewModel(showReferralOptionsViewModel);
    }

    @Override
    public void inject(
            ShowReferralOptionsRepository showReferralOptionsRepository) {
        injectShowReferralOptionsRepository(showReferralOptionsRepository);
    }

    @Override
    public void inject(CommonProgressViewModel commonProgressViewModel) {
        injectCommonProgressViewModel(commonProgressViewModel);
    }

    @Override
    public void inject(JobPaymentActivity jobPaymentActivity) {
        injectJobPaymentActivity(jobPaymentActivity);
    }

    @Override
    public void inject(JobHistoryActivity jobHistoryActivity) {
        injectJobHistoryActivity(jobHistoryActivity);
    }

    @Override
    public void inject(CommonDialog commonDialog) {
        injectCommonDialog(commonDialog);
    }

    @Override
    public void inject(SupportCommonActivity supportCommonActivity) {
        injectSupportCommonActivity(supportCommonActivity);
    }

    @Override
    public void inject(SupportAdapter supportAdapter) {
        injectSupportAdapter(supportAdapter);
    }

    @Override
    public void inject(PaymentWebViewActivity paymentWebViewActivity) {
        injectPaymentWebViewActivity(paymentWebViewActivity);
    }

    @Override
    public void inject(TimeLineAdapter timeLineAdapter) {
        injectTimeLineAdapter(timeLineAdapter);
    }

    @Override
    public void inject(CommonRequestViewModel commonRequestViewModel) {
        injectCommonRequestViewModel(commonRequestViewModel);
    }

    @Override
    public void inject(ManageVehicleAdapter manageVehicleAdapter) {
        injectManageVehicleAdapter(manageVehicleAdapter);
    }

    @Override
    public void inject(MaintenanceActivity maintenanceActivity) {
        injectMaintenanceActivity(maintenanceActivity);
    }

    @Override
    public void inject(GoferViewModel goferViewModel) {
        injectGoferViewModel(goferViewModel);
    }

    /**
     * Empty body: GoferDriverDetailsAdapter receives no bindings.
     */
    @Override
    public void inject(GoferDriverDetailsAdapter goferDriverDetailsAdapter) {
        // Do nothing.
    }

    @Override
    public void inject(GoferRequestReceiveActivity goferRequestReceiveActivity) {
        injectGoferRequestReceiveActivity(goferRequestReceiveActivity);
    }

    @Override
    public void inject(GoferRiderProfilePage goferRiderProfilePage) {
        injectGoferRiderProfilePage(goferRiderProfilePage);
    }

    @Override
    public void inject(GoferRequestAcceptActivity goferRequestAcceptActivity) {
        injectGoferRequestAcceptActivity(goferRequestAcceptActivity);
    }

    @Override
    public void inject(GoferLocationTimeLineView goferLocationTimeLineView) {
        injectGoferLocationTimeLineView(goferLocationTimeLineView);
    }

    @Override
    public void inject(GoferRepository goferRepository) {
        injectGoferRepository(goferRepository);
    }

    @Override
    public void inject(DeleteOtpVerification deleteOtpVerification) {
        injectDeleteOtpVerification(deleteOtpVerification);
    }

    /**
     * For activities, the BaseActivity injector runs first to fill the superclass field, then the
     * class's own fields are set. The commonMethod and commonMethods fields receive the same
     * cached CommonMethods. If this is the first ApiService get, it builds the whole network chain
     * before returning.
     */
    private BankDetailsActivity injectBankDetailsActivity(BankDetailsActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        BankDetailsActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        BankDetailsActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        BankDetailsActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        BankDetailsActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Adapters receive only what they read; this one gets just the shared SessionManager, so the
     * adapter and the screens agree on session state.
     */
    private CurrencyListAdapter injectCurrencyListAdapter(CurrencyListAdapter instance) {
        CurrencyListAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * The Gson injected here is the same instance Retrofit uses, so parsing done by the screen
     * matches parsing of API responses.
     */
    private PayoutEmailActivity injectPayoutEmailActivity(PayoutEmailActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PayoutEmailActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        PayoutEmailActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PayoutEmailActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PayoutEmailActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PayoutEmailActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Because every value comes from a cached provider, the order of these calls only decides
     * which binding is built first, never which objects are handed out.
     */
    private PayoutAddressDetailsActivity injectPayoutAddressDetailsActivity(PayoutAddressDetailsActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PayoutAddressDetailsActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        PayoutAddressDetailsActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PayoutAddressDetailsActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PayoutAddressDetailsActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PayoutAddressDetailsActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * CustomDialog is set before SessionManager here, unlike its sibling payout screens. Since
     * both come from cached providers, the screen still ends up with the same two shared objects.
     */
    private PayoutBankDetailsActivity injectPayoutBankDetailsActivity(PayoutBankDetailsActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PayoutBankDetailsActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        PayoutBankDetailsActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PayoutBankDetailsActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PayoutBankDetailsActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        PayoutBankDetailsActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Like the other country list adapter, it gets the shared SessionManager, but this one
     * receives no CommonMethods.
     */
    private PayoutCoutryListAdapter2 injectPayoutCoutryListAdapter2(PayoutCoutryListAdapter2 instance) {
        PayoutCoutryListAdapter2_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * The only binding is CommonMethods, the same instance the statement screens hold.
     */
    private PriceStatementAdapter injectPriceStatementAdapter(PriceStatementAdapter instance) {
        PriceStatementAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager; the sub-services adapter below is filled the same way.
     */
    private HeatMapServicesAdapter injectHeatMapServicesAdapter(HeatMapServicesAdapter instance) {
        HeatMapServicesAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    private HeatMapSubServicesAdapter injectHeatMapSubServicesAdapter(HeatMapSubServicesAdapter instance) {
        HeatMapSubServicesAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Hands the cached SharedPreferences to the given SessionManager. The first call builds the
     * preferences from the Application provider, fetching the Application first if nothing has
     * asked for it yet.
     */
    private SessionManager injectSessionManager(SessionManager instance) {
        SessionManager_MembersInjector.injectSharedPreferences(instance, providesSharedPreferencesProvider.get());
        return instance;
    }

    /**
     * This adapter receives five bindings, including ApiService and CustomDialog, more than the
     * other adapters here. Its first ApiService get can trigger construction of the network chain.
     */
    private CarTypeAdapter injectCarTypeAdapter(CarTypeAdapter instance) {
        CarTypeAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        CarTypeAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CarTypeAdapter_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CarTypeAdapter_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        CarTypeAdapter_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * A fragment-style class: there is no BaseActivity step. Its dbHelper is the shared Sqlite
     * instance, the same one Past and the earning screens receive.
     */
    private Upcoming injectUpcoming(Upcoming instance) {
        Upcoming_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        Upcoming_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        Upcoming_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        Upcoming_MembersInjector.injectGson(instance, providesGsonProvider.get());
        Upcoming_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        Upcoming_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets the same six bindings as Upcoming, so both trip lists share one Sqlite helper, one Gson
     * and one CustomDialog.
     */
    private Past injectPast(Past instance) {
        Past_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        Past_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        Past_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        Past_MembersInjector.injectGson(instance, providesGsonProvider.get());
        Past_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        Past_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path: the BaseActivity field is filled first, then six own fields including
     * dbHelper.
     */
    private RatingActivity injectRatingActivity(RatingActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        RatingActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        RatingActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        RatingActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        RatingActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        RatingActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        RatingActivity_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets the same set of bindings as the trip lists, with no BaseActivity step.
     */
    private Comments injectComments(Comments instance) {
        Comments_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        Comments_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        Comments_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        Comments_MembersInjector.injectGson(instance, providesGsonProvider.get());
        Comments_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        Comments_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path without a dbHelper, unlike the trip fragments it hosts by name.
     */
    private YourTrips injectYourTrips(YourTrips instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        YourTrips_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        YourTrips_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        YourTrips_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        YourTrips_MembersInjector.injectGson(instance, providesGsonProvider.get());
        YourTrips_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Note the field name injectApiservice with a lower-case s; it still receives the one cached
     * ApiService.
     */
    private PaymentStatementActivity injectPaymentStatementActivity(PaymentStatementActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PaymentStatementActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PaymentStatementActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        PaymentStatementActivity_MembersInjector.injectApiservice(instance, providesApiServiceProvider.get());
        PaymentStatementActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PaymentStatementActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PaymentStatementActivity_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path with seven writes; CommonMethods is fetched twice but the provider returns one
     * instance both times.
     */
    private EarningActivity injectEarningActivity(EarningActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        EarningActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        EarningActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        EarningActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        EarningActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        EarningActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        EarningActivity_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set but no dbHelper.
     */
    private SigninSignupHomeActivityCommon injectSigninSignupHomeActivityCommon(SigninSignupHomeActivityCommon instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        SigninSignupHomeActivityCommon_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        SigninSignupHomeActivityCommon_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        SigninSignupHomeActivityCommon_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        SigninSignupHomeActivityCommon_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SigninSignupHomeActivityCommon_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * The splash screen gets no Gson or CustomDialog. CommonMethods is written first to the
     * BaseActivity field and again after the ApiService, and both writes hold the same object.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        SplashActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        SplashActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        SplashActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Same binding set as the sign-in screens: CommonMethods, ApiService, SessionManager, Gson and
     * CustomDialog.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        SettingActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        SettingActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        SettingActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        SettingActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SettingActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * A fragment, so there is no BaseActivity step; it receives the standard network and dialog
     * set.
     */
    private ViewDriverDocumentFragment injectViewDriverDocumentFragment(ViewDriverDocumentFragment instance) {
        ViewDriverDocumentFragment_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ViewDriverDocumentFragment_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ViewDriverDocumentFragment_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ViewDriverDocumentFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ViewDriverDocumentFragment_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path; ApiService comes before SessionManager here, which changes nothing about the
     * instances handed out.
     */
    private CancelYourTripActivity injectCancelYourTripActivity(CancelYourTripActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        CancelYourTripActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CancelYourTripActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        CancelYourTripActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CancelYourTripActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        CancelYourTripActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * Receives only CommonMethods, once through the BaseActivity injector and once through its
     * own.
     */
    private DocumentDetails injectDocumentDetails(DocumentDetails instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        DocumentDetails_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Activity path with dbHelper, matching DailyEarningDetails below.
     */
    private PayStatementDetails injectPayStatementDetails(PayStatementDetails instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PayStatementDetails_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PayStatementDetails_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        PayStatementDetails_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        PayStatementDetails_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PayStatementDetails_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PayStatementDetails_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Same seven writes as PayStatementDetails, so both detail screens share one Sqlite helper.
     */
    private DailyEarningDetails injectDailyEarningDetails(DailyEarningDetails instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        DailyEarningDetails_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        DailyEarningDetails_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        DailyEarningDetails_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        DailyEarningDetails_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        DailyEarningDetails_MembersInjector.injectGson(instance, providesGsonProvider.get());
        DailyEarningDetails_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set.
     */
    private Riderrating injectRiderrating(Riderrating instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        Riderrating_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        Riderrating_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        Riderrating_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        Riderrating_MembersInjector.injectGson(instance, providesGsonProvider.get());
        Riderrating_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set; nothing here differs by screen.
     */
    private ResetPassword injectResetPassword(ResetPassword instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        ResetPassword_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ResetPassword_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ResetPassword_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ResetPassword_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ResetPassword_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path identical in bindings to ResetPassword.
     */
    private Register injectRegister(Register instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        Register_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        Register_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        Register_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        Register_MembersInjector.injectGson(instance, providesGsonProvider.get());
        Register_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets no ApiService, only CommonMethods and SessionManager, so injecting it never builds the
     * network chain.
     */
    private GetDirectionData injectGetDirectionData(GetDirectionData instance) {
        GetDirectionData_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        GetDirectionData_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets the shared ApiExceptionHandler alongside the network bindings, the same handler the
     * view models use.
     */
    private UpdateLocations injectUpdateLocations(UpdateLocations instance) {
        UpdateLocations_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        UpdateLocations_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        UpdateLocations_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        UpdateLocations_MembersInjector.injectGson(instance, providesGsonProvider.get());
        UpdateLocations_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        UpdateLocations_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        return instance;
    }

    /**
     * Gets no ApiService. Gson and CustomDialog are the shared instances.
     */
    private TrackingService injectTrackingService(TrackingService instance) {
        TrackingService_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        TrackingService_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        TrackingService_MembersInjector.injectGson(instance, providesGsonProvider.get());
        TrackingService_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Writes SessionManager and Gson into the given CommonMethods; see the note on the public
     * overload about which instance that is.
     */
    private CommonMethods injectCommonMethods(CommonMethods instance) {
        CommonMethods_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        CommonMethods_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set.
     */
    private SigninActivity injectSigninActivity(SigninActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        SigninActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        SigninActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        SigninActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        SigninActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SigninActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Fetching Context here may build the Application binding first. JsonResponse is the instance
     * shared with ApiExceptionHandler.
     */
    private RequestCallback injectRequestCallback(RequestCallback instance) {
        RequestCallback_MembersInjector.injectJsonResp(instance, providesJsonResponseProvider.get());
        RequestCallback_MembersInjector.injectContext(instance, providesContextProvider.get());
        RequestCallback_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        RequestCallback_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Only the Context is written. The RunTimePermission cached for HandyMainActivity gets this
     * Context only if that same object is passed to inject.
     */
    private RunTimePermission injectRunTimePermission(RunTimePermission instance) {
        RunTimePermission_MembersInjector.injectContext(instance, providesContextProvider.get());
        return instance;
    }

    /**
     * Receives only CommonMethods, twice, through the BaseActivity and own injectors.
     */
    private RiderFeedBack injectRiderFeedBack(RiderFeedBack instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        RiderFeedBack_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Activity path without CustomDialog; it gets SessionManager, CommonMethods, ApiService and
     * Gson.
     */
    private ActivityChat injectActivityChat(ActivityChat instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        ActivityChat_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ActivityChat_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ActivityChat_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ActivityChat_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * Activity path with the full standard set, SessionManager first.
     */
    private FacebookAccountKitActivity injectFacebookAccountKitActivity(FacebookAccountKitActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        FacebookAccountKitActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        FacebookAccountKitActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        FacebookAccountKitActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        FacebookAccountKitActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        FacebookAccountKitActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets SessionManager and CommonMethods, the same pair SupportAdapter and ManageVehicleAdapter
     * receive.
     */
    private CommentsRecycleAdapter injectCommentsRecycleAdapter(CommentsRecycleAdapter instance) {
        CommentsRecycleAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        CommentsRecycleAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private PayoutDetailsListAdapter injectPayoutDetailsListAdapter(PayoutDetailsListAdapter instance) {
        PayoutDetailsListAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only SessionManager.
     */
    private LanguageAdapter injectLanguageAdapter(LanguageAdapter instance) {
        LanguageAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private ManageDocumentsAdapter injectManageDocumentsAdapter(ManageDocumentsAdapter instance) {
        ManageDocumentsAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * A service has no BaseActivity step; it gets SessionManager, CommonMethods and Gson but no
     * ApiService.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
        MyFirebaseMessagingService_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        MyFirebaseMessagingService_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        MyFirebaseMessagingService_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * Gets the ApiService, so injecting this service may build the network chain on first use.
     */
    private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(MyFirebaseInstanceIDService instance) {
        MyFirebaseInstanceIDService_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        MyFirebaseInstanceIDService_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        MyFirebaseInstanceIDService_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private ImageCompressAsyncTask injectImageCompressAsyncTask(ImageCompressAsyncTask instance) {
        ImageCompressAsyncTask_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private FirebaseChatHandler injectFirebaseChatHandler(FirebaseChatHandler instance) {
        FirebaseChatHandler_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets SessionManager and CommonMethods, one more binding than PayoutCoutryListAdapter2.
     */
    private PayoutCountryListAdapter injectPayoutCountryListAdapter(PayoutCountryListAdapter instance) {
        PayoutCountryListAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PayoutCountryListAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private AdapterFirebaseRecylcerview injectAdapterFirebaseRecylcerview(AdapterFirebaseRecylcerview instance) {
        AdapterFirebaseRecylcerview_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private GoferSinchService injectGoferSinchService(GoferSinchService instance) {
        GoferSinchService_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets SessionManager and CommonMethods, without network bindings.
     */
    private LocationService injectLocationService(LocationService instance) {
        LocationService_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        LocationService_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private AndroidPositionProvider injectAndroidPositionProvider(AndroidPositionProvider instance) {
        AndroidPositionProvider_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Its dbHelper is the same Sqlite instance the trip and earning screens use.
     */
    private AddFirebaseDatabase injectAddFirebaseDatabase(AddFirebaseDatabase instance) {
        AddFirebaseDatabase_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        AddFirebaseDatabase_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        AddFirebaseDatabase_MembersInjector.injectGson(instance, providesGsonProvider.get());
        AddFirebaseDatabase_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        return instance;
    }

    /**
     * Receives two CustomDialog fields; see the next line for what that means.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PaymentActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        PaymentActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PaymentActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        // This second dialog field receives the identical cached CustomDialog, not a separate one,
        // so both fields point to one object.
        PaymentActivity_MembersInjector.injectCustomDialog1(instance, providesCustomDialog$app_releaseProvider.get());
        PaymentActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PaymentActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * Activity path without Gson.
     */
    private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        AddCardActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        AddCardActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        AddCardActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        AddCardActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Activity path; Gson is written first, which changes nothing about the instances given.
     */
    private PayoutDetailsListActivity injectPayoutDetailsListActivity(PayoutDetailsListActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PayoutDetailsListActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PayoutDetailsListActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PayoutDetailsListActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PayoutDetailsListActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        PayoutDetailsListActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Besides the standard set, this activity gets the shared RuntimePermissionDialog, as
     * GoferRequestAcceptActivity does.
     */
    private CallProcessingActivity injectCallProcessingActivity(CallProcessingActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        CallProcessingActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        CallProcessingActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CallProcessingActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CallProcessingActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        CallProcessingActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        CallProcessingActivity_MembersInjector.injectRuntimePermissionDialog(instance, providesRuntimePermissionDialogrProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private PriceRecycleAdapter injectPriceRecycleAdapter(PriceRecycleAdapter instance) {
        PriceRecycleAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets five bindings, while PastTripsPaginationAdapter below gets only the SessionManager.
     */
    private UpcomingTripsPaginationAdapter injectUpcomingTripsPaginationAdapter(UpcomingTripsPaginationAdapter instance) {
        UpcomingTripsPaginationAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        UpcomingTripsPaginationAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        UpcomingTripsPaginationAdapter_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        UpcomingTripsPaginationAdapter_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        UpcomingTripsPaginationAdapter_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * Activity path without ApiService or Gson.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        ProfileActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ProfileActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ProfileActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets the cached ProfileRepository. That repository receives its ApiService only if it is
     * passed to inject(ProfileRepository).
     */
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
        ProfileViewModel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ProfileViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        ProfileViewModel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ProfileViewModel_MembersInjector.injectProfileRepository(instance, providesProfileRepositoryProvider.get());
        return instance;
    }

    /**
     * Writes the ApiService into the given repository.
     */
    private ProfileRepository injectProfileRepository(ProfileRepository instance) {
        ProfileRepository_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private PastTripsPaginationAdapter injectPastTripsPaginationAdapter(PastTripsPaginationAdapter instance) {
        PastTripsPaginationAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private PaymentMethodAdapter injectPaymentMethodAdapter(PaymentMethodAdapter instance) {
        PaymentMethodAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods, like PayAdapter and TripEarnListAdapter.
     */
    private DailyEarnListAdapter injectDailyEarnListAdapter(DailyEarnListAdapter instance) {
        DailyEarnListAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private PayAdapter injectPayAdapter(PayAdapter instance) {
        PayAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private TripEarnListAdapter injectTripEarnListAdapter(TripEarnListAdapter instance) {
        TripEarnListAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * The only helper here that receives the cached RunTimePermission.
     */
    private HandyMainActivity injectHandyMainActivity(HandyMainActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        HandyMainActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        HandyMainActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        HandyMainActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        HandyMainActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        HandyMainActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        HandyMainActivity_MembersInjector.injectRunTimePermission(instance, providesRunTimePermissionProvider.get());
        return instance;
    }

    /**
     * A fragment with the standard network and dialog set, matching ViewDriverDocumentFragment.
     */
    private ViewVehicleDocumentFragment injectViewVehicleDocumentFragment(ViewVehicleDocumentFragment instance) {
        ViewVehicleDocumentFragment_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ViewVehicleDocumentFragment_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ViewVehicleDocumentFragment_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ViewVehicleDocumentFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ViewVehicleDocumentFragment_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private ManageVehicleDocumentFragment injectManageVehicleDocumentFragment(ManageVehicleDocumentFragment instance) {
        ManageVehicleDocumentFragment_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * A fragment with the standard network and dialog set.
     */
    private ManageVehicleFragment injectManageVehicleFragment(ManageVehicleFragment instance) {
        ManageVehicleFragment_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ManageVehicleFragment_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ManageVehicleFragment_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ManageVehicleFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ManageVehicleFragment_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Writes Gson, CommonMethods, JsonResponse and SessionManager into the given handler. The
     * JsonResponse is the one RequestCallback also holds.
     */
    private ApiExceptionHandler injectApiExceptionHandler(ApiExceptionHandler instance) {
        ApiExceptionHandler_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ApiExceptionHandler_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ApiExceptionHandler_MembersInjector.injectJsonResp(instance, providesJsonResponseProvider.get());
        ApiExceptionHandler_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Filled through the BaseActivity injector as well as its own, receiving CommonMethods and
     * SessionManager.
     */
    private LocationListenerCheck injectLocationListenerCheck(LocationListenerCheck instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        LocationListenerCheck_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only the SessionManager.
     */
    private FetchAddress injectFetchAddress(FetchAddress instance) {
        FetchAddress_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only the ApiExceptionHandler.
     */
    private MapTrackingViewModel injectMapTrackingViewModel(MapTrackingViewModel instance) {
        MapTrackingViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        return instance;
    }

    /**
     * The CommonRepository is written into a field named for an OTP repository; it is still the
     * same shared CommonRepository instance.
     */
    private CommonRegisterOTPViewmodel injectCommonRegisterOTPViewmodel(CommonRegisterOTPViewmodel instance) {
        CommonRegisterOTPViewmodel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CommonRegisterOTPViewmodel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonRegisterOTPViewmodel_MembersInjector.injectCommonRegisterOTPRepository(instance, providesCommonRepositoryProvider.get());
        CommonRegisterOTPViewmodel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CommonRegisterOTPViewmodel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets the full view-model set: ApiService, ApiExceptionHandler, CommonRepository,
     * CommonMethods and SessionManager.
     */
    private CommonTripsViewModel injectCommonTripsViewModel(CommonTripsViewModel instance) {
        CommonTripsViewModel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CommonTripsViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonTripsViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonTripsViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CommonTripsViewModel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Activity path with dbHelper written right after the BaseActivity step.
     */
    private ManageVehicles injectManageVehicles(ManageVehicles instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        ManageVehicles_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        ManageVehicles_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ManageVehicles_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ManageVehicles_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ManageVehicles_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ManageVehicles_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * A fragment with the standard network and dialog set.
     */
    private AddVehicleFragment injectAddVehicleFragment(AddVehicleFragment instance) {
        AddVehicleFragment_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        AddVehicleFragment_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        AddVehicleFragment_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        AddVehicleFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        AddVehicleFragment_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * An adapter with the full network and dialog set, like CarTypeAdapter.
     */
    private YearAdapter injectYearAdapter(YearAdapter instance) {
        YearAdapter_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        YearAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        YearAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        YearAdapter_MembersInjector.injectGson(instance, providesGsonProvider.get());
        YearAdapter_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Writes ApiService and SessionManager into the given repository. The cached CommonRepository
     * shared by the view models gets these only if it is passed here.
     */
    private CommonRepository injectCommonRepository(CommonRepository instance) {
        CommonRepository_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CommonRepository_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * The CommonRepository goes into a field named for a version-check repository, but it is the
     * shared instance.
     */
    private CommonCheckVersionViewModel injectCommonCheckVersionViewModel(CommonCheckVersionViewModel instance) {
        CommonCheckVersionViewModel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CommonCheckVersionViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonCheckVersionViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CommonCheckVersionViewModel_MembersInjector.injectCommonCheckVersionRepository(instance, providesCommonRepositoryProvider.get());
        CommonCheckVersionViewModel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets only ApiExceptionHandler, CommonRepository and CommonMethods, the same trio as the
     * login, forgot-password, main, setting and payout view models.
     */
    private CommonRegisterViewModel injectCommonRegisterViewModel(CommonRegisterViewModel instance) {
        CommonRegisterViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonRegisterViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonRegisterViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets the same trio as CommonRegisterViewModel.
     */
    private CommonLoginViewModel injectCommonLoginViewModel(CommonLoginViewModel instance) {
        CommonLoginViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonLoginViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonLoginViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets the same trio as CommonRegisterViewModel.
     */
    private CommonForgetPasswrdViewModel injectCommonForgetPasswrdViewModel(CommonForgetPasswrdViewModel instance) {
        CommonForgetPasswrdViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonForgetPasswrdViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonForgetPasswrdViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets the same trio as CommonRegisterViewModel.
     */
    private CommonMainViewModel injectCommonMainViewModel(CommonMainViewModel instance) {
        CommonMainViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonMainViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonMainViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets the full view-model set; ApiExceptionHandler is written last.
     */
    private CommonDocumentUpload injectCommonDocumentUpload(CommonDocumentUpload instance) {
        CommonDocumentUpload_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CommonDocumentUpload_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        CommonDocumentUpload_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonDocumentUpload_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CommonDocumentUpload_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        return instance;
    }

    /**
     * Gets the same trio as CommonRegisterViewModel.
     */
    private CommonSettingViewmodel injectCommonSettingViewmodel(CommonSettingViewmodel instance) {
        CommonSettingViewmodel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonSettingViewmodel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonSettingViewmodel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets the same trio as CommonRegisterViewModel.
     */
    private CommonPayoutViewModel injectCommonPayoutViewModel(CommonPayoutViewModel instance) {
        CommonPayoutViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonPayoutViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonPayoutViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set.
     */
    private PayToAdminActivity injectPayToAdminActivity(PayToAdminActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PayToAdminActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        PayToAdminActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PayToAdminActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PayToAdminActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        PayToAdminActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Gets no ApiService directly, only the handler and the cached PayToAdminRepository.
     */
    private PayToAdminViewModel injectPayToAdminViewModel(PayToAdminViewModel instance) {
        PayToAdminViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        PayToAdminViewModel_MembersInjector.injectPayToAdminRepository(instance, providesPaytoAdminRepositoryProvider.get());
        return instance;
    }

    /**
     * Writes the ApiService into the given repository.
     */
    private PayToAdminRepository injectPayToAdminRepository(PayToAdminRepository instance) {
        PayToAdminRepository_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set.
     */
    private ShowReferralOptionsActivity injectShowReferralOptionsActivity(ShowReferralOptionsActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        ShowReferralOptionsActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        ShowReferralOptionsActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ShowReferralOptionsActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ShowReferralOptionsActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ShowReferralOptionsActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets the cached ShowReferralOptionsRepository plus ApiService, handler and SessionManager.
     */
    private ShowReferralOptionsViewModel injectShowReferralOptionsViewModel(
            ShowReferralOptionsViewModel instance) {
        ShowReferralOptionsViewModel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        ShowReferralOptionsViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        ShowReferralOptionsViewModel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ShowReferralOptionsViewModel_MembersInjector.injectShowReferralOptionsRepository(instance, providesShowReferralOptionsRepositoryProvider.get());
        return instance;
    }

    /**
     * Writes the ApiService into the given repository.
     */
    private ShowReferralOptionsRepository injectShowReferralOptionsRepository(
            ShowReferralOptionsRepository instance) {
        ShowReferralOptionsRepository_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        return instance;
    }

    /**
     * Gets the full view-model set.
     */
    private CommonProgressViewModel injectCommonProgressViewModel(CommonProgressViewModel instance) {
        CommonProgressViewModel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CommonProgressViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonProgressViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        CommonProgressViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        CommonProgressViewModel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Activity path without network bindings.
     */
    private JobPaymentActivity injectJobPaymentActivity(JobPaymentActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        JobPaymentActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        JobPaymentActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        JobPaymentActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path with dbHelper and Gson but no ApiService.
     */
    private JobHistoryActivity injectJobHistoryActivity(JobHistoryActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        JobHistoryActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        JobHistoryActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        JobHistoryActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        JobHistoryActivity_MembersInjector.injectDbHelper(instance, providesSqlite$app_releaseProvider.get());
        JobHistoryActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        return instance;
    }

    /**
     * Also goes through the BaseActivity injector, then gets the SessionManager.
     */
    private CommonDialog injectCommonDialog(CommonDialog instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        CommonDialog_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Receives only CommonMethods, twice.
     */
    private SupportCommonActivity injectSupportCommonActivity(SupportCommonActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        SupportCommonActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets SessionManager and CommonMethods.
     */
    private SupportAdapter injectSupportAdapter(SupportAdapter instance) {
        SupportAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        SupportAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Activity path without ApiService or Gson.
     */
    private PaymentWebViewActivity injectPaymentWebViewActivity(PaymentWebViewActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        PaymentWebViewActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        PaymentWebViewActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        PaymentWebViewActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private TimeLineAdapter injectTimeLineAdapter(TimeLineAdapter instance) {
        TimeLineAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets ApiService, ApiExceptionHandler, SessionManager and CommonRepository, but no
     * CommonMethods.
     */
    private CommonRequestViewModel injectCommonRequestViewModel(CommonRequestViewModel instance) {
        CommonRequestViewModel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        CommonRequestViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        CommonRequestViewModel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        CommonRequestViewModel_MembersInjector.injectCommonRepository(instance, providesCommonRepositoryProvider.get());
        return instance;
    }

    /**
     * Gets SessionManager and CommonMethods.
     */
    private ManageVehicleAdapter injectManageVehicleAdapter(ManageVehicleAdapter instance) {
        ManageVehicleAdapter_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        ManageVehicleAdapter_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Activity path without network bindings.
     */
    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        MaintenanceActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        MaintenanceActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        MaintenanceActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Receives eight bindings, the most of any view model here, including the GoferRepository and
     * ErrorMessageHandlers that no other class receives.
     */
    private GoferViewModel injectGoferViewModel(GoferViewModel instance) {
        GoferViewModel_MembersInjector.injectApiExceptionHandler(instance, providesApiExceptionHandlerProvider.get());
        GoferViewModel_MembersInjector.injectGoferRepository(instance, providesGoferRepository$app_releaseProvider.get());
        GoferViewModel_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        GoferViewModel_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        // Not cached: the module method is called directly on each injection, so whether two
        // GoferViewModels share an ApiStateHandler depends on that method. This is why the module
        // reference is kept in a field.
        GoferViewModel_MembersInjector.injectApiStateHandler(instance, AppContainerModule_ProvidesApiStateHandlerFactory.providesApiStateHandler(appContainerModule));
        GoferViewModel_MembersInjector.injectErrorMessageHandlers(instance, errorMessageHandlersProvider.get());
        GoferViewModel_MembersInjector.injectGson(instance, providesGsonProvider.get());
        GoferViewModel_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set.
     */
    private GoferRequestReceiveActivity injectGoferRequestReceiveActivity(
            GoferRequestReceiveActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        GoferRequestReceiveActivity_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        GoferRequestReceiveActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        GoferRequestReceiveActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        GoferRequestReceiveActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        GoferRequestReceiveActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Activity path with SessionManager and CommonMethods only.
     */
    private GoferRiderProfilePage injectGoferRiderProfilePage(GoferRiderProfilePage instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        GoferRiderProfilePage_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        GoferRiderProfilePage_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Gets the shared RuntimePermissionDialog and no ApiService.
     */
    private GoferRequestAcceptActivity injectGoferRequestAcceptActivity(GoferRequestAcceptActivity instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        GoferRequestAcceptActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        GoferRequestAcceptActivity_MembersInjector.injectRuntimePermissionDialog(instance, providesRuntimePermissionDialogrProvider.get());
        GoferRequestAcceptActivity_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        GoferRequestAcceptActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
        GoferRequestAcceptActivity_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Gets only CommonMethods.
     */
    private GoferLocationTimeLineView injectGoferLocationTimeLineView(
            GoferLocationTimeLineView instance) {
        GoferLocationTimeLineView_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        return instance;
    }

    /**
     * Writes ApiService and SessionManager into the given repository.
     */
    private GoferRepository injectGoferRepository(GoferRepository instance) {
        GoferRepository_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        GoferRepository_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        return instance;
    }

    /**
     * Activity path with the standard network and dialog set.
     */
    private DeleteOtpVerification injectDeleteOtpVerification(DeleteOtpVerification instance) {
        BaseActivity_MembersInjector.injectCommonMethod(instance, providesCommonMethodsProvider.get());
        DeleteOtpVerification_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        DeleteOtpVerification_MembersInjector.injectCommonMethods(instance, providesCommonMethodsProvider.get());
        DeleteOtpVerification_MembersInjector.injectApiService(instance, providesApiServiceProvider.get());
        DeleteOtpVerification_MembersInjector.injectGson(instance, providesGsonProvider.get());
        DeleteOtpVerification_MembersInjector.injectCustomDialog(instance, providesCustomDialog$app_releaseProvider.get());
        return instance;
    }

    /**
     * Collects the three modules before the component exists. Reusing one Builder after build
     * would produce a second component with its own separate set of cached instances.
     */
    public static final class Builder {
        /**
         * Required; build fails if it was never set.
         */
        private NetworkModule networkModule;

        /**
         * Required; build fails if it was never set.
         */
        private ApplicationModule applicationModule;

        /**
         * Optional; build creates a default AppContainerModule when this is still null.
         */
        private AppContainerModule appContainerModule;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * A null argument throws a NullPointerException at once. Setting the module again replaces
         * the earlier one.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Rejects null at once, like the other setters.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Rejects null. Skipping this setter is allowed because build supplies a default.
         */
        public Builder appContainerModule(AppContainerModule appContainerModule) {
            this.appContainerModule = Preconditions.checkNotNull(appContainerModule);
            return this;
        }

        /**
         * Checks, then constructs; the returned component has all providers wired but nothing
         * built yet.
         */
        public AppComponent build() {
            // Throws IllegalStateException naming the missing module class if networkModule or
            // applicationModule was never set.
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // Only AppContainerModule has a default. The default is stored on the Builder, so a
            // second build call reuses that same module object.
            if (appContainerModule == null) {
                this.appContainerModule = new AppContainerModule();
            }
            // Hands the modules to the private constructor, which saves AppContainerModule and
            // runs initialize.
            return new DaggerAppComponent(networkModule, applicationModule, appContainerModule);
        }
    }
}
