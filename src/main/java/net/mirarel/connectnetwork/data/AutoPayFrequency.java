/*
 * Enumerates how often an autopay runs, and each constant carries the integer that toString
 * returns. A static map, built once from values(), turns an integer back into its constant. The
 * nested Deserializer uses that lookup to read a JSON number.
 */
package net.mirarel.connectnetwork.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public enum AutoPayFrequency {

    ONCE(1),
    TWICE(2);

    private final int value;

    private AutoPayFrequency(int value) {
        this.value = value;
    }

    /**
     * Keys are boxed Integers; the static block runs after the constants are created, so it sees
     * both of them.
     */
    private static Map map = new HashMap<>();

    static {
        for (AutoPayFrequency frequency : AutoPayFrequency.values()) {
            map.put(frequency.value, frequency);
        }
    }

    /**
     * Overloads Enum.valueOf(String) and returns null, without throwing, for an unknown number
     * such as 0.
     */
    @SuppressWarnings("unchecked")
    public static AutoPayFrequency valueOf(int frequency) {
        return (AutoPayFrequency)map.get(frequency);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }

    public final static class Deserializer implements JsonDeserializer<AutoPayFrequency> {


        @Override
        public AutoPayFrequency deserialize(
                JsonElement json,
                Type typeOfT,
                JsonDeserializationContext context) throws JsonParseException {
            return valueOf(json.getAsInt());
        }
    }
}
