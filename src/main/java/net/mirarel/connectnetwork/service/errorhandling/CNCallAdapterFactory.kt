/*
 * Chooses the error-handling adapter Retrofit uses for each service method returning Call<X>,
 * matching on the text of X's type name. Types under ROOT_PACKAGE get CNCPRResponseCallAdapter
 * when they are also under CPR_PACKAGE, and CNBaseResponseCallAdapter otherwise. ResponseBody gets
 * CNMediaResponseCallAdapter. Any other type is logged and left to later factories.
 */
package net.mirarel.connectnetwork.service.errorhandling

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import net.mirarel.connectnetwork.application.CNLogger

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CNCallAdapterFactory: CallAdapter.Factory() {

    private object AdapterConstants {
        const val ROOT_PACKAGE = "net.mirarel.connectnetwork"
        const val CPR_PACKAGE = "${ROOT_PACKAGE}.service.remote.consumer.privacy"

        const val MEDIA_RESPONSE_PACKAGE = "okhttp3.ResponseBody"
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) == Call::class.java && returnType is ParameterizedType) {
            val callInnerType = getParameterUpperBound(0, returnType)
            when {
                callInnerType.toString().contains(AdapterConstants.ROOT_PACKAGE) -> {
                    // nextCallAdapter skips this factory, so the delegate is the adapter Retrofit
                    // would otherwise have chosen. It is cast unchecked so that it fits the
                    // wrappers.
                    val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<Any>>

                    return when {
                        // CPR_PACKAGE starts with ROOT_PACKAGE, so it can only be told apart at
                        // this inner check. For example, a type under the privacy package matches
                        // both strings but gets the CPR adapter.
                        callInnerType.toString().contains(AdapterConstants.CPR_PACKAGE) -> {
                            CNCPRResponseCallAdapter(delegate)
                        }
                        else -> {
                            CNBaseResponseCallAdapter(delegate)
                        }
                    }
                }

                callInnerType.toString().contains(AdapterConstants.MEDIA_RESPONSE_PACKAGE) -> {
                    val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<Any>>
                    return CNMediaResponseCallAdapter(delegate)
                }

                else -> CNLogger.loge("CNCallAdapterFactory::get - Invalid class received: ${getRawType(returnType)}")
            }
        }
        // Returning null makes Retrofit try the remaining factories. Non-Call return types and
        // Call types without a type argument reach here without any log line.
        return null
    }
}
