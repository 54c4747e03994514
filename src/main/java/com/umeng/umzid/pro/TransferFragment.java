/*
 * Shows the withdraw screen: the user's profile, score and balance, progress toward the next
 * withdraw chance, and a grid of transfer options. With a nonzero user id, initData loads user
 * info and transfer data through ApiService; later resumes and EventBus events reload them. The
 * results are stored in userInfo, transferBean and code, which several click listeners read, so
 * those listeners depend on the loads having succeeded. A user id of 0 sends actions to
 * checkAuthAndVerify, and requestWithdraw posts the selected code to the server.
 */
package com.umeng.umzid.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import fs.songs.guess.App;
import fs.songs.guess.R;
import fs.songs.guess.bean.BaseBean;
import fs.songs.guess.bean.TransferBean;
import fs.songs.guess.bean.UserInfoBean;
import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.TelephoneActivity;
import fs.songs.guess.ui.activity.TransferRequestActivity;
import fs.songs.guess.ui.activity.UserInfoActivity;
import fs.songs.guess.utils.AppUtils;
import fs.songs.guess.utils.CaptchaDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//提现
public class TransferFragment extends BaseFragment {
    /**
     * Last accepted user-info response; null until loadUserInfo succeeds, and passed to
     * UserInfoActivity.
     */
    UserInfoBean userInfo;
    /**
     * Last accepted transfer response; null until loadTransferList succeeds.
     */
    TransferBean transferBean;
    /**
     * Code of the selected transfer option: the first option after each load, then whichever grid
     * item was tapped. requestWithdraw sends it, and the withdraw listener requires it to equal
     * "1".
     */
    String code;

    /**
     * False until the first onResume. That first resume skips reloading because initData already
     * fetched; every later resume refreshes.
     */
    private boolean resumed;
    private KProgressHUD progressHud;

