/*
 * Serializable response holder with an integer code, a message and a list of extension strings,
 * each read and written through plain accessors that neither check nor fill in any value.
 */
package fs.songs.guess.bean;

import java.io.Serializable;
import java.util.List;

public class OpenBean implements Serializable{

    private int code;
    private String message;
    private List<String> extension;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getExtension() {
        return extension;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtension(List<String> extension) {
        this.extension = extension;
    }
}
