/*
 * Request for "/Messaging/GetMessage" whose message type, message id, unique id and core message
 * type are set only through setters.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetMessageRequest extends BaseRequest {

    /**
     * Until they are set, messageType is null and the three numeric fields are 0, since the only
     * constructor assigns nothing.
     */
    private String messageType;
    private long messageId;
    private long uniqueId;
    private int coreMessageType;

    public GetMessageRequest(){}

    public void setMessageType(String messageType){
        this.messageType = messageType;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setCoreMessageType(int coreMessageType) {
        this.coreMessageType = coreMessageType;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/GetMessage";
    }
}
