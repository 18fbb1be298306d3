/*
 * Wires the app's object graph for Dagger Hilt as nested components, each keeping references to
 * its parents: singleton, activity-retained, activity, fragment, view, view model and service.
 * Builders collect the runtime object each level needs and pass it, along with the parent
 * components, to the matching implementation. Objects come from SwitchingProvider classes whose
 * get() switches on an integer id. A DoubleCheck wrapper makes a provider return one cached
 * instance per component, while an unwrapped one builds anew on every call. The singleton level
 * owns SharedPrefs, the database, the HTTP client, Gson and four Retrofit instances, and each view
 * model component builds its own APIs and repositories on top of them.
 */
package net.mirarel.connectnetwork.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import net.mirarel.connectnetwork.database.CNDatabase;
import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.di.module.ActivityModule;
import net.mirarel.connectnetwork.di.module.ActivityModule_ProvideAdvPaySettingsContractFactory;
import net.mirarel.connectnetwork.di.module.ActivityModule_ProvideChangePasscodeContractFactory;
import net.mirarel.connectnetwork.di.module.ActivityRegistryModule;
import net.mirarel.connectnetwork.di.module.ActivityRegistryModule_ProvideActivityResultRegistryFactory;
import net.mirarel.connectnetwork.di.module.ConnectivityModule;
import net.mirarel.connectnetwork.di.module.ConnectivityModule_ProvideConnectivityManagerFactory;
import net.mirarel.connectnetwork.di.module.DatabaseModule;
import net.mirarel.connectnetwork.di.module.DatabaseModule_ProvideDBInstanceFactory;
import net.mirarel.connectnetwork.di.module.DispatcherModule;
import net.mirarel.connectnetwork.di.module.DispatcherModule_ProvideIODispatcherFactory;
import net.mirarel.connectnetwork.di.module.NetworkModule_ProvideGsonFactory;
import net.mirarel.connectnetwork.di.module.NetworkModule_ProvideMediaRetrofitFactory;
import net.mirarel.connectnetwork.di.module.NetworkModule_ProvideOkHttpClientFactory;
import net.mirarel.connectnetwork.di.module.NetworkModule_ProvideRetrofitFactory;
import net.mirarel.connectnetwork.di.module.NetworkModule_ProvideSSORetrofitFactory;
import net.mirarel.connectnetwork.di.module.NetworkModule_ProvideW12RetrofitFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideAccountApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideAdvancePayApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideAutoPayApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideBreakageApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideCoMoApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideConsumerApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideCreditCardApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideDebitLinkApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideFacilityApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideFeeApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideLegacyApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideMediaApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideMessagesApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvidePhoneApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvidePinDebitApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideSipApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideTransactionApiFactory;
import net.mirarel.connectnetwork.di.module.RemoteModule_ProvideTrustFundApiFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideAccountRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideAdvancePayRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideBreakageRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideCoMoRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideConsumerRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideFacilityRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideLoginRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideMediaRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideMessagingRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvidePasscodeRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvidePaymentRepositoryFactory;
import net.mirarel.connectnetwork.di.module.RepositoryModule_ProvideTransactionRepositoryFactory;
import net.mirarel.connectnetwork.di.module.SingletonRepositoryModule;
import net.mirarel.connectnetwork.di.module.SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory;
import net.mirarel.connectnetwork.service.debug.ApiHistoryInterceptor;
import net.mirarel.connectnetwork.service.remote.account.AccountApi;
import net.mirarel.connectnetwork.service.remote.account.SSOApi;
import net.mirarel.connectnetwork.service.remote.breakage.BreakageApi;
import net.mirarel.connectnetwork.service.remote.como.CoMoApi;
import net.mirarel.connectnetwork.service.remote.consumer.ConsumerApi;
import net.mirarel.connectnetwork.service.remote.facilities.FacilityApi;
import net.mirarel.connectnetwork.service.remote.fee.FeeApi;
import net.mirarel.connectnetwork.service.remote.media.MediaApi;
import net.mirarel.connectnetwork.service.remote.messaging.MessagesApi;
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.AdvancePayApi;
import net.mirarel.connectnetwork.service.remote.payment.autopay.AutoPayApi;
import net.mirarel.connectnetwork.service.remote.payment.creditcard.CreditCardApi;
import net.mirarel.connectnetwork.service.remote.payment.debitlink.DebitLinkApi;
import net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyApi;
import net.mirarel.connectnetwork.service.remote.payment.pindebit.PinDebitApi;
import net.mirarel.connectnetwork.service.remote.payment.transaction.TransactionApi;
import net.mirarel.connectnetwork.service.remote.payment.trustfund.TrustFundApi;
import net.mirarel.connectnetwork.service.remote.phone.PhoneApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository;
import net.mirarel.connectnetwork.service.repository.consumer.AbstractConsumerRepository;
import net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository;
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;
import net.mirarel.connectnetwork.service.repository.transaction.AbstractTransactionRepository;
import net.mirarel.connectnetwork.service.utils.AbstractConnectivityManager;
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationFragment;
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl;
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsActivity;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsContract;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl;
import net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl_HiltModules;
import net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity;
import net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl;
import net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.cards.add.carddata.AddACardDataFragment;
import net.mirarel.connectnetwork.ui.cards.add.review.AddACardReviewFragment;
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardDialogFragment;
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl;
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsFragment;
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl;
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.contacts.AddAsContactDialogFragment;
import net.mirarel.connectnetwork.ui.contacts.ContactsViewModelImpl;
import net.mirarel.connectnetwork.ui.contacts.ContactsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.contacts.ContactsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.contacts.ContactsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelImpl;
import net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsActivity;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelImpl;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.roundup.AdvancePayAddFundsRoundUp;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneActivity;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneViewModelImpl;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.breakage.AdvancePayBreakageFragment;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.phonenumber.AdvancePayAddPhoneNumberFragment;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.review.AdvancePayAddPhoneReviewFragment;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.statefacility.AdvancePayAddPhoneStateFacilityFragment;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadActivity;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelImpl;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.review.AutoReloadReviewFragment;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.signup.AutoReloadSignupFragment;
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayDialogFragment;
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl;
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentActivity;
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelImpl;
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.como.aml.ComoAmlAdditionalInfoFragment;
import net.mirarel.connectnetwork.ui.deposits.como.confirm.ComoConfirmFragment;
import net.mirarel.connectnetwork.ui.deposits.como.digitalsignature.ComoDigitalSignatureFragment;
import net.mirarel.connectnetwork.ui.deposits.como.paymententry.ComoPaymentEntryFragment;
import net.mirarel.connectnetwork.ui.deposits.como.review.ComoReviewFragment;
import net.mirarel.connectnetwork.ui.deposits.como.roundupreview.ComoRoundUpReviewFragment;
import net.mirarel.connectnetwork.ui.deposits.como.wirconfirmation.ComoWirConfirmationFragment;
import net.mirarel.connectnetwork.ui.deposits.como.wirinstruction.ComoWirInstructionFragment;
import net.mirarel.connectnetwork.ui.deposits.como.wirreview.ComoWirReviewFragment;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsActivity;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelImpl;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.credit.PurchaseCreditsFragment;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.review.PurchaseCreditsReviewFragment;
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesFragment;
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesViewModelImpl;
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddAFacilityActivity;
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddFacilityViewModelImpl;
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddFacilityViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddFacilityViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddFacilityViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.home.HomeFragment;
import net.mirarel.connectnetwork.ui.home.HomeFragment_MembersInjector;
import net.mirarel.connectnetwork.ui.home.HomeViewModelImpl;
import net.mirarel.connectnetwork.ui.home.HomeViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.home.HomeViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.home.HomeViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.inmates.add.AddAContactViewModelImpl;
import net.mirarel.connectnetwork.ui.inmates.add.AddAContactViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.inmates.add.AddAContactViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.inmates.add.AddAContactViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelImpl;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.inmates.add.list.FragmentAddAnInmateListResult;
import net.mirarel.connectnetwork.ui.inmates.add.search.FragmentAddAnInmateSearch;
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesFragment;
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesViewModelImpl;
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenActivity;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenViewModelImpl;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.login.LoginActivity;
import net.mirarel.connectnetwork.ui.login.LoginViewModelImpl;
import net.mirarel.connectnetwork.ui.login.LoginViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.login.LoginViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.login.LoginViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl;
import net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.MessagesFragment;
import net.mirarel.connectnetwork.ui.messaging.MessagesViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.MessagesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.MessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.MessagesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.create.DraftNewEmailFragment;
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity;
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxFragment;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessagesActivity;
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesActivity;
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsActivity;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.edit.EditDraftEmailFragment;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.review.ReviewMessageFragment;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageFragment;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageViewModelImpl;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayFragment;
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayViewModelImpl;
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositActivity;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositViewModelImpl;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.payments.legacy.paymententry.LegacyPaymentEntryFragment;
import net.mirarel.connectnetwork.ui.payments.legacy.wirconfirmation.LegacyWirConfirmationFragment;
import net.mirarel.connectnetwork.ui.payments.legacy.wirinstructions.LegacyWirInstructionFragment;
import net.mirarel.connectnetwork.ui.payments.legacy.wirreview.LegacyWirReviewFragment;
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsFragment;
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsViewModelImpl;
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerDialog;
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerViewModelImpl;
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.SettingsFragment;
import net.mirarel.connectnetwork.ui.settings.SettingsViewModelImpl;
import net.mirarel.connectnetwork.ui.settings.SettingsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.settings.SettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.SettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsActivity;
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsViewModelImpl;
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsActivity;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsActivity_MembersInjector;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel_HiltModules;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeActivity;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeContract;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel_HiltModules;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.splashscreen.SplashActivityViewModelImpl;
import net.mirarel.connectnetwork.ui.splashscreen.SplashActivityViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.splashscreen.SplashActivityViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.splashscreen.SplashActivityViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity;
import net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity;
import net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel;
import net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel_HiltModules;
import net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds every component class as a private nested type. Outside code reaches the graph only
 * through builder(), because the constructor is private and no instance of this outer class is
 * ever made. The suppressed warnings cover the unchecked (T) casts in each SwitchingProvider.get()
 * and the raw Provider casts in the view model map, which are the only ways to hand one switching
 * class's results back as many different types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCNMobileApplication_HiltComponents_SingletonC {
  // Private and empty, so the class serves only as a namespace for builder() and the nested
  // component types.
  private DaggerCNMobileApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Builders share no state, so two builds give two
  // independent singleton graphs, each with its own SharedPrefs, database, OkHttpClient and
  // Retrofit instances, since the cached providers live on each SingletonCImpl.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules the singleton component takes. Only applicationContextModule must
  // be supplied. The database and singleton repository modules get default instances in build()
  // when left unset. Calling a setter twice keeps the second module, because each setter simply
  // overwrites its field.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is null, because SharedPrefs and the database both need the context it provides.
     */
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private SingletonRepositoryModule singletonRepositoryModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a missing
      // module fails at the call site instead of later inside a provider's get(), where the cause
      // would be much harder to trace.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. If this setter is never called, build() creates a new DatabaseModule, so supplying
     * one here only matters when a caller wants to pass its own instance to the database provider.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional like databaseModule. The module given here is the one passed to
     * SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory when the history repository is
     * first requested.
     */
    public Builder singletonRepositoryModule(SingletonRepositoryModule singletonRepositoryModule) {
      this.singletonRepositoryModule = Preconditions.checkNotNull(singletonRepositoryModule);
      return this;
    }

    /**
     * Finishes the singleton graph. It checks the one required module, fills in defaults for the
     * rest and returns a SingletonCImpl typed as the SingletonC base class, so callers see only
     * the abstract component.
     */
    public CNMobileApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called. Without it, case 0 (SharedPrefs) and case 4 (database) in the singleton
      // SwitchingProvider would have no context to build from.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are made here rather than in field initializers, so a module passed to the setter
      // takes precedence and an unset one is created exactly once per build.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (singletonRepositoryModule == null) {
        this.singletonRepositoryModule = new SingletonRepositoryModule();
      }
      // Modules are handed over by reference. The constructor only assigns lazy providers, so no
      // SharedPrefs, database or network object is created until something first calls get() on
      // its provider.
      return new SingletonCImpl(applicationContextModule, databaseModule, singletonRepositoryModule);
    }
  }

  // Builds the component for a View that lives inside a Fragment. It carries all four ancestor
  // components, so the new component can reach objects at every enclosing level. A View must be
  // set before build().
  private static final class ViewWithFragmentCBuilder implements CNMobileApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() checks it before creating the component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here, and leaving the view unset makes build()
      // throw IllegalStateException. Either way, no component is ever built without a view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CNMobileApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException if view(...) was skipped. The builder is used once per
      // view, with the fragment component from FragmentCImpl.viewWithFragmentComponentBuilder() as
      // parent.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a View attached directly to an Activity. It holds three ancestors and
  // no fragment, so the resulting component cannot reach fragment-level objects.
  private static final class ViewCBuilder implements CNMobileApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CNMobileApplication_HiltComponents.ViewC build() {
      // Same requirement as the fragment variant: a View must have been given through view(...)
      // before the component is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Creates one activity component per Activity. It is parented by the singleton and
  // activity-retained components that ActivityRetainedCImpl.activityComponentBuilder() passes in.
  private static final class ActivityCBuilder implements CNMobileApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity later becomes the argument to ActivityRegistryModule when an
     * ActivityResultRegistry is needed for a contract.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CNMobileApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build makes a new ActivityModule and ActivityRegistryModule, so module state at
      // activity level is never shared between two activities. Only the Activity comes from the
      // caller.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), new ActivityRegistryModule(), activity);
    }
  }

  // Builds the component for one Fragment, keeping the activity component of its host so fragment
  // injection can use activity-level objects such as advancePaySettingsContract().
  private static final class FragmentCBuilder implements CNMobileApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CNMobileApplication_HiltComponents.FragmentC build() {
      // IllegalStateException if fragment(...) was never called. The fragment is passed on but the
      // component stores only its three ancestors.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The resulting component shares the ActivityCImpl given at construction, so all fragments
      // of one activity resolve activity-level objects against the same activity.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view model component from a SavedStateHandle and a ViewModelLifecycle. Its parents
  // are the singleton and activity-retained components only, never an activity, so nothing built
  // for a view model can depend on an Activity or Fragment instance.
  private static final class ViewModelCBuilder implements CNMobileApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required. build() checks both this and viewModelLifecycle before constructing anything.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CNMobileApplication_HiltComponents.ViewModelC build() {
      // Both checks throw IllegalStateException. The first missing requirement found is the one
      // reported, so the SavedStateHandle is checked before the lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Fresh ConnectivityModule, DispatcherModule and RemoteModule for every view model
      // component. Since the cached API and repository providers also live on that component, each
      // view model gets its own API and repository objects rather than sharing app-wide ones,
      // while still sharing singleton Retrofit and SharedPrefs.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ConnectivityModule(), new DispatcherModule(), new RemoteModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds the component for a Service. It needs only the singleton parent and the Service, which
  // build() checks before use.
  private static final class ServiceCBuilder implements CNMobileApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CNMobileApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Application-wide root of the graph. Every one of its nine providers is
      // DoubleCheck-wrapped, so each object exists once per SingletonCImpl. Lower components reach
      // these objects through their singletonCImpl reference, for example case 1 of the view model
      // SwitchingProvider reading sharedPrefsProvider.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside fragments. It defines no bindings or inject methods here and keeps
  // only the chain of ancestor references handed down by its builder.
  private static final class ViewWithFragmentCImpl extends CNMobileApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference in the same form every component keeps; nested code passes it where a
     * component of this level is expected.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for views attached straight to an activity. It defines no bindings or inject methods
  // here and keeps only its three ancestors.
  private static final class ViewCImpl extends CNMobileApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It supplies the Hilt view model factory pieces, builds child
  // fragment and view components, and performs field injection for activities. It keeps its two
  // modules and the Activity so contracts can be built on that activity's ActivityResultRegistry
  // whenever they are needed.
  private static final class ActivityCImpl extends CNMobileApplication_HiltComponents.ActivityC {
    /**
     * Passed to ActivityRegistryModule_ProvideActivityResultRegistryFactory together with the
     * stored Activity each time activityResultRegistry() runs.
     */
    private final ActivityRegistryModule activityRegistryModule;

    private final ActivityModule activityModule;

    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to FragmentCBuilder and ViewCBuilder, so every child component built from this
     * activity points back to this same activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        ActivityRegistryModule activityRegistryModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.activityRegistryModule = activityRegistryModuleParam;
      this.activity = activityParam;

    }

    /**
     * Each call builds a new factory from getViewModelKeys() and a new ViewModelCBuilder bound to
     * this activity's singleton and retained parents. The key map marks which classes the Hilt
     * view model factory handles, and the builder makes a fresh view model component for each view
     * model it creates.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilt on every call, so callers should not expect identity between two results; the
     * contents are the same each time.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Holds 42 entries, one per view model class, matching the 42 passed to
      // builderWithExpectedSize. String keys are class names that LazyClassKeyMap matches against
      // lookups with a Class by that class's name, so building the map needs no view model class
      // objects. Each value is whatever that KeyModule.provide() returns. A class added here also
      // needs an entry in ViewModelCImpl.getHiltViewModelMap(), or the factory would list a view
      // model it cannot create.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(42).put(AccountSettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountSettingsViewModelImpl_HiltModules.KeyModule.provide()).put(AddACardViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddACardViewModelImpl_HiltModules.KeyModule.provide()).put(AddAContactViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddAContactViewModelImpl_HiltModules.KeyModule.provide()).put(AddAnInmateViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddAnInmateViewModelImpl_HiltModules.KeyModule.provide()).put(AddEditComoAutopayViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddEditComoAutopayViewModelImpl_HiltModules.KeyModule.provide()).put(AddFacilityViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddFacilityViewModelImpl_HiltModules.KeyModule.provide()).put(AdvancePayAddFundsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdvancePayAddFundsViewModelImpl_HiltModules.KeyModule.provide()).put(AdvancePayAddPhoneViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdvancePayAddPhoneViewModelImpl_HiltModules.KeyModule.provide()).put(AdvancePayPrefNotificationVMImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdvancePayPrefNotificationVMImpl_HiltModules.KeyModule.provide()).put(AdvancePaySettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdvancePaySettingsViewModelImpl_HiltModules.KeyModule.provide()).put(ApiHistoryViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApiHistoryViewModelImpl_HiltModules.KeyModule.provide()).put(AutoPayViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AutoPayViewModelImpl_HiltModules.KeyModule.provide()).put(AutoReloadViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AutoReloadViewModelImpl_HiltModules.KeyModule.provide()).put(BreakageStartNotificationViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BreakageStartNotificationViewModelImpl_HiltModules.KeyModule.provide()).put(CancelAutopayViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CancelAutopayViewModelImpl_HiltModules.KeyModule.provide()).put(ChangePasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasscodeViewModel_HiltModules.KeyModule.provide()).put(ContactsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactsViewModelImpl_HiltModules.KeyModule.provide()).put(CorrectionsModulePaymentViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CorrectionsModulePaymentViewModelImpl_HiltModules.KeyModule.provide()).put(CreateNewEmailViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateNewEmailViewModelImpl_HiltModules.KeyModule.provide()).put(DeleteCardViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteCardViewModelImpl_HiltModules.KeyModule.provide()).put(DraftMessagesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DraftMessagesViewModelImpl_HiltModules.KeyModule.provide()).put(HomeViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModelImpl_HiltModules.KeyModule.provide()).put(InboxViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InboxViewModelImpl_HiltModules.KeyModule.provide()).put(LegacyDepositViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LegacyDepositViewModelImpl_HiltModules.KeyModule.provide()).put(LockScreenViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LockScreenViewModelImpl_HiltModules.KeyModule.provide()).put(LoginViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModelImpl_HiltModules.KeyModule.provide()).put(ManageCardsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageCardsViewModelImpl_HiltModules.KeyModule.provide()).put(ManageFacilitiesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageFacilitiesViewModelImpl_HiltModules.KeyModule.provide()).put(ManageInmatesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageInmatesViewModelImpl_HiltModules.KeyModule.provide()).put(MenuViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModelImpl_HiltModules.KeyModule.provide()).put(MessagesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MessagesViewModelImpl_HiltModules.KeyModule.provide()).put(PasscodeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PasscodeSettingsViewModel_HiltModules.KeyModule.provide()).put(PermissionHandlerViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PermissionHandlerViewModelImpl_HiltModules.KeyModule.provide()).put(PurchaseCreditsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchaseCreditsViewModelImpl_HiltModules.KeyModule.provide()).put(ReadMessageViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReadMessageViewModelImpl_HiltModules.KeyModule.provide()).put(SentMessagesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SentMessagesViewModelImpl_HiltModules.KeyModule.provide()).put(SettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModelImpl_HiltModules.KeyModule.provide()).put(SplashActivityViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashActivityViewModelImpl_HiltModules.KeyModule.provide()).put(TransactionsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionsViewModelImpl_HiltModules.KeyModule.provide()).put(ViewDraftsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewDraftsViewModelImpl_HiltModules.KeyModule.provide()).put(ViewMessageViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewMessageViewModelImpl_HiltModules.KeyModule.provide()).put(WebViewComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewComponentViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * New builder per call, with the same parents as the one created inside
     * getHiltInternalFactoryFactory().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as parent, so HomeFragment injection in FragmentCImpl resolves
      // advancePaySettingsContract() on the registry of this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built from here see this activity component but no fragment component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Not cached: each call asks ActivityRegistryModule again for the registry of the stored
     * Activity. Both contract methods below call it, so every contract is built on the registry of
     * the activity this component was created for.
     */
    private ActivityResultRegistry activityResultRegistry() {
      return ActivityRegistryModule_ProvideActivityResultRegistryFactory.provideActivityResultRegistry(activityRegistryModule, activity);
    }

    /**
     * Unscoped, so each call builds a new contract on a newly resolved registry. Its only caller
     * here is the PasscodeSettingsActivity injector.
     */
    private ChangePasscodeContract changePasscodeContract() {
      return ActivityModule_ProvideChangePasscodeContractFactory.provideChangePasscodeContract(activityModule, activityResultRegistry());
    }

    /**
     * Also unscoped. FragmentCImpl reaches it on the parent activity component when injecting
     * HomeFragment, so each injection receives its own contract instance.
     */
    private AdvancePaySettingsContract advancePaySettingsContract() {
      return ActivityModule_ProvideAdvPaySettingsContractFactory.provideAdvPaySettingsContract(activityModule, activityResultRegistry());
    }

    /**
     * Empty: SplashScreenActivity gets no injected fields from this component. The same holds for
     * every other empty inject method in this class, and only PasscodeSettingsActivity has members
     * set.
     */
    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectLockScreenActivity(LockScreenActivity lockScreenActivity) {
    }

    @Override
    public void injectMenuActivity(MenuActivity menuActivity) {
    }

    @Override
    public void injectWebViewComponentActivity(WebViewComponentActivity webViewComponentActivity) {
    }

    @Override
    public void injectAccountSettingsActivity(
        AccountSettingsActivity accountSettingsActivity) {
    }

    /**
     * The one activity with injected members. Delegation to injectPasscodeSettingsActivity2 sets
     * its ChangePasscodeContract field.
     */
    @Override
    public void injectPasscodeSettingsActivity(PasscodeSettingsActivity passcodeSettingsActivity) {
      injectPasscodeSettingsActivity2(passcodeSettingsActivity);
    }

    /**
     * Empty, unlike the passcode settings activity: ChangePasscodeActivity receives no contract or
     * other field here.
     */
    @Override
    public void injectChangePasscodeActivity(ChangePasscodeActivity changePasscodeActivity) {
    }

    @Override
    public void injectAddAnInmateActivity(AddAnInmateActivity addAnInmateActivity) {
    }

    @Override
    public void injectDraftMessagesActivity(DraftMessagesActivity draftMessagesActivity) {
    }

    @Override
    public void injectInboxMessagesActivity(InboxMessagesActivity inboxMessagesActivity) {
    }

    @Override
    public void injectReadMessagesActivity(ReadMessagesActivity readMessagesActivity) {
    }

    @Override
    public void injectSentMessagesActivity(SentMessagesActivity sentMessagesActivity) {
    }

    @Override
    public void injectAutoReloadActivity(AutoReloadActivity autoReloadActivity) {
    }

    @Override
    public void injectAddEditAutopayActivity(AddEditAutopayActivity addEditComoAutopayActivity) {
    }

    @Override
    public void injectAddACardActivity(AddACardActivity addACardActivity) {
    }

    @Override
    public void injectAddAFacilityActivity(AddAFacilityActivity addAFacilityActivity) {
    }

    @Override
    public void injectViewDraftsActivity(ViewDraftsActivity viewDraftsActivity) {
    }

    @Override
    public void injectCreateNewEmailActivity(CreateNewEmailActivity createNewEmailActivity) {
    }

    @Override
    public void injectAdvancePayAddFundsActivity(
        AdvancePayAddFundsActivity advancePayAddFundsActivity) {
    }

    @Override
    public void injectAdvancePayAddPhoneActivity(
        AdvancePayAddPhoneActivity advancePayAddPhoneActivity) {
    }

    @Override
    public void injectCorrectionsModulePaymentActivity(
        CorrectionsModulePaymentActivity correctionsModulePaymentActivity) {
    }

    @Override
    public void injectLegacyDepositActivity(LegacyDepositActivity legacyDepositActivity) {
    }

    @Override
    public void injectPurchaseCreditsActivity(
        PurchaseCreditsActivity purchaseCreditsActivity) {
    }

    @Override
    public void injectAdvancePaySettingsActivity(
        AdvancePaySettingsActivity advancePaySettingsActivity) {
    }

    /**
     * Sets the contract through PasscodeSettingsActivity_MembersInjector, then returns the same
     * instance. Each call builds a new contract, so injecting the same activity twice leaves it
     * holding the second contract.
     */
    private PasscodeSettingsActivity injectPasscodeSettingsActivity2(
        PasscodeSettingsActivity instance) {
      // changePasscodeContract() runs at this moment, so the registry is resolved from the stored
      // Activity during injection, not when the component was built.
      PasscodeSettingsActivity_MembersInjector.injectChangePasscodeContract(instance, changePasscodeContract());
      return instance;
    }
  }

  // Fragment-level component. It shares its activity's view model factory and hands itself down to
  // views inside the fragment. Among the fragment inject methods here, only HomeFragment gets a
  // field set.
  private static final class FragmentCImpl extends CNMobileApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments use the same view model keys and parents as their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, which still builds a new factory object on
      // every call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Gives views inside this fragment all four ancestors, including this fragment component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty: InboxFragment gets no injected fields here, and the same applies to every other empty
     * fragment inject method below.
     */
    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
    }

    @Override
    public void injectDraftNewEmailFragment(DraftNewEmailFragment draftNewEmailFragment) {
    }

    @Override
    public void injectFragmentAddAnInmateListResult(
        FragmentAddAnInmateListResult fragmentAddAnInmateListResult) {
    }

    @Override
    public void injectFragmentAddAnInmateSearch(
        FragmentAddAnInmateSearch fragmentAddAnInmateSearch) {
    }

    @Override
    public void injectEditDraftEmailFragment(EditDraftEmailFragment editDraftEmailFragment) {
    }

    @Override
    public void injectReviewMessageFragment(ReviewMessageFragment reviewMessageFragment) {
    }

    @Override
    public void injectViewMessageFragment(ViewMessageFragment viewMessageFragment) {
    }

    /**
     * The one fragment with injected members. Delegation to injectHomeFragment2 sets its
     * AdvancePaySettingsContract field.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLegacyPaymentEntryFragment(
        LegacyPaymentEntryFragment legacyPaymentEntryFragment) {
    }

    @Override
    public void injectLegacyWirConfirmationFragment(
        LegacyWirConfirmationFragment legacyWirConfirmationFragment) {
    }

    @Override
    public void injectLegacyWirInstructionFragment(
        LegacyWirInstructionFragment legacyWirInstructionFragment) {
    }

    @Override
    public void injectLegacyWirReviewFragment(LegacyWirReviewFragment legacyWirReviewFragment) {
    }

    @Override
    public void injectComoAmlAdditionalInfoFragment(
        ComoAmlAdditionalInfoFragment comoAmlAdditionalInfoFragment) {
    }

    @Override
    public void injectComoConfirmFragment(ComoConfirmFragment comoConfirmFragment) {
    }

    @Override
    public void injectComoDigitalSignatureFragment(
        ComoDigitalSignatureFragment comoDigitalSignatureFragment) {
    }

    @Override
    public void injectComoPaymentEntryFragment(ComoPaymentEntryFragment comoPaymentEntryFragment) {
    }

    @Override
    public void injectComoReviewFragment(ComoReviewFragment comoReviewFragment) {
    }

    @Override
    public void injectComoRoundUpReviewFragment(ComoRoundUpReviewFragment comoRoundUpReviewFragment) {
    }

    @Override
    public void injectComoWirConfirmationFragment(
        ComoWirConfirmationFragment comoWirConfirmationFragment) {
    }

    @Override
    public void injectComoWirInstructionFragment(
        ComoWirInstructionFragment comoWirInstructionFragment) {
    }

    @Override
    public void injectComoWirReviewFragment(ComoWirReviewFragment comoWirReviewFragment) {
    }

    @Override
    public void injectAddAsContactDialogFragment(
        AddAsContactDialogFragment addAsContactDialogFragment) {
    }

    @Override
    public void injectMessagesFragment(MessagesFragment messagesFragment) {
    }

    @Override
    public void injectAutoReloadSignupFragment(AutoReloadSignupFragment autoReloadSignupFragment) {
    }

    @Override
    public void injectAutoReloadReviewFragment(AutoReloadReviewFragment autoReloadReviewFragment) {
    }

    @Override
    public void injectCancelAutopayDialogFragment(
        CancelAutopayDialogFragment cancelAutopayDialogFragment) {
    }

    @Override
    public void injectAutoPayFragment(AutoPayFragment autoPayFragment) {
    }

    @Override
    public void injectManageCardsFragment(ManageCardsFragment manageCardsFragment) {
    }

    @Override
    public void injectAddACardDataFragment(AddACardDataFragment addACardDataFragment) {
    }

    @Override
    public void injectAddACardReviewFragment(AddACardReviewFragment addACardReviewFragment) {
    }

    @Override
    public void injectDeleteCardDialogFragment(
        DeleteCardDialogFragment deleteCardDialogFragment) {
    }

    @Override
    public void injectPurchaseCreditsFragment(PurchaseCreditsFragment purchaseCreditsFragment) {
    }

    @Override
    public void injectPurchaseCreditsReviewFragment(
        PurchaseCreditsReviewFragment purchaseCreditsReviewFragment) {
    }

    @Override
    public void injectAdvancePayAddPhoneNumberFragment(
        AdvancePayAddPhoneNumberFragment advancePayAddPhoneNumberFragment) {
    }

    @Override
    public void injectAdvancePayAddPhoneReviewFragment(
        AdvancePayAddPhoneReviewFragment advancePayAddPhoneReviewFragment) {
    }

    @Override
    public void injectAdvancePayAddPhoneStateFacilityFragment(
        AdvancePayAddPhoneStateFacilityFragment advancePayAddPhoneStateFacilityFragment) {
    }

    @Override
    public void injectAdvancePayBreakageFragment(
        AdvancePayBreakageFragment advancePayBreakageFragment) {
    }

    @Override
    public void injectBreakageStartNotificationFragment(
        BreakageStartNotificationFragment breakageStartNotificationFragment) {
    }

    @Override
    public void injectTransactionsFragment(TransactionsFragment transactionsFragment) {
    }

    @Override
    public void injectAdvancePayAddFundsRoundUp(
        AdvancePayAddFundsRoundUp advancePayAddFundsRoundUp) {
    }

    @Override
    public void injectManageFacilitiesFragment(ManageFacilitiesFragment manageFacilitiesFragment) {
    }

    @Override
    public void injectManageInmatesFragment(ManageInmatesFragment manageInmatesFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectPermissionHandlerDialog(PermissionHandlerDialog permissionHandlerDialog) {
    }

    /**
     * Sets the HomeFragment contract through HomeFragment_MembersInjector and returns the same
     * instance for chaining.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The contract comes from activityCImpl, the component of the host activity, so it is
      // registered against that activity's ActivityResultRegistry. A new contract is built on each
      // injection because advancePaySettingsContract() is unscoped.
      HomeFragment_MembersInjector.injectAdvPaySettingContract(instance, activityCImpl.advancePaySettingsContract());
      return instance;
    }
  }

  // View model component; one is built per view model through ViewModelCBuilder. APIs,
  // repositories, the IO dispatcher and the connectivity manager are DoubleCheck-wrapped, so one
  // instance is shared by everything built from this component. View model providers are not
  // wrapped, so each get() builds a new view model.
  private static final class ViewModelCImpl extends CNMobileApplication_HiltComponents.ViewModelC {
    /**
     * The three module fields are read by SwitchingProvider cases: remoteModule by every API case,
     * dispatcherModule by case 32 and connectivityModule by case 67.
     */
    private final RemoteModule remoteModule;

    private final DispatcherModule dispatcherModule;

    private final ConnectivityModule connectivityModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider, so their get() methods can read this component's provider
     * fields at call time instead of capturing them at construction.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are not final and stay null until the initialize steps assign them. All of
     * them are set before the constructor returns, so no provider can see a null sibling.
     */
    private Provider<AccountApi> provideAccountApiProvider;

    private Provider<PhoneApi> providePhoneApiProvider;

    private Provider<FacilityApi> provideFacilityApiProvider;

    private Provider<AbstractFacilityRepository> provideFacilityRepositoryProvider;

    private Provider<AbstractAccountRepository> provideAccountRepositoryProvider;

    /**
     * Like every view model provider here, this is a plain SwitchingProvider. Two get() calls
     * return two distinct view models, each wired to the same cached repositories.
     */
    private Provider<AccountSettingsViewModelImpl> accountSettingsViewModelImplProvider;

    private Provider<AutoPayApi> provideAutoPayApiProvider;

    private Provider<CreditCardApi> provideCreditCardApiProvider;

    private Provider<TrustFundApi> provideTrustFundApiProvider;

    private Provider<DebitLinkApi> provideDebitLinkApiProvider;

    private Provider<PinDebitApi> providePinDebitApiProvider;

    private Provider<LegacyApi> provideLegacyApiProvider;

    private Provider<AbstractPaymentRepository> providePaymentRepositoryProvider;

    private Provider<AddACardViewModelImpl> addACardViewModelImplProvider;

    private Provider<MessagesApi> provideMessagesApiProvider;

    private Provider<AbstractMessagesRepository> provideMessagingRepositoryProvider;

    private Provider<AddAContactViewModelImpl> addAContactViewModelImplProvider;

    private Provider<CoMoApi> provideCoMoApiProvider;

    private Provider<AbstractCoMoRepository> provideCoMoRepositoryProvider;

    private Provider<AddAnInmateViewModelImpl> addAnInmateViewModelImplProvider;

    private Provider<AddEditComoAutopayViewModelImpl> addEditComoAutopayViewModelImplProvider;

    private Provider<AddFacilityViewModelImpl> addFacilityViewModelImplProvider;

    private Provider<AdvancePayApi> provideAdvancePayApiProvider;

    private Provider<FeeApi> provideFeeApiProvider;

    private Provider<AbstractAdvancePayRepository> provideAdvancePayRepositoryProvider;

    private Provider<AdvancePayAddFundsViewModelImpl> advancePayAddFundsViewModelImplProvider;

    private Provider<BreakageApi> provideBreakageApiProvider;

    private Provider<AbstractBreakageRepository> provideBreakageRepositoryProvider;

    private Provider<AdvancePayAddPhoneViewModelImpl> advancePayAddPhoneViewModelImplProvider;

    private Provider<AdvancePayPrefNotificationVMImpl> advancePayPrefNotificationVMImplProvider;

    private Provider<AdvancePaySettingsViewModelImpl> advancePaySettingsViewModelImplProvider;

    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    private Provider<ApiHistoryViewModelImpl> apiHistoryViewModelImplProvider;

    private Provider<AutoPayViewModelImpl> autoPayViewModelImplProvider;

    private Provider<AutoReloadViewModelImpl> autoReloadViewModelImplProvider;

    private Provider<BreakageStartNotificationViewModelImpl> breakageStartNotificationViewModelImplProvider;

    private Provider<CancelAutopayViewModelImpl> cancelAutopayViewModelImplProvider;

    private Provider<AbstractPassCodeRepository> providePasscodeRepositoryProvider;

    private Provider<ChangePasscodeViewModel> changePasscodeViewModelProvider;

    private Provider<ContactsViewModelImpl> contactsViewModelImplProvider;

    private Provider<CorrectionsModulePaymentViewModelImpl> correctionsModulePaymentViewModelImplProvider;

    private Provider<MediaApi> provideMediaApiProvider;

    private Provider<AbstractMediaRepository> provideMediaRepositoryProvider;

    private Provider<CreateNewEmailViewModelImpl> createNewEmailViewModelImplProvider;

    private Provider<DeleteCardViewModelImpl> deleteCardViewModelImplProvider;

    private Provider<DraftMessagesViewModelImpl> draftMessagesViewModelImplProvider;

    /**
     * Holds an SSOApi, built by case 48 on the SSO Retrofit instance rather than the main one, and
     * read only by the login repository case 47.
     */
    private Provider<SSOApi> provideSipApiProvider;

    private Provider<AbstractLoginRepository> provideLoginRepositoryProvider;

    private Provider<HomeViewModelImpl> homeViewModelImplProvider;

    private Provider<InboxViewModelImpl> inboxViewModelImplProvider;

    private Provider<LegacyDepositViewModelImpl> legacyDepositViewModelImplProvider;

    private Provider<LockScreenViewModelImpl> lockScreenViewModelImplProvider;

    private Provider<LoginViewModelImpl> loginViewModelImplProvider;

    private Provider<ManageCardsViewModelImpl> manageCardsViewModelImplProvider;

    private Provider<ManageFacilitiesViewModelImpl> manageFacilitiesViewModelImplProvider;

    private Provider<ManageInmatesViewModelImpl> manageInmatesViewModelImplProvider;

    private Provider<MenuViewModelImpl> menuViewModelImplProvider;

    private Provider<MessagesViewModelImpl> messagesViewModelImplProvider;

    private Provider<PasscodeSettingsViewModel> passcodeSettingsViewModelProvider;

    private Provider<PermissionHandlerViewModelImpl> permissionHandlerViewModelImplProvider;

    private Provider<PurchaseCreditsViewModelImpl> purchaseCreditsViewModelImplProvider;

    private Provider<ReadMessageViewModelImpl> readMessageViewModelImplProvider;

    private Provider<SentMessagesViewModelImpl> sentMessagesViewModelImplProvider;

    private Provider<ConsumerApi> provideConsumerApiProvider;

    private Provider<AbstractConsumerRepository> provideConsumerRepositoryProvider;

    private Provider<SettingsViewModelImpl> settingsViewModelImplProvider;

    private Provider<AbstractConnectivityManager> provideConnectivityManagerProvider;

    private Provider<SplashActivityViewModelImpl> splashActivityViewModelImplProvider;

    private Provider<TransactionApi> provideTransactionApiProvider;

    private Provider<AbstractTransactionRepository> provideTransactionRepositoryProvider;

    private Provider<TransactionsViewModelImpl> transactionsViewModelImplProvider;

    private Provider<ViewDraftsViewModelImpl> viewDraftsViewModelImplProvider;

    private Provider<ViewMessageViewModelImpl> viewMessageViewModelImplProvider;

    private Provider<WebViewComponentViewModel> webViewComponentViewModelProvider;

    /**
     * Stores its parents and modules, then assigns all provider fields in three steps. No object
     * is constructed here; everything is built lazily on the first get() of a provider.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ConnectivityModule connectivityModuleParam,
        DispatcherModule dispatcherModuleParam, RemoteModule remoteModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.remoteModule = remoteModuleParam;
      this.dispatcherModule = dispatcherModuleParam;
      this.connectivityModule = connectivityModuleParam;


      // The three steps only assign provider fields. Their order does not matter, because a
      // SwitchingProvider reads sibling fields only inside get(), and get() cannot run until all
      // three steps have finished.
      initialize(connectivityModuleParam, dispatcherModuleParam, remoteModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize2(connectivityModuleParam, dispatcherModuleParam, remoteModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize3(connectivityModuleParam, dispatcherModuleParam, remoteModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unscoped: every call makes a new ApiCacheRepository over the one singleton SharedPrefs. Each
     * repository case calls it separately, so the account repository (case 1) and the facility
     * repository it receives (case 4) hold two different cache repository objects that read the
     * same SharedPrefs.
     */
    private ApiCacheRepository apiCacheRepository() {
      return new ApiCacheRepository(singletonCImpl.sharedPrefsProvider.get());
    }

    /**
     * Each id given here must equal the case in SwitchingProvider.get() that builds the field's
     * type. The (T) casts are unchecked, so a wrong id would hand back an object of another type
     * that fails only where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConnectivityModule connectivityModuleParam,
        final DispatcherModule dispatcherModuleParam, final RemoteModule remoteModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 2 happens to be assigned before id 1, which depends on it, but that order is not
      // needed. DoubleCheck only defers the SwitchingProvider, and case 1 reads
      // provideAccountApiProvider when it runs.
      this.provideAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.providePhoneApiProvider = DoubleCheck.provider(new SwitchingProvider<PhoneApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.provideFacilityApiProvider = DoubleCheck.provider(new SwitchingProvider<FacilityApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.provideFacilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractFacilityRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.provideAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractAccountRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // Unwrapped, so each request for AccountSettingsViewModelImpl builds a new one, while the
      // account repository inside it comes from cached provider 1 and is shared with other objects
      // built from this component.
      this.accountSettingsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideAutoPayApiProvider = DoubleCheck.provider(new SwitchingProvider<AutoPayApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.provideCreditCardApiProvider = DoubleCheck.provider(new SwitchingProvider<CreditCardApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.provideTrustFundApiProvider = DoubleCheck.provider(new SwitchingProvider<TrustFundApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.provideDebitLinkApiProvider = DoubleCheck.provider(new SwitchingProvider<DebitLinkApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.providePinDebitApiProvider = DoubleCheck.provider(new SwitchingProvider<PinDebitApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.provideLegacyApiProvider = DoubleCheck.provider(new SwitchingProvider<LegacyApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractPaymentRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.addACardViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.provideMessagesApiProvider = DoubleCheck.provider(new SwitchingProvider<MessagesApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.provideMessagingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractMessagesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.addAContactViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.provideCoMoApiProvider = DoubleCheck.provider(new SwitchingProvider<CoMoApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.provideCoMoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractCoMoRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.addAnInmateViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.addEditComoAutopayViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.addFacilityViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.provideAdvancePayApiProvider = DoubleCheck.provider(new SwitchingProvider<AdvancePayApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.provideFeeApiProvider = DoubleCheck.provider(new SwitchingProvider<FeeApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.provideAdvancePayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractAdvancePayRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
    }

    /**
     * Continues assigning providers for ids 22 to 49. The same rule holds: each id must match its
     * case in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ConnectivityModule connectivityModuleParam,
        final DispatcherModule dispatcherModuleParam, final RemoteModule remoteModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.provideBreakageApiProvider = DoubleCheck.provider(new SwitchingProvider<BreakageApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.provideBreakageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractBreakageRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.advancePayAddFundsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.advancePayAddPhoneViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.advancePayPrefNotificationVMImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.advancePaySettingsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      // Cached per component. ApiHistoryViewModelImpl (case 31) is its only consumer here.
      this.provideIODispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.apiHistoryViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.autoPayViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.autoReloadViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.breakageStartNotificationViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.cancelAutopayViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.providePasscodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractPassCodeRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.changePasscodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.contactsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.correctionsModulePaymentViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.provideMediaApiProvider = DoubleCheck.provider(new SwitchingProvider<MediaApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.provideMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractMediaRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      this.createNewEmailViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.deleteCardViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.draftMessagesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Cached, so the login repository and anything else in this component asking for the SSO API
      // share a single instance.
      this.provideSipApiProvider = DoubleCheck.provider(new SwitchingProvider<SSOApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractLoginRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.homeViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.inboxViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Assigns the last providers, ids 50 to 73. After this step every field read by a
     * SwitchingProvider case is non-null.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ConnectivityModule connectivityModuleParam,
        final DispatcherModule dispatcherModuleParam, final RemoteModule remoteModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.legacyDepositViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.lockScreenViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.loginViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.manageCardsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.manageFacilitiesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.manageInmatesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.menuViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.messagesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.passcodeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.permissionHandlerViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.purchaseCreditsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.readMessageViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.sentMessagesViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.provideConsumerApiProvider = DoubleCheck.provider(new SwitchingProvider<ConsumerApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65));
      this.provideConsumerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractConsumerRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64));
      this.settingsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      // Cached per component and read only by SplashActivityViewModelImpl (case 66).
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<AbstractConnectivityManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67));
      this.splashActivityViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.provideTransactionApiProvider = DoubleCheck.provider(new SwitchingProvider<TransactionApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70));
      this.provideTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractTransactionRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69));
      this.transactionsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.viewDraftsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.viewMessageViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.webViewComponentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
    }

    /**
     * Maps class names to the providers the Hilt factory calls to create a view model. The map is
     * rebuilt on each call, but its values are the same provider fields, so results do not depend
     * on which call supplied the map.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Covers the same 42 class names as the activity's key map. The raw (Provider) cast is
      // needed because a Provider of a concrete view model is not a Provider<ViewModel> under Java
      // generics. The map accepts these values because the compiled code treats dagger's internal
      // Provider as a javax.inject.Provider.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(42).put(AccountSettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountSettingsViewModelImplProvider)).put(AddACardViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addACardViewModelImplProvider)).put(AddAContactViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addAContactViewModelImplProvider)).put(AddAnInmateViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addAnInmateViewModelImplProvider)).put(AddEditComoAutopayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addEditComoAutopayViewModelImplProvider)).put(AddFacilityViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addFacilityViewModelImplProvider)).put(AdvancePayAddFundsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) advancePayAddFundsViewModelImplProvider)).put(AdvancePayAddPhoneViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) advancePayAddPhoneViewModelImplProvider)).put(AdvancePayPrefNotificationVMImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) advancePayPrefNotificationVMImplProvider)).put(AdvancePaySettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) advancePaySettingsViewModelImplProvider)).put(ApiHistoryViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) apiHistoryViewModelImplProvider)).put(AutoPayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) autoPayViewModelImplProvider)).put(AutoReloadViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) autoReloadViewModelImplProvider)).put(BreakageStartNotificationViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) breakageStartNotificationViewModelImplProvider)).put(CancelAutopayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cancelAutopayViewModelImplProvider)).put(ChangePasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changePasscodeViewModelProvider)).put(ContactsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) contactsViewModelImplProvider)).put(CorrectionsModulePaymentViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) correctionsModulePaymentViewModelImplProvider)).put(CreateNewEmailViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createNewEmailViewModelImplProvider)).put(DeleteCardViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deleteCardViewModelImplProvider)).put(DraftMessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) draftMessagesViewModelImplProvider)).put(HomeViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelImplProvider)).put(InboxViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) inboxViewModelImplProvider)).put(LegacyDepositViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) legacyDepositViewModelImplProvider)).put(LockScreenViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) lockScreenViewModelImplProvider)).put(LoginViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelImplProvider)).put(ManageCardsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manageCardsViewModelImplProvider)).put(ManageFacilitiesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manageFacilitiesViewModelImplProvider)).put(ManageInmatesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manageInmatesViewModelImplProvider)).put(MenuViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) menuViewModelImplProvider)).put(MessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) messagesViewModelImplProvider)).put(PasscodeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) passcodeSettingsViewModelProvider)).put(PermissionHandlerViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) permissionHandlerViewModelImplProvider)).put(PurchaseCreditsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) purchaseCreditsViewModelImplProvider)).put(ReadMessageViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) readMessageViewModelImplProvider)).put(SentMessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sentMessagesViewModelImplProvider)).put(SettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelImplProvider)).put(SplashActivityViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashActivityViewModelImplProvider)).put(TransactionsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transactionsViewModelImplProvider)).put(ViewDraftsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewDraftsViewModelImplProvider)).put(ViewMessageViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewMessageViewModelImplProvider)).put(WebViewComponentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) webViewComponentViewModelProvider)).build());
    }

    /**
     * Empty, so no view model here is created with assisted-injection arguments; all of them come
     * through getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 74 view model level bindings, with the id choosing the case. It holds
     * all three components, so a case can pull singleton objects such as SharedPrefs, the Retrofit
     * instances and the API history repository, as well as this component's cached providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and compared in get(). Ids run from 0 to 73 with no gaps.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call builds a new object. Caching, where wanted, comes from the DoubleCheck wrapper
       * placed around this provider in the initialize steps.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, the first get() with id 0 asks provider 1 for the account repository. That
        // call then requests providers 2, 3 and 4 (with 4 requesting 5) and builds one
        // ApiCacheRepository each for repositories 1 and 4. The first API built also makes the
        // singleton Retrofit, OkHttpClient and Gson.
        switch (id) {
          case 0: // net.mirarel.connectnetwork.ui.settings.account.AccountSettingsViewModelImpl 
          // The repository comes from the cached provider, so a second
          // AccountSettingsViewModelImpl from the same component would share it.
          return (T) new AccountSettingsViewModelImpl(viewModelCImpl.provideAccountRepositoryProvider.get());

          case 1: // net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository 
          // Shares the singleton SharedPrefs and receives the facility repository from cached
          // provider 4, the same instance other objects in this component get. Only the
          // ApiCacheRepository is new for this repository.
          return (T) RepositoryModule_ProvideAccountRepositoryFactory.provideAccountRepository(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.provideAccountApiProvider.get(), viewModelCImpl.providePhoneApiProvider.get(), viewModelCImpl.provideFacilityRepositoryProvider.get(), viewModelCImpl.apiCacheRepository());

          case 2: // net.mirarel.connectnetwork.service.remote.account.AccountApi 
          // Every API case except 43, 48 and 65 builds on the singleton main Retrofit, so those
          // APIs share one OkHttpClient and one Gson.
          return (T) RemoteModule_ProvideAccountApiFactory.provideAccountApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 3: // net.mirarel.connectnetwork.service.remote.phone.PhoneApi 
          return (T) RemoteModule_ProvidePhoneApiFactory.providePhoneApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 4: // net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository 
          // The facility repository gets its own ApiCacheRepository, separate from the one the
          // account repository received in case 1.
          return (T) RepositoryModule_ProvideFacilityRepositoryFactory.provideFacilityRepository(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.provideFacilityApiProvider.get(), viewModelCImpl.apiCacheRepository());

          case 5: // net.mirarel.connectnetwork.service.remote.facilities.FacilityApi 
          return (T) RemoteModule_ProvideFacilityApiFactory.provideFacilityApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 6: // net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl 
          return (T) new AddACardViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get());

          case 7: // net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository 
          // Takes six payment APIs and a cache repository but no SharedPrefs. On first use,
          // evaluation from left to right creates the APIs in order 8 to 13 before the repository
          // itself.
          return (T) RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(viewModelCImpl.provideAutoPayApiProvider.get(), viewModelCImpl.provideCreditCardApiProvider.get(), viewModelCImpl.provideTrustFundApiProvider.get(), viewModelCImpl.provideDebitLinkApiProvider.get(), viewModelCImpl.providePinDebitApiProvider.get(), viewModelCImpl.provideLegacyApiProvider.get(), viewModelCImpl.apiCacheRepository());

          case 8: // net.mirarel.connectnetwork.service.remote.payment.autopay.AutoPayApi 
          return (T) RemoteModule_ProvideAutoPayApiFactory.provideAutoPayApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 9: // net.mirarel.connectnetwork.service.remote.payment.creditcard.CreditCardApi 
          return (T) RemoteModule_ProvideCreditCardApiFactory.provideCreditCardApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 10: // net.mirarel.connectnetwork.service.remote.payment.trustfund.TrustFundApi 
          return (T) RemoteModule_ProvideTrustFundApiFactory.provideTrustFundApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 11: // net.mirarel.connectnetwork.service.remote.payment.debitlink.DebitLinkApi 
          return (T) RemoteModule_ProvideDebitLinkApiFactory.provideDebitLinkApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 12: // net.mirarel.connectnetwork.service.remote.payment.pindebit.PinDebitApi 
          return (T) RemoteModule_ProvidePinDebitApiFactory.providePinDebitApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 13: // net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyApi 
          return (T) RemoteModule_ProvideLegacyApiFactory.provideLegacyApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 14: // net.mirarel.connectnetwork.ui.inmates.add.AddAContactViewModelImpl 
          // Gets the same facility repository that the account repository holds in this component,
          // since both go through cached provider 4.
          return (T) new AddAContactViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideFacilityRepositoryProvider.get());

          case 15: // net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository 
          return (T) RepositoryModule_ProvideMessagingRepositoryFactory.provideMessagingRepository(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.provideMessagesApiProvider.get(), viewModelCImpl.apiCacheRepository());

          case 16: // net.mirarel.connectnetwork.service.remote.messaging.MessagesApi 
          return (T) RemoteModule_ProvideMessagesApiFactory.provideMessagesApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 17: // net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelImpl 
          // Arguments are evaluated from left to right. On a fresh component this builds the CoMo
          // and messaging repositories, then facility repository 4, and then the account
          // repository, which reuses that facility repository instead of making another.
          return (T) new AddAnInmateViewModelImpl(viewModelCImpl.provideCoMoRepositoryProvider.get(), viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideFacilityRepositoryProvider.get(), viewModelCImpl.provideAccountRepositoryProvider.get());

          case 18: // net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository 
          return (T) RepositoryModule_ProvideCoMoRepositoryFactory.provideCoMoRepository(viewModelCImpl.provideCoMoApiProvider.get(), viewModelCImpl.apiCacheRepository());

          case 19: // net.mirarel.connectnetwork.service.remote.como.CoMoApi 
          return (T) RemoteModule_ProvideCoMoApiFactory.provideCoMoApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 20: // net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl 
          return (T) new AddEditComoAutopayViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get(), viewModelCImpl.provideCoMoRepositoryProvider.get());

          case 21: // net.mirarel.connectnetwork.ui.facilities.addfacility.AddFacilityViewModelImpl 
          return (T) new AddFacilityViewModelImpl(viewModelCImpl.provideFacilityRepositoryProvider.get());

          case 22: // net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelImpl 
          // Four repositories. The breakage repository is created here on first use and also reads
          // the singleton SharedPrefs through case 26.
          return (T) new AdvancePayAddFundsViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get(), viewModelCImpl.provideAdvancePayRepositoryProvider.get(), viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get());

          case 23: // net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository 
          return (T) RepositoryModule_ProvideAdvancePayRepositoryFactory.provideAdvancePayRepository(viewModelCImpl.provideAdvancePayApiProvider.get(), viewModelCImpl.provideFeeApiProvider.get(), viewModelCImpl.apiCacheRepository());

          case 24: // net.mirarel.connectnetwork.service.remote.payment.advance_pay.AdvancePayApi 
          return (T) RemoteModule_ProvideAdvancePayApiFactory.provideAdvancePayApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 25: // net.mirarel.connectnetwork.service.remote.fee.FeeApi 
          return (T) RemoteModule_ProvideFeeApiFactory.provideFeeApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 26: // net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository 
          // Combines SharedPrefs, the breakage API and a new ApiCacheRepository. It is shared by
          // every view model object built from this component that asks for provider 26.
          return (T) RepositoryModule_ProvideBreakageRepositoryFactory.provideBreakageRepository(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.provideBreakageApiProvider.get(), viewModelCImpl.apiCacheRepository());

          case 27: // net.mirarel.connectnetwork.service.remote.breakage.BreakageApi 
          return (T) RemoteModule_ProvideBreakageApiFactory.provideBreakageApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 28: // net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneViewModelImpl 
          // Receives SharedPrefs directly as well as through the breakage repository, so both
          // paths see the same singleton instance.
          return (T) new AdvancePayAddPhoneViewModelImpl(viewModelCImpl.provideAdvancePayRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get(), singletonCImpl.sharedPrefsProvider.get());

          case 29: // net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl 
          return (T) new AdvancePayPrefNotificationVMImpl(viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get());

          case 30: // net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl 
          return (T) new AdvancePaySettingsViewModelImpl(viewModelCImpl.provideAccountRepositoryProvider.get());

          case 31: // net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelImpl 
          // The history repository comes from the singleton component, the same instance passed to
          // every ApiHistoryInterceptor. The dispatcher is this component's cached one.
          return (T) new ApiHistoryViewModelImpl(singletonCImpl.provideApiHistoryRepositoryProvider.get(), viewModelCImpl.provideIODispatcherProvider.get());

          case 32: // kotlinx.coroutines.CoroutineDispatcher 
          // The dispatcher is made by DispatcherModule from the module instance this view model
          // component was built with.
          return (T) DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(viewModelCImpl.dispatcherModule);

          case 33: // net.mirarel.connectnetwork.ui.payments.autopay.AutoPayViewModelImpl 
          return (T) new AutoPayViewModelImpl(viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.provideAdvancePayRepositoryProvider.get(), viewModelCImpl.providePaymentRepositoryProvider.get());

          case 34: // net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelImpl 
          return (T) new AutoReloadViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get(), viewModelCImpl.provideAdvancePayRepositoryProvider.get());

          case 35: // net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl 
          return (T) new BreakageStartNotificationViewModelImpl(viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get());

          case 36: // net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl 
          return (T) new CancelAutopayViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get());

          case 37: // net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel 
          // The passcode repository is cached, so the view model and any other object in this
          // component share it.
          return (T) new ChangePasscodeViewModel(viewModelCImpl.providePasscodeRepositoryProvider.get());

          case 38: // net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository 
          // Needs only SharedPrefs: no API and no ApiCacheRepository are involved in the passcode
          // repository.
          return (T) RepositoryModule_ProvidePasscodeRepositoryFactory.providePasscodeRepository(singletonCImpl.sharedPrefsProvider.get());

          case 39: // net.mirarel.connectnetwork.ui.contacts.ContactsViewModelImpl 
          return (T) new ContactsViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get());

          case 40: // net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelImpl 
          return (T) new CorrectionsModulePaymentViewModelImpl(viewModelCImpl.provideCoMoRepositoryProvider.get(), viewModelCImpl.providePaymentRepositoryProvider.get(), viewModelCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get());

          case 41: // net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailViewModelImpl 
          return (T) new CreateNewEmailViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideMediaRepositoryProvider.get());

          case 42: // net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository 
          // Built only from the media API, with no SharedPrefs or cache repository.
          return (T) RepositoryModule_ProvideMediaRepositoryFactory.provideMediaRepository(viewModelCImpl.provideMediaApiProvider.get());

          case 43: // net.mirarel.connectnetwork.service.remote.media.MediaApi 
          // Uses the media Retrofit, which is built around its own interceptor rather than the
          // shared OkHttpClient and Gson.
          return (T) RemoteModule_ProvideMediaApiFactory.provideMediaApi(viewModelCImpl.remoteModule, singletonCImpl.provideMediaRetrofitProvider.get());

          case 44: // net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl 
          return (T) new DeleteCardViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get());

          case 45: // net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesViewModelImpl 
          return (T) new DraftMessagesViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get());

          case 46: // net.mirarel.connectnetwork.ui.home.HomeViewModelImpl 
          // Seven repositories, evaluated from left to right. On a fresh component the login
          // repository creates AccountApi 2. The account repository built next reuses that API and
          // creates PhoneApi and facility repository 4, which the fourth argument then reuses.
          return (T) new HomeViewModelImpl(viewModelCImpl.provideLoginRepositoryProvider.get(), viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.providePaymentRepositoryProvider.get(), viewModelCImpl.provideFacilityRepositoryProvider.get(), viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideCoMoRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get());

          case 47: // net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository 
          // Pairs the main-Retrofit AccountApi with the SSOApi, so login touches two Retrofit
          // instances while sharing one OkHttpClient.
          return (T) RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.provideAccountApiProvider.get(), viewModelCImpl.provideSipApiProvider.get());

          case 48: // net.mirarel.connectnetwork.service.remote.account.SSOApi 
          // Built on the SSO Retrofit, which shares OkHttpClient and Gson with the main Retrofit
          // but is a separate Retrofit object.
          return (T) RemoteModule_ProvideSipApiFactory.provideSipApi(viewModelCImpl.remoteModule, singletonCImpl.provideSSORetrofitProvider.get());

          case 49: // net.mirarel.connectnetwork.ui.messaging.inbox.InboxViewModelImpl 
          return (T) new InboxViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get());

          case 50: // net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositViewModelImpl 
          return (T) new LegacyDepositViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get(), viewModelCImpl.provideAdvancePayRepositoryProvider.get(), viewModelCImpl.provideAccountRepositoryProvider.get());

          case 51: // net.mirarel.connectnetwork.ui.lockscreen.LockScreenViewModelImpl 
          // Takes SharedPrefs, its own new ApiCacheRepository and six cached repositories. Each
          // repository still holds a separate cache repository object, so the view model's
          // ApiCacheRepository is not the same object as any repository's.
          return (T) new LockScreenViewModelImpl(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.apiCacheRepository(), viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get(), viewModelCImpl.providePasscodeRepositoryProvider.get(), viewModelCImpl.provideLoginRepositoryProvider.get(), viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideFacilityRepositoryProvider.get());

          case 52: // net.mirarel.connectnetwork.ui.login.LoginViewModelImpl 
          // Like the lock screen view model, it gets its own ApiCacheRepository plus six cached
          // repositories, including the passcode repository.
          return (T) new LoginViewModelImpl(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.apiCacheRepository(), viewModelCImpl.provideLoginRepositoryProvider.get(), viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideFacilityRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get(), viewModelCImpl.providePasscodeRepositoryProvider.get());

          case 53: // net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl 
          return (T) new ManageCardsViewModelImpl(viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.providePaymentRepositoryProvider.get());

          case 54: // net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesViewModelImpl 
          return (T) new ManageFacilitiesViewModelImpl(viewModelCImpl.provideFacilityRepositoryProvider.get());

          case 55: // net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesViewModelImpl 
          return (T) new ManageInmatesViewModelImpl(viewModelCImpl.provideAccountRepositoryProvider.get());

          case 56: // net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl 
          return (T) new MenuViewModelImpl(viewModelCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.provideBreakageRepositoryProvider.get(), viewModelCImpl.provideFacilityRepositoryProvider.get(), viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.providePasscodeRepositoryProvider.get(), singletonCImpl.sharedPrefsProvider.get());

          case 57: // net.mirarel.connectnetwork.ui.messaging.MessagesViewModelImpl 
          return (T) new MessagesViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get());

          case 58: // net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel 
          return (T) new PasscodeSettingsViewModel(viewModelCImpl.providePasscodeRepositoryProvider.get());

          case 59: // net.mirarel.connectnetwork.ui.permission.PermissionHandlerViewModelImpl 
          return (T) new PermissionHandlerViewModelImpl(viewModelCImpl.providePasscodeRepositoryProvider.get(), singletonCImpl.sharedPrefsProvider.get());

          case 60: // net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelImpl 
          return (T) new PurchaseCreditsViewModelImpl(viewModelCImpl.providePaymentRepositoryProvider.get(), viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideLoginRepositoryProvider.get());

          case 61: // net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl 
          return (T) new ReadMessageViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideMediaRepositoryProvider.get());

          case 62: // net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesViewModelImpl 
          return (T) new SentMessagesViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get());

          case 63: // net.mirarel.connectnetwork.ui.settings.SettingsViewModelImpl 
          return (T) new SettingsViewModelImpl(viewModelCImpl.provideConsumerRepositoryProvider.get());

          case 64: // net.mirarel.connectnetwork.service.repository.consumer.AbstractConsumerRepository 
          // Depends on the cached account repository. So SettingsViewModelImpl indirectly causes
          // the account repository, account and phone APIs and the facility repository to be
          // built.
          return (T) RepositoryModule_ProvideConsumerRepositoryFactory.provideConsumerRepository(viewModelCImpl.provideConsumerApiProvider.get(), viewModelCImpl.provideAccountRepositoryProvider.get());

          case 65: // net.mirarel.connectnetwork.service.remote.consumer.ConsumerApi 
          // Uses the W12 Retrofit, so this is the only view model level API on that instance.
          return (T) RemoteModule_ProvideConsumerApiFactory.provideConsumerApi(viewModelCImpl.remoteModule, singletonCImpl.provideW12RetrofitProvider.get());

          case 66: // net.mirarel.connectnetwork.ui.splashscreen.SplashActivityViewModelImpl 
          // No network objects are requested here: the splash view model needs only SharedPrefs
          // and the connectivity manager.
          return (T) new SplashActivityViewModelImpl(singletonCImpl.sharedPrefsProvider.get(), viewModelCImpl.provideConnectivityManagerProvider.get());

          case 67: // net.mirarel.connectnetwork.service.utils.AbstractConnectivityManager 
          // Made from the ConnectivityModule of this component.
          return (T) ConnectivityModule_ProvideConnectivityManagerFactory.provideConnectivityManager(viewModelCImpl.connectivityModule);

          case 68: // net.mirarel.connectnetwork.ui.payments.transactions.TransactionsViewModelImpl 
          return (T) new TransactionsViewModelImpl(viewModelCImpl.provideTransactionRepositoryProvider.get());

          case 69: // net.mirarel.connectnetwork.service.repository.transaction.AbstractTransactionRepository 
          return (T) RepositoryModule_ProvideTransactionRepositoryFactory.provideTransactionRepository(viewModelCImpl.provideTransactionApiProvider.get(), viewModelCImpl.apiCacheRepository());

          case 70: // net.mirarel.connectnetwork.service.remote.payment.transaction.TransactionApi 
          return (T) RemoteModule_ProvideTransactionApiFactory.provideTransactionApi(viewModelCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 71: // net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsViewModelImpl 
          return (T) new ViewDraftsViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get(), viewModelCImpl.provideMediaRepositoryProvider.get());

          case 72: // net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageViewModelImpl 
          return (T) new ViewMessageViewModelImpl(viewModelCImpl.provideMessagingRepositoryProvider.get());

          case 73: // net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel 
          // Has no dependencies, so requesting it builds nothing else in the graph.
          return (T) new WebViewComponentViewModel();

          // Reached only for an id without a case. Every id assigned in the initialize steps has
          // one, so this triggers only if a provider is created with an unmatched id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It defines no bindings or inject methods here and keeps only the singleton
  // parent.
  private static final class ServiceCImpl extends CNMobileApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class SingletonCImpl extends CNMobileApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final SingletonRepositoryModule singletonRepositoryModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read directly by many view model cases, for example repositories 1, 4, 15, 26, 38 and 47 and
     * view models 28, 40, 51, 52, 56, 59 and 66. All of them get the single SharedPrefs instance
     * of this component.
     */
    private Provider<SharedPrefs> sharedPrefsProvider;

    private Provider<CNDatabase> provideDBInstanceProvider;

    /**
     * Shared by every ApiHistoryInterceptor and by ApiHistoryViewModelImpl, so any object in the
     * graph that uses this repository sees the same instance.
     */
    private Provider<AbstractApiHistoryRepository> provideApiHistoryRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * The main Retrofit. It is the one most API cases read, and it is created on the first API
     * request from any view model component.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * All four Retrofit providers have the same type, so consumers tell them apart only by field:
     * main, media, SSO and W12.
     */
    private Provider<Retrofit> provideMediaRetrofitProvider;

    private Provider<Retrofit> provideSSORetrofitProvider;

    private Provider<Retrofit> provideW12RetrofitProvider;

    /**
     * Stores the three modules, then assigns providers. Nothing is built until a provider's get()
     * is called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam,
        SingletonRepositoryModule singletonRepositoryModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.singletonRepositoryModule = singletonRepositoryModuleParam;
      this.databaseModule = databaseModuleParam;
      initialize(applicationContextModuleParam, databaseModuleParam, singletonRepositoryModuleParam);

    }

    /**
     * Makes a new interceptor on each call, each wrapping the one cached history repository. Cases
     * 2 and 6 call it once each because their results are cached, so the graph holds two
     * interceptor objects sharing one repository.
     */
    private ApiHistoryInterceptor apiHistoryInterceptor() {
      return new ApiHistoryInterceptor(provideApiHistoryRepositoryProvider.get());
    }

    /**
     * The ids need not follow field order. For example, provider 1 (Retrofit) is assigned after
     * providers 4, 3 and 2, because each SwitchingProvider reads singletonCImpl fields only inside
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam,
        final SingletonRepositoryModule singletonRepositoryModuleParam) {
      // SharedPrefs uses id 0 and is the only object built from the context without further
      // dependencies.
      this.sharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefs>(singletonCImpl, 0));
      this.provideDBInstanceProvider = DoubleCheck.provider(new SwitchingProvider<CNDatabase>(singletonCImpl, 4));
      this.provideApiHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AbstractApiHistoryRepository>(singletonCImpl, 3));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.provideMediaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.provideSSORetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideW12RetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
    }

    /**
     * Sets the application's worker factory through injectCNMobileApplication2.
     */
    @Override
    public void injectCNMobileApplication(CNMobileApplication cnMobileApplication) {
      injectCNMobileApplication2(cnMobileApplication);
    }

    /**
     * An empty set: no value is contributed to this multibinding in this graph.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * New builder per call. Each ActivityRetainedCImpl built from it gets its own lifecycle
     * provider while sharing this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a component whose only parent is this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the factory through CNMobileApplication_MembersInjector and returns the same
     * application instance.
     */
    private CNMobileApplication injectCNMobileApplication2(CNMobileApplication instance) {
      CNMobileApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Built from an empty map on each call, so the factory is created with no worker entries.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * Switching provider for the nine singleton bindings, with ids 0 to 8. All of its instances
     * are DoubleCheck-wrapped in initialize, so each case runs at most once per SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Cases read other providers through singletonCImpl at call time, so a case may depend on
       * any field, whatever order initialize assigned them in.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // On first use of provider 1, case 1 asks provider 2 for the OkHttpClient. Its interceptor
        // asks provider 3 for the history repository, which asks provider 4 for the database built
        // from the application context. Provider 5 then supplies Gson. Later requests for Retrofit
        // 7 and 8 reuse the cached client and Gson.
        switch (id) {
          case 0: // net.mirarel.connectnetwork.di.SharedPrefs 
          // Built from the application context each time this case runs, which is once per
          // singleton component because of the DoubleCheck wrapper.
          return (T) new SharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // retrofit2.Retrofit 
          // Main Retrofit, combining the shared OkHttpClient and Gson.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // The one shared OkHttpClient, carrying its own ApiHistoryInterceptor. The main, SSO and
          // W12 Retrofit instances all receive this client.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.apiHistoryInterceptor());

          case 3: // net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository 
          // The database is requested only here, so it is first opened when the history repository
          // is needed, at the latest when the OkHttpClient is built.
          return (T) SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory.provideApiHistoryRepository(singletonCImpl.singletonRepositoryModule, singletonCImpl.provideDBInstanceProvider.get());

          case 4: // net.mirarel.connectnetwork.database.CNDatabase 
          // Uses the same context provider as SharedPrefs, so both are bound to the application
          // context held by the ApplicationContextModule.
          return (T) DatabaseModule_ProvideDBInstanceFactory.provideDBInstance(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 6: // retrofit2.Retrofit 
          // Receives neither the shared OkHttpClient nor Gson, only a second interceptor, so the
          // media Retrofit is configured separately from the other three.
          return (T) NetworkModule_ProvideMediaRetrofitFactory.provideMediaRetrofit(singletonCImpl.apiHistoryInterceptor());

          case 7: // retrofit2.Retrofit 
          // Shares the client and Gson with the main Retrofit but is a distinct Retrofit object,
          // cached in provideSSORetrofitProvider.
          return (T) NetworkModule_ProvideSSORetrofitFactory.provideSSORetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 8: // retrofit2.Retrofit 
          // Same inputs as the SSO Retrofit. It is read only by the ConsumerApi case in the view
          // model component.
          return (T) NetworkModule_ProvideW12RetrofitFactory.provideW12Retrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          // Reached only for an id outside 0 to 8, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds the activity-retained component, which sits between the singleton and each activity
  // component. A SavedStateHandleHolder must be set before build().
  private static final class ActivityRetainedCBuilder implements CNMobileApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CNMobileApplication_HiltComponents.ActivityRetainedC build() {
      // IllegalStateException if savedStateHandleHolder(...) was not called; a null holder is
      // already rejected by the setter with NullPointerException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Activity-retained component. It hands itself and the singleton to activity builders and owns a
  // cached ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends CNMobileApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so all calls to getActivityRetainedLifecycle() on one retained
     * component return the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Only assigns the lifecycle provider. The holder is passed in but the lifecycle is created
      // without it when first requested.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built from here shares this retained component, and the view model
     * builders it makes use it as parent too.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the provide method, and later calls return that
     * instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider for the retained component's single binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists here, the one passed in initialize.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Built without arguments; caching comes from the DoubleCheck wrapper around this
          // provider.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
