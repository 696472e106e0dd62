package lanralix.app.com.account.bean;

/**
 * Data of a login answer; no screen here logs in.
 */
public class LoginFeed {
}
