/*
 * Wraps a refund answer's list, returned as held and null when the answer has none.
 */
package lanralix.app.com.my.bean;

import java.util.List;

public class RefundBean {
    private List<RefundListBean> refundList;

    public List<RefundListBean> getListRefundListBean() {
        return refundList;
    }
}
