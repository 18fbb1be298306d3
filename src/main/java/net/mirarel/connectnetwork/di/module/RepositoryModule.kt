/*
 * Maps each repository abstraction the app injects to its concrete implementation, wiring in the
 * remote API services, the shared preferences wrapper and the API cache repository that Dagger
 * resolves elsewhere in the graph. None of the provider methods carries a scope annotation, so
 * Dagger calls them again for every injection point and each consumer receives a fresh repository
 * instance rather than a shared one. Some bindings feed others: the consumer repository needs the
 * account repository, which needs the facility repository, so Dagger builds that chain facility
 * first, then account, then consumer.
 */
package net.mirarel.connectnetwork.di.module

import dagger.Module
import dagger.Provides
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.service.remote.account.AccountApi
import net.mirarel.connectnetwork.service.remote.account.SSOApi
import net.mirarel.connectnetwork.service.remote.breakage.BreakageApi
import net.mirarel.connectnetwork.service.remote.como.CoMoApi
import net.mirarel.connectnetwork.service.remote.consumer.ConsumerApi
import net.mirarel.connectnetwork.service.remote.facilities.FacilityApi
import net.mirarel.connectnetwork.service.remote.fee.FeeApi
import net.mirarel.connectnetwork.service.remote.media.MediaApi
import net.mirarel.connectnetwork.service.remote.messaging.MessagesApi
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.AdvancePayApi
import net.mirarel.connectnetwork.service.remote.payment.autopay.AutoPayApi
import net.mirarel.connectnetwork.service.remote.payment.creditcard.CreditCardApi
import net.mirarel.connectnetwork.service.remote.payment.debitlink.DebitLinkApi
import net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyApi
import net.mirarel.connectnetwork.service.remote.payment.pindebit.PinDebitApi
import net.mirarel.connectnetwork.service.remote.payment.transaction.TransactionApi
import net.mirarel.connectnetwork.service.remote.payment.trustfund.TrustFundApi
import net.mirarel.connectnetwork.service.remote.phone.PhoneApi
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.account.AccountRepositoryImpl
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository
import net.mirarel.connectnetwork.service.repository.advancepay.AdvancePayRepositoryImpl
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.service.repository.breakage.BreakageRepositoryImpl
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository
import net.mirarel.connectnetwork.service.repository.como.CoMoRepositoryImpl
import net.mirarel.connectnetwork.service.repository.consumer.AbstractConsumerRepository
import net.mirarel.connectnetwork.service.repository.consumer.ConsumerRepositoryImpl
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.facility.FacilityRepositoryImpl
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository
import net.mirarel.connectnetwork.service.repository.login.LoginRepositoryImpl
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository
import net.mirarel.connectnetwork.service.repository.media.MediaRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.service.repository.messaging.MessagesRepositoryImpl
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository
import net.mirarel.connectnetwork.service.repository.passcode.PassCodeRepositoryImpl
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.service.repository.payment.PaymentRepositoryImpl
import net.mirarel.connectnetwork.service.repository.transaction.AbstractTransactionRepository
import net.mirarel.connectnetwork.service.repository.transaction.TransactionRepositoryImpl

/**
 * Declared as a Kotlin object so the provider methods need no module instance; every parameter
 * type below must have a binding somewhere in the component, or Dagger rejects the graph at
 * compile time.
 */
@Module
object RepositoryModule {


    /**
     * The login repository is the only binding here that receives the SSO API service, alongside
     * the preferences wrapper and the account API.
     */
    @Provides
    fun provideLoginRepository(
            sharedPrefs: SharedPrefs,
            accountApi: AccountApi,
            SSOApi: SSOApi
    ): AbstractLoginRepository {
        return LoginRepositoryImpl(sharedPrefs, accountApi, SSOApi)
    }

    @Provides
    fun provideFacilityRepository(
            sharedPrefs: SharedPrefs,
            facilityApi: FacilityApi,
            cacheRepository: ApiCacheRepository
    ): AbstractFacilityRepository {
        return FacilityRepositoryImpl(sharedPrefs, facilityApi, cacheRepository)
    }

