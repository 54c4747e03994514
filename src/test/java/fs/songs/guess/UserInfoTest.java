/*
 * Robolectric tests of the user info screen and the screens it opens: profile display, nickname
 * change, avatar pick and upload, refused camera permission, WeChat binding and unbinding, logout,
 * and the links to terms and help pages. Most tests call open to sign a user in on the test
 * GameServer and reach UserInfoActivity from MainActivity. They keep the returned GameServer.User
 * to shape what the server answers and to check what the app sent back. Web pages are driven
 * through their GuessBridge JavaScript interface. WeChat's reply is imitated by starting
 * WXEntryActivity with a hand-built intent.
 */
package fs.songs.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.UserInfoActivity;
import fs.songs.guess.utils.AppUtils;
import fs.songs.guess.wxapi.WXEntryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private final Host host = new Host();
    /**
     * Holds the server record of the user signed in by the last open call. Tests set its fields
     * before the screen loads and read them afterwards to see what the app changed on the server.
     */
    private GameServer.User user;

    @After
    public void tearDown() {
        host.close();
    }

    /** Signs in, opens the withdraw tab's page and taps its user button once the user has loaded. */
    private UserInfoActivity open(boolean open, String wechatOpenId, String avatarUrl) throws Exception {
        // serve and then login give the screens a signed-in user. The two fields set next shape
        // the profile the server hands back.
        host.serve(5);
        user = host.login("13800000001");
        user.wechatOpenId = wechatOpenId;
        user.avatarUrl = avatarUrl;
        MainActivity main = host.start(MainActivity.class, new Intent().putExtra("open", open));
        Host.idleUntil(() -> host.events.contains(1009));
        // With open true the me_info view is tapped; otherwise the third tab is selected.
        // cancelAndBackPost1012UnlessOpen relies on the tab path to get a screen that posts 1012
        // on back.
        if (open) {
            main.findViewById(R.id.me_info).performClick();
        } else {
            ((QMUITabSegment) main.findViewById(R.id.main_tabLayout)).selectTab(2);
        }
        // host.follow turns the start that the tap recorded into the live UserInfoActivity
        // returned here.
        return (UserInfoActivity) host.follow();
    }

    /**
     * Writes an 8x8 PNG into the cache directory and returns its path. The path serves as an
     * avatar URL the app loads and as a picked image's compressed path.
     */
    private static String image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Drawable avatar(Activity screen) {
        return ((ImageView) screen.findViewById(R.id.info_head)).getDrawable();
    }

    private static String urlOf(Intent intent) {
        return intent.getStringExtra("webViewUrl");
    }

    /**
     * Calls a page handler through GuessBridge with callback id "1", then waits for the web screen
     * to finish. The handlers passed here, setRealName and unbind, close it when they succeed.
     */
    private static void page(Activity web, String handler, String data) {
        BridgeWebView view = web.findViewById(R.id.privacy_webView);
        ((BridgeWebView.PageBridge) shadowOf(view).getJavascriptInterface("GuessBridge")).send(handler, data, "1");
        Host.idleUntil(web::isFinishing);
    }

    @Test
    public void showsAvatarMobileAndWechatStateElseToast() throws Exception {
        // With no WeChat openid the bind label shows the not-yet-certified text. The avatar is
        // loaded from the local PNG path.
        UserInfoActivity info = open(true, null, image("avatar.png"));
        assertEquals("13800000001", text(info, R.id.info_phone));
        assertEquals("完成认证，即可提现", text(info, R.id.info_bindwx));
        Host.idleUntil(() -> avatar(info) != null);

        // A second UserInfoActivity started directly with an empty intent is expected to toast
        // that loading the user info failed.
        host.start(UserInfoActivity.class, new Intent());
        assertEquals("获取用户信息失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameChangeIsSentAndCloses() throws Exception {
        UserInfoActivity info = open(true, null, null);
        info.findViewById(R.id.info_updateName).performClick();
        Activity update = host.follow();
        ((EditText) update.findViewById(R.id.updatename_edit)).setText("歌王");
        update.findViewById(R.id.updatename_update).performClick();
        Host.idleUntil(update::isFinishing);
        // Checks the server's record, which shows the new nickname was sent before the screen
        // closed.
        assertEquals("歌王", user.nickName);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameSubmitNeedsTextAndShowsFailure() throws Exception {
        open(true, null, null).findViewById(R.id.info_updateName).performClick();
        Activity update = host.follow();
        TextView submit = update.findViewById(R.id.updatename_update);
        EditText edit = update.findViewById(R.id.updatename_edit);
        // The submit button is enabled only while the field holds text. Clicking it while disabled
        // opens no dialog.
        assertFalse(submit.isEnabled());
        edit.setText("x");
        assertTrue(submit.isEnabled());
        edit.setText("");
        assertFalse(submit.isEnabled());
        submit.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        edit.setText("歌王");
        // Points the app's server property at an address where the request fails. The failure
        // toast is expected to name that address, and the update screen stays open.
        System.setProperty("guess.server", "http://127.0.0.1:9");
        submit.performClick();
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:9"));
        assertFalse(update.isFinishing());
    }

    @Test
    public void pickedAvatarIsShownUploadedAndSaved() throws Exception {
        // Camera is granted up front, so the tap goes straight to the picker without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoActivity info = open(true, null, null);
        info.findViewById(R.id.info_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        // The picker is started with request code 188 and allows at most one selected image.
        assertEquals(188, picker.requestCode);
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);

        LocalMedia media = new LocalMedia();
        // The media is marked compressed and given a compress path, so that file is the one the
        // app uploads.
        media.setCompressed(true);
        media.setCompressPath(image("picked.png"));
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Host.idleUntil(() -> avatar(info) != null && user.avatarUrl != null);
        // The saved URL starts with the test server's /files/ path, which shows the picked file
        // was uploaded there and then stored on the user.
        assertTrue(user.avatarUrl.startsWith(host.server.url() + "/files/"));
        Host.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedCameraPermissionToasts() throws Exception {
        UserInfoActivity info = open(true, null, null);
        info.findViewById(R.id.info_icon).performClick();
        // Without a camera grant the tap requests the permission. Answering -1 (denied) is
        // expected to toast the permission-failure text.
        info.onRequestPermissionsResult(shadowOf(info).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registers a com.tencent.mm package with a signature, so the app finds WeChat installed.
     * Without it, the bind button only toasts that WeChat must be installed.
     */
    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    @Test
    public void wechatBindsThroughPageAndWeChatAnswer() throws Exception {
        installWeChat();
        UserInfoActivity info = open(true, null, null);
        // An unbound user with WeChat installed is sent to the wxBind page. That page's
        // setRealName handler stores the name and closes the page.
        info.findViewById(R.id.info_bindwx).performClick();
        Activity bindPage = host.follow();
        assertEquals("https://h5.example/wxBind", urlOf(bindPage.getIntent()));
        page(bindPage, "setRealName", "张三");

        // The reply carries the SendAuth response with code wx-code in the bundle, plus the
        // message extras of a WeChat answer. The assertions below expect the server to turn that
        // code into openid-wx-code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        Intent answer = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        host.start(WXEntryActivity.class, answer);
        // Binding finishes asynchronously. The label switching to the certified text marks it
        // done.
        Host.idleUntil(() -> "微信已认证".equals(text(info, R.id.info_bindwx)));
        assertEquals("openid-wx-code", user.wechatOpenId);
        // The real name sent from the page earlier is saved together with the openid.
        assertEquals("张三", user.realName);
        IntentForResult success = shadowOf(info).getNextStartedActivityForResult();
        // After binding, the app opens the bindSucceed page for result code 400 and toasts
        // success.
        assertEquals(400, success.requestCode);
        assertEquals("https://h5.example/bindSucceed", urlOf(success.intent));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatMissingBoundAndUnbound() throws Exception {
        // A user who already holds an openid shows the certified label, yet the tap still checks
        // that WeChat is installed first.
        UserInfoActivity info = open(true, "openid-old", null);
        assertEquals("微信已认证", text(info, R.id.info_bindwx));
        info.findViewById(R.id.info_bindwx).performClick();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        installWeChat();
        info.findViewById(R.id.info_bindwx).performClick();
        // With WeChat installed, a bound user is sent to the bindSucceed page for result 400
        // rather than to wxBind. peek leaves that start recorded.
        IntentForResult success = shadowOf(info).peekNextStartedActivityForResult();
        assertEquals(400, success.requestCode);
        assertEquals("https://h5.example/bindSucceed", urlOf(success.intent));
        Activity page = host.follow();
        page(page, "unbind", "");
        // Robolectric does not hand a finished screen's result back by itself, so the page's
        // result code and intent are delivered to the info screen by hand. The label then falls
        // back to the unbound text.
        shadowOf(info).receiveResult(success.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals("完成认证，即可提现", text(info, R.id.info_bindwx));
        info.findViewById(R.id.info_bindwx).performClick();
        // Once unbound, the tap opens the wxBind page with a plain start rather than for a result.
        assertEquals("https://h5.example/wxBind", urlOf(shadowOf(info).getNextStartedActivity()));
    }

    @Test
    public void logoutClearsUserAndCloses() throws Exception {
        UserInfoActivity info = open(true, null, null);
        // Clearing the list first means the check below sees only what logout posts: exactly event
        // 1005.
        host.events.clear();
        info.findViewById(R.id.info_exit).performClick();
        // A user id of 0 is the signed-out state.
        assertEquals(0, AppUtils.getUserId());
        assertEquals(Collections.singletonList(1005), host.events);
        assertTrue(info.isFinishing());
    }

    @Test
    public void cancelAndBackPost1012UnlessOpen() throws Exception {
        // When the screen is reached through the third tab, back posts 1012, which StartTest shows
        // returns the pager to its first tab.
        UserInfoActivity info = open(false, null, null);
        host.events.clear();
        info.onBackPressed();
        assertTrue(host.events.contains(1012));
        host.events.clear();
        // A screen started with an empty intent posts no 1012 on back.
        host.start(UserInfoActivity.class, new Intent()).onBackPressed();
        assertFalse(host.events.contains(1012));

        // With isOpen false, the cancel view first shows a confirmation dialog and posts nothing.
        // Only the positive button signs out, posts 1005 and 1012, and closes the screen.
        info = host.start(UserInfoActivity.class, new Intent().putExtra("isOpen", false));
        host.events.clear();
        info.findViewById(R.id.info_cancel).performClick();
        assertTrue(host.events.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(info::isFinishing);
        assertEquals(0, AppUtils.getUserId());
        assertTrue(host.events.containsAll(Arrays.asList(1005, 1012)));
    }

    @Test
    public void termsAgreementHelpAndChatOpenTheirPages() throws Exception {
        UserInfoActivity info = open(true, null, null);
        // views and pages are parallel arrays. Each tapped view must open a web screen whose last
        // loaded URL is the entry at the same index.
        int[] views = {R.id.info_privacy, R.id.info_user, R.id.info_help, R.id.info_call};
        String[] pages = {"https://docs.example/quanmincaige-terms.html", "https://docs.example/quanmincaige-userterms.html",
                "https://support.qq.com/products/YOUR_PRODUCT_ID?", "https://chat.meiqia.cn/widget/standalone.html?eid=YOUR_MEIQIA_EID"};
        for (int i = 0; i < views.length; i++) {
            info.findViewById(views[i]).performClick();
            BridgeWebView view = host.follow().findViewById(R.id.privacy_webView);
            assertEquals(pages[i], shadowOf(view).getLastLoadedUrl());
        }
    }
}
