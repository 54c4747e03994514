package fs.songs.guess.ui.activity;

import com.umeng.umzid.pro.cv;

import java.util.Map;

class MapTypeToken extends cv<Map<String, Object>> {
    final WebViewActivity activity;
    MapTypeToken(WebViewActivity activity) {

        this.activity = activity;
    }
}
