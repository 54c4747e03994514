/*
 * Quick adapter that binds each withdraw option's remark to one view and mirrors its check flag as
 * that view's selected state.
 */
package com.umeng.umzid.pro;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import fs.songs.guess.R;
import fs.songs.guess.bean.TransferBean;

/**
 * The withdraw options; the checked one shows as selected.
 */
public class TransferListAdapter extends BaseQuickAdapter<TransferBean.DataBean.TransferListBean, BaseViewHolder> {

    public TransferListAdapter(int layoutResId, List<TransferBean.DataBean.TransferListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TransferBean.DataBean.TransferListBean item) {
        holder.setText(R.id.transfer_item_check, item.getRemark());
        // Set on every bind, so a recycled view never keeps another row's selection; after isCheck
        // changes, the rows must be rebound to show it.
        holder.getView(R.id.transfer_item_check).setSelected(item.isCheck());
    }
}
