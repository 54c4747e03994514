package fs.songs.guess.bean;

import java.io.Serializable;

/**
 * Login response: the user's id and the token sent back as the Authorization header.
 */
public class LoginBean implements Serializable {

    private int code;
    private String message;
    /**
     * TokenLoginCallback treats the login as failed when this is null, even with code 0.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * ScoreDetailClickListener treats 0 as logged out, so a real user needs a nonzero id.
         */
        private int userId;
        private String authorization;

        public int getUserId() {
            return userId;
        }

        public String getAuthorization() {
            return authorization;
        }
    }
}
