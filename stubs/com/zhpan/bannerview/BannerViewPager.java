// Stand-in for com.zhpan.bannerview (BannerViewPager), which Maven Central does not serve:
// a small paging banner on a ViewPager2. create(list) shows the pages and, as the library's
// auto-play does, turns them every three seconds (wrapping round) until stop() or detach; start()
// turns them again. A finger on the banner holds the turn, which comes three seconds after it
// lifts. A click on a page goes to the OnPageClickListener.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // From the last page this smooth-scrolls back to the first (page 2 to page 0 of 3),
            // where the library's default looping keeps moving forward.
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean looping;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.setData(data, this);
        viewPager.setAdapter(adapter);
        start();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    public void start() {
        if (looping || adapter == null || adapter.getItemCount() < 2) return;
        looping = true;
        handler.postDelayed(turnPage, INTERVAL_MS);
    }

    public void stop() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(turnPage);
            if (looping && action != MotionEvent.ACTION_DOWN) handler.postDelayed(turnPage, INTERVAL_MS);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing restarts the turn on re-attach here, unlike the library, which starts its loop
        // again when attached; call start() again.
        stop();
        super.onDetachedFromWindow();
    }

    void onPageClick(View clickedView, int position) {
        if (onPageClickListener != null) onPageClickListener.onPageClick(clickedView, position);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
