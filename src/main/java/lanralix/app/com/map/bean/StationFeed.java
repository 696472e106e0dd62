package lanralix.app.com.map.bean;

import business.com.lib_base.base.BaseFeed;

import java.util.List;

/**
 * Answer of a station search: the matching stations and places.
 */
public class StationFeed extends BaseFeed {
    private List<StationInfoBean> data;

    public List<StationInfoBean> getData() {
        return data;
    }
}
