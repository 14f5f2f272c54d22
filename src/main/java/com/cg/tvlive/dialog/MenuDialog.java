/*
 * Builds a bottom menu from a list of strings. The Builder constructor sets up the menu list and
 * the cancel row once, and setList fills the adapter. A tap on a row or on cancel first dismisses,
 * then reports to the listener with the dialog, plus the position and text for a row.
 */
package com.cg.tvlive.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.tvlive.R;

import java.util.List;

/**
 * 底部菜单对话框：一列选项加一个取消按钮，点选项或取消后关闭并回调
 */
public final class MenuDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private final MenuAdapter mAdapter;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            // The content view is set first because the view lookups below search it.
            setContentView(R.layout.dialog_menu);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            mAdapter = new MenuAdapter();
            recyclerView.setAdapter(mAdapter);
            findViewById(R.id.tv_menu_cancel).setOnClickListener(v -> {
                // Dismissing before the callback means the listener receives a dialog that is
                // already closing.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        /**
         * The list is kept, not copied; null shows no rows.
         */
        public Builder setList(List<String> data) {
            mAdapter.mData = data;
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The listener is held as a raw type, so the String item is passed to T unchecked.
         */
        @SuppressWarnings("unchecked")
        private void onSelected(int position) {
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), position, mAdapter.mData.get(position));
            }
        }

        private final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            List<String> mData;

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row
                // view.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tv_menu_text)).setText(mData.get(position));
                // The position is read when the row is tapped, not when it is bound, so it stays
                // right after rows move.
                holder.itemView.setOnClickListener(v -> onSelected(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return mData == null ? 0 : mData.size();
            }
        }
    }

    /**
     * t is the selected item's text from setList.
     */
    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T t);

        void onCancel(BaseDialog dialog);
    }
}
