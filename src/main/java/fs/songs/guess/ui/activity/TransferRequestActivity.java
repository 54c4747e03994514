package fs.songs.guess.ui.activity;

import com.umeng.umzid.pro.gg0;
import com.umeng.umzid.pro.hf0;
import com.umeng.umzid.pro.t00;
import com.umeng.umzid.pro.xf0;

import fs.songs.guess.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferRequestActivity extends gg0 {

    private hf0 binding;

    @Override
    protected void d() {
        binding.w.setOnClickListener(new TransferRequestBackListener(this));
        binding.y.setOnClickListener(new TransferRequestBottomBackListener(this));
    }

    @Override
    protected void e() {
        EventBus.c().a(1);
    }

    @Override
    protected int f() {
        return R.layout.activity_transfer_request;
    }

    @Override
    protected void g() {
        binding = (hf0) d_3;
        t00.a(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(xf0 event) {

    }
}
