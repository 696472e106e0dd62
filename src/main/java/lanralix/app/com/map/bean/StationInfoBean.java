package lanralix.app.com.map.bean;

/**
 * A row of the map list or of a search: a station (type 0) or a place (other types) with its
 * position.
 */
public class StationInfoBean {
    private int type;
    private String stationId;
    private String stationName;
    private String address;
    private String stationLat;
    private String stationLng;

    public int getType() {
        return type;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getAddress() {
        return address;
    }

    public String getStationLat() {
        return stationLat;
    }

    public String getStationLng() {
        return stationLng;
    }
}
