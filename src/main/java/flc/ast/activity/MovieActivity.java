package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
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
import com.scwang.smartrefresh.layout.R$styleable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

/**
 * Lists movies from a tag resource, lets the user collect or uncollect each one, and sets up
 * pull-to-refresh with a classic header and footer built and styled in code.
 */
public class MovieActivity extends BaseAc<ActivityMovieBinding> {

    protected MovieAdapter movieAdapter;
    private int page = 1;
    private int refreshTime = 200;

    /**
     * These static accessors let outside code holding the activity read and change its private
     * page and refresh delay, and start another request.
     */
    public static int getPage(MovieActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(MovieActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(MovieActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(MovieActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityMovieBinding) mDataBinding).container);
        ((ActivityMovieBinding) mDataBinding).image.setOnClickListener(new ViewBackClickListener(this, 3));
        ((ActivityMovieBinding) mDataBinding).recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        movieAdapter = new MovieAdapter();
        ((ActivityMovieBinding) mDataBinding).recycleView.setAdapter(movieAdapter);
        // Only taps on iv_collect reach onItemChildClick; a tap anywhere else on the row goes to
        // onItemClickCallback.
        movieAdapter.addChildClickViewIds(R.id.iv_collect);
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
        // The first request starts before the refresh header and footer are built.
        getData();
        SmartRefreshLayout smartRefreshLayout = ((ActivityMovieBinding) mDataBinding).refreshLayout;
        Context context = this.mContext;
        T0.c classicsHeader = new T0.c(context);
        classicsHeader.q = "LAST_UPDATE_TIME";
        boolean enableLoadMore = true;
        classicsHeader.v = true;
        // inflate the header layout and apply its styled attributes
        View.inflate(context, R.layout.srl_classics_header, classicsHeader);
        // The header and footer layouts share these view ids, so the lookups are the same for
        // both.
        ImageView arrowView = (ImageView) classicsHeader.findViewById(R.id.srl_classics_arrow);
        classicsHeader.e = arrowView;
        TextView updateTextView = (TextView) classicsHeader.findViewById(R.id.srl_classics_update);
        classicsHeader.s = updateTextView;
        ImageView progressView = (ImageView) classicsHeader.findViewById(R.id.srl_classics_progress);
        classicsHeader.f = progressView;
        classicsHeader.d = (TextView) classicsHeader.findViewById(R.id.srl_classics_title);
        TypedArray typedArray = context.obtainStyledAttributes(null, R$styleable.d);
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        new LinearLayout.LayoutParams(-2, -2).topMargin = typedArray.getDimensionPixelSize(20, X0.b.c(0.0F));
        // Arrow and progress share one right margin, read from attribute 4, with X0.b.c(20.0F)
        // when it is absent.
        arrowParams.rightMargin = progressParams.rightMargin = typedArray.getDimensionPixelSize(4, X0.b.c(20.0F));
        arrowParams.width = typedArray.getLayoutDimension(3, arrowParams.width);
        arrowParams.height = typedArray.getLayoutDimension(3, arrowParams.height);
        progressParams.width = typedArray.getLayoutDimension(6, progressParams.width);
        progressParams.height = typedArray.getLayoutDimension(6, progressParams.height);
        // getLayoutDimension returns its default when an attribute is absent, so attribute 7, when
        // set, overrides the sizes from 3 and 6.
        arrowParams.width = typedArray.getLayoutDimension(7, arrowParams.width);
        arrowParams.height = typedArray.getLayoutDimension(7, arrowParams.height);
        progressParams.width = typedArray.getLayoutDimension(7, progressParams.width);
        progressParams.height = typedArray.getLayoutDimension(7, progressParams.height);
        classicsHeader.m = typedArray.getInt(9, classicsHeader.m);
        // The same value decides whether the update-time text is shown further down.
        boolean showUpdateTime = classicsHeader.v = typedArray.getBoolean(8, true);
        R0.c[] styles = R0.c.h;
        // The int read from attribute 1 must be a valid index into styles; when the attribute is
        // absent, the current b_3's a is used as the index.
        classicsHeader.b_3 = styles[typedArray.getInt(1, classicsHeader.b_3.a)];
        if (typedArray.hasValue(2)) {
            // A drawable from the attribute wins; otherwise a default is built only when the
            // layout gave the arrow none.
            classicsHeader.e.setImageDrawable(typedArray.getDrawable(2));
        } else if (classicsHeader.e.getDrawable() == null) {
            (classicsHeader.h = new V0.a_2()).a(-10066330);
            classicsHeader.e.setImageDrawable(classicsHeader.h);
        }
        if (typedArray.hasValue(5)) {
            classicsHeader.f.setImageDrawable(typedArray.getDrawable(5));
        } else if (classicsHeader.f.getDrawable() == null) {
            (classicsHeader.i = new V0.e_2()).a(-10066330);
            classicsHeader.f.setImageDrawable(classicsHeader.i);
        }
        if (typedArray.hasValue(19)) {
            // Unit 0 is pixels, matching getDimensionPixelSize.
            classicsHeader.d.setTextSize(0, typedArray.getDimensionPixelSize(19, X0.b.c(16.0F)));
        }
        if (typedArray.hasValue(18)) {
            updateTextView.setTextSize(0, typedArray.getDimensionPixelSize(18, X0.b.c(12.0F)));
        }
        if (typedArray.hasValue(10)) {
            int color = typedArray.getColor(10, 0);
            // The color is always stored on the header; g is told only when it is already set.
            classicsHeader.k = true;
            classicsHeader.l = color;
            h1.d kernel = classicsHeader.g;
            if (kernel != null) {
                kernel.a0(classicsHeader, color);
            }
        }
        if (typedArray.hasValue(0)) {
            classicsHeader.k(typedArray.getColor(0, 0));
        }
        if (typedArray.hasValue(14)) {
            classicsHeader.w = typedArray.getString(14);
        } else {
            classicsHeader.w = context.getString(R.string.srl_header_pulling);
        }
        if (typedArray.hasValue(13)) {
            classicsHeader.y = typedArray.getString(13);
        } else {
            classicsHeader.y = context.getString(R.string.srl_header_loading);
        }
        if (typedArray.hasValue(16)) {
            classicsHeader.z = typedArray.getString(16);
        } else {
            classicsHeader.z = context.getString(R.string.srl_header_release);
        }
        if (typedArray.hasValue(12)) {
            classicsHeader.A = typedArray.getString(12);
        } else {
            classicsHeader.A = context.getString(R.string.srl_header_finish);
        }
        if (typedArray.hasValue(11)) {
            typedArray.getString(11);
        } else {
            context.getString(R.string.srl_header_failed);
        }
        if (typedArray.hasValue(17)) {
            classicsHeader.C = typedArray.getString(17);
        } else {
            classicsHeader.C = context.getString(R.string.srl_header_secondary);
        }
        if (typedArray.hasValue(15)) {
            classicsHeader.x = typedArray.getString(15);
        } else {
            classicsHeader.x = context.getString(R.string.srl_header_refreshing);
        }
        if (typedArray.hasValue(21)) {
            classicsHeader.B = typedArray.getString(21);
        } else {
            classicsHeader.B = context.getString(R.string.srl_header_update);
        }
        // The date format must be built before typedArray.recycle(), since B may come from the
        // array, and no attribute may be read after recycling.
        classicsHeader.u = new SimpleDateFormat(classicsHeader.B, Locale.getDefault());
        typedArray.recycle();
        progressView.animate().setInterpolator(null);
        // 0 is View.VISIBLE and 8 is View.GONE.
        updateTextView.setVisibility(showUpdateTime ? 0 : 8);
        // In the layout editor the header shows the x text and hides the arrow; at runtime it
        // shows w and hides the progress image.
        classicsHeader.d.setText(classicsHeader.isInEditMode() ? classicsHeader.x : classicsHeader.w);
        if (classicsHeader.isInEditMode()) {
            arrowView.setVisibility(8);
        } else {
            progressView.setVisibility(8);
        }
        lastUpdate:
        {
            try {
                // When the context is a FragmentActivity that already holds fragments, the header
                // shows the current time and the stored time is skipped.
                if (context instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            classicsHeader.l(new Date());
                            break lastUpdate;
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure while checking fragments falls through to the stored time.
                e.printStackTrace();
            }
            // restore the last update time stored for this screen
            String timeKey = classicsHeader.q = classicsHeader.q + context.getClass().getName();
            SharedPreferences preferences = classicsHeader.t = context.getSharedPreferences("ClassicsHeader", 0);
            // When nothing is stored yet, the current time is shown.
            classicsHeader.l(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        smartRefreshLayout.q(classicsHeader);
        SmartRefreshLayout smartRefreshLayout2 = ((ActivityMovieBinding) mDataBinding).refreshLayout;
        S0.b classicsFooter = new S0.b(this.mContext);
        classicsFooter.w = false;
        // inflate the footer layout and apply its styled attributes
        View.inflate(context, R.layout.srl_classics_footer, classicsFooter);
        ImageView footerArrowView = (ImageView) classicsFooter.findViewById(R.id.srl_classics_arrow);
        classicsFooter.e = footerArrowView;
        ImageView footerProgressView = (ImageView) classicsFooter.findViewById(R.id.srl_classics_progress);
        classicsFooter.f = footerProgressView;
        classicsFooter.d = (TextView) classicsFooter.findViewById(R.id.srl_classics_title);
        TypedArray footerArray = context.obtainStyledAttributes(null, R$styleable.c);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        // The footer follows the same sizing rules as the header: one shared right margin, and
        // attribute 7 overriding 3 and 6.
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerArray.getDimensionPixelSize(4, X0.b.c(20.0F));
        footerArrowParams.width = footerArray.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(6, footerProgressParams.height);
        footerArrowParams.width = footerArray.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(7, footerProgressParams.height);
        classicsFooter.m = footerArray.getInt(8, classicsFooter.m);
        // Reuses the styles array from the header; the index rule is the same.
        classicsFooter.b_3 = styles[footerArray.getInt(1, classicsFooter.b_3.a)];
        if (footerArray.hasValue(2)) {
            classicsFooter.e.setImageDrawable(footerArray.getDrawable(2));
        } else if (classicsFooter.e.getDrawable() == null) {
            (classicsFooter.h = new V0.a_2()).a(-10066330);
            classicsFooter.e.setImageDrawable(classicsFooter.h);
        }
        if (footerArray.hasValue(5)) {
            classicsFooter.f.setImageDrawable(footerArray.getDrawable(5));
        } else if (classicsFooter.f.getDrawable() == null) {
            (classicsFooter.i = new V0.e_2()).a(-10066330);
            classicsFooter.f.setImageDrawable(classicsFooter.i);
        }
        if (footerArray.hasValue(17)) {
            classicsFooter.d.setTextSize(0, footerArray.getDimensionPixelSize(17, X0.b.c(16.0F)));
        }
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            classicsFooter.k = true;
            classicsFooter.l = color;
            h1.d kernel = classicsFooter.g;
            if (kernel != null) {
                kernel.a0(classicsFooter, color);
            }
        }
        if (footerArray.hasValue(0)) {
            classicsFooter.j(footerArray.getColor(0, 0));
        }
        if (footerArray.hasValue(14)) {
            classicsFooter.q = footerArray.getString(14);
        } else {
            classicsFooter.q = context.getString(R.string.srl_footer_pulling);
        }
        if (footerArray.hasValue(16)) {
            classicsFooter.r = footerArray.getString(16);
        } else {
            classicsFooter.r = context.getString(R.string.srl_footer_release);
        }
        if (footerArray.hasValue(12)) {
            classicsFooter.s = footerArray.getString(12);
        } else {
            classicsFooter.s = context.getString(R.string.srl_footer_loading);
        }
        if (footerArray.hasValue(15)) {
            classicsFooter.t = footerArray.getString(15);
        } else {
            classicsFooter.t = context.getString(R.string.srl_footer_refreshing);
        }
        if (footerArray.hasValue(11)) {
            classicsFooter.u = footerArray.getString(11);
        } else {
            classicsFooter.u = context.getString(R.string.srl_footer_finish);
        }
        if (footerArray.hasValue(10)) {
            footerArray.getString(10);
        } else {
            context.getString(R.string.srl_footer_failed);
        }
        if (footerArray.hasValue(13)) {
            classicsFooter.v = footerArray.getString(13);
        } else {
            classicsFooter.v = context.getString(R.string.srl_footer_nothing);
        }
        // All footer attributes are read before this point.
        footerArray.recycle();
        footerProgressView.animate().setInterpolator(null);
        // In the editor the s text is shown and the arrow hidden; at runtime it is q, with the
        // progress image hidden.
        classicsFooter.d.setText(classicsFooter.isInEditMode() ? classicsFooter.s : classicsFooter.q);
        if (classicsFooter.isInEditMode()) {
            footerArrowView.setVisibility(8);
        } else {
            footerProgressView.setVisibility(8);
        }
        smartRefreshLayout2.p(classicsFooter);
        SmartRefreshLayout smartRefreshLayout3 = ((ActivityMovieBinding) mDataBinding).refreshLayout;
        // one callback serves both listener slots of the layout
        smartRefreshLayout3.W = smartRefreshLayout3.V = new MovieResultCallback(MovieActivity.this);
        // B stays false only if it was already false and U is true; in every other case it becomes
        // true.
        smartRefreshLayout3.B = !smartRefreshLayout3.B && smartRefreshLayout3.U ? false : enableLoadMore;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is read before the id check, so position must be valid for any child click.
        StkResBean bean = movieAdapter.getItem(position);
        if (view.getId() == R.id.iv_collect) {
            List<MyCollectBean> collectBeans = CollectStore.getCollectList();
            // Selected means the movie is already collected, so this tap removes it.
            if (movieAdapter.getItem(position).isSelected()) {
                for (MyCollectBean collectBean : collectBeans) {
                    // Collected entries are matched by thumbnail URL stored as path. Stopping
                    // after the first removal keeps the for-each loop from reading a list it just
                    // changed.
                    if (collectBean.getPath().equals(bean.getThumbUrl())) {
                        collectBeans.remove(collectBean);
                        break;
                    }
                }
                CollectStore.saveCollectList(collectBeans);
                bean.setSelected(false);
            } else {
                List<MyCollectBean> list = new ArrayList<>();
                try {
                    String gsonString = new Gson().toJson(bean.getExtra());
                    JSONObject jsonObject = new JSONObject(gsonString);
                    String date = jsonObject.optString("releaseDate");
                    // Only the text before the first "(" is parsed; for example "2019-05-01(US)"
                    // becomes "2019-05-01". Text without "(" is parsed whole.
                    date = date.substring(0, date.contains("(") ? date.indexOf("(") : date.length());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // 将字符类型的时间转换成 Date 类型
                    Date dateResult = TimeUtils.string2Date(date, simpleDateFormat);
                    // A date with only a year, for example "2019", fails the full pattern and is
                    // parsed again with "yyyy".
                    if (dateResult == null) {
                        simpleDateFormat = new SimpleDateFormat("yyyy");
                        dateResult = TimeUtils.string2Date(date, simpleDateFormat);
                    }
                    // A date that matches neither pattern is stored as -1.
                    list.add(new MyCollectBean(bean.getName(), bean.getThumbUrl(), dateResult == null ? -1L : dateResult.getTime()));

                    // With no stored list, the one-item list is saved; otherwise the new entry is
                    // added to the end of the stored one.
                    if (collectBeans == null || collectBeans.size() == 0) {
                        CollectStore.saveCollectList(list);
                    } else {
                        collectBeans.addAll(list);
                        CollectStore.saveCollectList(collectBeans);
                    }
                    bean.setSelected(true);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            // Redraws only this row so its collect icon matches the new selected state.
            movieAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The item is handed over through a static field, which must be set before DetailActivity
        // starts.
        DetailActivity.detail = movieAdapter.getItem(i);
        startActivity(DetailActivity.class);
    }
}
