/*
 * Subclasses get EventBus delivery to their subscriber methods only while the list is attached to
 * a window. Registration follows the RecyclerView's window attach state through one shared
 * listener and setRegistered.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * An adapter of seckill rows that keeps each row's remind state in sync through EventBus. It is
 * registered while its RecyclerView is in a window, and unregistered when the list leaves its
 * window or is detached from it.
 */
public abstract class SeckillBusAdapter<T, VH extends BaseRecyclerViewHolder<T>> extends BaseRecyclerAdapter<T, VH> {

    /**
     * A single listener object, so adding and removing it pair up across attach and detach calls.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            setRegistered(true);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            setRegistered(false);
        }
    };

    private void setRegistered(boolean register) {
        EventBus bus = EventBus.getDefault();
        // The isRegistered checks make repeat calls no-ops. EventBus throws on a second register
        // of the same object, and register also throws if the class has no @Subscribe method.
        if (register && !bus.isRegistered(this)) {
            bus.register(this);
        } else if (!register && bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
        // A window attach that has already happened fires no callback, so registration is done
        // here directly.
        if (recyclerView.isAttachedToWindow()) {
            setRegistered(true);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        setRegistered(false);
    }
}
