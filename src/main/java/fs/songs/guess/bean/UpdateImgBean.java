/*
 * Read-only holder: a status code and a DataBean whose getUrl returns the stored image's address.
 */
package fs.songs.guess.bean;

import java.io.Serializable;

/**
 * Upload response: the stored image's URL.
 */
public class UpdateImgBean implements Serializable {

    private int code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
