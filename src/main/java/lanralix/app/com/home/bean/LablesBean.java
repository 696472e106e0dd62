package lanralix.app.com.home.bean;

import java.io.Serializable;

/**
 * A comment label of a station.
 */
public class LablesBean implements Serializable {
}
