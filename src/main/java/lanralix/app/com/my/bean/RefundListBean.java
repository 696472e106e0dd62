/*
 * Holds one refund as strings exactly as received; RefundListAdapter shows status, refundMoney and
 * createTime in that order.
 */
package lanralix.app.com.my.bean;

/**
 * One refund: its amount, state and time.
 */
public class RefundListBean {
    private String refundMoney;
    private String status;
    private String createTime;

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
