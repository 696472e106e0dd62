package business.com.lib_base.base;

/**
 * An answer that carries data.
 */
public class Feed<T> extends BaseFeed {
    private T data;

    public T getData() {
        return data;
    }
}