    /**
     * Takes the facility repository through its abstraction, so whatever provideFacilityRepository
     * returns is what the account repository uses; because that binding is unscoped, each account
     * repository gets its own facility repository instance.
     */
    @Provides
    fun provideAccountRepository(
            sharedPrefs: SharedPrefs,
            accountApi: AccountApi,
            phoneApi: PhoneApi,
            facilityRepository: AbstractFacilityRepository,
            cacheRepository: ApiCacheRepository
    ): AbstractAccountRepository {
        return AccountRepositoryImpl(
                sharedPrefs, accountApi, phoneApi,
                facilityRepository, cacheRepository
        )
    }

    /**
     * Combines two remote services, advance pay and fee, behind one repository, with the shared
     * cache repository for cached responses.
     */
    @Provides
    fun provideAdvancePayRepository(
            advancePayApi: AdvancePayApi,
            feeApi: FeeApi,
            cacheRepository: ApiCacheRepository
    ): AbstractAdvancePayRepository {
        return AdvancePayRepositoryImpl(advancePayApi, feeApi, cacheRepository)
    }

    @Provides
    fun provideTransactionRepository(
            transactionApi: TransactionApi,
            cacheRepository: ApiCacheRepository
    ): AbstractTransactionRepository {
        return TransactionRepositoryImpl(transactionApi, cacheRepository)
    }

    /**
     * Because this depends on the unscoped account binding, building one consumer repository also
     * builds a new account repository and, through it, a new facility repository.
     */
    @Provides
    fun provideConsumerRepository(
            consumerApi: ConsumerApi,
            accountRepository: AbstractAccountRepository
    ): AbstractConsumerRepository {
        return ConsumerRepositoryImpl(consumerApi, accountRepository)
    }


    /**
     * Messaging and breakage below follow the same shape: the preferences wrapper, their own API
     * service and the cache repository.
     */
    @Provides
    fun provideMessagingRepository(
            sharedPrefs: SharedPrefs,
            messagesApi: MessagesApi,
            cacheRepository: ApiCacheRepository
    ): AbstractMessagesRepository {
        return MessagesRepositoryImpl(sharedPrefs, messagesApi, cacheRepository)
    }

    /**
     * Gathers six payment API services plus the cache into one repository; the constructor takes
     * them in the order auto pay, credit card, trust fund, debit link, PIN debit, legacy, then
     * cache.
     */
    @Provides
    fun providePaymentRepository(
            autoPayApi: AutoPayApi,
            creditCardApi: CreditCardApi,
            trustFundApi: TrustFundApi,
            debitLinksApi: DebitLinkApi,
            pinDebitApi: PinDebitApi,
            legacyApi: LegacyApi,
            cacheRepository: ApiCacheRepository
    ): AbstractPaymentRepository {
        return PaymentRepositoryImpl(
                autoPayApi, creditCardApi, trustFundApi,
                debitLinksApi, pinDebitApi, legacyApi, cacheRepository
        )
    }

    @Provides
    fun provideBreakageRepository(
            sharedPrefs: SharedPrefs,
            breakageApi: BreakageApi,
            cacheRepository: ApiCacheRepository
    ): AbstractBreakageRepository {
        return BreakageRepositoryImpl(sharedPrefs, breakageApi, cacheRepository)
    }

    /**
     * Receives only the preferences wrapper, so no API service or cache repository is injected
     * into the passcode repository.
     */
    @Provides
    fun providePasscodeRepository(sharedPrefs: SharedPrefs): AbstractPassCodeRepository {
        return PassCodeRepositoryImpl(sharedPrefs)
    }

    @Provides
    fun provideCoMoRepository(
            coMoApi: CoMoApi,
            cacheRepository: ApiCacheRepository
    ): AbstractCoMoRepository {
        return CoMoRepositoryImpl(coMoApi, cacheRepository)
    }

    /**
     * The implementation here is the class named MediaRepository, and unlike most bindings it
     * receives no cache repository.
     */
    @Provides
    fun provideMediaRepository(mediaApi: MediaApi): AbstractMediaRepository {
        return MediaRepository(mediaApi)
    }

}
