/*
 * Fills RecordAdapter's row with balance records: each record's title, money and creation time go
 * into the name, amount and time slots in that order.
 */
package lanralix.app.com.my.adapter;

import android.content.Context;

import java.util.List;

import lanralix.app.com.my.bean.BalanceDetailBean;

public class BalanceDetailAdapter extends RecordAdapter<BalanceDetailBean> {

    public BalanceDetailAdapter(Context context, List<BalanceDetailBean> listBean) {
        super(context, listBean);
    }

    @Override
    protected String[] texts(BalanceDetailBean bean) {
        return new String[]{bean.getTitle(), bean.getMoney(), bean.getCreateTime()};
    }
}
