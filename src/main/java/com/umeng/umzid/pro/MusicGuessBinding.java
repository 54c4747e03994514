/*
 * Collects the guessing page's eleven views from the inflated root in one constructor call.
 * BaseActivity.bind creates it for R.layout.music_guess.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import fs.songs.guess.R;

/**
 * Views of R.layout.music_guess.
 */
public final class MusicGuessBinding {
    /**
     * The layout fields are plain View, so any view class may sit under those ids.
     */
    public final View scoreLayout;
    public final TextView scoreText;
    public final View moneyLayout;
    public final TextView moneyText;
    public final View stageLayout;
    public final TextView remainingCountText;
    public final SeekBar stageSeekBar;
    public final RecyclerView answerRecyclerView;
    /**
     * Both Lottie fields need a LottieAnimationView under their ids, or the constructor throws
     * ClassCastException.
     */
    public final LottieAnimationView resultAnimationView;
    public final ImageView rewardIcon;
    /**
     * loadErrorView is read from music_lottie_coin, so its name and id differ; go by the id when
     * editing the layout.
     */
    public final LottieAnimationView loadErrorView;

    public MusicGuessBinding(View root) {
        scoreLayout = root.findViewById(R.id.music_gold_layout);
        scoreText = root.findViewById(R.id.music_gold);
        moneyLayout = root.findViewById(R.id.music_money_layout);
        moneyText = root.findViewById(R.id.music_money);
        stageLayout = root.findViewById(R.id.music_text_layout);
        remainingCountText = root.findViewById(R.id.music_text);
        stageSeekBar = root.findViewById(R.id.music_seekBar);
        answerRecyclerView = root.findViewById(R.id.music_recycler);
        resultAnimationView = root.findViewById(R.id.music_lottie);
        rewardIcon = root.findViewById(R.id.music_coin);
        loadErrorView = root.findViewById(R.id.music_lottie_coin);
    }
}
