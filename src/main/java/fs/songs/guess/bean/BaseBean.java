package fs.songs.guess.bean;

import java.io.Serializable;

/**
 * Response with a status code, a message and plain data (a token for the refresh call).
 */
public class BaseBean implements Serializable {

    private int code;
    private String message;
    /**
     * Untyped; callers cast it to whatever their call returns.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
