/*
 * Response wrapper that adds a list of MapInfoBean items, as data, to the fields BaseFeed
 * supplies.
 */
package lanralix.app.com.map.bean;

import business.com.lib_base.base.BaseFeed;

import java.util.List;

public class MapFeed  extends BaseFeed{
    private List<MapInfoBean> data;

    public List<MapInfoBean> getData() {
        return data;
    }

    public void setData(List<MapInfoBean> data) {
        this.data = data;
    }
}
