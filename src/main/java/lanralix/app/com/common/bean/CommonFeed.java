package lanralix.app.com.common.bean;

/**
 * Data of the backend's short answers: a balance, an unpaid order's chargeSeq, or a message.
 */
public class CommonFeed {
    private String balance;
    private String chargeSeq;
    private String msg;

    public String getBalance() {
        return balance;
    }

    public String getChargeSeq() {
        return chargeSeq;
    }

    public String getMsg() {
        return msg;
    }
}
