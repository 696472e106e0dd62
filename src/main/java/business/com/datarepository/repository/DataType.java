package business.com.datarepository.repository;

/**
 * Where a value is stored: sp, the app's shared preferences.
 */
public enum DataType {
    sp
}
