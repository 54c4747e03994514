/*
 * Gives each screen a fixed start-up order: inflate the layout, show it, wrap it in the
 * view-holder class that bind picks, register with EventBus, then call the subclass's initView,
 * initListener and initData. Subclasses reach their views by casting dataBinding to the binding
 * that bind returns for their layout id.
 */
package com.umeng.umzid.pro;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fs.songs.guess.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates getLayoutId() into its binding, then runs initView, initListener and initData. The
 * screen receives EventBus messages from create to destroy.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Object dataBinding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        // getLayoutId is called twice, so it must return the same id each time. A layout not
        // listed in bind leaves dataBinding null.
        dataBinding = bind(getLayoutId(), root);
        // EventBus throws on register when the class and its superclasses have no @Subscribe
        // method, so each subclass needs one. Registering here means the screen is already
        // subscribed when its init methods run.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void logDebug(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Maps a layout id to its binding by comparing it against each known layout in turn.
     * BaseFragment shares this method, so fragment layouts such as fragment_transfer and
     * music_guess are listed too. Any other id returns null.
     */
    static Object bind(int layoutId, View root) {
        if (layoutId == R.layout.activity_splash) return new ActivitySplashBinding(root);
        if (layoutId == R.layout.activity_main) return new ActivityMainBinding(root);
        if (layoutId == R.layout.activity_telephone) return new ActivityTelephoneBinding(root);
        if (layoutId == R.layout.activity_telephone_login) return new ActivityTelephoneLoginBinding(root);
        if (layoutId == R.layout.activity_transfer_request) return new ActivityTransferRequestBinding(root);
        if (layoutId == R.layout.activity_update_name) return new ActivityUpdateNameBinding(root);
        if (layoutId == R.layout.activity_user_info) return new ActivityUserInfoBinding(root);
        if (layoutId == R.layout.activity_web_view) return new ActivityWebViewBinding(root);
        if (layoutId == R.layout.fragment_transfer) return new FragmentTransferBinding(root);
        if (layoutId == R.layout.music_guess) return new MusicGuessBinding(root);
        if (layoutId == R.layout.fragment_game_web) return new GameWebBinding(root);
        return null;
    }

    public abstract class ViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onViewClick(v);
        }

        public abstract void onViewClick(View v);
    }
}
