/*
 * Hosts the home screen: a bottom QMUITabSegment of three icon-only tabs, paired by index with a
 * ViewPager of the music guess, game web and transfer fragments. initView reads the "open" extra
 * before building the tabs, because setupTabs uses it to pick the middle tab's icons and the tab
 * listener later checks it when choosing which events to post. Tab changes go out over EventBus as
 * MessageEvent codes, and an incoming 1012 event selects the first tab again. initData posts a
 * JSON device description to the backend and ignores the outcome.
 */
package fs.songs.guess.ui.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.umeng.umzid.pro.ActivityMainBinding;
import com.umeng.umzid.pro.ApiClient;
import com.umeng.umzid.pro.ApiObserver;
import com.umeng.umzid.pro.BaseActivity;
import okhttp3.MediaType;
import com.umeng.umzid.pro.GameWebFragment;
import com.google.gson.Gson;
import com.umeng.umzid.pro.MessageEvent;
import com.umeng.umzid.pro.MusicGuessFragment;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.umeng.umzid.pro.RxSchedulers;
import com.umeng.umzid.pro.StatusBarUtil;
import com.umeng.umzid.pro.TransferFragment;

import fs.songs.guess.R;
import fs.songs.guess.bean.Device;
import fs.songs.guess.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always toasts.
     */
    private long lastBackTime;
    /**
     * Launch flag from the "open" extra, false when absent; SplashActivity's jumpToMain fills it
     * from its openAd flag.
     */
    private boolean openFromIntent;

    /**
     * Bounds run from (0, iconTopMargin) to the qb_px_30 and qb_px_45 dimensions, so a margin of 5
     * moves the top edge down 5 px while the bottom stays put, shrinking the drawn height.
     */
    private Drawable createTabIcon(int resIcon, int iconTopMargin) {
        Drawable drawable = ContextCompat.getDrawable(this, resIcon);
        drawable.setBounds(0, iconTopMargin, (int) getResources().getDimension(R.dimen.qb_px_30),
                (int) getResources().getDimension(R.dimen.qb_px_45));
        return drawable;
    }

    /**
     * Serializes Device.getDeviceRaw() to JSON with Gson and posts it with the shared request
     * headers; both observer callbacks are empty, so neither success nor failure changes any
     * state.
     */
    private void uploadDevice() {
        Device device = new Device().getDeviceRaw();
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), gson.toJson(device));
        ApiClient.create("https://backend.example").uploadDevice(AppUtils.buildRequestHeaders(), body)
                .compose(RxSchedulers.bind(this))
                .subscribe(new ApiObserver<ResponseBody>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                    }
                });
    }

    private void setupViewPager() {
        MusicGuessFragment music = new MusicGuessFragment();
        GameWebFragment game = new GameWebFragment();
        TransferFragment transfer = new TransferFragment();

        // List order fixes the page indexes (0 music, 1 game web, 2 transfer), which the tab
        // listener's switch and the three tabs rely on.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(music);
        fragmentList.add(game);
        fragmentList.add(transfer);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
        // Passing false keeps the tabs added in setupTabs rather than rebuilding them from adapter
        // page titles, so they pair with the pages by index.
        binding.tabSegment.setupWithViewPager(binding.viewPager, false);
        // With three pages, a limit of 2 keeps every page attached whichever one is shown, so
        // switching tabs doesn't rebuild fragment views.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    private void setupTabs() {
        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab(
                createTabIcon(R.drawable.bottom_bar_home_selected, 5),
                createTabIcon(R.drawable.bottom_bar_home_unselected, 0),
                "", false, false);

        // The middle tab depends on whether the open config was granted at launch
        QMUITabSegment.Tab tab2;
        if (openFromIntent) {
            tab2 = new QMUITabSegment.Tab(
                    createTabIcon(R.drawable.bottom_bar_trans_selected, 5),
                    createTabIcon(R.drawable.bottom_bar_trans_unselected, 5),
                    "", false, false);
        } else {
            tab2 = new QMUITabSegment.Tab(
                    createTabIcon(R.drawable.bottom_bar_game_selected, 0),
                    createTabIcon(R.drawable.bottom_bar_game_unselected, 0),
                    "", false, false);
        }

        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab(
                createTabIcon(R.drawable.bottom_bar_my_selected, 5),
                createTabIcon(R.drawable.bottom_bar_my_unselected, 5),
                "", false, false);

        binding.tabSegment.addTab(tab1);
        binding.tabSegment.addTab(tab2);
        binding.tabSegment.addTab(tab3);
        binding.tabSegment.notifyDataChanged();
    }

    @Override
    protected void initListener() {
        binding.tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Each index matches its page position; 1016 for the last tab is withheld when
                // openFromIntent is true, the same case in which the middle tab shows the transfer
                // icons.
                switch (index) {
                    case 0:
                        EventBus.getDefault().post(new MessageEvent<>(1002));
                        break;
                    case 1:
                        EventBus.getDefault().post(new MessageEvent<>(1003));
                        EventBus.getDefault().post(new MessageEvent<>(1015));
                        break;
                    case 2:
                        EventBus.getDefault().post(new MessageEvent<>(1003));
                        if (!openFromIntent) {
                            EventBus.getDefault().post(new MessageEvent<>(1016));
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(int index) {
                // Only leaving the middle tab posts 1004; leaving the other tabs posts nothing.
                if (index == 1) {
                    EventBus.getDefault().post(new MessageEvent<>(1004));
                }
            }

            @Override
            public void onTabReselected(int i) {
            }

            @Override
            public void onDoubleTap(int i) {
            }
        });
    }

    @Override
    protected void initData() {
        uploadDevice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        binding = (ActivityMainBinding) dataBinding;
        StatusBarUtil.translucent(this);
        StatusBarUtil.lightMode(this);

        openFromIntent = getIntent().getBooleanExtra("open", false);

        setupTabs();
        setupViewPager();
    }

    public boolean isOpenFromIntent() {
        return openFromIntent;
    }

    @Override
    public void onBackPressed() {
        // A second press within one second exits
        try {
            long currentTime = System.currentTimeMillis();
            // E.g. presses at 5000 and 5800 ms differ by 800, which finishes; at 5000 and 6500 the
            // gap of 1500 toasts again and moves the timestamp to 6500. A gap of exactly 1000 also
            // finishes.
            if ((currentTime - lastBackTime) > 1000) {
                showToast("再按一次退出程序");
                lastBackTime = currentTime;
            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception in the toast path still finishes, so a failing toast doesn't block
            // exiting.
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        // TelephoneActivity posts 1012 when a back press closes it with isOpen false, which brings
        // the user back to the first tab.
        if (message.getCode() == 1012) {
            binding.tabSegment.selectTab(0);
        }
    }
}
