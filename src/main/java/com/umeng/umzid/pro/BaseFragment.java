/*
 * Gives each page the same setup order as BaseActivity, split over the fragment callbacks.
 * onCreateView inflates the layout and builds its binding through BaseActivity.bind. onViewCreated
 * then runs initView, initListener and initData on the new view, and only afterwards registers
 * with EventBus.
 */
package com.umeng.umzid.pro;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates getLayoutId() into its binding, then runs initView, initListener and initData. The
 * page receives EventBus messages while its view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Object dataBinding;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initListener(View view);

    public abstract void initData(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        dataBinding = BaseActivity.bind(getLayoutId(), root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener(view);
        initData(view);
        // The page registers after the init methods and unregisters in onDestroyView, so the pair
        // repeats each time the view is recreated without registering twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void printLog(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    public abstract class ClickListener implements View.OnClickListener {
    }
}
