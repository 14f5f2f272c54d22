/*
 * Base Fragment that records its host Activity and holds an EventBus subscription from onCreate to
 * onDestroy.
 */
package com.belveren.module_base.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类：me 为所在的 Activity，创建时注册 EventBus，销毁时注销。
 */
public abstract class BaseFragment extends Fragment {

    public AppCompatActivity me;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        me = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventUtil.register(this);
    }

    @Override
    public void onDestroy() {
        // Because the subscription spans onCreate to onDestroy, events can still arrive between
        // onDestroyView and a new onCreateView, while no view exists.
        EventUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Empty subscriber so EventBus registration finds a method in every subclass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}
