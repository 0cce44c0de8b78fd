/*
 * Shows a paged list of media resources in a RecyclerView and lets the user collect items or open
 * their details. The list is filled through StkResApi using the current page. A
 * MovieResultCallback is attached both as the request callback and as the refresh and load-more
 * listener of a SmartRefreshLayout, whose classic header and footer are built here by hand from
 * themed attributes. The static accessors let holders of an activity reference read refreshTime,
 * read or set page and start another fetch. Collecting writes to the list kept by CollectStore,
 * and tapping a row hands the item to DetailActivity through a static field.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MovieAdapter;
import flc.ast.bean.MyCollectBean;
import flc.ast.databinding.ActivityMovieBinding;
import flc.ast.utils.CollectStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class MovieActivity extends BaseAc<ActivityMovieBinding> {

    /**
     * Holds the StkResBean rows; both click handlers below read items from it by adapter position,
     * so it must be created in initView before any click can arrive.
     */
    protected MovieAdapter movieAdapter;
    /**
     * Page number sent with every request, starting at 1; this class never changes it itself, only
     * setPage does.
     */
    private int page = 1;
    /**
     * Fixed at 200 in this class and only read back through getRefreshTime.
     */
    private int refreshTime = 200;

    /**
     * These static helpers expose private state to classes that hold an activity reference, such
     * as the callbacks built with MovieActivity.this.
     */
    public static int getPage(MovieActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(MovieActivity activity) {
        return activity.refreshTime;
    }

    /**
     * Changing the page has no effect on its own; a following loadData call sends the new value.
     */
    public static void setPage(MovieActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Fetches whatever page is currently set, so a caller that wants the next page calls setPage
     * first.
     */
    public static void loadData(MovieActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.image.setOnClickListener(new ViewBackClickListener(this, 3));
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        movieAdapter = new MovieAdapter();
        mDataBinding.recycleView.setAdapter(movieAdapter);
        // Only views registered here raise onItemChildClick, and that handler acts only when the
        // id is iv_collect.
        movieAdapter.addChildClickViewIds(R.id.iv_collect);
        // The activity itself is the listener, so taps arrive at onItemChildClick and
        // onItemClickCallback below.
        movieAdapter.setOnItemChildClickListener(this);
        movieAdapter.setOnItemClickListener(this);

        movieAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // Each call asks for the current page, 10 rows, and the results come back through
        // MovieResultCallback.
        StkResApi.getTagResourceList(null,
            "http://api.media-host.example/api/tag/getTagResourceList/NXIOpaDj8CX",
            StkApi.createParamMap(page, 10),
            false,
            new MovieResultCallback(MovieActivity.this));
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh header and footer are built, so the
        // request is under way while the views are set up.
        getData();
        SmartRefreshLayout smartRefreshLayout = mDataBinding.refreshLayout;
        Context context = this.mContext;
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        // Base preference key; when the time is restored from preferences below, the context's
        // class name is appended to it.
        classicsHeader.KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";
        // Stays true and is used only in the load-more expression at the end of this method.
        boolean enableLoadMore = true;
        classicsHeader.mEnableLastTime = true;
        // inflate the header layout and apply its styled attributes
        View.inflate(context, R.layout.srl_classics_header, classicsHeader);
        // These lookups must come after the inflate, since the arrow, update, progress and title
        // views exist only in the inflated layout.
        ImageView arrowView = (ImageView) classicsHeader.findViewById(R.id.srl_classics_arrow);
        classicsHeader.mArrowView = arrowView;
        TextView updateTextView = (TextView) classicsHeader.findViewById(R.id.srl_classics_update);
        classicsHeader.mLastUpdateText = updateTextView;
        ImageView progressView = (ImageView) classicsHeader.findViewById(R.id.srl_classics_progress);
        classicsHeader.mProgressView = progressView;
        classicsHeader.mTitleText = (TextView) classicsHeader.findViewById(R.id.srl_classics_title);
        // The AttributeSet is null, so values can only come from the context's theme; when the
        // theme sets none of these attributes, every read below takes its default or else branch.
        TypedArray typedArray = context.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader);
        // The casts hold only while the inflated layout puts the arrow and progress views inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).topMargin = typedArray.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
        // Arrow and progress share one right margin, read from attribute 4, with
        // SmartUtil.dp2px(20.0F) when it is absent.
        arrowParams.rightMargin = progressParams.rightMargin = typedArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        // Later reads override earlier ones: index 7 is applied to both views after indices 3 and
        // 6. For example, if index 3 gives 24 px and index 7 gives 30 px, the arrow ends up 30 px
        // wide.
        arrowParams.width = typedArray.getLayoutDimension(3, arrowParams.width);
        arrowParams.height = typedArray.getLayoutDimension(3, arrowParams.height);
        progressParams.width = typedArray.getLayoutDimension(6, progressParams.width);
        progressParams.height = typedArray.getLayoutDimension(6, progressParams.height);
        arrowParams.width = typedArray.getLayoutDimension(7, arrowParams.width);
        arrowParams.height = typedArray.getLayoutDimension(7, arrowParams.height);
        progressParams.width = typedArray.getLayoutDimension(7, progressParams.width);
        progressParams.height = typedArray.getLayoutDimension(7, progressParams.height);
        // When the attribute is absent, getInt falls back to the header's current mFinishDuration,
        // so the header keeps its own default.
        classicsHeader.mFinishDuration = typedArray.getInt(9, classicsHeader.mFinishDuration);
        // The flag is stored on the header and also kept locally, because after recycle it decides
        // whether the update-time line is shown.
        boolean showUpdateTime = classicsHeader.mEnableLastTime = typedArray.getBoolean(8, true);
        // The same style table is used again for the footer's spinner style.
        SpinnerStyle[] styles = SpinnerStyle.values;
        // The int read from attribute 1 must be a valid index into styles; when the attribute is
        // absent, the current style's ordinal is used as the index.
        classicsHeader.mSpinnerStyle = styles[typedArray.getInt(1, classicsHeader.mSpinnerStyle.ordinal)];
        // There are three outcomes: a themed drawable replaces the image; otherwise a new
        // ArrowDrawable is created only when the layout left the view empty; otherwise the
        // layout's own image stays.
        if (typedArray.hasValue(2)) {
            classicsHeader.mArrowView.setImageDrawable(typedArray.getDrawable(2));
        } else if (classicsHeader.mArrowView.getDrawable() == null) {
            (classicsHeader.mArrowDrawable = new ArrowDrawable()).setColor(-10066330);
            classicsHeader.mArrowView.setImageDrawable(classicsHeader.mArrowDrawable);
        }
        // Chosen in the same way as the arrow, with the same fixed color given to a new
        // ProgressDrawable.
        if (typedArray.hasValue(5)) {
            classicsHeader.mProgressView.setImageDrawable(typedArray.getDrawable(5));
        } else if (classicsHeader.mProgressView.getDrawable() == null) {
            (classicsHeader.mProgressDrawable = new ProgressDrawable()).setColor(-10066330);
            classicsHeader.mProgressView.setImageDrawable(classicsHeader.mProgressDrawable);
        }
        if (typedArray.hasValue(19)) {
            // Pixels, matching getDimensionPixelSize.
            classicsHeader.mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(19, SmartUtil.dp2px(16.0F)));
        }
        // The update line's size, like the title's, is applied only when the attribute is present,
        // so the layout's size stays otherwise.
        if (typedArray.hasValue(18)) {
            updateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
        }
        if (typedArray.hasValue(10)) {
            int color = typedArray.getColor(10, 0);
            // The color is always stored on the header; the kernel is told only when it is already set.
            classicsHeader.mSetPrimaryColor = true;
            classicsHeader.mBackgroundColor = color;
            RefreshKernel kernel = classicsHeader.mRefreshKernel;
            if (kernel != null) {
                kernel.requestDrawBackgroundFor(classicsHeader, color);
            }
        }
        // Applied only when the theme gives one, so the header otherwise keeps its built-in
        // accent.
        if (typedArray.hasValue(0)) {
            classicsHeader.setAccentColor(typedArray.getColor(0, 0));
        }
        // Each label below uses the same pattern: a themed string when present, otherwise the
        // library's string resource.
        if (typedArray.hasValue(14)) {
            classicsHeader.mTextPulling = typedArray.getString(14);
        } else {
            classicsHeader.mTextPulling = context.getString(R.string.srl_header_pulling);
        }
        if (typedArray.hasValue(13)) {
            classicsHeader.mTextLoading = typedArray.getString(13);
        } else {
            classicsHeader.mTextLoading = context.getString(R.string.srl_header_loading);
        }
        if (typedArray.hasValue(16)) {
            classicsHeader.mTextRelease = typedArray.getString(16);
        } else {
            classicsHeader.mTextRelease = context.getString(R.string.srl_header_release);
        }
        if (typedArray.hasValue(12)) {
            classicsHeader.mTextFinish = typedArray.getString(12);
        } else {
            classicsHeader.mTextFinish = context.getString(R.string.srl_header_finish);
        }
        if (typedArray.hasValue(11)) {
            typedArray.getString(11);
        } else {
            context.getString(R.string.srl_header_failed);
        }
        if (typedArray.hasValue(17)) {
            classicsHeader.mTextSecondary = typedArray.getString(17);
        } else {
            classicsHeader.mTextSecondary = context.getString(R.string.srl_header_secondary);
        }
        if (typedArray.hasValue(15)) {
            classicsHeader.mTextRefreshing = typedArray.getString(15);
        } else {
            classicsHeader.mTextRefreshing = context.getString(R.string.srl_header_refreshing);
        }
        if (typedArray.hasValue(21)) {
            classicsHeader.mTextUpdate = typedArray.getString(21);
        } else {
            classicsHeader.mTextUpdate = context.getString(R.string.srl_header_update);
        }
        // The date format must be built before typedArray.recycle(), since mTextUpdate may come from the
        // array, and no attribute may be read after recycling.
        classicsHeader.mLastUpdateFormat = new SimpleDateFormat(classicsHeader.mTextUpdate, Locale.getDefault());
        // Recycling returns the array for reuse, so every attribute read has to come before this
        // line.
        typedArray.recycle();
        progressView.animate().setInterpolator(null);
        // Uses the value read from the array before recycling, because the array can no longer be
        // read here.
        updateTextView.setVisibility(showUpdateTime ? View.VISIBLE : View.GONE);
        // In the layout editor the header shows the refreshing text and hides the arrow; at
        // runtime it shows the pulling text and hides the progress image.
        classicsHeader.mTitleText.setText(classicsHeader.isInEditMode() ? classicsHeader.mTextRefreshing : classicsHeader.mTextPulling);
        if (classicsHeader.isInEditMode()) {
            arrowView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
        }
        // The labeled block gives two exits. If the context is a FragmentActivity that holds at
        // least one fragment, the time is set to now and break skips the preferences step.
        // Otherwise, including when the lookup throws, control falls through to the stored time.
        lastUpdate:
        {
            try {
                if (context instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            classicsHeader.setLastUpdateTime(new Date());
                            // The break skips assigning mShared, so in this case the header holds
                            // no preferences object from this method.
                            break lastUpdate;
                        }
                    }
                }
            } catch (Throwable e) {
                // Any Throwable from the fragment lookup is printed and swallowed, so the stored
                // time is used instead.
                e.printStackTrace();
            }
            // restore the last update time stored for this screen
            String timeKey = classicsHeader.KEY_LAST_UPDATE_TIME = classicsHeader.KEY_LAST_UPDATE_TIME + context.getClass().getName();
            SharedPreferences preferences = classicsHeader.mShared = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
            // With no stored value, the current time is the default, so a first visit shows "now".
            classicsHeader.setLastUpdateTime(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        // The header is attached only after all fields and views have been set.
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        SmartRefreshLayout smartRefreshLayout2 = mDataBinding.refreshLayout;
        ClassicsFooter classicsFooter = new ClassicsFooter(this.mContext);
        // Starts the footer in the state where more data may still be loaded.
        classicsFooter.mNoMoreData = false;
        // inflate the footer layout and apply its styled attributes
        View.inflate(context, R.layout.srl_classics_footer, classicsFooter);
        ImageView footerArrowView = (ImageView) classicsFooter.findViewById(R.id.srl_classics_arrow);
        classicsFooter.mArrowView = footerArrowView;
        ImageView footerProgressView = (ImageView) classicsFooter.findViewById(R.id.srl_classics_progress);
        classicsFooter.mProgressView = footerProgressView;
        classicsFooter.mTitleText = (TextView) classicsFooter.findViewById(R.id.srl_classics_title);
        TypedArray footerArray = context.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        // The same RelativeLayout assumption applies as for the header's views.
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        // The footer shares the header's pattern, but its indices follow the ClassicsFooter
        // styleable: finish duration, for example, is index 8 here and index 9 in the header.
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        footerArrowParams.width = footerArray.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(6, footerProgressParams.height);
        // As in the header, index 7 overrides the sizes read from indices 3 and 6.
        footerArrowParams.width = footerArray.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(7, footerProgressParams.height);
        classicsFooter.mFinishDuration = footerArray.getInt(8, classicsFooter.mFinishDuration);
        // Reuses the header's style table; the read int must again be a valid index into it.
        classicsFooter.mSpinnerStyle = styles[footerArray.getInt(1, classicsFooter.mSpinnerStyle.ordinal)];
        if (footerArray.hasValue(2)) {
            classicsFooter.mArrowView.setImageDrawable(footerArray.getDrawable(2));
        } else if (classicsFooter.mArrowView.getDrawable() == null) {
            (classicsFooter.mArrowDrawable = new ArrowDrawable()).setColor(-10066330);
            classicsFooter.mArrowView.setImageDrawable(classicsFooter.mArrowDrawable);
        }
        if (footerArray.hasValue(5)) {
            classicsFooter.mProgressView.setImageDrawable(footerArray.getDrawable(5));
        } else if (classicsFooter.mProgressView.getDrawable() == null) {
            (classicsFooter.mProgressDrawable = new ProgressDrawable()).setColor(-10066330);
            classicsFooter.mProgressView.setImageDrawable(classicsFooter.mProgressDrawable);
        }
        // Only the title size is read here, since this footer setup has no update-time line.
        if (footerArray.hasValue(17)) {
            classicsFooter.mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerArray.getDimensionPixelSize(17, SmartUtil.dp2px(16.0F)));
        }
        // As with the header, the color is stored on the footer and passed to the kernel only if
        // one is already attached.
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            classicsFooter.mSetPrimaryColor = true;
            classicsFooter.mBackgroundColor = color;
            RefreshKernel kernel = classicsFooter.mRefreshKernel;
            if (kernel != null) {
                kernel.requestDrawBackgroundFor(classicsFooter, color);
            }
        }
        if (footerArray.hasValue(0)) {
            classicsFooter.setAccentColor(footerArray.getColor(0, 0));
        }
        if (footerArray.hasValue(14)) {
            classicsFooter.mTextPulling = footerArray.getString(14);
        } else {
            classicsFooter.mTextPulling = context.getString(R.string.srl_footer_pulling);
        }
        if (footerArray.hasValue(16)) {
            classicsFooter.mTextRelease = footerArray.getString(16);
        } else {
            classicsFooter.mTextRelease = context.getString(R.string.srl_footer_release);
        }
        if (footerArray.hasValue(12)) {
            classicsFooter.mTextLoading = footerArray.getString(12);
        } else {
            classicsFooter.mTextLoading = context.getString(R.string.srl_footer_loading);
        }
        if (footerArray.hasValue(15)) {
            classicsFooter.mTextRefreshing = footerArray.getString(15);
        } else {
            classicsFooter.mTextRefreshing = context.getString(R.string.srl_footer_refreshing);
        }
        if (footerArray.hasValue(11)) {
            classicsFooter.mTextFinish = footerArray.getString(11);
        } else {
            classicsFooter.mTextFinish = context.getString(R.string.srl_footer_finish);
        }
        if (footerArray.hasValue(10)) {
            footerArray.getString(10);
        } else {
            context.getString(R.string.srl_footer_failed);
        }
        // A footer-only label, with the library's resource as the fallback.
        if (footerArray.hasValue(13)) {
            classicsFooter.mTextNothing = footerArray.getString(13);
        } else {
            classicsFooter.mTextNothing = context.getString(R.string.srl_footer_nothing);
        }
        // Every footer attribute has been read by this point, so the array can be recycled.
        footerArray.recycle();
        footerProgressView.animate().setInterpolator(null);
        // In the editor the loading text is shown and the arrow hidden; at runtime it is the
        // pulling text, with the
        // progress image hidden.
        classicsFooter.mTitleText.setText(classicsFooter.isInEditMode() ? classicsFooter.mTextLoading : classicsFooter.mTextPulling);
        if (classicsFooter.isInEditMode()) {
            footerArrowView.setVisibility(View.GONE);
        } else {
            footerProgressView.setVisibility(View.GONE);
        }
        // The footer is attached only after all its fields and views have been set.
        smartRefreshLayout2.setRefreshFooter(classicsFooter);
        SmartRefreshLayout smartRefreshLayout3 = mDataBinding.refreshLayout;
        // one callback serves both listener slots of the layout
        smartRefreshLayout3.mLoadMoreListener = smartRefreshLayout3.mRefreshListener = new MovieResultCallback(MovieActivity.this);
        // With enableLoadMore fixed at true, the result is false only when load-more is currently
        // off and mManualLoadMore is set. In every other case load-more ends up enabled.
        smartRefreshLayout3.mEnableLoadMore = !smartRefreshLayout3.mEnableLoadMore && smartRefreshLayout3.mManualLoadMore ? false : enableLoadMore;
    }

    /**
     * Toggles whether the tapped row is in the saved collection. Entries are matched by comparing
     * the collected path with the row's thumbnail URL.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        StkResBean bean = movieAdapter.getItem(position);
        if (view.getId() == R.id.iv_collect) {
            List<MyCollectBean> collectBeans = CollectStore.getCollectList();
            // The row's selected flag picks the branch: selected rows are removed from the
            // collection, unselected ones are added.
            if (movieAdapter.getItem(position).isSelected()) {
                for (MyCollectBean collectBean : collectBeans) {
                    if (collectBean.getPath().equals(bean.getThumbUrl())) {
                        // Only the first match is removed. The break is needed because taking
                        // another step of the for-each loop after remove would throw
                        // ConcurrentModificationException.
                        collectBeans.remove(collectBean);
                        break;
                    }
                }
                // The list is saved even when nothing matched, in which case it is written back
                // unchanged.
                CollectStore.saveCollectList(collectBeans);
                bean.setSelected(false);
            } else {
                List<MyCollectBean> list = new ArrayList<>();
                try {
                    // The extra object is serialized with Gson and parsed again as a JSONObject so
                    // that releaseDate can be read. optString gives an empty string when the key
                    // is missing.
                    String gsonString = new Gson().toJson(bean.getExtra());
                    JSONObject jsonObject = new JSONObject(gsonString);
                    String date = jsonObject.optString("releaseDate");
                    // Only the text before the first "(" is parsed; for example "2019-05-01(US)"
                    // becomes "2019-05-01". Text without "(" is parsed whole.
                    date = date.substring(0, date.contains("(") ? date.indexOf("(") : date.length());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // 将字符类型的时间转换成 Date 类型
                    Date dateResult = TimeUtils.string2Date(date, simpleDateFormat);
                    // A full date is tried first and a bare year second. For example, "2019" fails
                    // yyyy-MM-dd and then parses as 1 January 2019 in the default time zone.
                    if (dateResult == null) {
                        simpleDateFormat = new SimpleDateFormat("yyyy");
                        dateResult = TimeUtils.string2Date(date, simpleDateFormat);
                    }
                    // A date that matches neither pattern is stored as -1.
                    list.add(new MyCollectBean(bean.getName(), bean.getThumbUrl(), dateResult == null ? -1L : dateResult.getTime()));

                    // When nothing is stored yet, the one-item list becomes the whole collection;
                    // otherwise the new entry is appended to the end.
                    if (collectBeans == null || collectBeans.size() == 0) {
                        CollectStore.saveCollectList(list);
                    } else {
                        collectBeans.addAll(list);
                        CollectStore.saveCollectList(collectBeans);
                    }
                    bean.setSelected(true);
                } catch (JSONException e) {
                    // A JSON parse failure is rethrown unchecked, so the row is neither saved nor
                    // marked selected.
                    throw new RuntimeException(e);
                }
            }
            // Rebinds only this row, so its collect icon shows the new selected state.
            movieAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The item is handed over through the static DetailActivity.detail field, which has to be
        // set before the activity starts.
        DetailActivity.detail = movieAdapter.getItem(i);
        startActivity(DetailActivity.class);
    }
}
