/*
 * Shows a paged list of alarms under three filter tabs, whose labels carry counts fetched by a
 * separate request. onCreateView binds the views, registers with EventBus, runs initData to build
 * the adapter, dialog and refresh layout and fetch the counts, and then loads page one.
 * loadAlarmList is the single list loader: pageIndex, pageSize and isdeal form the query, a first
 * page replaces the adapter rows and later pages append to them, and listRequest discards answers
 * from requests that a newer one has replaced. Tab taps, placeholder taps, pull-down and posted
 * alarm events all reload through loadFirstPage, while swiping up calls loadAlarmList with the
 * current pageIndex.
 */
package com.garveno.cwjgjava.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityAlarmDetail;
import com.garveno.cwjgjava.adapter.AdapterALarmList;
import com.garveno.cwjgjava.base.FragmentBase;
import com.garveno.cwjgjava.bean.ModelAlarm;
import com.garveno.cwjgjava.bean.ModelAlarmNum;
import com.garveno.cwjgjava.event.AlarmEvent;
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

public class FragmentAlarm extends FragmentBase implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.FragmentAlarm_tv_all)
    TextView FragmentAlarmTvAll;
    @BindView(R.id.FragmentAlarm_tv_notdeal)
    TextView FragmentAlarmTvNotdeal;
    @BindView(R.id.FragmentAlarm_tv_deal)
    TextView FragmentAlarmTvDeal;
    @BindView(R.id.FragmentAlarm_list)
    ListView FragmentAlarmList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.Activity_no_data)
    LinearLayout ActivityNoData;
    @BindView(R.id.Activity_net_error)
    LinearLayout ActivityNetError;
    /**
     * Holds the rows shown in the list, replaced on page one and appended to on later pages.
     */
    private AdapterALarmList mAdapterALarmList;
    /**
     * Shown as each list request starts and dismissed only by the current request's answer.
     */
    private ZLoadingDialog loadingDialog;
    /**
     * Next page to request: 0 only until onCreateView calls loadFirstPage, reset to 1 on every
     * reload and raised by one after each non-empty page, so after page 1 returns rows it is 2 and
     * the next swipe up asks for page 2.
     */
    private int pageIndex = 0;
    /**
     * Counts list requests. Only the latest one's answer is shown, so a page still on its way
     * when another tab is picked or the list is pulled down does not land in the new list.
     */
    private int listRequest;
    /**
     * Rows per page, sent with every list request.
     */
    private int pageSize = 10;
    /**
     * Filter sent with the list query: -1 after a tap on FragmentAlarm_tv_all, 1 after
     * FragmentAlarm_tv_deal and 0 after FragmentAlarm_tv_notdeal, as set in onViewClicked.
     */
    private int isdeal = -1;
    private double endLat;
    private double endlng;
    private String endAddress;
    private String zzjgID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        // Binding has to come before initData, which uses the bound list and refresh layout.
        ButterKnife.bind(this,view);
        // Unregistered in onDestroyView, so a recreated view registers again. Both subscribers run
        // on the main thread, so they can touch views directly.
        EventBus.getDefault().register(this);
        // initData must run before loadFirstPage because the list callbacks use the adapter and
        // loading dialog it creates.
        initData();
        loadFirstPage();
        return view;
    }

    private void initData() {
        mAdapterALarmList = new AdapterALarmList(getActivity());
        FragmentAlarmList.setAdapter(mAdapterALarmList);
        loadingDialog = new ZLoadingDialog(getActivity());
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        // Shown at once so the first load is covered as soon as the view appears; onBefore shows
        // it again for each request.
        loadingDialog.show();
        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        materialHeader.setColorSchemeColors(getActivity().getResources().getColor(R.color.bgcolor));
        materialHeader.setShowBezierWave(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        refreshLayout.setPrimaryColors(getActivity().getResources().getColor(R.color.bgcolor));
        refreshLayout.setRefreshHeader(materialHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-down calls onRefresh and swipe-up calls onLoadMore on this fragment.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        FragmentAlarmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Connectivity is checked before the detail screen opens; when offline only a
                // toast appears and nothing opens.
                if (UtilNet.isConnection()) {
                    // The adapter's items are RowsBean objects from the list response; the alarm
                    // key and sid go to the detail activity under alarm_key and devno.
                    ModelAlarm.RowsBean itemAtPosition = (ModelAlarm.RowsBean) parent.getItemAtPosition(position);
                    int alarmKey = itemAtPosition.getAlarmKey();
                    Bundle bundle = new Bundle();
                    bundle.putInt("alarm_key",alarmKey);
                    bundle.putString("devno",itemAtPosition.getSid());
                    openActivity(ActivityAlarmDetail.class,bundle);
                } else {
                    showToastShort("网络不可用，请检查网络配置");
                }
            }
        });
        // The tab counts are fetched here, separately from the list, and fetched again on each
        // alarm event.
        loadAlarmNum();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadAlarmList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadFirstPage();
    }


    /**
     * Resetting to page 1 makes the next answer replace the adapter contents instead of appending
     * to them.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        loadAlarmList();
    }

    private void loadAlarmList() {
        // Taking a new number before sending marks every earlier in-flight list request as stale.
        // For example, if request 3 for one tab is pending and the user taps another tab, request
        // 4 is sent, and when the answer to 3 arrives it is dropped because 3 no longer equals
        // listRequest.
        final int request = ++listRequest;
        OkHttpUtils
                .get()
                .url(UrlUtils.getAlarmlist(pageIndex,pageSize,isdeal))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelAlarm>() {
                    @Override
                    public ModelAlarm parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        ModelAlarm objectInfo = new ModelAlarm();
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                                .create();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Type objectType = new TypeToken<ModelAlarm>() {}.getType();
                            objectInfo = gson.fromJson(jsonObject.toString(), objectType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            objectInfo = null;
                        }
                        return objectInfo;
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // Failures of superseded requests are dropped so they cannot hide the list
                        // or show a toast over a newer load.
                        if (request != listRequest) {
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // On page one the whole list gives way to a placeholder, no-data when the
                        // device is online and net-error when offline; on later pages the rows
                        // already shown stay and only a toast appears.
                        if (UtilNet.isConnection()) {
                            if (pageIndex == 1) {
                                hideListShowNoData();
                            }else {
                                showToastShort("请求数据失败，请重试");
                            }
                        } else {
                            if (pageIndex == 1) {
                                hideListShowNetError();
                            }else {
                                showToastShort("网络不可用，请重新设置");
                            }

                        }
                        // Both finish calls run whichever gesture started the load, closing the
                        // header or footer after 2000 ms.
                        refreshLayout.finishRefresh(2000);
                        refreshLayout.finishLoadMore(2000);
                    }

                    @Override
                    public void onResponse(ModelAlarm response, int id) {
                        if (request != listRequest) {
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Null means the body was not a JSON object; a non-null answer with no
                        // rows is an empty page.
                        if (response != null) {
                            if (response.getRows() != null && response.getRows().size() > 0) {
                                // pageIndex still holds the page just requested, so 1 means a
                                // reload and the rows replace the adapter contents, while a larger
                                // value appends them.
                                if (pageIndex == 1) {
                                    mAdapterALarmList.setList(response.getRows());
                                }else {
                                    mAdapterALarmList.addList(response.getRows());
                                }
                                // Advanced only when rows arrive, so an empty later page leaves
                                // pageIndex unchanged and the next swipe asks for the same page
                                // again.
                                pageIndex++;
                                showListHideOthers();
                            } else {
                                // An empty first page shows the no-data placeholder; an empty
                                // later page only closes the load-more footer and keeps the rows
                                // already shown.
                                if (pageIndex == 1) {
                                    hideListShowNoData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            if (UtilNet.isConnection()) {
                                if (pageIndex == 1) {
                                    hideListShowNoData();
                                }else {
                                    showToastShort("请求数据失败，请重试");
                                }

                            } else {
                                if (pageIndex == 1) {
                                    hideListShowNetError();
                                }else {
                                    showToastShort("网络不可用，请重新设置");
                                }
                            }
                        }
                        refreshLayout.finishRefresh(2000);
                        refreshLayout.finishLoadMore(2000);
                        // Redraws the list after setList or addList changed the adapter's rows.
                        mAdapterALarmList.notifyDataSetChanged();
                    }
                });
    }
    /**
     * Fetches the totals for the three tab labels with a POST. Failures are ignored and a null
     * result leaves the labels as they were, so they keep their previous counts.
     */
    private void loadAlarmNum() {
        OkHttpUtils
                .post()
                .url(UrlUtils.getAlarmNum())
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelAlarmNum>() {
                    @Override
                    public ModelAlarmNum parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        ModelAlarmNum objectInfo = new ModelAlarmNum();
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                                .create();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Type objectType = new TypeToken<ModelAlarmNum>() {}.getType();
                            objectInfo = gson.fromJson(jsonObject.toString(), objectType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            objectInfo = null;
                        }
                        return objectInfo;
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(ModelAlarmNum response, int id) {
                        if (response != null) {
                           int totalNum = response.getTotalNum();
                           int unIsDealNum = response.getUnIsDealNum();
                           int isDealNum = response.getIsDealNum();
                            // Each label shows its tab name with the count in full-width
                            // parentheses, so a total of 12 appears as the label text followed by
                            // （12）.
                            FragmentAlarmTvAll.setText("全部（"+totalNum+"）");
                            FragmentAlarmTvNotdeal.setText("未处理（"+unIsDealNum+"）");
                            FragmentAlarmTvDeal.setText("已处理（"+isDealNum+"）");
                        }
                    }
                });
    }
    /**
     * The three helpers switch between the list, the no-data placeholder and the net-error
     * placeholder, and each leaves exactly one of the three visible. The refresh layout is hidden
     * along with the list, so while a placeholder shows, pull-to-refresh is unavailable and
     * tapping the placeholder is the way to reload.
     */
    private void hideListShowNetError() {
        FragmentAlarmList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.VISIBLE);
    }

    private void hideListShowNoData() {
        FragmentAlarmList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.VISIBLE);
        ActivityNetError.setVisibility(View.GONE);
    }

    /**
     * Called after every non-empty page, which brings the list back if a placeholder was showing.
     */
    private void showListHideOthers() {
        FragmentAlarmList.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.GONE);
    }
    @OnClick({R.id.FragmentAlarm_tv_all, R.id.FragmentAlarm_tv_deal, R.id.FragmentAlarm_tv_notdeal, R.id.Activity_no_data, R.id.Activity_net_error})
    public void onViewClicked(View view) {
        // Each tab tap sets isdeal, turns its own label blue and the other two grey, then reloads
        // from page one; a tap on either placeholder reloads with the current filter.
        switch (view.getId()) {
            case R.id.FragmentAlarm_tv_all:
                isdeal = -1;
                FragmentAlarmTvAll.setTextColor(getResources().getColor(R.color.blue));
                FragmentAlarmTvDeal.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentAlarmTvNotdeal.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                loadFirstPage();
                break;
            case R.id.FragmentAlarm_tv_deal:
                FragmentAlarmTvAll.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentAlarmTvDeal.setTextColor(getResources().getColor(R.color.blue));
                FragmentAlarmTvNotdeal.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                isdeal = 1;
                loadFirstPage();
                break;
            case R.id.FragmentAlarm_tv_notdeal:
                FragmentAlarmTvAll.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentAlarmTvDeal.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentAlarmTvNotdeal.setTextColor(getResources().getColor(R.color.blue));
                isdeal = 0;
                loadFirstPage();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a destroyed view no longer receives
        // alarm events.
        EventBus.getDefault().unregister(this);
    }

    // Called when a DealAlarmEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DealAlarmEvent messageEvent) {
        loadAlarmNum();
        loadFirstPage();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AlarmEvent messageEvent) {
        loadAlarmNum();
        loadFirstPage();
    }


}
