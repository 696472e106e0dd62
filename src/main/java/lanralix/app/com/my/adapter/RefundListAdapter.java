/*
 * Fills RecordAdapter's row with refunds: status goes into the name slot, refund amount into the
 * amount slot and creation time into the time slot.
 */
package lanralix.app.com.my.adapter;

import android.content.Context;

import java.util.List;

import lanralix.app.com.my.bean.RefundListBean;

public class RefundListAdapter extends RecordAdapter<RefundListBean> {

    public RefundListAdapter(Context context, List<RefundListBean> listBean) {
        super(context, listBean);
    }

    @Override
    protected String[] texts(RefundListBean bean) {
        return new String[]{bean.getStatus(), bean.getRefundMoney(), bean.getCreateTime()};
    }
}
