/*
 * A Gson TypeToken whose getType yields Map<String, Object>, used to parse bridge JSON into a map.
 */
package fs.songs.guess.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    final WebViewActivity activity;
    MapTypeToken(WebViewActivity activity) {

        this.activity = activity;
    }
}
