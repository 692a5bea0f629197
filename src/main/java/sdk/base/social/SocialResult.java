package sdk.base.social;

import java.util.HashMap;

/**
 * The answer of a social platform to a request: a code (0 = done, else the platform's error
 * code), a message and the fields the platform returned (openid, nickname, ...).
 */
public class SocialResult {
    public static final int OK = 0;

    public final int code;
    public final String message;
    public final HashMap<String, String> fields = new HashMap<>();

    public SocialResult(int code, String message) {
        this.code = code;
        this.message = message == null ? "" : message;
    }

    public boolean isSuccess() {
        return code == OK;
    }

    /** Puts "result" (the code), "msg" and every field into map. */
    public void fillMap(HashMap<String, String> map) {
        map.put("result", String.valueOf(code));
        map.put("msg", message);
        map.putAll(fields);
    }

    public String getMessage() {
        return message;
    }
}
