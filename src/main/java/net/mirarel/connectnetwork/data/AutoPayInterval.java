/*
 * Lists the autopay schedules; toString returns the stored text, which equals each constant's
 * name.
 */
package net.mirarel.connectnetwork.data;

public enum AutoPayInterval {
    BIWEEKLY ("BIWEEKLY"),
    WEEKLY ("WEEKLY"),
    MONTHLY ("MONTHLY");


    private final String value;

    private AutoPayInterval(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

}
