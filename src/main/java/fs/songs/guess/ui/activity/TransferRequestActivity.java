/*
 * Shows a screen whose back arrow and confirm button both close it through onBackPressed. Setting
 * up data posts the Integer 1 on the default EventBus, and the main-thread MessageEvent subscriber
 * has an empty body.
 */
package fs.songs.guess.ui.activity;

import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.ActivityTransferRequestBinding;
import com.umeng.umzid.pro.StatusBarUtil;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferRequestActivity extends BaseActivity {

    private ActivityTransferRequestBinding binding;

    @Override
    protected void initListener() {
        binding.backView.setOnClickListener(new TransferRequestBackListener(this));
        binding.knowButton.setOnClickListener(new TransferRequestBottomBackListener(this));
    }

    @Override
    protected void initData() {
        EventBus.getDefault().post(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_request;
    }

    @Override
    protected void initView() {
        // Assigns binding from the base class's dataBinding; initListener reads binding, so it
        // must run after this step.
        binding = (ActivityTransferRequestBinding) dataBinding;
        StatusBarUtil.lightMode(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

    }
}
