/*
 * Connects WaitPayChunCodeActivity's mRecyclerView field to the RecyclerView with id recyclerView,
 * and releases it in unbind. The one-argument constructor searches the whole window's decor view.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.belveren.component.biz.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WaitPayChunCodeActivity_ViewBinding implements Unbinder {
    private WaitPayChunCodeActivity target;

    public WaitPayChunCodeActivity_ViewBinding(WaitPayChunCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitPayChunCodeActivity_ViewBinding(final WaitPayChunCodeActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaitPayChunCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field means any later unbind fails at the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
