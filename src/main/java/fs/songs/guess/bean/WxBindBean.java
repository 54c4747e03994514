/*
 * Read-only holder for the bind answer: a status code and message around a DataBean exposing the
 * open id through getWechatOpenId.
 */
package fs.songs.guess.bean;

import java.io.Serializable;

/**
 * WeChat bind response: the bound open id.
 */
public class WxBindBean implements Serializable {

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
        private String wechatOpenId;

        public String getWechatOpenId() {
            return wechatOpenId;
        }
    }
}
