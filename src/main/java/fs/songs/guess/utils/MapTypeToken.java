package fs.songs.guess.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Its getType() gives the Map type used by CaptchaDialog to parse the page's result.
 */
class MapTypeToken extends TypeToken<Map<String, Object>> {
    final CaptchaDialog dialog;

    MapTypeToken(CaptchaDialog dialog) {
        this.dialog = dialog;
    }
}
