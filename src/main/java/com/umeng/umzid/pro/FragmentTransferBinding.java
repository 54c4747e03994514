/*
 * Finds the transfer page's sixteen views in the inflated root once, at construction.
 * BaseActivity.bind creates it when a fragment's layout is R.layout.fragment_transfer, and the
 * page reads its views from these fields.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import fs.songs.guess.R;
import fs.songs.guess.utils.MaxRecyclerView;

/**
 * Views of R.layout.fragment_transfer.
 */
public final class FragmentTransferBinding {
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    /**
     * Fields typed as plain View accept any view class under their ids. Typed fields need a
     * matching class, or the constructor throws ClassCastException.
     */
    public final View layoutUserInfo;
    public final TextView tvScore;
    public final TextView tvMoney;
    public final View btnScoreDetail;
    public final View btnMoneyDetail;
    public final TextView tvNextChance;
    public final SeekBar seekProgress;
    public final TextView tvRuleCorrect;
    public final TextView tvRuleWrong;
    public final View btnLuckyDraw;
    public final View btnWithdraw;
    public final View btnAccountRecords;
    /**
     * Typed as the project's MaxRecyclerView, so the view under me_trans must be that class.
     */
    public final MaxRecyclerView rvTransferList;
    public final View layoutOpenOnly;

    /**
     * A missing id leaves its field null rather than failing here, so the error shows up later,
     * where the field is used.
     */
    public FragmentTransferBinding(View root) {
        ivAvatar = root.findViewById(R.id.me_userIcon);
        tvNickname = root.findViewById(R.id.me_userName);
        layoutUserInfo = root.findViewById(R.id.me_info);
        tvScore = root.findViewById(R.id.me_gold);
        tvMoney = root.findViewById(R.id.me_money);
        btnScoreDetail = root.findViewById(R.id.me_gold_layout);
        btnMoneyDetail = root.findViewById(R.id.me_money_layout);
        tvNextChance = root.findViewById(R.id.me_text_1);
        seekProgress = root.findViewById(R.id.me_seekBar);
        tvRuleCorrect = root.findViewById(R.id.me_term);
        tvRuleWrong = root.findViewById(R.id.me_text_2);
        btnLuckyDraw = root.findViewById(R.id.me_draw);
        btnWithdraw = root.findViewById(R.id.me_withdrawal);
        btnAccountRecords = root.findViewById(R.id.me_history);
        rvTransferList = root.findViewById(R.id.me_trans);
        layoutOpenOnly = root.findViewById(R.id.me_layout);
    }
}
