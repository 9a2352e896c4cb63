/*
 * Shows a paged, filterable device list and reloads it whenever a filter changes. onCreateView
 * binds the views, then initData sets up the adapters, the loading dialog, the refresh header and
 * footer, and the listeners; initType fetches the type dictionary for the popup, and loadFirstPage
 * asks for page one. The status tabs, the type popup, the search key, a scan result, both retry
 * panels and pull-to-refresh all store their value in a field and call loadFirstPage; load-more
 * calls loadDeviceList directly with the current pageIndex. loadDeviceList builds its URL from
 * those shared fields and numbers each request in listRequest, so only the newest answer replaces
 * or extends the list or switches to an empty or offline panel.
 */
package com.garveno.cwjgjava.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityDeviceDetail;
import com.garveno.cwjgjava.adapter.AdapterDeviceList;
import com.garveno.cwjgjava.adapter.AdapterDeviceListType;
import com.garveno.cwjgjava.base.FragmentBase;
import com.garveno.cwjgjava.bean.ModelCommomLyUse;
import com.garveno.cwjgjava.bean.ModelDeviceList;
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
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDevice extends FragmentBase implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.FragmentCover_iv_sao)
    ImageView FragmentCoverIvSao;
    @BindView(R.id.FragmentCover_ed_key)
    EditText FragmentCoverEdKey;
    @BindView(R.id.FragmentCover_search)
    ImageView FragmentCoverSearch;
    @BindView(R.id.FragmentDevice_tv_type)
    TextView FragmentDeviceTvType;
    @BindView(R.id.FragmentDevice_iv_arrow)
    ImageView FragmentDeviceIvArrow;
    @BindView(R.id.FragmentDevice_ll_type)
    LinearLayout FragmentDeviceLlType;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.FragmentDevice_tv_alarm)
    TextView FragmentDeviceTvAlarm;
    @BindView(R.id.FragmentDevice_tv_normal)
    TextView FragmentDeviceTvNormal;
    @BindView(R.id.FragmentDevice_tv_uninstall)
    TextView FragmentDeviceTvUninstall;
    @BindView(R.id.FragmentDevice_list)
    ListView FragmentDeviceList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.Activity_net_error)
    LinearLayout ActivityNetError;
    @BindView(R.id.Activity_no_data)
    LinearLayout ActivityNoData;
    /**
     * Rebuilt each time the popup opens; kept so the next open can dismiss the old window and a
     * choice can close the current one.
     */
    private PopupWindow mPopWindowType;
    private AdapterDeviceListType mAdapterDeviceListType;
    /**
     * Holds the server's types with an extra "全部" entry in front, so a popup position indexes this
     * list directly and position 0 means all types.
     */
    private List<ModelCommomLyUse.DataBean> typelist = new ArrayList<>();
    /**
     * Empty while "全部" is chosen, otherwise the dictValue of the chosen type; read when the list
     * URL is built.
     */
    private String devicetype = "";//设备类型
    /**
     * The tabs set 1, 0 or 2; only choosing "全部" in the type popup sets it back to -1.
     */
    private int status = -1;                        //查询设备状态（-1全部 1报警 0正常 2未安装）
    /**
     * The page the next loadDeviceList asks for. It grows only after a non-empty page arrives, so
     * an empty or failed page is asked for again on the next load-more.
     */
    private int pageIndex = 1;                //第一页
    /**
     * Counts list requests. Only the latest one's answer is shown, so a page still on its way
     * when the type, the status or the search changes does not land in the new list.
     */
    private int listRequest;
    private int pageSize = 10;              //页码大小
    private String deploy = "";
    private String monitor = "";
    private String keyword = "";   //设备关键字（设备名称，识别码，编号 ） Y
    private String zzjgID = "";
    private static final int REQUEST_CODE_SCAN = 0x01;
    private AdapterDeviceList mAdapterDeviceList;
    /**
     * Shown once in initData and dismissed by the first list answer that is still current.
     */
    private ZLoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initData, which uses the bound views. initType and
        // loadFirstPage are both asynchronous, so the list may arrive before the types.
        View view = inflater.inflate(R.layout.fragment_device, container, false);
        ButterKnife.bind(this, view);
        initData();
        initType();
        loadFirstPage();
        return view;
    }

    /**
     * Wires the adapters, the dialog, the refresh gestures, the search key and the row clicks;
     * nothing here sends a request.
     */
    private void initData() {
        mAdapterDeviceListType = new AdapterDeviceListType(getActivity());
        mAdapterDeviceList = new AdapterDeviceList(getActivity());
        FragmentDeviceList.setAdapter(mAdapterDeviceList);
        //创建dialog对象
        loadingDialog = new ZLoadingDialog(getActivity());
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        //显示
        loadingDialog.show();
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(getActivity().getResources().getColor(R.color.bgcolor));
        header.setShowBezierWave(true);
        new ClassicsHeader(getActivity());
        refreshLayout.setPrimaryColors(getActivity().getResources().getColor(R.color.bgcolor));//设置主题颜色
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Only the keyboard's search action reloads; the trimmed text becomes keyword, and an
        // empty box reloads with an empty keyword. Returning true consumes the action.
        FragmentCoverEdKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = FragmentCoverEdKey.getText().toString().trim();
                    loadFirstPage();
                    return true;
                }
                return false;
            }
        });
        // Connectivity is checked before opening the detail screen, which gets the row's devKey
        // under "devkey".
        FragmentDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (UtilNet.isConnection()) {
                    ModelDeviceList.RowsBean item = (ModelDeviceList.RowsBean) parent.getItemAtPosition(position);
                    int devKey = item.getDevKey();
                    Bundle bundle = new Bundle();
                    bundle.putInt("devkey", devKey);
                    openActivity(ActivityDeviceDetail.class, bundle);
                } else {
                    showToastShort("网络不可用，请检查网络配置");
                }
            }
        });
    }

    /**
     * Each status tab stores its code, turns itself blue and the other two grey, then reloads from
     * page one. The two panel clicks are the only way to retry while the list and refresh layout
     * are hidden.
     */
    @OnClick({R.id.FragmentCover_iv_sao, R.id.FragmentDevice_ll_type, R.id.FragmentDevice_tv_alarm, R.id.FragmentDevice_tv_normal, R.id.FragmentDevice_tv_uninstall, R.id.Activity_no_data, R.id.Activity_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.FragmentCover_iv_sao:
                // Started with request code 1003, but onActivityResult does not check the code, so
                // any RESULT_OK answer carrying a "result" extra is treated as a scan.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1003);
                break;
            case R.id.FragmentDevice_ll_type:
                showTypePopWindow(true);
                break;
            case R.id.FragmentDevice_tv_alarm:
                status = 1;
                FragmentDeviceTvAlarm.setTextColor(getResources().getColor(R.color.blue));
                FragmentDeviceTvNormal.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentDeviceTvUninstall.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                loadFirstPage();
                break;
            case R.id.FragmentDevice_tv_normal:
                status = 0;
                FragmentDeviceTvAlarm.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentDeviceTvNormal.setTextColor(getResources().getColor(R.color.blue));
                FragmentDeviceTvUninstall.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                loadFirstPage();
                break;
            case R.id.FragmentDevice_tv_uninstall:
                status = 2;
                FragmentDeviceTvAlarm.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentDeviceTvNormal.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                FragmentDeviceTvUninstall.setTextColor(getResources().getColor(R.color.blue));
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (resultCode == Activity.RESULT_OK) {
            // The extras are expected on every RESULT_OK answer; an empty or missing "result" ends
            // the handling with nothing changed.
            String result = data.getExtras().getString("result");
            if (result == null || result.equals(""))
                return;

            String code = "";
            // Text starting with c, C or 3 is taken whole. Otherwise the other cases trim it to a
            // key, in this order.
            if (result.startsWith("c") || result.startsWith("C") || result.startsWith("3")) {
                code = result;
            } else {
                // Takes the second comma field, skips up to its first quote and drops its last
                // character: for id,"123456",CCID the field is "123456" with quotes, so code is
                // 123456.
                if (result.contains("CCID") && !result.contains("ICCID")) {
                    String s = result.split(",")[1];
                    code = s.substring(s.indexOf('"') + 1, s.length() - 1);
                } else if (result.contains("ICCID")) {
                    // Keeps the last 12 characters of the text.
                    code = result.substring(result.length() - 12, result.length());
                } else if (result.length() == 9) {
                    // Nine characters get a leading zero: 123456789 becomes 0123456789.
                    code = "0" + result;
                } else {
                    code = result;
                }
            }

            // The decoded code fills the search box with the cursor at its end and becomes the
            // keyword, so the reload filters by it.
            FragmentCoverEdKey.setText(code);
            FragmentCoverEdKey.setSelection(code.length());

            keyword = code;
            if (!TextUtils.isEmpty(result)) {
                loadFirstPage();
            }
        }
    }

    /**
     * pageIndex already points past the last page received, so this asks for the next one without
     * resetting.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadDeviceList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadFirstPage();
    }

    /**
     * Resetting to page one makes the answer replace the list instead of appending to it.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        loadDeviceList();
    }

    /**
     * With true, opens a fresh popup under the top bar and flips the arrow up; with false,
     * dismisses it. The dismiss listener also restores the arrow when the popup is closed by a
     * touch outside it.
     */
    private void showTypePopWindow(boolean isDown) {
        //加载弹窗布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cover_type, null);
        ListView listView = view.findViewById(R.id.pop_list);
        listView.setAdapter(mAdapterDeviceListType);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing "全部" clears both the type and the status filter and greys all tabs; any
                // other entry changes only the type and keeps the status.
                if (position == 0) {
                    status = -1;
                    devicetype = "";
                    FragmentDeviceTvAlarm.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                    FragmentDeviceTvNormal.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                    FragmentDeviceTvUninstall.setTextColor(getResources().getColor(R.color.textcolor_3c3c3c));
                } else {
                    devicetype = typelist.get(position).getDictValue();
                }

                // Single choice: the picked entry is marked and every other entry is cleared, so
                // the adapter highlights exactly one row.
                typelist.get(position).setChoosed(true);

                for (int i = 0; i < typelist.size(); i++) {
                    if (i != position) {
                        typelist.get(i).setChoosed(false);
                    }
                }

                mAdapterDeviceListType.notifyDataSetChanged();
                FragmentDeviceTvType.setText(typelist.get(position).getDictLabel());
                // Closes the popup through the false branch before reloading with the new type.
                showTypePopWindow(false);
                pageIndex = 1;
                loadFirstPage();
            }
        });
        if (isDown) {
            FragmentDeviceIvArrow.setImageResource(R.mipmap.arrow_up);
            if (mPopWindowType != null) {
                if (mPopWindowType.isShowing()) {
                    mPopWindowType.dismiss();
                }
                mPopWindowType = null;
            }
            mPopWindowType = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
            mPopWindowType.setBackgroundDrawable(null);
            //弹窗位置设置
            mPopWindowType.showAsDropDown(llTop, 0, 0);
            //弹窗动画设置
            mPopWindowType.setAnimationStyle(R.style.PopupAnimation);
            mPopWindowType.setFocusable(true);
            mPopWindowType.setOutsideTouchable(true);
            mPopWindowType.update();
        } else {
            FragmentDeviceIvArrow.setImageResource(R.mipmap.arrow_down);
            if (mPopWindowType != null) {
                mPopWindowType.dismiss();
                mPopWindowType.setFocusable(false);
            }
        }
        mPopWindowType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                FragmentDeviceIvArrow.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Fetches the device-type dictionary for the popup. A body that is not valid JSON yields null.
     * onResponse changes nothing on null or empty data, so typelist stays as it was.
     */
    public void initType() {
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).url(UrlUtils.getCommonlyUse("base_device_type")).build().execute(new Callback<ModelCommomLyUse>() {
            @Override
            public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {
                String content = response.body().string();
                ModelCommomLyUse model = new ModelCommomLyUse();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                try {
                    JSONObject json = new JSONObject(content);
                    Type type = new TypeToken<ModelCommomLyUse>() {
                    }.getType();
                    model = gson.fromJson(json.toString(), type);
                    return model;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                showToastShort("请求失败");
            }

            @Override
            public void onResponse(ModelCommomLyUse response, int id) {
                // Rebuilds typelist with a chosen "全部" entry first and every server entry
                // unchosen, so server item i sits at popup position i + 1.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    typelist.clear();
                    ModelCommomLyUse.DataBean d = new ModelCommomLyUse.DataBean();
                    d.setDictLabel("全部");
                    d.setDictValue("");
                    d.setChoosed(true);
                    typelist.add(d);
                    for (int i = 0; i < response.getData().size(); i++) {
                        response.getData().get(i).setChoosed(false);
                        typelist.add(response.getData().get(i));
                    }
                    mAdapterDeviceListType.setList(typelist);
                    mAdapterDeviceListType.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadDeviceList() {
        // The number is taken before sending. Both callbacks compare it with the field, so an
        // answer to an older filter or page is ignored.
        final int request = ++listRequest;
        // The URL captures the filters as they are now; later changes only affect later requests.
        String url = UrlUtils.getAllDeviceList(pageIndex, pageSize, devicetype, status, keyword);
        OkHttpUtils.get().url(url).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).build().execute(new Callback<ModelDeviceList>() {
            @Override
            public ModelDeviceList parseNetworkResponse(Response response, int id) throws Exception {
                // The body is checked as a JSON object, then read by Gson with the null-string
                // factory; a JSONException yields null, which onResponse handles.
                String content = response.body().string();
                ModelDeviceList model = new ModelDeviceList();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                try {
                    JSONObject json = new JSONObject(content);
                    Type type = new TypeToken<ModelDeviceList>() {
                    }.getType();
                    model = gson.fromJson(json.toString(), type);
                    return model;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // A stale answer returns before touching the dialog or the refresh layout; the
                // newer request finishes them.
                if (request != listRequest) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Offline on page one swaps the list for the network-error panel; offline on a
                // later page only shows a toast and keeps the rows. A failure while online only
                // shows a toast.
                if (!UtilNet.isConnection()) {
                    if (pageIndex == 1) {
                        hideListShowNetError();
                    } else {
                        showToastShort("网络不可用，请重新设置");
                    }
                } else {
                    showToastShort("数据请求失败");
                }
                // Both finish calls run because the callback cannot tell which gesture started the
                // request; the argument is a delay in milliseconds.
                refreshLayout.finishRefresh(2000);
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onResponse(ModelDeviceList response, int id) {
                if (request != listRequest) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response != null) {
                    if (response.getRows() != null && response.getRows().size() > 0) {
                        // Page one replaces the rows and later pages append. pageIndex then
                        // advances: the first load asks for page 1, receives 10 rows and moves to
                        // 2; if page 2 comes back empty, pageIndex stays 2.
                        if (pageIndex == 1) {
                            mAdapterDeviceList.setList(response.getRows());
                        } else {
                            mAdapterDeviceList.addList(response.getRows());
                        }
                        pageIndex++;
                        showListHideOthers();
                    } else {
                        // An empty first page shows the no-data panel. An empty later page just
                        // ends the load-more gesture and keeps the rows.
                        if (pageIndex == 1) {
                            hideListShowNoData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    // A null model means the body could not be parsed; connectivity decides
                    // whether page one shows the no-data or the network-error panel.
                    if (UtilNet.isConnection()) {
                        if (pageIndex == 1) {
                            hideListShowNoData();
                        } else {
                            showToastShort("请求数据失败，请重试");
                        }
                    } else {
                        if (pageIndex == 1) {
                            hideListShowNetError();
                        } else {
                            showToastShort("网络不可用，请重新设置");
                        }
                    }
                }
                refreshLayout.finishRefresh(2000);
                refreshLayout.finishLoadMore(2000);
                // Runs after every branch of a current answer, so the list always redraws from the
                // adapter's rows.
                mAdapterDeviceList.notifyDataSetChanged();
            }
        });
    }

    /**
     * The three helpers keep the list area and the two panels exclusive. Hiding refreshLayout also
     * removes pull-to-refresh, leaving the panel's click as the retry.
     */
    private void hideListShowNetError() {
        FragmentDeviceList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.VISIBLE);
    }

    private void hideListShowNoData() {
        FragmentDeviceList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.VISIBLE);
        ActivityNetError.setVisibility(View.GONE);
    }

    private void showListHideOthers() {
        FragmentDeviceList.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.GONE);
    }
}
