package fs.songs.guess.ui.activity;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.umzid.pro.bg0;
import com.umeng.umzid.pro.bt;
import com.umeng.umzid.pro.cq0;
import com.umeng.umzid.pro.dg0;
import com.umeng.umzid.pro.fg0;
import com.umeng.umzid.pro.gg0;
import com.umeng.umzid.pro.jf0;
import com.umeng.umzid.pro.t00;
import com.umeng.umzid.pro.wp0;
import com.umeng.umzid.pro.xf0;

import fs.songs.guess.R;
import fs.songs.guess.bean.BaseBean;
import fs.songs.guess.utils.AppUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateNameActivity extends gg0 {

    jf0 binding;

    KProgressHUD progressHud;

    @Override
    protected void d() {
        binding.w.setOnClickListener(new UpdateNameBackListener(this));
        binding.x.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.y.setEnabled(true);
                    binding.y.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    binding.y.setEnabled(false);
                    binding.y.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.y.setOnClickListener(new UpdateNameSubmitListener(this));
    }

    @Override
    protected void e() {

    }

    @Override
    protected int f() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void g() {
        binding = (jf0) d_3;
        t00.a(this);
        progressHud = KProgressHUD.create(this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(50, 50);

        SpannableString hintString = new SpannableString("请输入新的用户昵称");
        AbsoluteSizeSpan fs14 = new AbsoluteSizeSpan(14, true);
        hintString.setSpan(fs14, 0, hintString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.x.setHint(hintString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(xf0 event) {

    }

    final void updateNickName(String nickName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        String toJson = new bt().a(params);
        cq0 body = cq0.a(wp0.b("application/json;charset=UTF-8"), toJson);
        dg0.b("https://api.example")
                .h(AppUtils.buildRequestHeaders(), body)
                .a(fg0.a(this))
                .a(new bg0<BaseBean>() {
                    @Override
                    public void b(BaseBean rsp) {
                        if (rsp.getCode() == 0) {
                            UpdateNameActivity.this.b("修改成功");
                            finish();
                        }
                        progressHud.a();
                    }

                    @Override
                    public void a(Throwable e, String message) {
                        UpdateNameActivity.this.b(message);
                        progressHud.a();
                    }
                });
    }
}
