/*
 * Holds one fixed set of messaging and attachment limits, two flags and a list of integer credit
 * options. The constructor sets all of them once, and the getters read them back; there are no
 * setters.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;

public class AttachmentOptionsData implements Serializable {
    private int maxMessageLength;
    private int maxVideoLength;
    private int maxVideoSize;
    private int maxImageSize;
    private boolean freeTrail;
    private boolean payForReplies;
    /**
     * The constructor stores this list reference as given, and the getter returns that same
     * reference. A change made through either reference therefore shows in both, and a null list
     * stays null.
     */
    private List<Integer> attachCreditOptions;

    public AttachmentOptionsData(int maxMessageLength, int maxVideoLength, int maxVideoSize, int maxImageSize, boolean freeTrail, boolean payForReplies, List<Integer> attachCreditOptions) {
        this.maxMessageLength = maxMessageLength;
        this.maxVideoLength = maxVideoLength;
        this.maxVideoSize = maxVideoSize;
        this.maxImageSize = maxImageSize;
        this.freeTrail = freeTrail;
        this.payForReplies = payForReplies;
        this.attachCreditOptions = attachCreditOptions;
    }

    public int getMaxMessageLength() {
        return maxMessageLength;
    }

    public int getMaxVideoLength() {
        return maxVideoLength;
    }

    public int getMaxVideoSize() {
        return maxVideoSize;
    }

    public int getMaxImageSize() {
        return maxImageSize;
    }

    public boolean isFreeTrail() {
        return freeTrail;
    }

    public boolean isPayForReplies() {
        return payForReplies;
    }

    public List<Integer> getAttachCreditOptions() {
        return attachCreditOptions;
    }
}
