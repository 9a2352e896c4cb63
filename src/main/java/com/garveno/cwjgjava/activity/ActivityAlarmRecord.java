/*
 * Lists alarm records for one hole_key and shows their totals above the list. The intent's "type"
 * decides whether the screen shows pending or processed alarms. initView reads the extras and sets
 * up the adapter, the loading dialog and pull-to-refresh. It then sends two independent POST
 * requests: loadAlarmCount for the totals and loadFirstPage for page 1 of the records. Paging
 * state lives in pageIndex: a refresh, a tap on the empty or error panel, or a DealAlarmEvent
 * resets it to 1, and each page that comes back with rows moves it on by one. Both requests send
 * the access token as a Bearer header and parse the body with Gson.
 */
package com.garveno.cwjgjava.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterAlarmRecord;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelAlarmNum;
import com.garveno.cwjgjava.bean.ModelAlarmRecord;
import com.garveno.cwjgjava.event.DealAlarmEvent;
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

/**
 * The activity is its own refresh and load-more listener, so pulling the SmartRefreshLayout down
 * calls onRefresh and pulling it up calls onLoadMore below.
 */
public class ActivityAlarmRecord extends ActivityBase implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.ActivityAlarmRecord_list)
    ListView ActivityAlarmRecordList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.Activity_no_data)
    LinearLayout ActivityNoData;
    @BindView(R.id.Activity_net_error)
    LinearLayout ActivityNetError;
    @BindView(R.id.ActivityAlarmRecord_total)
    TextView ActivityAlarmRecordTotal;
    @BindView(R.id.ActivityAlarmRecord_isdeal_total)
    TextView ActivityAlarmRecordIsdealTotal;
    @BindView(R.id.ActivityAlarmRecord_top)
    LinearLayout ActivityAlarmRecordTop;
    @BindView(R.id.ActivityAlarmRecord_dealtype)
    TextView ActivityAlarmRecordDealtype;
    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;

    private ZLoadingDialog loadingDialog;
    private AdapterAlarmRecord mAdapterAlarmRecord;
    /**
     * Page number sent with the next record request. loadFirstPage sets it to 1 before the first
     * request, and onResponse moves it to the answered page plus one only when that page has rows.
     */
    private int pageIndex = 0;
    /**
     * Rows asked for per page. A page shorter than this is not treated as the last one; only an
     * empty page ends load-more.
     */
    private int pageSize = 10;
    private String type;        //1 待处理，其他 已处理
    /**
     * Hole id from the intent, -1 when the extra is absent. It is sent with both the count request
     * and the list request.
     */
    private int hole_key = -1;
    /**
     * Deal-status filter for the list request: "0" in the pending view, empty in the processed
     * view.
     */
    private String isdeal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_alarm_recordlist);
        // Must follow setContentView, because the binding looks up its views in the layout just
        // set.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so a DealAlarmEvent reaches this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        normalTitle.setText("告警记录");
        Intent intent = getIntent();
        hole_key = intent.getIntExtra("hole_key", -1);
        type = intent.getStringExtra("type");
        // Only "1" selects the pending view. Any other value shows the processed label and sends
        // an empty isdeal. The top panel is made visible in both branches.
        if (type.equals("1")) {
            isdeal = "0";
            ActivityAlarmRecordTop.setVisibility(View.VISIBLE);
            ActivityAlarmRecordDealtype.setText("待处理");
        } else {
            isdeal = "";
            ActivityAlarmRecordTop.setVisibility(View.VISIBLE);
            ActivityAlarmRecordDealtype.setText("已处理");
        }
        mAdapterAlarmRecord = new AdapterAlarmRecord(this);
        ActivityAlarmRecordList.setAdapter(mAdapterAlarmRecord);
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        // Shown at once so the screen is covered while the first requests run. onBefore of the
        // list request shows it again, and that request's callbacks dismiss it.
        loadingDialog.show();

        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.bgcolor));
        header.setShowBezierWave(true);
        new ClassicsHeader(this);
        refreshLayout.setPrimaryColors(getResources().getColor(R.color.bgcolor));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        ActivityAlarmRecordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item comes back from the adapter as a RowsBean. Its alarmKey is
                // passed as "alarm_key" to ActivityAlarmDetail.
                ModelAlarmRecord.RowsBean rowsBean = (ModelAlarmRecord.RowsBean) parent.getItemAtPosition(position);
                int alarmKey = rowsBean.getAlarmKey();
                Bundle bundle = new Bundle();
                bundle.putInt("alarm_key", alarmKey);
                openActivity(ActivityAlarmDetail.class, bundle);
            }
        });
        // The two requests are not ordered: the totals and the first page can arrive in either
        // order, and they update separate views.
        loadAlarmCount();
        loadFirstPage();
    }

    /**
     * The empty and error panels are tappable and retry page 1. They hide the refresh layout, so
     * this tap is the only way to reload from them.
     */
    @OnClick({R.id.normal_back, R.id.Activity_no_data, R.id.Activity_net_error})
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
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests pageIndex as it stands. After a page with rows this is already the next page
        // number, and an empty answer there ends load-more.
        loadAlarmRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }


    private void loadFirstPage() {
        pageIndex = 1;
        loadAlarmRecord();
    }

    private void loadAlarmCount() {
        // The count request sends hole_key only, not the isdeal filter. Both counts come back, and
        // onResponse picks the one that matches type.
        String url = UrlUtils.getAlarmRecordCount(hole_key);
        OkHttpUtils.post().url(url).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).build().execute(new Callback<ModelAlarmNum>() {

            @Override
            public ModelAlarmNum parseNetworkResponse(Response response, int id) throws Exception {
                // The body is first parsed to a JSONObject and then turned back into text for
                // Gson. A body that is not a JSON object ends in the catch and gives a null
                // result.
                String string = response.body().string();
                ModelAlarmNum modelAlarmNum = new ModelAlarmNum();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelAlarmNum>()).create();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    Type type = new TypeToken<ModelAlarmNum>() {
                    }.getType();
                    modelAlarmNum = gson.fromJson(jsonObject.toString(), type);
                    return modelAlarmNum;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A null result reaches onResponse, which then shows the same toasts as onError.
                return null;
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);


            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // The toast tells a failed request apart from a missing connection by checking the
                // network at the time of the error.
                if (UtilNet.isConnection()) {
                    showToastShort("请求数据失败，请重试");
                } else {
                    showToastShort("网络不可用，请重新设置");
                }
            }

            @Override
            public void onResponse(ModelAlarmNum modelAlarmNum, int id) {
                if (modelAlarmNum != null) {
                    // Example: with totalNum 12, unIsDealNum 3 and isDealNum 9, the pending view
                    // shows "12次" and "3次", and the processed view shows "12次" and "9次".
                    ActivityAlarmRecordTotal.setText(modelAlarmNum.getTotalNum() + "次");
                    if (type.equals("1")) {
                        ActivityAlarmRecordIsdealTotal.setText(modelAlarmNum.getUnIsDealNum() + "次");
                    } else {
                        ActivityAlarmRecordIsdealTotal.setText(modelAlarmNum.getIsDealNum() + "次");
                    }
                } else {
                    if (UtilNet.isConnection()) {
                        showToastShort("请求数据失败，请重试");
                    } else {
                        showToastShort("网络不可用，请重新设置");
                    }
                }
            }
        });
    }

    private void loadAlarmRecord() {
        // The request uses the current pageIndex, 10 rows per page, the isdeal filter and
        // hole_key. Its answer is handled as the page it asked for, even when a refresh has reset
        // pageIndex meanwhile.
        final int page = pageIndex;
        String url = UrlUtils.getAlarmRecordList(pageIndex, pageSize, isdeal, hole_key);
        OkHttpUtils.post().url(url).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).build().execute(new Callback<ModelAlarmRecord>() {

            @Override
            public ModelAlarmRecord parseNetworkResponse(Response response, int id) throws Exception {
                // Same parsing route as the count request: JSONObject first, then Gson with
                // NullStringToEmptyAdapterFactory, and null on a JSONException.
                String string = response.body().string();
                ModelAlarmRecord modelAlarmRecord = new ModelAlarmRecord();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelAlarmRecord>()).create();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    Type type = new TypeToken<ModelAlarmRecord>() {
                    }.getType();
                    modelAlarmRecord = gson.fromJson(jsonObject.toString(), type);
                    return modelAlarmRecord;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The dialog is shown for every list request, including pull-to-refresh and
                // load-more, and both callbacks below dismiss it.
                if (loadingDialog != null) {
                    loadingDialog.show();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // This runs on any failure and ends the refresh or load-more state without
                // changing pageIndex, so the user can pull again.
                refreshLayout.finishRefresh(2000);
                refreshLayout.finishLoadMore(2000);
                showToastShort("请求失败");
            }

            @Override
            public void onResponse(ModelAlarmRecord modelAlarmRecord, int id) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (modelAlarmRecord != null) {
                    // An empty or missing rows list on page 1 swaps to the no-data panel. On a
                    // later page it marks load-more as finished and leaves pageIndex unchanged, so
                    // the next pull asks for the same page again.
                    if (modelAlarmRecord.getRows() == null || modelAlarmRecord.getRows().size() <= 0) {
                        if (page == 1) {
                            hideListShowNoData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // Page 1 replaces the adapter's list and later pages append to it.
                        // Example: page 1 with 10 rows sets pageIndex to 2; a load-more then
                        // fetches page 2 and, if it has rows, appends them and sets pageIndex to
                        // 3.
                        if (page == 1) {
                            mAdapterAlarmRecord.setList(modelAlarmRecord.getRows());
                        } else {
                            mAdapterAlarmRecord.addList(modelAlarmRecord.getRows());
                        }
                        // Set from the page this answer belongs to, so the next load-more asks for
                        // the page after it.
                        pageIndex = page + 1;
                        // Also brings the list back after an earlier empty or error panel.
                        showListHideOthers();
                    }
                } else {
                    // A null model here means parsing failed. Page 1 switches to the no-data panel
                    // when online or the net-error panel when offline, while later pages keep the
                    // list and only show a toast.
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
                // Both are ended because this callback does not know whether a refresh or a
                // load-more started it. The argument is a delay in milliseconds.
                refreshLayout.finishRefresh(2000);
                refreshLayout.finishLoadMore(2000);
                // Tells the ListView to redraw after setList or addList changed the adapter's
                // data.
                mAdapterAlarmRecord.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each of the three helpers sets all four views, so afterwards exactly one of the list, the
     * no-data panel or the net-error panel is visible. The refresh layout is hidden and shown
     * together with the list.
     */
    private void hideListShowNetError() {
        ActivityAlarmRecordList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.VISIBLE);
    }

    private void hideListShowNoData() {
        ActivityAlarmRecordList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.VISIBLE);
        ActivityNetError.setVisibility(View.GONE);
    }

    private void showListHideOthers() {
        ActivityAlarmRecordList.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    //处理告警后刷新列表和统计
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DealAlarmEvent event) {
        // Runs on the main thread, as the subscription asks, because both loaders change views.
        // The list restarts at page 1 and the totals are fetched again.
        loadFirstPage();
        loadAlarmCount();
    }
}
