/*
 * Holds one AML threshold rule for a state, with its amount bounds kept as strings.
 */
package net.mirarel.connectnetwork.data;

import java.util.Arrays;
import java.util.List;

/**
 * Holding information about some aml rules
 *
 */
public class AMLThresholdData {
    private String state;
    private String minAmount;
    private String maxAmount;
    private String requiredData;

    public String getState() {
        return state;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    /**
     * Splits on commas and drops spaces around them, so "a , b" gives [a, b]; the list is
     * fixed-size, and a null requiredData throws NullPointerException.
     */
    public List<String> getDataNeededList() {
        return Arrays.asList(requiredData.split("\\s*,\\s*"));
    }
}
