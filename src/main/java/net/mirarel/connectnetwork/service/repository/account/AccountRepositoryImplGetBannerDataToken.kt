/*
 * Gson TypeToken that keeps BannerDataResponse available at runtime for response deserialization.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.account.homebanner.BannerDataResponse

class AccountRepositoryImplGetBannerDataToken : TypeToken<BannerDataResponse>()
