// Stand-in for com.zhpan.bannerview (BannerViewPager), which Maven Central does not serve:
// the adapter of the banner's pages: one page a data item, laid out from getLayoutId and filled by
// bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final List<T> data = new ArrayList<>();
    private BannerViewPager<T> pager;

    @Override
    public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            if (pager != null && clicked != RecyclerView.NO_POSITION) pager.onPageClick(v, clicked);
        });
        bindData(holder, data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        // The real adapter, when looping over more than one item, reports a far larger count and
        // maps positions back onto the data; here the count is the data size.
        return data.size();
    }

    List<T> getData() {
        return data;
    }

    void setData(List<T> list, BannerViewPager<T> pager) {
        this.pager = pager;
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
