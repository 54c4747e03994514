package fs.songs.guess.utils;

import com.umeng.umzid.pro.cv;

import java.util.Map;

/**
 * Its b() gives the Map type used by CaptchaDialog to parse the page's result.
 */
class MapTypeToken extends cv<Map<String, Object>> {
    final CaptchaDialog dialog;

    MapTypeToken(CaptchaDialog dialog) {
        this.dialog = dialog;
    }
}
