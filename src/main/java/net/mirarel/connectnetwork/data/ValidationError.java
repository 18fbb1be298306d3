/*
 * Pairs a field name with the error message that applies to it.
 */
package net.mirarel.connectnetwork.data;

public class ValidationError {
    private String fieldName;
    private String errorMessage;
}
