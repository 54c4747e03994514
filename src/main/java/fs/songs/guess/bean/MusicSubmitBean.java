/*
 * Read-only response holder: a status code and message around a DataBean with the answer id,
 * result flag, score, remark and remaining count, each read through a getter.
 */
package fs.songs.guess.bean;

import java.io.Serializable;

/**
 * The answer's result: right or wrong, the score earned and the songs left in the stage.
 */
public class MusicSubmitBean implements Serializable {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private boolean result;
        private int score;
        private String remark;
        private int lastNum;

        public String getId() {
            return id;
        }

        /**
         * Boolean getters take the is prefix, so the result flag is read as isResult.
         */
        public boolean isResult() {
            return result;
        }

        public int getScore() {
            return score;
        }

        public String getRemark() {
            return remark;
        }

        public int getLastNum() {
            return lastNum;
        }
    }
}
