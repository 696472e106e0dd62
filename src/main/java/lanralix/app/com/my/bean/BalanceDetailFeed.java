package lanralix.app.com.my.bean;

import business.com.lib_base.base.BaseFeed;

import java.util.List;

/**
 * Answer whose data is one page of balance records.
 */
public class BalanceDetailFeed extends BaseFeed {
    private List<BalanceDetailBean> data;

    public List<BalanceDetailBean> getData() {
        return data;
    }
}
