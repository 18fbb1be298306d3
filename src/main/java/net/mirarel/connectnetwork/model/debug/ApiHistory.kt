package net.mirarel.connectnetwork.model.debug

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.text.SimpleDateFormat
import java.util.Locale

import net.mirarel.connectnetwork.application.CNLogger

import org.json.JSONObject

/**
 * Record of a single API request and its response.
 */
@Entity
data class ApiHistory(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        val duration: Long,
        val datetime: Long,
        val type: String = "GET",
        val status: Int = 200,
        val url: String,
        val requestHeader: String,
        val requestBody: String,
        val responseHeader: String,
        val responseBody: String,
        val pulledFromCache: Boolean = false
) {

    fun getStatusString(): String {
        return status.toString()
    }

    fun getDurationString(): String {
        return "$duration ms"
    }

    /**
     * SimpleDateFormat treats datetime as epoch milliseconds, and the output uses the device's
     * default locale.
     */
    fun getDateString(): String {
        return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(datetime)
    }

    fun getFullDateString(): String {
        // HH is a 24-hour clock, so no AM/PM marker is needed.
        return SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).format(datetime)
    }

    /**
     * Values are inserted as stored, with no quoting or escaping added.
     */
    fun getFullRequestString(): String {
        return "{ \"duration-microseconds\": " + duration + ",\n" +
                "    \"date\": " + getFullDateString() + ",\n" +
                "    \"method\": " + type + ",\n" +
                "    \"request-content-type\": \"application/json\",\n" +
                "    \"request-headers\": " + requestHeader + ",\n" +
                "    \"request-body\": " + requestBody + ",\n" +
                "    \"response-code\": " + status + ",\n" +
                "    \"response-content-type\": \"application/json\",\n" +
                "    \"response-headers\": " + responseHeader + ",\n" +
                "    \"response-payload-base64\": " + responseBody + ",\n" +
                "    \"url\": " + url + " }"
    }

    /**
     * The header part starts with a space, and the url and request body are wrapped in single
     * quotes.
     */
    fun getCurlString(): String {
        return "curl -X $type ${getHeaderFormatedForCurl()} '$url' -d '$requestBody'"
    }

    /**
     * Each JSON key becomes a -H option, except the key equal to user-agent in any case, which
     * becomes -A; {"User-Agent":"x","Accept":"y"} gives " -A 'x' -H 'Accept: y'".
     */
    private fun getHeaderFormatedForCurl(): String {
        return try {
            val result = StringBuilder()
            val obj = JSONObject(requestHeader)
            obj.keys().forEach { key ->
                val value = obj.get(key)
                if (key.lowercase() == ApiHistoryConstants.USER_AGENT) result.append(" -A '$value'") else result.append(" -H '$key: $value'")
            }
            result.toString()
        } catch (e: Exception) {
            // Any exception, such as requestHeader not being a JSON object, is logged and replaced
            // by the default header string.
            CNLogger.loge("Could not prepare the ApiHistory Request Header for Curl")
            ApiHistoryConstants.DEFAULT_CURL_HEADER
        }
    }

}
