/*
 * Shows a paged list of records for one id taken from the launching intent. Each page comes from
 * an authorized GET and is parsed with Gson into a ModelCzyh, whose rows feed the adapter.
 * Pull-to-refresh, taps on the empty or error panels, and any XcyhEvent posted on the bus all
 * restart at page 1, while load-more asks for the current pageIndex. A non-empty response replaces
 * the list on page 1 or appends to it otherwise, then advances pageIndex. Empty or failed
 * responses switch to the no-data or network-error panel on page 1, or show a toast on later
 * pages.
 */
package com.garveno.cwjgjava.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterXcyhList;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelCzyh;
import com.garveno.cwjgjava.event.XcyhEvent;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityXcyhList extends ActivityBase implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityXcyhList_list)
    ListView ActivityXcyhListList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.Activity_no_data)
    LinearLayout ActivityNoData;
    @BindView(R.id.Activity_net_error)
    LinearLayout ActivityNetError;
    @BindView(R.id.ActivityXcyhList_add)
    TextView ActivityXcyhListAdd;
    @BindView(R.id.ActivityXcyhList_content)
    RelativeLayout ActivityXcyhListContent;
    private ZLoadingDialog loadingDialog;
    /**
     * Next page to request, 1-based. loadFirstPage sets it back to 1, and it only advances after a
     * response with rows: page 2 with rows sets it to 3.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private AdapterXcyhList mAdapterXcyhList;
    /**
     * Stays -1 when the intent has no "holeId" extra. It is passed both to the list request and,
     * as "hole_key", to the add screen.
     */
    private int hole_key = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_cover_xcyhlist);
        // Views must be bound before initView touches them. The EventBus registration pairs with
        // the unregister in onDestroy, so XcyhEvent posts reach onDataSynEvent only while the
        // activity lives.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        normalTitle.setText("巡查/养护记录");
        // Read before loadFirstPage, because the first request builds its URL from this id.
        hole_key = getIntent().getIntExtra("holeId", -1);
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        // Shown here and again in onBefore; onError and onResponse dismiss it.
        loadingDialog.show();
        mAdapterXcyhList = new AdapterXcyhList(this);
        ActivityXcyhListList.setAdapter(mAdapterXcyhList);
        //设置 Header 为 MaterialHeader
        MaterialHeader materialHeader = new MaterialHeader(this);
        materialHeader.setColorSchemeColors(getResources().getColor(R.color.bgcolor));
        materialHeader.setShowBezierWave(true);//显示贝塞尔曲线
        ClassicsHeader classicsHeader = new ClassicsHeader(this);

        refreshLayout.setPrimaryColors(getResources().getColor(R.color.bgcolor)); //设置主题颜色
        refreshLayout.setRefreshHeader(materialHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Runs last, after the adapter and refresh listeners are set, since the callbacks write to
        // both.
        loadFirstPage();
    }

    /**
     * Refresh, the panel taps and bus events all come through here, so each of them restarts from
     * page 1 and makes onResponse replace the list instead of appending.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        loadXcyhRecord();
    }


    /**
     * Requests pageIndex unchanged. Because it only advances on a response with rows, a failed or
     * empty load-more asks for the same page the next time.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadXcyhRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }


    @OnClick({R.id.normal_back, R.id.ActivityXcyhList_add, R.id.Activity_net_error, R.id.Activity_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_back:
                finish();
                break;
            case R.id.Activity_no_data:
                loadFirstPage();
                break;
            case R.id.Activity_net_error:
                loadFirstPage();
                break;
            // The add screen gets the same id this list was opened with, under the key "hole_key".
            case R.id.ActivityXcyhList_add:
                Bundle bundle = new Bundle();
                bundle.putInt("hole_key", hole_key);
                openActivity(ActivityXcyh.class, bundle);
                break;
        }
    }

    /**
     * The callbacks check the page that was requested, not pageIndex when the response arrives,
     * which a refresh may have reset meanwhile.
     */
    private void loadXcyhRecord() {
        final int page = pageIndex;
        // The URL reads pageIndex in the same synchronous step that captured page, so both name
        // the same page.
        OkHttpUtils.get()
                .url(UrlUtils.SelectRecordListByHoleID(pageIndex, pageSize, hole_key))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelCzyh>() {
                    @Override
                    public ModelCzyh parseNetworkResponse(Response response, int id) throws Exception {
                        String result = response.body().string();
                        ModelCzyh modelCzyh = new ModelCzyh();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        // Only a JSONException from the first parse is caught, and it makes the
                        // method return null, which onResponse treats as a failed request.
                        // Exceptions thrown by Gson are not caught by this block.
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            Type type = new TypeToken<ModelCzyh>() {
                            }.getType();
                            modelCzyh = gson.fromJson(jsonObject.toString(), type);
                            return modelCzyh;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The null check guards every use of the dialog, although initView creates
                        // it before any request starts.
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Ends the refresh or load-more state, so the user can pull again.
                        refreshLayout.finishRefresh(2000);
                        // Both finish calls run whichever pull started the request.
                        refreshLayout.finishLoadMore(2000);
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCzyh response, int id) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (response != null) {
                            // A response with no rows marks the end: on page 1 it shows the
                            // no-data panel, and on later pages it calls finishLoadMore(true) and
                            // keeps the rows already shown.
                            if (response.getRows() != null && response.getRows().size() > 0) {
                                if (page == 1) {
                                    mAdapterXcyhList.setList(response.getRows());
                                } else {
                                    mAdapterXcyhList.addList(response.getRows());
                                }
                                // Example: page 1 with rows sets pageIndex to 2, so the next
                                // onLoadMore asks for page 2.
                                pageIndex = page + 1;
                                showListHideOthers();
                            } else {
                                if (page == 1) {
                                    hideListShowNoData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result means parsing failed. Connectivity then decides
                            // whether page 1 shows the no-data panel or the network-error panel;
                            // later pages only show a toast and keep their rows.
                            if (UtilNet.isConnection()) {
                                if (page == 1) {
                                    hideListShowNoData();
                                } else {
                                    showToastShort("请求数据失败，请重试");
                                }
                            } else {
                                if (page == 1) {
                                    hideListShowNetError();
                                } else {
                                    showToastShort("网络不可用，请重新设置");
                                }
                            }
                        }
                        // Reached on every response branch, so neither the refresh header nor the
                        // load-more footer stays active.
                        refreshLayout.finishRefresh(2000);
                        refreshLayout.finishLoadMore(2000);
                    }
                });
    }

    /**
     * Each of these three helpers leaves exactly one of the refresh container, the no-data panel
     * and the error panel visible.
     */
    private void hideListShowNetError() {
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.VISIBLE);
    }

    private void hideListShowNoData() {
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.VISIBLE);
        ActivityNetError.setVisibility(View.GONE);
    }

    private void showListHideOthers() {
        refreshLayout.setVisibility(View.VISIBLE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.GONE);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so it can reload directly. Any
     * XcyhEvent posted while this activity is registered restarts the list at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(XcyhEvent event) {
        loadFirstPage();
    }

    /**
     * Unregistering stops bus events from reaching this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
