package net.mirarel.connectnetwork.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import net.mirarel.connectnetwork.application.CNLogger
import java.text.SimpleDateFormat
import java.util.Date

// Parses dates given as epoch time in milliseconds, falling back to a formatted date string
class EpochMillisDateAdapter: TypeAdapter<Date>()
{
    override fun read(reader: JsonReader): Date {
        try {
            // A non-numeric string token makes nextLong throw NumberFormatException, so it is read
            // again below as text.
            return Date(reader.nextLong())
        } catch(e: NumberFormatException){
            // Fall back to a formatted date string
            try {
                var formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")
                return formatter.parse(reader.nextString())!!
            } catch(e: Exception){
                CNLogger.loge("EpochMillisDateAdapter::read - Could not parse date from json", e)
                // Logged, then rethrown so the Gson caller sees the failure.
                throw e
            }
        }
    }

    override fun write(out: JsonWriter?, value: Date?) {
        // Writes epoch milliseconds, matching what read expects. A null date is written as JSON
        // null.
        out?.value(value?.getTime())
    }
}
