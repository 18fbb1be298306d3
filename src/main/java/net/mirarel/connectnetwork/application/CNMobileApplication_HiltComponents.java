/*
 * Defines the dependency-injection component tree Dagger and Hilt use for this application, as
 * abstract component classes and small modules nested in one holder class. SingletonC is the root.
 * Each builder module names one subcomponent, and that subcomponent becomes a child of whichever
 * component installs the module. This gives Singleton → ActivityRetained → Activity → Fragment →
 * ViewWithFragment, with View under Activity, ViewModel under ActivityRetained and Service under
 * Singleton. A child sees all bindings of its ancestors but never those of its siblings or
 * descendants. Each component also implements the injector and entry-point interfaces that Hilt's
 * managers call to build the next level down and to inject activities, fragments and view models.
 */
package net.mirarel.connectnetwork.application;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.mirarel.connectnetwork.di.module.ActivityModule;
import net.mirarel.connectnetwork.di.module.ActivityRegistryModule;
import net.mirarel.connectnetwork.di.module.ConnectivityModule;
import net.mirarel.connectnetwork.di.module.DatabaseModule;
import net.mirarel.connectnetwork.di.module.DispatcherModule;
import net.mirarel.connectnetwork.di.module.NetworkModule;
import net.mirarel.connectnetwork.di.module.RemoteModule;
import net.mirarel.connectnetwork.di.module.RepositoryModule;
import net.mirarel.connectnetwork.di.module.SingletonRepositoryModule;
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl_HiltModules;
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.cards.add.carddata.AddACardDataFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.cards.add.review.AddACardReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardDialogFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.contacts.AddAsContactDialogFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.contacts.ContactsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.roundup.AdvancePayAddFundsRoundUp_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.breakage.AdvancePayBreakageFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.phonenumber.AdvancePayAddPhoneNumberFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.review.AdvancePayAddPhoneReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.statefacility.AdvancePayAddPhoneStateFacilityFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.review.AutoReloadReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.signup.AutoReloadSignupFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayDialogFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.como.aml.ComoAmlAdditionalInfoFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.confirm.ComoConfirmFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.digitalsignature.ComoDigitalSignatureFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.paymententry.ComoPaymentEntryFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.review.ComoReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.roundupreview.ComoRoundUpReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.wirconfirmation.ComoWirConfirmationFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.wirinstruction.ComoWirInstructionFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.como.wirreview.ComoWirReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.credit.PurchaseCreditsFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.review.PurchaseCreditsReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddAFacilityActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddFacilityViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.home.HomeFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.home.HomeViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.inmates.add.AddAContactViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.inmates.add.list.FragmentAddAnInmateListResult_GeneratedInjector;
import net.mirarel.connectnetwork.ui.inmates.add.search.FragmentAddAnInmateSearch_GeneratedInjector;
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.login.LoginActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.login.LoginViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.menu.MenuActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.MessagesFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.MessagesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.create.DraftNewEmailFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessagesActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.edit.EditDraftEmailFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.viewdraft.review.ReviewMessageFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.payments.legacy.paymententry.LegacyPaymentEntryFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.payments.legacy.wirconfirmation.LegacyWirConfirmationFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.payments.legacy.wirinstructions.LegacyWirInstructionFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.payments.legacy.wirreview.LegacyWirReviewFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerDialog_GeneratedInjector;
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.settings.SettingsFragment_GeneratedInjector;
import net.mirarel.connectnetwork.ui.settings.SettingsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel_HiltModules;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel_HiltModules;
import net.mirarel.connectnetwork.ui.splashscreen.SplashActivityViewModelImpl_HiltModules;
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity_GeneratedInjector;
import net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel_HiltModules;

/**
 * Serves only as a namespace for the nested components and builder modules; it has no fields or
 * behaviour of its own.
 */
