/*
 * Runs a song-guessing screen: it fetches a question, loops its track, lists the answer options,
 * submits the tapped one and shows a result dialog with a matching sound. A user with id 0 gets a
 * bundled sample track with three fixed options instead, plus the one-tap login flow. A single
 * MediaPlayer field is shared by the question track, the sample, the result sounds and the finish
 * sound, and releasePlayer resets it to null. The canAnswer flag opens when answers arrive and
 * closes once one is submitted. Numbered EventBus events reload questions, pause or resume the
 * track and refresh the score, money and stage widgets, while the dialog's reward action can first
 * require a reward video to close.
 */
package com.umeng.umzid.pro;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;

import fs.songs.guess.App;
import fs.songs.guess.R;
import fs.songs.guess.bean.MusicQuestionBean;
import fs.songs.guess.bean.MusicSubmitBean;
import fs.songs.guess.bean.TransferBean;
import fs.songs.guess.bean.UserInfoBean;
import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.ui.activity.TelephoneActivity;
import fs.songs.guess.utils.AppUtils;
import fs.songs.guess.utils.ResultDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicGuessFragment extends BaseFragment {
    private MusicGuessBinding binding;
    /**
     * Holds at most one player at a time; null means nothing is loaded, and the event and
     * lifecycle handlers check for that before touching it.
     */
    private MediaPlayer mediaPlayer;
    private MusicQuestionBean questionBean;
    private List<MusicQuestionBean.DataBean.AnswerListBean> answerList;
    private AnswerAdapter answerAdapter;
    private ResultDialog answerDialog;
    private TTAdNative ttAdNative;
    private ExpressRewardVideoAD expressRewardVideoAd;
    private KProgressHUD progressHud;
    /**
     * Time in milliseconds of the last tap that got past the debounce check.
     */
    private long lastClickTime;
    /**
     * True between onResume and onStop; the prepared listener reads it so a track that finishes
     * preparing while the screen is stopped is not started.
     */
    private boolean isResumed;
    /**
     * Gates answer taps: set when answer options are shown, cleared as soon as one answer is
     * submitted.
     */
    private boolean canAnswer;
    /**
     * Last successful submit response; the dialog actions and both ad close callbacks read it
     * later to choose between the finish animation and the next question.
     */
    private MusicSubmitBean submitBean;
    /**
     * Counts failed Pangle reward-ad loads; it is reset to zero once an ad loads or the express
     * reward video takes over.
     */
    private int retryCount;

    @Override
    public int getLayoutId() {
        return R.layout.music_guess;
    }

    @Override
    public void initView(View view) {
        // Casts the binding object held by the base class to this layout's binding type.
        binding = (MusicGuessBinding) dataBinding;
        progressHud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(50, 50);
        // Disabled so the user cannot drag it; its progress is set only from event 1011 and from
        // submit responses.
        binding.stageSeekBar.setEnabled(false);
        binding.stageSeekBar.setThumb(AppUtils.loadScaledDrawable(getContext(), R.drawable.square_10));
        binding.scoreText.setTypeface(App.instance.typeface);
        binding.moneyText.setTypeface(App.instance.typeface);
        // Created once here and reused by every loadRewardVideo call.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        answerList = new ArrayList<>();
        // The adapter is built over answerList itself, so later code mutates that same list and
        // calls notifyDataSetChanged rather than replacing it.
        answerAdapter = new AnswerAdapter(R.layout.item_guess_answer, answerList);
        answerAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.answerRecyclerView.setAdapter(answerAdapter);
        // When the activity reports isOpenFromIntent() as false, the score, money and stage widgets are
        // hidden.
        if (!((MainActivity) getContext()).isOpenFromIntent()) {
            binding.scoreLayout.setVisibility(View.GONE);
            binding.moneyLayout.setVisibility(View.GONE);
            binding.stageLayout.setVisibility(View.GONE);
            binding.stageSeekBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(View view) {
        if (AppUtils.getUserId() != 0) {
            loadQuestion();
        } else {
            // Not logged in: offer a sample question with a bundled track
            canAnswer = true;
            // MediaPlayer.create returns an already prepared player, but it is not started here;
            // onResume or event 1002 starts it.
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.music_guess);
            mediaPlayer.setLooping(true);
            // Each sample option gets its index as id, "0" to "2", matching the three names.
            String[] names = {"我的天空", "梦一场", "纤夫的爱"};
            for (int i = 0; i < 3; i++) {
                MusicQuestionBean.DataBean.AnswerListBean listBean = new MusicQuestionBean.DataBean.AnswerListBean();
                listBean.setId(String.valueOf(i));
                listBean.setName(names[i]);
                answerList.add(listBean);
            }
            answerAdapter.notifyDataSetChanged();
            if (!((MainActivity) getContext()).isOpenFromIntent()) {
                showToast("请登录");
                checkAuthAndVerify();
            }
        }
    }

    @Override
    public void initListener(View root) {
        binding.resultAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Event 1010 is posted first, then the reward icon pulses from scale 1 to 1.5 and
                // back over 800 ms while the finish sound is released and the next question is
                // requested.
                EventBus.getDefault().post(new MessageEvent<>(1010));
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.rewardIcon, "scaleX", 1, 1.5f, 1)
                        .setDuration(800);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.rewardIcon, "scaleY", 1, 1.5f, 1)
                        .setDuration(800);
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.start();
                releasePlayer();
                loadQuestion();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Debounce example: an accepted tap at 5000 ms blocks one at 5900 ms (900 <= 1000),
            // while 6001 ms passes; the time is recorded even if canAnswer then rejects the tap.
            long currentTime = System.currentTimeMillis();
            // Ignore taps within one second of the previous one
            if ((currentTime - lastClickTime) <= 1000) {
                return;
            }
            lastClickTime = currentTime;
            if (!canAnswer) {
                return;
            }
            if (AppUtils.getUserId() == 0) {
                // The sample player from initData or event 1005 is paused while the login flow is
                // open.
                mediaPlayer.pause();
                showToast("登录后开始猜歌");
                checkAuthAndVerify();
            } else {
                if (questionBean == null || questionBean.getData() == null) {
                    return;
                }
                // The question track is released before submitting so the result sound plays
                // alone; clearing canAnswer blocks further taps until new answers arrive or event
                // 1005 resets the sample.
                releasePlayer();
                submitAnswer(questionBean.getData().getQuestionId(), answerList.get(position).getId());
                canAnswer = false;
            }
        });
    }

    /**
     * Delivered on the main thread, so every case may touch views and the player directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 1001:
                releasePlayer();
                loadQuestion();
                break;

            case 1002:
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                break;

            case 1003:
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    break;
                }
                mediaPlayer.pause();
                break;

            case 1009:
                UserInfoBean info = (UserInfoBean) event.getData();
                // The reward arrives as an integer count of hundredths, so 1234 becomes 12.34 and
                // is shown with two decimals and the currency suffix.
                double money = info.getData().getActualReward() / 100.0;
                binding.scoreText.setText(String.valueOf(info.getData().getScoreAvailable()));
                binding.moneyText.setText(String.format("%.2f", money) + "元");
                break;

            case 1011:
                TransferBean transBean = (TransferBean) event.getData();
                // The bar shows how many rounds are used out of 20: a remaining count of 5 gives
                // progress 15, and the text shows the 5.
                int progress = 20 - transBean.getData().getLastNum();
                binding.stageSeekBar.setProgress(progress);
                binding.remainingCountText.setText(String.valueOf(transBean.getData().getLastNum()));
                break;

            // Puts the screen back into the same sample state initData builds for a user with id
            // 0, reopening answers.
            case 1005:
                releasePlayer();
                canAnswer = true;
                this.mediaPlayer = MediaPlayer.create(getContext(), R.raw.music_guess);
                this.mediaPlayer.setLooping(true);
                // Cleared first so the three sample options replace, rather than follow, any
                // question answers still listed.
                this.answerList.clear();
                String[] names = {"我的天空",
                        "梦一场", "纤夫的爱"};
                for (int i = 0; i < 3; i++) {
                    MusicQuestionBean.DataBean.AnswerListBean listBean = new MusicQuestionBean.DataBean.AnswerListBean();
                    listBean.setId(String.valueOf(i));
                    listBean.setName(names[i]);
                    this.answerList.add(listBean);
                }
                this.answerAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Fetches a question. The track is prepared in the background and only started if the
     * fragment is resumed once it is ready; answering is reopened only when answers came back.
     */
    final void loadQuestion() {
        ApiService.getMusicQuestion(getContext(), new ApiService.Callback() {
            @Override
            public void onSuccess(Object object) {
                questionBean = (MusicQuestionBean) object;
                // A non-zero code or missing data returns early, leaving the current list, player
                // and canAnswer unchanged; questionBean still holds the failed response, which the
                // tap handler then rejects.
                if (questionBean.getCode() != 0 || questionBean.getData() == null) {
                    return;
                }

                try {
                    if (!AppUtils.isBlank(questionBean.getData().getUrl())) {
                        // Assigned without a release here; the reload paths call releasePlayer
                        // before loadQuestion, and initData runs with no player yet.
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(questionBean.getData().getUrl());
                        // prepareAsync() readies the remote source without blocking this thread, and
                        // an IOException leaves no track playing while answers still load.
                        mediaPlayer.setLooping(true);
                        mediaPlayer.setOnPreparedListener(player -> {
                            if (isResumed) {
                                player.start();
                            }
                        });
                        mediaPlayer.prepareAsync();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    releasePlayer();
                }

                // An empty or missing answer list keeps the previous options on screen and leaves
                // canAnswer as it was.
                if (!AppUtils.isCollectionEmpty(questionBean.getData().getAnswerList())) {
                    answerList.clear();
                    answerList.addAll(questionBean.getData().getAnswerList());
                    answerAdapter.notifyDataSetChanged();
                    canAnswer = true;
                }

            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                // Only the error animation plays; the player, list and canAnswer stay untouched.
                binding.loadErrorView.playAnimation();
            }
        });
    }

    private void submitAnswer(String questionId, String answerId) {
        ApiService.submitMusicAnswer(getContext(), questionId, answerId, new ApiService.Callback() {

            @Override
            public void onSuccess(Object object) {
                submitBean = (MusicSubmitBean) object;
                if (submitBean.getCode() != 0 || submitBean.getData() == null) {
                    return;
                }
                // Both dialog actions end in the same next step: a correct answer plays the result
                // animation, whose end listener loads the next question, and a wrong one loads it
                // at once.
                answerDialog = new ResultDialog(getContext(), submitBean, new ResultDialog.OnResultActionListener() {
                    @Override
                    public void onNextClicked() {
                        releasePlayer();
                        if (submitBean.getData().isResult()) {
                            binding.resultAnimationView.playAnimation();
                            mediaPlayer = MediaPlayer.create(getContext(), R.raw.finish_game);
                            // Releasing on completion returns the field to null once the finish
                            // sound ends.
                            mediaPlayer.setOnCompletionListener(mediaPlayer -> releasePlayer());
                            mediaPlayer.start();
                        } else {
                            loadQuestion();
                        }
                    }

                    @Override
                    public void onRewardClicked() {
                        // When isOpenFromIntent() is true, a reward video is shown and the dialog stays open
                        // until the ad closes. Otherwise the next step runs right away.
                        if (((MainActivity) getContext()).isOpenFromIntent()) {
                            loadRewardVideo();
                        } else {
                            releasePlayer();
                            if (submitBean.getData().isResult()) {
                                binding.resultAnimationView.playAnimation();
                                mediaPlayer = MediaPlayer.create(getContext(), R.raw.finish_game);
                                mediaPlayer.setOnCompletionListener(mediaPlayer -> releasePlayer());
                                mediaPlayer.start();
                            } else {
                                loadQuestion();
                            }
                            // On this path the dialog closes here; on the ad path it closes in the
                            // ad's close callback.
                            answerDialog.dismiss();
                        }

                    }
                });
                answerDialog.show();
                // Picks the correct or wrong sound from isResult; either player releases itself
                // when it completes.
                if (submitBean.getData().isResult()) {
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.music_answer_correct);
                    mediaPlayer.setOnCompletionListener(mediaPlayer -> releasePlayer());
                } else {
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.music_answer_wrong);
                    mediaPlayer.setOnCompletionListener(mediaPlayer -> releasePlayer());
                }
                mediaPlayer.start();
                // Same remaining-count formula as event 1011, so the bar reflects this answer
                // without waiting for that event.
                int progress = 20 - submitBean.getData().getLastNum();
                binding.stageSeekBar.setProgress(progress);
                binding.remainingCountText.setText(String.valueOf(submitBean.getData().getLastNum()));
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                showToast(message);
            }
        });
    }

    private void checkAuthAndVerify() {
        QuickLoginManager.getInstance().setAuthUiConfig(AppUtils.buildLoginDialog(getContext()), null);
        // The first callback opens the phone-number screen for any result code other than 1000,
        // passing the activity's isOpenFromIntent flag; the second logs in with the token on code
        // 1000 and otherwise shows the failure with the returned text.
        QuickLoginManager.getInstance().openLoginAuth(true, (i, id) -> {
            if (i != 1000) {
                startActivity(new Intent(getContext(), TelephoneActivity.class).putExtra("isOpen", ((MainActivity) getContext()).isOpenFromIntent()));
            }
        }, (i, token) -> {
            if (i == 1000) {
                ApiService.loginWithToken(getContext(), token, new TokenLoginCallback(this));
            } else {
                showToast("闪验授权失败:" + token);
            }
        });
    }

    /**
     * Safe to call repeatedly: with no player it returns at once, otherwise it stops and frees the
     * player and nulls the field so later null checks skip it.
     */
    private void releasePlayer() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.pause();
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    private void loadRewardVideo() {
        // The submission id and type travel as JSON in the ad's media extra or custom data, tying
        // a server-side reward check to this answer.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "music");
        params.put("extend", submitBean.getData().getId());
        // Retry the Pangle ad up to three times, then fall back to the express reward video
        if (retryCount < 3) {
            printLog(new Gson().toJson(params));
            // The spinner stays up until the ad shows, the video fails, or the fallback ad loads
            // or errors.
            progressHud.show();
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_PANGLE_REWARD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setUserID(String.valueOf(AppUtils.getUserId()))
                    .setMediaExtra(new Gson().toJson(params))
                    .setOrientation(1).build();
            ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    retryCount++;
                    loadRewardVideo();
                }

                @Override
                public void onRewardVideoCached() {

                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                    // A successful load resets the counter so a later reward click gets three
                    // fresh attempts.
                    retryCount = 0;
                    rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            progressHud.dismiss();
                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            releasePlayer();
                            if (submitBean.getData().isResult()) {
                                binding.resultAnimationView.playAnimation();
                                mediaPlayer = MediaPlayer.create(getContext(), R.raw.finish_game);
                                mediaPlayer.setOnCompletionListener(mediaPlayer -> releasePlayer());
                                mediaPlayer.start();
                            } else {
                                loadQuestion();
                            }
                            answerDialog.dismiss();
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {
                            showToast("视频播放失败");
                            progressHud.dismiss();
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String message) {
                            printLog(rewardAmount + ":" + rewardName + ";" + errorCode + ":" + message);
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    rewardVideoAd.showRewardVideoAd(getActivity());
                }
            });
        } else {
            // Reset before falling back so the next reward click tries the first ad source again.
            retryCount = 0;
            loadExpressRewardVideo(params);
        }
    }

    /**
     * Builds a new ad object on each call; the listener reaches it through the field when the ad
     * loads.
     */
    private void loadExpressRewardVideo(Map<String, Object> params) {
        ExpressRewardVideoAdListener listener = new ExpressRewardVideoAdListener() {
            @Override
            public void onVideoCached() {

            }

            @Override
            public void onExpose() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onAdLoaded() {
                progressHud.dismiss();
                // Shown as soon as it loads.
                expressRewardVideoAd.showAD(null);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                releasePlayer();
                if (submitBean.getData().isResult()) {
                    binding.resultAnimationView.playAnimation();
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.finish_game);
                    mediaPlayer.setOnCompletionListener(mediaPlayer -> releasePlayer());
                    mediaPlayer.start();
                } else {
                    loadQuestion();
                }
                answerDialog.dismiss();
            }

            @Override
            public void onReward(Map<String, Object> map) {

            }

            @Override
            public void onError(AdError adError) {
                Log.e("onError", "onError: " + adError.getErrorMsg());
                showToast("视频资源加载出错，请稍后重试。");
                progressHud.dismiss();
            }
        };
        expressRewardVideoAd = new ExpressRewardVideoAD(getContext(), "YOUR_GDT_REWARD_POS_ID", listener);
        ServerSideVerificationOptions serverSideVerificationOptions =
                new ServerSideVerificationOptions.Builder()
                        .setUserId(String.valueOf(AppUtils.getUserId()))
                        .setCustomData(new Gson().toJson(params))
                        .build();
        // The verification options, carrying the user id and the same JSON params, are attached
        // before loadAD.
        expressRewardVideoAd.setServerSideVerificationOptions(serverSideVerificationOptions);
        expressRewardVideoAd.loadAD();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Restarts whatever player exists, including one paused by onStop or by a login prompt.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
        // Pauses only a playing player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the fragment is destroyed.
        releasePlayer();
    }

}
