package lanralix.app.com.map.bean;

/**
 * A station of the map list.
 */
public class MapInfoBean extends StationInfoBean {
}
