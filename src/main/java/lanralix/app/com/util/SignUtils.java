package lanralix.app.com.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's form fields: the fields that have a value, the sessionId and a timestamp,
 * sorted by name and joined as name=value&amp;, then the key; sign is the MD5 of that text in hex.
 */
public class SignUtils {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    public static Map<String, String> getParams(Map<String, String> params, String sessionId) {
        Map<String, String> signed = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    signed.put(param.getKey(), param.getValue());
                }
            }
        }
        signed.put("sessionId", sessionId);
        signed.put("timestamp", String.valueOf(System.currentTimeMillis()));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : signed.entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        signed.put("sign", md5(text.append("key=").append(SIGN_KEY).toString()));
        return signed;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
