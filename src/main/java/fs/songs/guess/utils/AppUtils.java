/*
 * Static helpers shared across the app: image scaling, text and collection checks, a gradient text
 * shader, an app settings intent, a WeChat install check and the login pieces. Request
 * authentication runs through encodeToken and the "user" preferences. saveUserToken writes the
 * token that getUserToken reads, and buildRequestHeaders pairs it with a Token derived from one
 * currentTimeMillis value. buildLoginDialog assembles drawables and custom views into an fs_2
 * through its nested builder, and wires the code-login text to TelephoneActivity.
 */
package fs.songs.guess.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.umzid.pro.ChannelUtils;
import com.umeng.umzid.pro.fs_2;
import com.umeng.umzid.pro.ScreenUtils;

import fs.songs.guess.R;
import fs.songs.guess.ui.activity.TelephoneActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Leading characters of every token string; encodeToken turns them into the format prefix with
     * String.valueOf.
     */
    private static final char[] tokenChars = {'S', 'E', 'C', 'R', 'E', 'T'};

    /**
     * Decodes the resource at full size, then copies it through a 0.6 scale matrix with filtering
     * on, so a 200x100 bitmap becomes 120x60. The copy is wrapped with the same Resources.
     */
    public static Drawable loadScaledDrawable(Context context, int drawId) {
        Resources resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawId);
        Matrix matrix = new Matrix();
        matrix.postScale(0.6f, 0.6f);
        Bitmap bMapScale = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);  //以矩阵的方式进行图片缩放
        return new BitmapDrawable(resources, bMapScale);
    }

    /**
     * Derives the number from time alone: time % 99999 plus time shifted right by 3 to 7 bits. For
     * time = 1000, 1000 % 5 = 0 gives a shift of 3, so 1000 + 125 = 1125, and the string is the
     * tokenChars followed by 1125. That text is URL-encoded as UTF-8 and then Base64-encoded
     * without line breaks. If the encoding lookup fails, the method logs and returns an empty
     * string.
     */
    public static String encodeToken(long time) {
        String pattern = String.valueOf(tokenChars) + "%d";
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        String format = String.format(Locale.ROOT, pattern, time % 99999 + (time >> (time % 5 + 3)));

        try {
            String stringLead = URLEncoder.encode(format, StandardCharsets.UTF_8.displayName());
            return Base64.encodeToString(stringLead.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            Log.e("token", "unsupported encoding ex...", e);
            return "";
        }
    }

    /**
     * 得到渠道名字
     *
     * @param context 上下文
     */
    public static String getChannelId(@NonNull Context context) {
        return ChannelUtils.getChannel(context);
    }

    /**
     * 请求头
     *
     * @return HashMap<String, Object>
     */
    public static HashMap<String, Object> buildRequestHeaders() {
        // One time value feeds both timestamp and Token, so the token always matches the timestamp
        // sent with it.
        long time = System.currentTimeMillis();

        HashMap<String, Object> heads = new HashMap<>();
        heads.put("ost", "android");
        heads.put("osv", Build.VERSION.RELEASE);
        heads.put("timestamp", time);
        heads.put("Token", encodeToken(time));
        // Reads the value stored by saveUserToken; until a token is saved, this is the empty
        // default from getUserToken.
        heads.put("Authorization", getUserToken());

        return heads;
    }

    public static boolean isBlank(String confirmText) {
        // The null check comes first so trim() is never called on null; whitespace-only input such
        // as "  " trims to empty and counts as blank.
        return confirmText == null || TextUtils.isEmpty(confirmText) || TextUtils.isEmpty(confirmText.trim());
    }

    //渐变色TextView
    public static void applyGradientText(View view, int START_COLOR, int END_COLOR) {
        // Throws ClassCastException if the view passed in is not a TextView.
        TextView tv = (TextView) view;
        // The gradient runs top to bottom over one text size in pixels; CLAMP keeps END_COLOR for
        // any part of a glyph below that height.
        Shader shader =
                new LinearGradient(0, 0, 0, tv.getPaint().getTextSize(), START_COLOR, END_COLOR, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(shader);
        // Changing the paint's shader does not redraw the view by itself, so the view is
        // invalidated here.
        view.invalidate();
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static void saveUserToken(String token) {
        // Stored under "userToken" in the "user" preferences, the same key and file that
        // getUserToken reads.
        PreferenceHelper.getInstance("user").put("userToken", token);
    }

    public static fs_2 buildLoginDialog(Context context) {
        Drawable dialogClose = context.getResources().getDrawable(R.drawable.dialog_close);
        Drawable oneKeyLogin = context.getResources().getDrawable(R.drawable.btn_one_key_login);
        Drawable dialogBackground = context.getResources().getDrawable(R.drawable.dialog_bg);
        Drawable otherLogin = context.getResources().getDrawable(R.drawable.btn_other_login);
        Drawable loginSMS = context.getResources().getDrawable(R.drawable.btn_sms_login);

        ImageView logo_image = new ImageView(context);
        logo_image.setImageResource(R.drawable.ic_logo);
        // Sizes and margins here are raw pixels, unlike the top margin of other_login, which goes
        // through ScreenUtils.dp2px.
        RelativeLayout.LayoutParams logo_image_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 40);
        logo_image_params.setMargins(0, 50, 0, 0);
        logo_image_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logo_image.setLayoutParams(logo_image_params);

        ImageView phone_image = new ImageView(context);
        phone_image.setImageResource(R.drawable.ic_phone);
        RelativeLayout.LayoutParams phone_image_params = new RelativeLayout.LayoutParams(50, 65);
        phone_image_params.setMargins(180, 106, 0, 0);
        phone_image.setLayoutParams(phone_image_params);


        TextView other_login = new TextView(context);
        other_login.setText("验证码登录");
        other_login.setTextColor(context.getResources().getColor(R.color.login_code_text));
        other_login.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams other_login_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        other_login_params.setMargins(0, ScreenUtils.dp2px(165), 0, 0);
        other_login_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        other_login.setLayoutParams(other_login_params);


        // 一键登录弹窗配置
        fs_2.b builder = new fs_2.b();
        builder.a(true, 270, 310, 0, 0, false);
        builder.a(dialogBackground);
        builder.b("");
        builder.d(dialogClose);
        builder.e(20);
        builder.f(15);
        builder.d(15);
        builder.a(logo_image, false, true, null);
        builder.b(true);
        builder.g(80);
        builder.h(30);
        builder.c(true);
        builder.i(22);
        builder.a(phone_image, false, false, null);
        builder.m(80);
        builder.n(0);
        builder.a(100);
        builder.c(240);
        builder.a("一键登录");
        builder.a(true);
        builder.b(16);

        builder.c(oneKeyLogin);
        // Tapping the code-login text starts TelephoneActivity from the context passed in; the
        // lambda's own arguments are unused.
        builder.a(other_login, true, false, (dialogPlus, view) -> {
            Intent login = new Intent(context, TelephoneActivity.class);
            context.startActivity(login);
        });
        builder.b(otherLogin);
        builder.e(loginSMS);
        builder.b(15, 15);
        builder.k(20);
        builder.g(false);
        builder.c(0, 0);
        builder.j(30);

        builder.e(true);
        builder.l(12);
        builder.d(true);
        builder.f(true);
        builder.a(Color.parseColor("#919095"), Color.parseColor("#628ECD"));
        builder.a("《用户协议》", "http://terms.example/userterms.html");
        builder.b("《隐私政策》", "http://terms.example/terms.html");
        builder.a("同意", "", "", "", "并授权获取本机号码");
        // Each call creates fresh drawables and views, so separate dialogs never share them.
        return builder.a();
    }

    public static boolean isWeChatInstalled(Context context) {
        // Asks the WeChat SDK first; only when it reports false does the method fall back to
        // scanning installed packages for com.tencent.mm.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean weChatInstalled = api.isWXAppInstalled();
        if (!weChatInstalled) {
            //获取所有已安装程序的包信息
            List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
            // A null package list is treated as not installed.
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equals("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return weChatInstalled;
        }
    }

    public static String getUserToken() {
        // Returns the empty default when no token has been saved; the cast expects the stored
        // value to be a String.
        return (String) PreferenceHelper.getInstance("user").get("userToken", "");
    }

    public static int getUserId() {
        // Returns 0 when no userID has been stored.
        return (int) PreferenceHelper.getInstance("user").get("userID", 0);
    }

    public static Intent createAppSettingsIntent(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from this app's own name points the settings screen at this app's
        // details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }


}
