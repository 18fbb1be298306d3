/*
 * Holds the result of a card update as a numeric code, a message and a success flag; the flag is a
 * Boolean with no setter here, so it may be null.
 */
package net.mirarel.connectnetwork.data.entities;

public class UpdateCardEntity {

   private int returnCode;
    private String returnMessage;
    private Boolean wasSuccessful;



    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public Boolean getWasSuccessful() {
        return wasSuccessful;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

}
