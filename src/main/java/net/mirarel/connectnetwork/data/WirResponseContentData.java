/*
 * Holds a payment response: biller, account number, order id, payment, fee and total amounts, a
 * store locator link, a success flag, and an error code and text.
 */
package net.mirarel.connectnetwork.data;

public class WirResponseContentData {
    private String biller_name;
    private String account_number;
    private Long order_id;
    private float payment_amount;
    private float fee_amount;
    private float total_amount;
    private String store_locator_link;
    private boolean success;
    /**
     * These explicit nulls match the defaults; success, by contrast, defaults to false.
     */
    private Long error_code = null;
    private String error_text = null;

    public String getBiller_name() {
        return biller_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public Long getOrder_id() {
        return order_id;
    }

    /**
     * Boxes the primitive float, so this and the other two amount getters never return null; unset
     * amounts read as 0.0.
     */
    public Float getPayment_amount() {
        return payment_amount;
    }

    public Float getFee_amount() {
        return fee_amount;
    }

    public Float getTotal_amount() {
        return total_amount;
    }

    public String getStore_locator_link() {
        return store_locator_link;
    }

    public boolean getSuccess() {
        return success;
    }

    public Long getError_code() {
        return error_code;
    }

    public String getError_text() {
        return error_text;
    }
}
