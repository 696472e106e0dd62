/*
 * Holds one balance record as plain strings filled from the answer, with getters only. None is
 * parsed or checked, so money and createTime reach the list exactly as sent.
 */
package lanralix.app.com.my.bean;

/**
 * One balance record. orderType "1" is a refund, which carries its refundNo.
 */
public class BalanceDetailBean {
    private String orderType;
    private String refundNo;
    private String title;
    private String money;
    private String createTime;

    public String getOrderType() {
        return orderType;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
