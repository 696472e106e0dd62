package lanralix.app.com.my.bean;

/**
 * Data of a user's profile; no screen here reads it.
 */
public class UserInfoBean {
}
