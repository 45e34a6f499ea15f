// Stand-in for com.zhpan.bannerview (BannerViewPager), which Maven Central does not serve:
// the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