public final class CNMobileApplication_HiltComponents {
  /**
   * Private and empty so the holder cannot be instantiated; all use goes through the static nested
   * types.
   */
  private CNMobileApplication_HiltComponents() {
  }

  /**
   * Installed only in SingletonC, so ServiceC becomes a direct child of the singleton component.
   * Services therefore see application-wide bindings but nothing from the activity or view-model
   * branches.
   */
  @Module(
    subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager ask for the generic ServiceComponentBuilder type, through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements, and receive ServiceC's
     * concrete builder. Without this binding that entry point would have nothing to return.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ViewModelC under the activity-retained component
   * rather than under ActivityC. A view model can therefore reach the bindings of
   * ActivityRetainedC's modules but none bound in ActivityC or FragmentC.
   */
  @Module(
    subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder onto ViewModelC.Builder so HiltViewModelFactory can
     * build the component. Per Hilt's ViewModelComponent lifetime, a ViewModelC lives as long as
     * one view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component: a view injected
   * through it sees activity bindings but none of a fragment's.
   */
  @Module(
    subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Gives ViewComponentManager, through the ViewComponentBuilderEntryPoint on ActivityC, a
     * ViewComponentBuilder that is really ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits below the fragment component. Its views see
   * fragment, activity, retained and singleton bindings in turn.
   */
  @Module(
    subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements, so the view
     * manager reaches this builder from the hosting fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC is a child of the activity component and a fragment's
   * bindings resolve through its host activity's component.
   */
  @Module(
    subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this through the FragmentComponentBuilderEntryPoint on
     * ActivityC and receives FragmentC.Builder typed as the generic FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so each ActivityC is built from a
   * retained component that outlives configuration changes, while the activity component itself
   * does not.
   */
  @Module(
    subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Serves the ActivityComponentBuilderEntryPoint implemented by ActivityRetainedC.
     * ActivityComponentManager uses it to get an ActivityComponentBuilder and seed it with the
     * activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, this makes ActivityRetainedC the root's child and the parent of both
   * the activity branch and the view-model branch.
   */
  @Module(
    subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the ActivityRetainedComponentBuilderEntryPoint on SingletonC, which is how the
     * retained-component manager obtains ActivityRetainedC.Builder from the application component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
    modules = {
        ApplicationContextModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        DatabaseModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HiltWrapper_WorkerFactoryModule.class,
        NetworkModule.class,
        SingletonRepositoryModule.class
    }
  )
  @Singleton
  public abstract static class SingletonC implements CNMobileApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-level component, a child of ActivityRetainedC. Besides Hilt's activity modules it
   * installs ActivityModule and ActivityRegistryModule, plus FragmentCBuilderModule and
   * ViewCBuilderModule, so fragments and views hang beneath it. Each listed activity injector
   * interface contributes the inject method Hilt calls for that activity class. The remaining
   * entry points supply the default view-model factories and the fragment and view builders.
   * Bindings from ActivityModule reach fragments and views below, but not view models, which sit
   * on a sibling branch.
   */
  @Subcomponent(
    modules = {
        ActivityModule.class,
        ActivityRegistryModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
  )
  public abstract static class ActivityC implements AdvancePaySettingsActivity_GeneratedInjector,
      AddACardActivity_GeneratedInjector,
      AddEditAutopayActivity_GeneratedInjector,
      AdvancePayAddFundsActivity_GeneratedInjector,
      AdvancePayAddPhoneActivity_GeneratedInjector,
      AutoReloadActivity_GeneratedInjector,
      CorrectionsModulePaymentActivity_GeneratedInjector,
      PurchaseCreditsActivity_GeneratedInjector,
      AddAFacilityActivity_GeneratedInjector,
      AddAnInmateActivity_GeneratedInjector,
      LockScreenActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MenuActivity_GeneratedInjector,
      CreateNewEmailActivity_GeneratedInjector,
      DraftMessagesActivity_GeneratedInjector,
      InboxMessagesActivity_GeneratedInjector,
      ReadMessagesActivity_GeneratedInjector,
      SentMessagesActivity_GeneratedInjector,
      ViewDraftsActivity_GeneratedInjector,
      LegacyDepositActivity_GeneratedInjector,
      AccountSettingsActivity_GeneratedInjector,
      PasscodeSettingsActivity_GeneratedInjector,
      ChangePasscodeActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      WebViewComponentActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Declares nothing itself; it inherits its methods, including the one that seeds the activity
     * instance, from ActivityComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component built below ActivityC, so fragments see activity, retained and
   * singleton bindings. It installs only ViewWithFragmentCBuilderModule, so all other bindings
   * come from ancestors. Each listed injector interface, dialog fragments included, supplies the
   * inject method for one fragment class. FragmentEntryPoint exposes the default view-model
   * factories for fragments, and the builder entry point hands out ViewWithFragmentC.
   */
  @Subcomponent(
    modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BreakageStartNotificationFragment_GeneratedInjector,
      AddACardDataFragment_GeneratedInjector,
      AddACardReviewFragment_GeneratedInjector,
      DeleteCardDialogFragment_GeneratedInjector,
      ManageCardsFragment_GeneratedInjector,
      AddAsContactDialogFragment_GeneratedInjector,
      AdvancePayAddFundsRoundUp_GeneratedInjector,
      AdvancePayBreakageFragment_GeneratedInjector,
      AdvancePayAddPhoneNumberFragment_GeneratedInjector,
      AdvancePayAddPhoneReviewFragment_GeneratedInjector,
      AdvancePayAddPhoneStateFacilityFragment_GeneratedInjector,
      AutoReloadReviewFragment_GeneratedInjector,
      AutoReloadSignupFragment_GeneratedInjector,
      CancelAutopayDialogFragment_GeneratedInjector,
      ComoAmlAdditionalInfoFragment_GeneratedInjector,
      ComoConfirmFragment_GeneratedInjector,
      ComoDigitalSignatureFragment_GeneratedInjector,
      ComoPaymentEntryFragment_GeneratedInjector,
      ComoReviewFragment_GeneratedInjector,
      ComoRoundUpReviewFragment_GeneratedInjector,
      ComoWirConfirmationFragment_GeneratedInjector,
      ComoWirInstructionFragment_GeneratedInjector,
      ComoWirReviewFragment_GeneratedInjector,
      PurchaseCreditsFragment_GeneratedInjector,
      PurchaseCreditsReviewFragment_GeneratedInjector,
      ManageFacilitiesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      FragmentAddAnInmateListResult_GeneratedInjector,
      FragmentAddAnInmateSearch_GeneratedInjector,
      ManageInmatesFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      DraftNewEmailFragment_GeneratedInjector,
      InboxFragment_GeneratedInjector,
      EditDraftEmailFragment_GeneratedInjector,
      ReviewMessageFragment_GeneratedInjector,
      ViewMessageFragment_GeneratedInjector,
      AutoPayFragment_GeneratedInjector,
      LegacyPaymentEntryFragment_GeneratedInjector,
      LegacyWirConfirmationFragment_GeneratedInjector,
      LegacyWirInstructionFragment_GeneratedInjector,
      LegacyWirReviewFragment_GeneratedInjector,
      TransactionsFragment_GeneratedInjector,
      PermissionHandlerDialog_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits from FragmentComponentBuilder the method that seeds the fragment instance, along
    // with build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment. It installs no modules and lists no view
   * injectors, so all its bindings come from the activity component and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Seeded with the view instance through the method inherited from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views created inside a fragment. It has no modules of its own and
   * resolves everything through the fragment chain, which is what separates it from ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, so it takes the view as its seed just as
     * ViewC.Builder does, but it is built from a fragment component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC with no children, so every binding from its modules is reachable
   * only by view models. Each view model's BindsModule adds that view model to the map
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Alongside these it installs
   * ConnectivityModule, DispatcherModule, RemoteModule and RepositoryModule. Types bound only
   * there cannot be injected into activities, fragments or singletons; a type they need must be
   * bound in SingletonC's modules. Every BindsModule here has its matching KeyModule in
   * ActivityRetainedC, and the two lists are kept in step.
   */
  @Subcomponent(
    modules = {
        AccountSettingsViewModelImpl_HiltModules.BindsModule.class,
        AddACardViewModelImpl_HiltModules.BindsModule.class,
        AddAContactViewModelImpl_HiltModules.BindsModule.class,
        AddAnInmateViewModelImpl_HiltModules.BindsModule.class,
        AddEditComoAutopayViewModelImpl_HiltModules.BindsModule.class,
        AddFacilityViewModelImpl_HiltModules.BindsModule.class,
        AdvancePayAddFundsViewModelImpl_HiltModules.BindsModule.class,
        AdvancePayAddPhoneViewModelImpl_HiltModules.BindsModule.class,
        AdvancePayPrefNotificationVMImpl_HiltModules.BindsModule.class,
        AdvancePaySettingsViewModelImpl_HiltModules.BindsModule.class,
        ApiHistoryViewModelImpl_HiltModules.BindsModule.class,
        AutoPayViewModelImpl_HiltModules.BindsModule.class,
        AutoReloadViewModelImpl_HiltModules.BindsModule.class,
        BreakageStartNotificationViewModelImpl_HiltModules.BindsModule.class,
        CancelAutopayViewModelImpl_HiltModules.BindsModule.class,
        ChangePasscodeViewModel_HiltModules.BindsModule.class,
        ConnectivityModule.class,
        ContactsViewModelImpl_HiltModules.BindsModule.class,
        CorrectionsModulePaymentViewModelImpl_HiltModules.BindsModule.class,
        CreateNewEmailViewModelImpl_HiltModules.BindsModule.class,
        DeleteCardViewModelImpl_HiltModules.BindsModule.class,
        DispatcherModule.class,
        DraftMessagesViewModelImpl_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModelImpl_HiltModules.BindsModule.class,
        InboxViewModelImpl_HiltModules.BindsModule.class,
        LegacyDepositViewModelImpl_HiltModules.BindsModule.class,
        LockScreenViewModelImpl_HiltModules.BindsModule.class,
        LoginViewModelImpl_HiltModules.BindsModule.class,
        ManageCardsViewModelImpl_HiltModules.BindsModule.class,
        ManageFacilitiesViewModelImpl_HiltModules.BindsModule.class,
        ManageInmatesViewModelImpl_HiltModules.BindsModule.class,
        MenuViewModelImpl_HiltModules.BindsModule.class,
        MessagesViewModelImpl_HiltModules.BindsModule.class,
        PasscodeSettingsViewModel_HiltModules.BindsModule.class,
        PermissionHandlerViewModelImpl_HiltModules.BindsModule.class,
        PurchaseCreditsViewModelImpl_HiltModules.BindsModule.class,
        ReadMessageViewModelImpl_HiltModules.BindsModule.class,
        RemoteModule.class,
        RepositoryModule.class,
        SentMessagesViewModelImpl_HiltModules.BindsModule.class,
        SettingsViewModelImpl_HiltModules.BindsModule.class,
        SplashActivityViewModelImpl_HiltModules.BindsModule.class,
        TransactionsViewModelImpl_HiltModules.BindsModule.class,
        ViewDraftsViewModelImpl_HiltModules.BindsModule.class,
        ViewMessageViewModelImpl_HiltModules.BindsModule.class,
        WebViewComponentViewModel_HiltModules.BindsModule.class
    }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its seed methods from ViewModelComponentBuilder, through which HiltViewModelFactory
    // passes the saved-state handle and the view-model lifecycle.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC with no modules and no service injector interfaces, so it offers
   * only application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits from ServiceComponentBuilder the method that seeds the service instance;
     * ServiceComponentManager reaches this builder through SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives across an activity's configuration changes and is the parent of both ActivityC and
   * ViewModelC, through the builder modules listed here. It holds each view model's KeyModule,
   * which marks that class as created by Hilt so the factory knows to look it up in ViewModelC's
   * map. Every BindsModule in ViewModelC has its KeyModule in this list. The lifecycle and
   * saved-state modules supply bindings both child branches can see, and the lifecycle entry point
   * lets the retained manager reach this component's lifecycle.
   */
  @Subcomponent(
    modules = {
        AccountSettingsViewModelImpl_HiltModules.KeyModule.class,
        AddACardViewModelImpl_HiltModules.KeyModule.class,
        AddAContactViewModelImpl_HiltModules.KeyModule.class,
        AddAnInmateViewModelImpl_HiltModules.KeyModule.class,
        AddEditComoAutopayViewModelImpl_HiltModules.KeyModule.class,
        AddFacilityViewModelImpl_HiltModules.KeyModule.class,
        AdvancePayAddFundsViewModelImpl_HiltModules.KeyModule.class,
        AdvancePayAddPhoneViewModelImpl_HiltModules.KeyModule.class,
        AdvancePayPrefNotificationVMImpl_HiltModules.KeyModule.class,
        AdvancePaySettingsViewModelImpl_HiltModules.KeyModule.class,
        ApiHistoryViewModelImpl_HiltModules.KeyModule.class,
        AutoPayViewModelImpl_HiltModules.KeyModule.class,
        AutoReloadViewModelImpl_HiltModules.KeyModule.class,
        BreakageStartNotificationViewModelImpl_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        CancelAutopayViewModelImpl_HiltModules.KeyModule.class,
        ChangePasscodeViewModel_HiltModules.KeyModule.class,
        ContactsViewModelImpl_HiltModules.KeyModule.class,
        CorrectionsModulePaymentViewModelImpl_HiltModules.KeyModule.class,
        CreateNewEmailViewModelImpl_HiltModules.KeyModule.class,
        DeleteCardViewModelImpl_HiltModules.KeyModule.class,
        DraftMessagesViewModelImpl_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        HomeViewModelImpl_HiltModules.KeyModule.class,
        InboxViewModelImpl_HiltModules.KeyModule.class,
        LegacyDepositViewModelImpl_HiltModules.KeyModule.class,
        LockScreenViewModelImpl_HiltModules.KeyModule.class,
        LoginViewModelImpl_HiltModules.KeyModule.class,
        ManageCardsViewModelImpl_HiltModules.KeyModule.class,
        ManageFacilitiesViewModelImpl_HiltModules.KeyModule.class,
        ManageInmatesViewModelImpl_HiltModules.KeyModule.class,
        MenuViewModelImpl_HiltModules.KeyModule.class,
        MessagesViewModelImpl_HiltModules.KeyModule.class,
        PasscodeSettingsViewModel_HiltModules.KeyModule.class,
        PermissionHandlerViewModelImpl_HiltModules.KeyModule.class,
        PurchaseCreditsViewModelImpl_HiltModules.KeyModule.class,
        ReadMessageViewModelImpl_HiltModules.KeyModule.class,
        SentMessagesViewModelImpl_HiltModules.KeyModule.class,
        SettingsViewModelImpl_HiltModules.KeyModule.class,
        SplashActivityViewModelImpl_HiltModules.KeyModule.class,
        TransactionsViewModelImpl_HiltModules.KeyModule.class,
        ViewDraftsViewModelImpl_HiltModules.KeyModule.class,
        ViewMessageViewModelImpl_HiltModules.KeyModule.class,
        WebViewComponentViewModel_HiltModules.KeyModule.class
    }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits all its methods from ActivityRetainedComponentBuilder; the retained manager obtains
    // it through SingletonC's builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
