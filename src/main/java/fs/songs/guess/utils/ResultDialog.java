/*
 * Shows a full-screen, non-cancelable result screen built from the MusicSubmitBean passed to the
 * constructor. onCreate inflates the layout, then initViews fills either the win panel with the
 * score or the lose panel with the remaining revive count, and setupWindow sizes the window. The
 * next button stays locked during a five-second countdown; pressing it afterwards calls the
 * listener and dismisses the dialog. The context must be a MainActivity, whose isOpenFromIntent
 * decides whether the share, revive and reward rows are shown.
 */
package fs.songs.guess.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import fs.songs.guess.App;
import fs.songs.guess.R;
import fs.songs.guess.bean.MusicSubmitBean;
import fs.songs.guess.ui.activity.MainActivity;

public class ResultDialog extends Dialog {

    private Context context;
    private MusicSubmitBean submitBean;
    private Animation animation;
    /**
     * Must be non-null, because both click handlers call it without a check.
     */
    private OnResultActionListener listener;
    private TextView nextButton;
    /**
     * Set by startCountDown and cleared again in onFinish.
     */
    private CountDownTimer countDownTimer;


    public ResultDialog(@NonNull Context context, MusicSubmitBean submitBean, OnResultActionListener listener) {
        super(context, R.style.DialogFullscreen);
        this.context = context;
        this.submitBean = submitBean;
        this.listener = listener;
        // One animation instance is loaded here and started on whichever result icon is shown.
        this.animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_center);
        this.animation.setInterpolator(new LinearInterpolator());
    }

    private void startCountDown() {
        // Runs for 5000 ms with a tick every 1000 ms. Each tick keeps the button disabled and
        // shows the whole seconds left by integer division, so 3400 ms remaining shows "3s".
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                nextButton.setEnabled(false);
                nextButton.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                nextButton.setEnabled(true);
                nextButton.setText("下一首");
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }.start();
    }

    private void initViews() {
        RelativeLayout winLayout = findViewById(R.id.layout_win);
        RelativeLayout loseLayout = findViewById(R.id.layout_lose);
        LinearLayout shareLayout = findViewById(R.id.layout_share_app);
        LinearLayout reviveLayout = findViewById(R.id.layout_xq);
        ImageView winIcon = findViewById(R.id.img_win);
        ImageView loseIcon = findViewById(R.id.img_lose);
        ImageView reviveIcon = findViewById(R.id.img_xq);
        TextView titleView = findViewById(R.id.txt_please_wait);
        TextView valueText = findViewById(R.id.txt_value);
        TextView unitText = findViewById(R.id.txt_unit);
        // The shared App typeface is applied to the score and revive-count text.
        valueText.setTypeface(App.instance.typeface);
        TextView reviveTimesText = findViewById(R.id.txt_xq_cnt);
        reviveTimesText.setTypeface(App.instance.typeface);
        LinearLayout rewardLayout = findViewById(R.id.layout_share_video);
        nextButton = findViewById(R.id.txt_next);
        AppUtils.applyGradientText(valueText, context.getResources().getColor(R.color.colorGradientTxtStart), context.getResources().getColor(R.color.colorGradientTxtEnd));
        AppUtils.applyGradientText(reviveTimesText, context.getResources().getColor(R.color.colorGradientTxtStart), context.getResources().getColor(R.color.colorGradientTxtEnd));
        // isResult picks the panel: true shows the win layout and score, false shows the lose
        // layout and revive count.
        if (submitBean.getData().isResult()) {
            winLayout.setVisibility(View.VISIBLE);
            loseLayout.setVisibility(View.GONE);
            winIcon.startAnimation(animation);
            titleView.setText("奖励翻3倍");
            String unit;
            // Scores above 10000 are shown divided by 10000 with the 元 unit, so 25000 shows "2.5";
            // a score of exactly 10000 or less is shown as is with 金币.
            if (submitBean.getData().getScore() > 10000) {
                unit = "元";
                valueText.setText(String.valueOf(submitBean.getData().getScore() / 10000.0));
            } else {
                unit = "金币";
                valueText.setText(String.valueOf(submitBean.getData().getScore()));
            }
            unitText.setText(unit);
        } else {
            winLayout.setVisibility(View.GONE);
            loseLayout.setVisibility(View.VISIBLE);
            loseIcon.startAnimation(animation);
            // The remark "已超时" selects the btn_xiatian image for the revive icon, and any other
            // remark selects btn_jixu; equals is called on the remark, so it must be non-null.
            if (submitBean.getData().getRemark().equals("已超时")) {
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.mipmap.btn_xiatian)).into(reviveIcon);
            } else {
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.mipmap.btn_jixu)).into(reviveIcon);
            }
            titleView.setText("立即复活");
            reviveTimesText.setText(String.valueOf(submitBean.getData().getLastNum()));
        }
        nextButton.setOnClickListener(v -> {
            listener.onNextClicked();
            dismiss();
        });
        rewardLayout.setOnClickListener(v -> listener.onRewardClicked());
        // The cast requires the dialog's context to be a MainActivity; any other context throws
        // ClassCastException here.
        if (!((MainActivity) context).isOpenFromIntent()) {
            shareLayout.setVisibility(View.GONE);
            reviveLayout.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
        }
        // The countdown starts only after nextButton has been assigned, because its ticks write to
        // that view.
        startCountDown();
    }

    private void setupWindow(View view) {
        // Back presses and outside touches are ignored, so the dialog's own buttons are the way to
        // leave it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.FILL);
        // Dimming is removed, and with gravity FILL the window covers the screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes are MATCH_PARENT, so the window fills the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 两次直接赋值，最终只保留 FLAG_TRANSLUCENT_NAVIGATION（透明导航栏）
        lp.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        lp.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        lp.y = 0;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initViews, because every findViewById there searches the
        // inflated layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_result, null);
        setContentView(view);
        initViews();
        setupWindow(view);
    }

    public interface OnResultActionListener {
        void onNextClicked();

        void onRewardClicked();
    }
}
