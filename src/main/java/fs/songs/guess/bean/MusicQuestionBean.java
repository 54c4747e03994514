/*
 * Response holder for one question: a status code and message around a DataBean with the question
 * id, the audio URL and the answer options. Every class is Serializable, so an instance can travel
 * in an Intent or Bundle.
 */
package fs.songs.guess.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question: the track to play and the answers to choose from.
 */
public class MusicQuestionBean implements Serializable {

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
        private String questionId;
        private String url;
        private List<AnswerListBean> answerList;

        public String getQuestionId() {
            return questionId;
        }

        public String getUrl() {
            return url;
        }

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        /**
         * Each option has an id and a display name; unlike the rest, it has setters, so callers
         * can build or change options in place.
         */
        public static class AnswerListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
