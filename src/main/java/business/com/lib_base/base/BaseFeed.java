package business.com.lib_base.base;

/**
 * The backend's answer: a code, "0" for success unless a call says otherwise, and a message.
 */
public class BaseFeed {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
