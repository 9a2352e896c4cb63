/*
 * Shows a paged list of photo records for the holeKey passed in the Intent, with pull to refresh
 * and load more driven by a SmartRefreshLayout. initViews wires the views and listeners and calls
 * loadFirstPage, which sets pageIndex to 1 and calls loadCoverPicList. Each page that returns rows
 * advances pageIndex, so pageIndex names the page to request next. The request callbacks share
 * pageIndex, total and the adapter: page 1 replaces the adapter rows and records total, and later
 * pages append. A failure on page 1 swaps the list for a no-data or network-error panel, and
 * tapping either panel retries from page 1.
 */
package com.garveno.cwjgjava.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterCoverHisPic;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelCoverHisPic;
import com.garveno.cwjgjava.net.NetConstant;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCoverHisPic extends ActivityBase implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityCoverHisPic_list)
    ListView ActivityCoverHisPicList;
    @BindView(R.id.Activity_no_data)
    LinearLayout ActivityNoData;
    @BindView(R.id.Activity_net_error)
    LinearLayout ActivityNetError;
    @BindView(R.id.ActivityCoverHisPic_refreshLayout)
    SmartRefreshLayout ActivityCoverHisPicRefreshLayout;
    private ZLoadingDialog loadingDialog;
    /**
     * Page number of the next request. loadFirstPage resets it to 1, and it grows by one after
     * each page that returns rows, so the callbacks read it as the page just requested.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Total row count taken from page 1. onLoadMore derives the page count from it, so it stays 0
     * until a first page with rows arrives.
     */
    private int total = 0;
    /**
     * Scratch values for onLoadMore: the number of full pages and the rows left over.
     */
    private int allSize = 0;
    private int lastSize = 0;
    private AdapterCoverHisPic mAdapterCoverHisPic;
    /**
     * Accumulates rows across all pages. A pull to refresh empties it before the first page
     * arrives, so clicks read the adapter's rows instead.
     */
    private List<ModelCoverHisPic.RowsBean> coverPiclist = new ArrayList<>();
    /**
     * Sent with every list request; it is -1 when the Intent carries no holeKey extra.
     */
    private int holeKey = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_cover_hispic);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        normalTitle.setText("照片追溯");
        holeKey = getIntent().getIntExtra("holeKey", -1);
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)
                .setLoadingColor(Color.GRAY)
                .setHintText("加载中...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .setDurationTime(0.5)
                .setDialogBackgroundColor(Color.parseColor("#CC111111"));
        // Shown at once so the screen is covered before the first request; onBefore shows it again
        // for every request, and both callbacks dismiss it.
        loadingDialog.show();
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.bgcolor));
        header.setShowBezierWave(true);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        ActivityCoverHisPicRefreshLayout.setPrimaryColors(getResources().getColor(R.color.bgcolor));
        ActivityCoverHisPicRefreshLayout.setRefreshHeader(header);
        ActivityCoverHisPicRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        ActivityCoverHisPicRefreshLayout.setOnRefreshListener(this);
        ActivityCoverHisPicRefreshLayout.setOnLoadMoreListener(this);
        mAdapterCoverHisPic = new AdapterCoverHisPic(this);
        ActivityCoverHisPicList.setAdapter(mAdapterCoverHisPic);
        // Opens ActivityBigPic with the download URL of every row in the adapter, in adapter
        // order, so curr equals the tapped position and the viewer can page through all loaded
        // photos.
        mAdapterCoverHisPic.setOnItemClickListener(new AdapterCoverHisPic.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int Position) {
                // The rows shown, which a pull to refresh replaces only when its first page arrives.
                ModelCoverHisPic.RowsBean bean = mAdapterCoverHisPic.getList().get(Position);
                Bundle mBundle = new Bundle();
                ArrayList<String> picUrls = new ArrayList<>();
                for (ModelCoverHisPic.RowsBean row : mAdapterCoverHisPic.getList()) {
                    picUrls.add(NetConstant.getApiUrl() + "file/download?fileName=" + row.getPhotoPath());
                }
                mBundle.putStringArrayList("picUrls", picUrls);
                mBundle.putInt("curr", Position);
                openActivity(ActivityBigPic.class, mBundle);
            }
        });
        loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page count is total/pageSize rounded up. With total 25 and pageSize 10, allSize is 2
        // and lastSize is 5, so requests run while pageIndex is at most 3; after page 3 succeeds
        // pageIndex is 4 and the all-loaded toast appears. With total 20, lastSize is 0 and the
        // limit is page 2.
        allSize = total / pageSize;
        lastSize = total % pageSize;
        if (lastSize == 0) {
            if (pageIndex <= allSize) {
                loadCoverPicList();
            } else {
                showToastLong("数据已加载全部");
                // Closes the footer animation here, because no request runs that would close it.
                ActivityCoverHisPicRefreshLayout.finishLoadMore(2000);
            }
        } else {
            if (pageIndex <= allSize + 1) {
                loadCoverPicList();
            } else {
                showToastLong("数据已加载全部");
                ActivityCoverHisPicRefreshLayout.finishLoadMore(2000);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadFirstPage();
    }

    /**
     * Shared starting point for the first load, pull to refresh and both retry panels.
     */
    private void loadFirstPage() {
        if (coverPiclist != null && coverPiclist.size() > 0) {
            coverPiclist.clear();
        }
        // Set before the request so the callbacks treat the reply as page 1 and replace the
        // adapter rows instead of appending.
        pageIndex = 1;
        loadCoverPicList();
    }

    /**
     * Fetches page pageIndex for holeKey with the stored bearer token; the callbacks below feed
     * the result into the adapter, the panels and the refresh layout.
     */
    public void loadCoverPicList() {
        OkHttpUtils.get().url(UrlUtils.getCoverHisPic(pageIndex, pageSize, holeKey)).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build().execute(new Callback<ModelCoverHisPic>() {
            @Override
            public ModelCoverHisPic parseNetworkResponse(Response response, int id) throws Exception {
                // The text is parsed into a JSONObject first, so malformed JSON raises
                // JSONException and returns null. onResponse handles null like a failed request.
                // Gson then maps the re-serialised text into ModelCoverHisPic.
                String string = response.body().string();
                ModelCoverHisPic result = new ModelCoverHisPic();
                Gson gson = new GsonBuilder().
                        registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    Type type = new TypeToken<ModelCoverHisPic>() {
                    }.getType();
                    result = gson.fromJson(jsonObject.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = null;
                }
                return result;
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
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // On page 1 the list is replaced by a panel whose tap retries; on later pages the
                // loaded rows stay and only a toast appears. Connectivity decides which panel or
                // message is used.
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
                        showToastShort("网络不可用，请检查网络配置");
                    }
                }
                ActivityCoverHisPicRefreshLayout.finishRefresh(2000);
                ActivityCoverHisPicRefreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onResponse(ModelCoverHisPic response, int id) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response != null) {
                    // Missing or empty rows on page 1 mean there is nothing to show. On a later
                    // page they only end the load more, without advancing pageIndex.
                    if (response.getRows() != null && response.getRows().size() > 0) {
                        coverPiclist.addAll(response.getRows());
                        if (pageIndex == 1) {
                            total = response.getTotal();
                            mAdapterCoverHisPic.setList(response.getRows());
                        } else {
                            mAdapterCoverHisPic.addList(response.getRows());
                        }
                        // Advanced only after rows arrive, so a failed or empty page is requested
                        // again on the next gesture.
                        pageIndex++;
                        // Brings the list back in case an earlier failure hid it behind a panel.
                        showListHideOthers();
                    } else {
                        if (pageIndex == 1) {
                            hideListShowNoData();
                        } else {
                            ActivityCoverHisPicRefreshLayout.finishLoadMore();
                        }
                    }

                } else {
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
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }
                }
                // Both are closed, here and in onError, because this one request serves both the
                // refresh and the load-more gestures.
                ActivityCoverHisPicRefreshLayout.finishRefresh(2000);
                ActivityCoverHisPicRefreshLayout.finishLoadMore(2000);
                mAdapterCoverHisPic.notifyDataSetChanged();
            }
        });
    }

    /**
     * After any of these three helpers, exactly one of the refresh layout, the no-data panel and
     * the net-error panel is visible.
     */
    private void hideListShowNetError() {
        ActivityCoverHisPicRefreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.VISIBLE);
    }

    private void hideListShowNoData() {
        ActivityCoverHisPicRefreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.VISIBLE);
        ActivityNetError.setVisibility(View.GONE);
    }

    private void showListHideOthers() {
        ActivityCoverHisPicRefreshLayout.setVisibility(View.VISIBLE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both error panels act as retry buttons that reload from page 1; back closes the screen.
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
}
