/*
 * Shows a question's answers in a list, one row per answer, writing each answer's name into the
 * row's item_answer text view.
 */
package com.umeng.umzid.pro;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import fs.songs.guess.R;
import fs.songs.guess.bean.MusicQuestionBean;

/**
 * The answers of a question, by name.
 */
public class AnswerAdapter extends BaseQuickAdapter<MusicQuestionBean.DataBean.AnswerListBean, BaseViewHolder> {

    public AnswerAdapter(int layoutResId, List<MusicQuestionBean.DataBean.AnswerListBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each bound row. The row layout passed as layoutResId must
     * contain item_answer.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, MusicQuestionBean.DataBean.AnswerListBean item) {
        holder.setText(R.id.item_answer, item.getName());
    }
}
