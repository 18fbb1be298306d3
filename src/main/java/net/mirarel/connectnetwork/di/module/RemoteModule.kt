/*
 * Creates each remote API interface from one of the Retrofit instances built in NetworkModule,
 * choosing the instance by its @Named qualifier. Fifteen interfaces use CN_network, ConsumerApi
 * uses W12, MediaApi uses CN_media and SSOApi uses SSO, so each interface takes that instance's
 * base URL, client and call adapter. None of these providers is scoped, so each injection calls
 * retrofit.create again and gets a new proxy, while the Retrofit instances underneath are shared
 * singletons.
 */
package net.mirarel.connectnetwork.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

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

import retrofit2.Retrofit

@Module
class RemoteModule {

    /**
     * ConsumerApi is the only interface here built on the W12 instance, so its relative paths
     * resolve against that base URL rather than the main API's.
     */
    @Provides
    fun provideConsumerApi(@Named("W12") retrofit: Retrofit): ConsumerApi =
        retrofit.create(ConsumerApi::class.java)

    /**
     * Changing the qualifier moves every endpoint of this interface to the other Retrofit's base
     * URL, client and call adapter.
     */
    @Provides
    fun provideAccountApi(@Named("CN_network") retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    @Provides
    fun provideFacilityApi(@Named("CN_network") retrofit: Retrofit): FacilityApi =
        retrofit.create(FacilityApi::class.java)

    @Provides
    fun providePhoneApi(@Named("CN_network") retrofit: Retrofit): PhoneApi =
        retrofit.create(PhoneApi::class.java)

    @Provides
    fun provideFeeApi(@Named("CN_network") retrofit: Retrofit): FeeApi =
        retrofit.create(FeeApi::class.java)

    @Provides
    fun provideBreakageApi(@Named("CN_network") retrofit: Retrofit): BreakageApi =
        retrofit.create(BreakageApi::class.java)

    @Provides
    fun provideMessagesApi(@Named("CN_network") retrofit: Retrofit): MessagesApi =
        retrofit.create(MessagesApi::class.java)

    @Provides
    fun provideAdvancePayApi(@Named("CN_network") retrofit: Retrofit): AdvancePayApi =
        retrofit.create(AdvancePayApi::class.java)

    @Provides
    fun provideAutoPayApi(@Named("CN_network") retrofit: Retrofit): AutoPayApi =
        retrofit.create(AutoPayApi::class.java)

    @Provides
    fun provideCreditCardApi(@Named("CN_network") retrofit: Retrofit): CreditCardApi =
        retrofit.create(CreditCardApi::class.java)

    @Provides
    fun provideDebitLinkApi(@Named("CN_network") retrofit: Retrofit): DebitLinkApi =
        retrofit.create(DebitLinkApi::class.java)

    @Provides
    fun providePinDebitApi(@Named("CN_network") retrofit: Retrofit): PinDebitApi =
        retrofit.create(PinDebitApi::class.java)

    @Provides
    fun provideTrustFundApi(@Named("CN_network") retrofit: Retrofit): TrustFundApi =
        retrofit.create(TrustFundApi::class.java)

    @Provides
    fun provideTransactionApi(@Named("CN_network") retrofit: Retrofit): TransactionApi =
        retrofit.create(TransactionApi::class.java)

    @Provides
    fun provideCoMoApi(@Named("CN_network") retrofit: Retrofit): CoMoApi =
        retrofit.create(CoMoApi::class.java)

    @Provides
    fun provideLegacyApi(@Named("CN_network") retrofit: Retrofit): LegacyApi =
        retrofit.create(LegacyApi::class.java)

    /**
     * MediaApi requests go through the media client, so they get no headers from
     * OkHttpHeaderInterceptor but still pass through logging and OkHttpErrorInterceptor.
     */
    @Provides
    fun provideMediaApi(@Named("CN_media") retrofit: Retrofit): MediaApi =
        retrofit.create(MediaApi::class.java)

    /**
     * The SSO instance has no CNCallAdapterFactory, so Retrofit's built-in call adapters handle
     * SSOApi methods.
     */
    @Provides
    fun provideSipApi(@Named("SSO") retrofit: Retrofit): SSOApi =
        retrofit.create(SSOApi::class.java)
}
