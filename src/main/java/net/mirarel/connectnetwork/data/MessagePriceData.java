/*
 * Bundles five int price values fixed at construction; with no setters, an instance does not
 * change after the constructor returns.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class MessagePriceData implements Serializable {
    private int messagePrice;
    private int baseAttachmentPrice;
    private int baseMessagePrice;
    private int basePhotoAttachmentPrice;
    private int baseVideoAttachmentPrice;

    /**
     * All five parameters are int, so passing them in the wrong order still compiles; the order is
     * messagePrice, baseAttachmentPrice, baseMessagePrice, basePhotoAttachmentPrice,
     * baseVideoAttachmentPrice.
     */
    public MessagePriceData(int messagePrice, int baseAttachmentPrice, int baseMessagePrice, int basePhotoAttachmentPrice,
                            int baseVideoAttachmentPrice) {
        this.messagePrice = messagePrice;
        this.baseAttachmentPrice = baseAttachmentPrice;
        this.baseMessagePrice = baseMessagePrice;
        this.basePhotoAttachmentPrice = basePhotoAttachmentPrice;
        this.baseVideoAttachmentPrice = baseVideoAttachmentPrice;
    }

    /**
     * Returned as stored; the class computes no total from the base prices.
     */
    public int getMessagePrice() {
        return messagePrice;
    }

    public int getBaseAttachmentPrice() {
        return baseAttachmentPrice;
    }

    public int getBaseMessagePrice() {
        return baseMessagePrice;
    }

    public int getBasePhotoAttachmentPrice() {
        return basePhotoAttachmentPrice;
    }

    public int getBaseVideoAttachmentPrice() {
        return baseVideoAttachmentPrice;
    }
}
