/*
 * Binds the views of the online image search layout. inflate builds the layout and hands its root
 * to bind, which wraps it, and the private constructor looks up every view by id once into final
 * fields. Each alias field gets the very object of the field assigned just above it, so the two
 * can never differ. Any id that is not found makes construction throw a NullPointerException, so a
 * binding exists only when all its views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photoeditor.backgrounderaser.cutandpastephotos.R;

/**
 * The online image search page's views (R.layout.fragment_online_image). Callers read some views under
 * more than one name: the search field also as searchView, searchInput and searchEdit; the result grid
 * as recyclerView and imageRecycler; its container as flSearchResult and contentLayout; the quick-search
 * tiles as recyclerPic; the category tabs as resultList; the scroll-to-top button as ivUp; the loading
 * row as llLoading and loadingView; the empty/error placeholder as llError.
 */
public final class FragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final AppCompatEditText searchView;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView rvTabs;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final RecyclerView rvSuggestion;
    @NonNull
    public final RecyclerView recyclerPic;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flSearchResult;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView tvEmptyTitle;
    @NonNull
    public final TextView tvEmptyMsg;
    @NonNull
    public final TextView tvLink;

    /**
     * Lookups run in field order, so when several ids are missing, the exception names the first
     * one reached, e.g. iv_search before et_search.
     */
    private FragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivSearch = find(rootView, R.id.iv_search);
        this.etSearch = find(rootView, R.id.et_search);
        // These three copy the reference of etSearch, so text or listeners set through any of them
        // act on the one field in the layout.
        this.searchView = etSearch;
        this.searchInput = etSearch;
        this.searchEdit = etSearch;
        this.ivClear = find(rootView, R.id.iv_clear);
        this.rvTabs = find(rootView, R.id.rv_tabs);
        // Each alias here and below is assigned after its source field, because reading a final
        // field before it is assigned would not compile.
        this.resultList = rvTabs;
        this.rvSuggestion = find(rootView, R.id.rv_suggestion);
        this.recyclerPic = rvSuggestion;
        this.flContainer = find(rootView, R.id.fl_container);
        this.flSearchResult = flContainer;
        this.contentLayout = flContainer;
        this.rvResult = find(rootView, R.id.rv_result);
        this.recyclerView = rvResult;
        this.imageRecycler = rvResult;
        this.ivTop = find(rootView, R.id.iv_top);
        this.ivUp = ivTop;
        this.llStatus = find(rootView, R.id.ll_status);
        this.llLoading = llStatus;
        this.loadingView = llStatus;
        this.llEmpty = find(rootView, R.id.ll_empty);
        this.llError = llEmpty;
        this.ivEmpty = find(rootView, R.id.iv_empty);
        this.tvEmptyTitle = find(rootView, R.id.tv_empty_title);
        this.tvEmptyMsg = find(rootView, R.id.tv_empty_msg);
        this.tvLink = find(rootView, R.id.tv_link);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attach false, the root is inflated without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view here; only the explicit addView below attaches it, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_online_image, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View rootView) {
        // The root must be the layout's ConstraintLayout; any other view type makes this cast
        // throw ClassCastException.
        return new FragmentBinding((ConstraintLayout) rootView);
    }

    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches the children of root for id and returns null when none
        // matches.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name from getResourceName, so a missing
            // tv_link shows up as its id/tv_link entry.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
