/*
 * Shows the signed-in user's profile (avatar, phone, WeChat status) from a UserInfoBean passed in
 * the intent, and gives each row a listener class that holds this activity. A picked avatar
 * arrives in onActivityResult; it is previewed with Glide and uploaded as multipart on a worker
 * thread. The JSON reply is parsed in handler, and its URL is sent to the profile API. WeChat
 * binding completes over EventBus: event 1006 carries a real name and event 1007 carries an auth
 * code, which triggers bindWechat. isOpen, read from the intent, decides which events logout and
 * back post.
 */
package fs.songs.guess.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.umeng.umzid.pro.ApiObserver;
import com.google.gson.Gson;
import okhttp3.RequestBody;
import com.umeng.umzid.pro.ApiClient;
import com.umeng.umzid.pro.RxSchedulers;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.ActivityUserInfoBinding;
import com.umeng.umzid.pro.StatusBarUtil;
import okhttp3.MediaType;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.R;
import fs.songs.guess.bean.BaseBean;
import fs.songs.guess.bean.UpdateImgBean;
import fs.songs.guess.bean.UserInfoBean;
import fs.songs.guess.bean.WxBindBean;
import fs.songs.guess.utils.AppUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity {

    private ActivityUserInfoBinding binding;
    /**
     * These three values frame every multipart body. boundary is a random UUID fixed per activity
     * instance, so all uploads from one instance share it, and it must appear both in the
     * Content-Type header and in the body.
     */
    private String boundaryPrefix = "--";
    private String lineSeparator = "\r\n";
    private String boundary = UUID.randomUUID().toString();
    /**
     * Set in initData from the "userinfo" extra. The listeners read it, and this class updates its
     * WeChat open id after binding.
     */
    UserInfoBean userInfo;
    /**
     * Defaults to true and is overwritten from the "isOpen" extra in initData. When false, logout,
     * account cancellation and back also post event 1012.
     */
    boolean isOpen = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Receives upload replies as what 0, with the raw response text in obj. It calls updateAvatar
     * only when the parsed bean, its data and its url are all non-null.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                UpdateImgBean bean = new Gson().fromJson((String) msg.obj, UpdateImgBean.class);
                if (bean != null && bean.getData() != null && bean.getData().getUrl() != null) {
                    updateAvatar(bean.getData().getUrl());
                }
            }
        }
    };
    @Override
    protected void initView() {
        // dataBinding comes from BaseActivity; this cast matches the activity_user_info layout
        // returned by getLayoutId.
        binding = (ActivityUserInfoBinding) dataBinding;
        StatusBarUtil.lightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 400 is the bind-success page started by bindWechat or WechatBindClickListener.
        // CHOOSE_REQUEST is the image picker opened by AvatarPickClickListener.
        switch (requestCode){
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    binding.wechatText.setText("完成认证，即可提现");
                    // When the page returns RESULT_OK, the row text goes back to the verification
                    // prompt and the stored open id is emptied. WechatBindClickListener checks
                    // that value with AppUtils.isBlank on its next tap.
                    userInfo.getData().setWechatOpenId("");
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // A cancelled picker yields no list or an empty one; returning here skips both
                // preview and upload.
                if (result == null || result.size() == 0) {
                    return;
                }
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                handleSelectedMedia(media);
                break;
        }
    }

    /**
     * Chooses which local path to upload and show. It uses the crop path when the media is cropped
     * but not compressed, the compress path whenever it is compressed, and otherwise the original
     * path. Example: media both cropped and compressed fails the first test (it needs
     * !isCompressed) and takes the second branch. An empty path skips upload and preview.
     */
    private void handleSelectedMedia(LocalMedia media) {
        if (media.isCut() && !media.isCompressed()) {
            String url = media.getCutPath();
            if (url.length() > 0) {
                // uploadFile returns at once because it starts its own thread, so the Glide
                // preview shows without waiting for the server.
                uploadFile(new File(url));
                Glide.with(this).load(url).into(binding.avatarImage);
            }
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            String url = media.getCompressPath();
            if (url.length() > 0) {
                uploadFile(new File(url));
                Glide.with(this).load(url).into(binding.avatarImage);
            }
        } else {
            String url = media.getPath();
            if (url.length() > 0) {
                uploadFile(new File(url));
                Glide.with(this).load(url).into(binding.avatarImage);
            }
        }
    }

    /**
     * Sends the uploaded image URL to updateUserInfo as the JSON body {"avatarUrl": url} with the
     * standard headers. RxSchedulers.bind ties the call to this activity. A reply code other than
     * 0 shows nothing, and a failure toasts the observer's message.
     */
    private void updateAvatar(String url) {
        Map<String,Object> map = new HashMap<>();
        map.put("avatarUrl", url);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
        ApiClient.create("https://api.example").updateUserInfo(AppUtils.buildRequestHeaders(), body)
                .compose(RxSchedulers.bind(this))
                .subscribe(new ApiObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 0) {
                            UserInfoActivity.this.showToast("修改成功");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        UserInfoActivity.this.showToast(message);
                    }
                });
    }

    @Override
    protected void initListener() {
        binding.backView.setOnClickListener(new UserInfoBackClickListener(this));
        binding.logoutText.setOnClickListener(new LogoutClickListener(this));
        binding.avatarLayout.setOnClickListener(new AvatarPickClickListener(this));
        binding.nicknameText.setOnClickListener(new NicknameClickListener(this));
        binding.privacyText.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.userAgreementText.setOnClickListener(new UserAgreementClickListener(this));
        binding.wechatText.setOnClickListener(new WechatBindClickListener(this));
        binding.helpText.setOnClickListener(new SupportClickListener(this));
        binding.serviceChatText.setOnClickListener(new ServiceChatClickListener(this));
        binding.cancelAccountText.setOnClickListener(new CancelAccountClickListener(this));
    }

    @Override
    protected void initData() {
        // When the extra is absent, isOpen stays true.
        isOpen = getIntent().getBooleanExtra("isOpen",true);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("userinfo");
        // If the bean or its data is null, no view is filled in and a toast reports that the user
        // info could not be loaded.
        if (userInfo != null && userInfo.getData() != null) {
           try {
               Glide.with(this).load(userInfo.getData().getAvatarUrl()).into(binding.avatarImage);
               binding.phoneText.setText(userInfo.getData().getMobile());
               // A blank open id shows the prompt to finish verification before withdrawing;
               // otherwise the row reads as verified.
               if (AppUtils.isBlank(userInfo.getData().getWechatOpenId())) {
                   binding.wechatText.setText("完成认证，即可提现");
               } else {
                   binding.wechatText.setText("微信已认证");
               }
           }catch (Exception e){
                e.getLocalizedMessage();
           }
        }
        else {
            showToast("获取用户信息失败");
        }
    }

    /**
     * Runs on the main thread. Event 1006 stores the real name posted by WebViewActivity's
     * setRealName handler. Event 1007 stores the auth code and calls bindWechat at once, so
     * realName is null in the request unless 1006 arrived first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg){
        if (msg.getCode() == 1006) {
            realName = msg.getData().toString();
        }
        if (msg.getCode() == 1007) {
            wechatCode = msg.getData().toString();
            bindWechat();
        }

    }
    /**
     * Written only by onEvent and read only by bindWechat.
     */
    private String realName;
    private String wechatCode;
    /**
     * Posts the auth code, realName and the app id as JSON to bindWechat. On code 0 it saves the
     * returned open id, marks the row verified and opens the bind-success page under request code
     * 400, whose RESULT_OK return onActivityResult handles. A failure toasts that binding failed;
     * a non-zero code shows nothing.
     */
    private void bindWechat() {
        //weChat auth
        Map<String,Object> params = new HashMap<>();
        params.put("code",wechatCode);
        params.put("realName", realName);
        params.put("wechatAppId", "YOUR_WECHAT_APP_ID");
        logDebug(params.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        ApiClient.create("https://api.example").bindWechat(AppUtils.buildRequestHeaders(), body)
                .compose(RxSchedulers.bind(this))
                .subscribe(new ApiObserver<WxBindBean>() {
                    @Override
                    public void onSuccess(WxBindBean bean) {
                        if (bean.getCode() == 0) {
                            userInfo.getData().setWechatOpenId(bean.getData().getWechatOpenId());
                            binding.wechatText.setText("微信已认证");
                            Intent intent = new Intent(UserInfoActivity.this, WebViewActivity.class);
                            intent.putExtra("webViewUrl", "https://h5.example/" + "bindSucceed");
                            startActivityForResult(intent, 400);
                            UserInfoActivity.this.showToast("绑定成功");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        UserInfoActivity.this.showToast("绑定失败");
                    }
                });
    }

    /**
     * On a new thread, POSTs one multipart part named "file" to the upload endpoint under the
     * resolved API base, using a plain HttpURLConnection. The image is decoded and re-encoded as
     * JPEG at quality 50 before sending. Only an HTTP 200 reply is read and passed to handler;
     * other codes end quietly, and exceptions only print a stack trace. A null file sends no body.
     */
    public void uploadFile(File file){
        new Thread(() -> {
            String urlStr = ApiClient.resolve("https://api.example") + "/noauth/upload";
            try {
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // The 30-second connect and read timeouts cap how long the worker thread waits on
                // the server.
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Charset", "utf-8");
                conn.setRequestProperty("connection", "keep-alive");
                // The boundary named in this header must match the one written into the body
                // below, or the server cannot split the parts.
                conn.setRequestProperty("Content-Type", "multipart/form-data;"
                        + "boundary=" + boundary);
                if (file != null) {

                    /**
                     * 当文件不为空，把文件包装并且上传
                     */
                    Bitmap sourceImg = BitmapFactory.decodeFile(file.toString());
                    ByteArrayOutputStream compressImg = new ByteArrayOutputStream();
                    // The image is always sent as quality-50 JPEG bytes, while the filename in the
                    // part header keeps the original file's name.
                    sourceImg.compress(Bitmap.CompressFormat.JPEG,50,compressImg);
                    ByteArrayInputStream bais = new ByteArrayInputStream(compressImg.toByteArray());
                    OutputStream outputSteam = conn.getOutputStream();
                    DataOutputStream dos = new DataOutputStream(outputSteam);
                    // The part header is "--" + boundary + CRLF, then the Content-Disposition and
                    // Content-Type lines, then an empty line before the bytes. Example: with
                    // boundary "b" and file x.png, the body begins "--b\r\nContent-Disposition:
                    // form-data; name="file"; filename="x.png"\r\n".
                    StringBuffer sb = new StringBuffer();
                    sb.append(boundaryPrefix);
                    sb.append(boundary);
                    sb.append(lineSeparator);
                    /**
                     * 这里重点注意： name里面的值为服务器端需要key 只有这个key 才可以得到对应的文件 filename是文件的名字，包含后缀名的 比如:abc.png
                     */
                    sb.append("Content-Disposition: form-data; name=\"file\"; filename=\""+file.getName()+"\"" + lineSeparator);
                    sb.append("Content-Type: application/octet-stream"+ lineSeparator);
                    sb.append(lineSeparator);
                    dos.write(sb.toString().getBytes());
                    // Copies the compressed bytes in 1024-byte chunks until read returns -1 at the
                    // end of the in-memory buffer.
                    byte[] bytes = new byte[1024];
                    int len = 0;
                    while ((len = bais.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                    }
                    bais.close();
                    // A CRLF ends the file data, then "--" + boundary + "--" closes the whole
                    // multipart body; the trailing dashes mark the final boundary.
                    dos.write(lineSeparator.getBytes());
                    byte[] end_data = (boundaryPrefix + boundary + boundaryPrefix
                            + lineSeparator).getBytes();
                    dos.write(end_data);
                    dos.flush();
                    dos.close();

                    /**
                     * 获取响应码 200=成功 当响应成功，获取响应的流
                     */
                    int res = conn.getResponseCode();
                    // getResponseCode sends the request and waits for the status line; only 200
                    // leads to reading the body.
                    if (res == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuilder result = new StringBuilder();
                        String str = "";
                        // readLine strips line breaks, so "\n" is re-appended to keep the text
                        // handed to Gson line for line.
                        while ((str = reader.readLine()) != null) {
                            result.append(str).append("\n");
                        }
                        reader.close();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = result.toString();
                        // handleMessage is called directly rather than sent through the handler,
                        // so the parsing and the updateAvatar call start on this worker thread.
                        handler.handleMessage(message);
                    }
                    conn.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .start();
    }

    /**
     * Runs after super's back handling. With isOpen false it posts event 1012; otherwise it calls
     * finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOpen) {
            EventBus.getDefault().post(new MessageEvent<>(1012));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
