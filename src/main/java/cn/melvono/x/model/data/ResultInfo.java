package cn.melvono.x.model.data;

/**
 * The server's answer (code, msg, data), also posted on EventBus with an eventType naming the request.
 */
public class ResultInfo<T> {
    public static final int SUCCESS = 0;
    public static final int ERROR = -1;
    public static final int TOKEN_OVERDUE = 40011;

    /**
     * code is an Integer and may be null. Compare it with SUCCESS through equals or after a null
     * check, because unboxing null throws.
     */
    private Integer code;
    private String msg;
    private T data;
    private String eventType;
    private String extra;

    public ResultInfo() {
    }

    public ResultInfo(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Turns an exception's message into text for the user; network failures get a plain wording.
     */
    public static String getErrorMsg(String message) {
        // A null or empty message falls back to the generic failure text.
        if (message == null || message.isEmpty()) {
            return "网络请求失败，请稍后重试";
        }
        // Matching ignores case, so both "Read Timeout" and "connect timed out" give the timeout
        // text.
        String lower = message.toLowerCase();
        if (lower.contains("timeout") || lower.contains("timed out")) {
            return "网络连接超时，请稍后重试";
        }
        if (lower.contains("unable to resolve host") || lower.contains("failed to connect")
                || lower.contains("connection refused") || lower.contains("network is unreachable")) {
            return "网络连接失败，请检查网络";
        }
        // Any other message reaches the user as it is.
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /** Text the server sends beside the data (e.g. a JSON of the user's rights on a list). */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
