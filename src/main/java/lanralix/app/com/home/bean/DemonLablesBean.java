package lanralix.app.com.home.bean;

import java.io.Serializable;

/**
 * A problem label of a station.
 */
public class DemonLablesBean implements Serializable {
}
