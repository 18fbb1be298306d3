/*
 * Gson adapter for CPRContent values that arrive as a JSON string holding a second, encoded JSON
 * document.
 */
package net.mirarel.connectnetwork.model.consumer

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class CPRContentAdapter : TypeAdapter<CPRContent>() {

    override fun read(`in`: JsonReader): CPRContent {
        // Reads the raw string token, then parses its text with a separate Gson instance.
        return Gson().fromJson(`in`.nextString(), CPRContent::class.java)
    }

    override fun write(out: JsonWriter?, value: CPRContent?) {
        out?.value("$value")
    }
}
