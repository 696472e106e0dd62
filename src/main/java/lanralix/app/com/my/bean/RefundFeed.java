package lanralix.app.com.my.bean;

import business.com.lib_base.base.BaseFeed;

/**
 * Answer whose data holds the refunds; code "2" while one of them is pending, else "1".
 */
public class RefundFeed extends BaseFeed {
    private RefundBean data;

    public RefundBean getData() {
        return data;
    }
}