    private FragmentTransferBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void initView(View view) {
        binding = (FragmentTransferBinding) dataBinding;
        progressHud = KProgressHUD.create(getContext());
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(50, 50);
        // The seek bar only displays progress, so the user cannot drag it.
        binding.seekProgress.setEnabled(false);
        binding.seekProgress.setThumb(AppUtils.loadScaledDrawable(getContext(), R.drawable.ic_thumb));
        binding.tvScore.setTypeface(App.instance.typeface);
        binding.tvMoney.setTypeface(App.instance.typeface);
        luckyDrawDialog = new CaptchaDialog(getContext(), "luckyDraw");
        // getContext is cast to MainActivity here and in several methods below, so this fragment
        // must be hosted by MainActivity.
        if (!((MainActivity) getContext()).isOpenFromIntent()) {
            binding.layoutOpenOnly.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because each branch touches views or starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

        // Code 1005 resets the views to placeholders, 1010 reloads both requests, and 1016 opens
        // the user-info screen, or the login flow when the user id is 0.
        if (event.getCode() == 1005) {
            showDefaultValues();
        }
        if (event.getCode() == 1010) {
            loadUserInfo();
            loadTransferList();
        }
        if (event.getCode() == 1016) {
            if (AppUtils.getUserId() != 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("userinfo", userInfo);
                bundle.putBoolean("isOpen", ((MainActivity) getContext()).isOpenFromIntent());
                startActivity(new Intent(getContext(), UserInfoActivity.class).putExtras(bundle));
            } else {
                checkAuthAndVerify();
            }
        }
    }

    /**
     * Placeholder state for event 1005: the default avatar and name, zero score and balance, empty
     * progress, and rule texts with xxx in place of counts.
     */
    private void showDefaultValues() {
        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_launcher)).into(binding.ivAvatar);
        binding.tvNickname.setText("用户昵称");
        binding.tvScore.setText("0");
        binding.tvMoney.setText("0.00");
        binding.tvNextChance.setText("距离下次提现机会还差20首歌");
        binding.seekProgress.setProgress(0);
        binding.tvRuleCorrect.setText("5.除 0.3 元新人专享福利提现之外的申请提现额度需猜对5000首歌曲后方可提现，您当前猜对的歌曲数是 xxx 首");
        binding.tvRuleWrong.setText("6.您猜错的歌曲数已达到 xxx 首，错误超过 200 首讲无法达成提现条件。");


    }


    @Override
    public void initData(View view) {
        // With no user id, nothing is requested and the views stay unset until a login or an event
        // starts a load.
        if (AppUtils.getUserId() == 0) {
            return;
        }
        loadUserInfo();
        loadTransferList();
    }

    @Override
    public void initListener(View view) {
        // Each listener is built with this fragment as host and reads its package-private fields.
        binding.layoutUserInfo.setOnClickListener(new UserInfoClickListener(this));
        binding.btnScoreDetail.setOnClickListener(new ScoreDetailClickListener(this));
        binding.btnMoneyDetail.setOnClickListener(new MoneyDetailClickListener(this));
        binding.btnLuckyDraw.setOnClickListener(new LuckyDrawClickListener(this));
        binding.btnWithdraw.setOnClickListener(new RequestWithdrawClickListener(this));
        binding.btnAccountRecords.setOnClickListener(new AccountRecordsClickListener(this));
    }

    /**
     * Fills in avatar, name and balances from the user-info response, then broadcasts it as event
     * 1009; a failure only shows the error text.
     */
    final void loadUserInfo() {
        ApiService.fetchUserInfo(getContext(), new ApiService.Callback() {
            @Override
            public void onSuccess(Object result) {
                UserInfoBean userInfoBean = (UserInfoBean) result;
                // A response with a nonzero code or no data is dropped without a message and
                // leaves the previous userInfo in place.
                if (userInfoBean.getCode() == 0 && userInfoBean.getData() != null) {
                    userInfo = userInfoBean;
                    Glide.with(getContext()).load(userInfoBean.getData().getAvatarUrl()).into(binding.ivAvatar);
                    // The name falls back from real name to nickname to mobile number, skipping
                    // blank values.
                    if (!AppUtils.isBlank(userInfoBean.getData().getRealName())) {
                        binding.tvNickname.setText(userInfoBean
                                .getData().getRealName());
                    } else if (!AppUtils.isBlank(userInfoBean.getData().getNickName())) {
                        binding.tvNickname.setText(userInfoBean
                                .getData().getNickName());
                    } else {
                        binding.tvNickname.setText(userInfoBean.getData().getMobile());
                    }

                    // The reward arrives in hundredths, so 1234 becomes 12.34 and is shown as
                    // "12.34元".
                    double actualYuan = userInfoBean.getData().getActualReward() / 100d;
                    binding.tvScore.setText(String.valueOf(userInfoBean
                            .getData().getScoreAvailable()));

                    binding.tvMoney.setText(String.format("%.2f", actualYuan)
                            + "元");
                    // Event 1009 passes the new user info to other subscribers.
                    EventBus.getDefault().post(new MessageEvent<>(1009, userInfoBean));
                    return;
                }
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                showToast(strMsg);
            }
        });
    }

    /**
     * Fetches transfer info, binds the progress and rule texts, selects the first option,
     * broadcasts event 1011, and builds the three-column option grid with a new adapter on each
     * accepted response.
     */
    final void loadTransferList() {
        ApiService.fetchTransferInfo(getContext(), new ApiService.Callback() {
            @Override
            public void onSuccess(Object result) {
                TransferBean bean = (TransferBean) result;
                if (bean.getCode() == 0 && bean.getData() != null) {
                    transferBean = bean;

                    bindTransferBean(transferBean);

                    // The list must hold at least one option; the first is preselected, and its
                    // code becomes the default for requestWithdraw.
                    transferBean.getData().getTransferList().get(0).setCheck(true);
                    code = transferBean.getData().getTransferList().get(0).getCode();
                    EventBus.getDefault().post(new MessageEvent<>(1011, transferBean));

                    binding.rvTransferList.setLayoutManager(new GridLayoutManager(getContext(), 3));

                    final TransferListAdapter adapter = new TransferListAdapter(R.layout.item_transfer_list, transferBean.getData()
                            .getTransferList());
                    // A tap clears every check flag, checks only the tapped item, redraws the
                    // grid, shows its remark with lastNum, and makes its code the one to withdraw.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {

                        for (int i = 0; i < transferBean.getData().getTransferList().size(); i++) {
                            transferBean.getData().getTransferList().get(i).setCheck(false);
                        }
                        transferBean.getData().getTransferList().get(position).setCheck(true);
                        adapter.notifyDataSetChanged();

                        showToast(transferBean.getData().getTransferList().get
                                (position).getRemark() + "提现需猜对" + transferBean.getData().getLastNum() + "首歌");
                        code = transferBean.getData().getTransferList().get(position).getCode();
                    });
                    binding.rvTransferList.setAdapter(adapter);

                }

            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                showToast(strMsg);
            }
        });
    }

    private void bindTransferBean(TransferBean transferBean) {
        binding.tvNextChance.setText("距离下次提现机会还差 " + transferBean.getData().getLastNum() + " 首歌");
        // Progress is 20 minus the songs still needed; for example, lastNum 5 gives 15. The
        // placeholder text uses the same 20.
        binding.seekProgress.setProgress(20 - transferBean.getData().getLastNum());
        binding.tvRuleCorrect.setText("5.除 0.3 元新人专享福利提现之外的申请提现额度需猜对5000首歌曲后方可提现，您当前猜对的歌曲数是 " + transferBean.getData().getSucNum() + " 首");
        binding.tvRuleWrong.setText("6.您猜错的歌曲数已达到 " + transferBean.getData().getFailNum() + " 首，错误超过 " +
                "200 首讲无法达成提现条件。");
        // Event 1014 with the correct-guess count is posted only when MainActivity was not opened
        // from an intent.
        if (!((MainActivity) getContext()).isOpenFromIntent()) {
            EventBus.getDefault().post(new MessageEvent<>(1014, transferBean.getData().getSucNum()));
        }
    }

    /**
     * Created in initView with the "luckyDraw" tag and shown by LuckyDrawClickListener.
     */
    CaptchaDialog luckyDrawDialog;

    /**
     * Starts the one-tap login flow with a dialog-style UI; the click listeners and event 1016
     * call it when the user id is 0.
     */
    final void checkAuthAndVerify() {
        QuickLoginManager.getInstance().setAuthUiConfig(AppUtils.buildLoginDialog(getContext()), null);

        QuickLoginManager.getInstance().openLoginAuth(true, (i, s) -> {
            // The first callback handles opening the auth page: any code other than 1000 falls
            // back to TelephoneActivity and passes whether MainActivity was opened from an intent.
            if (i != 1000) {
                startActivity(new Intent(getContext(), TelephoneActivity.class).putExtra("isOpen", ((MainActivity) getContext()).isOpenFromIntent()));
            }

        }, (i, s) -> {
            // The second callback gets the auth result: code 1000 sends the token s to
            // loginWithToken, and any other code shows s in a failure toast.
            if (i == 1000) {
                ApiService.loginWithToken(getContext(), s, new TokenLoginCallback(this));
            } else {
                showToast("闪验授权失败:" + s);
            }

        });

    }


    /**
     * Shows the spinner and posts the selected code as a JSON body through ApiClient. On success
     * it opens TransferRequestActivity; a nonzero result code, a null result or a request failure
     * shows a toast instead.
     */
    final void requestWithdraw() {
        progressHud.show();
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);


        ApiClient.create("https://api.example").requestWithdraw(AppUtils.buildRequestHeaders(),
                requestBody)
                .compose(RxSchedulers.bind(getContext())).subscribe(new ApiObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if (result == null || result.getCode() != 0) {
                    // Shows the server message when one is present; a null result or a blank
                    // message falls back to the generic failure text.
                    String message = result == null || AppUtils.isBlank(result.getMessage()) ? "提现失败" : result.getMessage();
                    showToast(message);
                } else {
                    startActivity(new Intent(getContext(), TransferRequestActivity.class));
                }
                // The spinner is dismissed in both success branches and on failure, so it closes
                // whatever the outcome.
                if (progressHud.isShowing()) progressHud.dismiss();
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                showToast("提现失败");
                if (progressHud.isShowing()) progressHud.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, which follows initData, and reloads on returns from other
        // screens.
        if (AppUtils.getUserId() != 0 && resumed) {
            loadUserInfo();
            loadTransferList();
        }
        resumed = true;
    }

}
