/*
 * Lists the devices of one hole and lets the user stop a device. onCreate sets the layout, binds
 * views, and builds the list adapter and loading dialog. It then reads hole_id from the intent
 * and, when the network is up, fetches the device list with a bearer token. Tapping a row stores
 * that row's devNo and devKey in fields and opens a bottom confirm dialog, and confirming sends
 * the unbind request for the stored key. On a result code of 200, the list is fetched again and a
 * BindDeviceEvent is posted on the default EventBus.
 */
package com.garveno.cwjgjava.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterUnBindDevice;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelDeviceList;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.event.BindDeviceEvent;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.widght.MyProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityUnbindDevice extends ActivityBase {
    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityUnbind_device_list)
    ListView ActivityUnbindDeviceList;

    /**
     * Defaults to -1 when the intent has no hole_id, and the value is sent as is in the list URL.
     */
    private int holeId = -1;
    private String devno = "";
    /**
     * Holds -1 until a row is tapped. The row click is the only path in this class to the confirm
     * dialog, so unbindDevice reads the key of the last tapped row.
     */
    private int dev_key = -1;
    /**
     * This backing list is shared with the adapter through setList. Row positions from the adapter
     * index directly into it, so both must hold the same rows.
     */
    private List<ModelDeviceList.RowsBean> devlist = new ArrayList<>();
    AdapterUnBindDevice mAdapterUnBindDevice;
    private Dialog mDialog;
    private ZLoadingDialog loadingDialog;
    private Dialog mdialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_unbind_device);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        normalTitle.setText("停用设备");
        mAdapterUnBindDevice = new AdapterUnBindDevice(this);
        ActivityUnbindDeviceList.setAdapter(mAdapterUnBindDevice);
        loadingDialog = new ZLoadingDialog(this);
        // Configures the loading animation type, colors, hint text size and timing before the
        // dialog is shown below.
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        // The loading dialog is shown before initData runs; the request callbacks dismiss it, or
        // initData when no request is sent.
        loadingDialog.show();

        mdialog1 = MyProgressDialog.creatDialog(this, "设备停用中···", true, true);

        mAdapterUnBindDevice.setOnItemClickListener(new AdapterUnBindDevice.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                ModelDeviceList.RowsBean rowsBean = devlist.get(position);
                devno = rowsBean.getDevNo();
                dev_key = rowsBean.getDevKey();
                showSelectPop();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        holeId = intent.getIntExtra("hole_id", -1);
        // When offline, no request is sent, so the loading dialog has to be closed here or it
        // would stay on screen.
        boolean connection = UtilNet.isConnection();
        if (connection) {
            loadDeviceList();
        } else {
            loadingDialog.dismiss();
            showToastShort("网络不可用");
        }
    }

    @OnClick(R.id.normal_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_back:
                this.finish();
                break;
        }
    }

    private void showSelectPop() {
        // A fresh dialog is built on each tap and replaces the previous mDialog reference.
        mDialog = new Dialog(this, R.style.DialogStyleBottom);

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.select_unbind_device_layout, null);

        mDialog.setContentView(v);
        mDialog.show();

        LinearLayout layout = v.findViewById(R.id.dialog_layout);
        TextView tv_sure = v.findViewById(R.id.tv_sure);
        TextView tv_cancle = v.findViewById(R.id.tv_cancle);
        // The unbind request is asynchronous, so the dialog is dismissed right after the request
        // is sent, before any result arrives.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbindDevice();
                mDialog.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    private void loadDeviceList() {
        // The arguments 1 and 10 are the same on every call, including the reload after a device
        // is stopped.
        final String url = UrlUtils.getDeviceList(1, 10, holeId);
        String acessToken = AppExtend.getInstance().getAcessToken();
        // If the stored token is null, string concatenation yields the header value "Bearer null".
        String auth = "Bearer " + acessToken;
        OkHttpUtils.get().url(url).addHeader("Authorization", auth).build().execute(new Callback<ModelDeviceList>() {
            @Override
            public ModelDeviceList parseNetworkResponse(Response response, int id) throws Exception {
                JSONObject jsonObject = null;
                // The body is read once into a string. Parsing it as a JSONObject first means that
                // a body which is not a JSON object, for example a top-level array, throws
                // JSONException and yields null, which onResponse then ignores.
                String string = response.body().string();
                ModelDeviceList info = new ModelDeviceList();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                try {
                    jsonObject = new JSONObject(string);
                    Type type = new TypeToken<ModelDeviceList>() {
                    }.getType();
                    info = gson.fromJson(jsonObject.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                return info;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A failed list request leaves the current rows and the list's visibility
                // unchanged.
                showToastShort("请求失败");
            }

            @Override
            public void onResponse(ModelDeviceList response, int id) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response != null) {
                    // An empty or missing rows array hides the list, while the previous contents
                    // of devlist are kept.
                    if (response.getRows() != null && response.getRows().size() > 0) {
                        // Clearing before addAll makes each load replace the rows rather than
                        // append to them.
                        devlist.clear();
                        devlist.addAll(response.getRows());
                        ActivityUnbindDeviceList.setVisibility(View.VISIBLE);
                        mAdapterUnBindDevice.setList(devlist);
                        mAdapterUnBindDevice.notifyDataSetChanged();

                    } else {
                        ActivityUnbindDeviceList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void unbindDevice() {
        // dev_key is the key stored by the last row tap.
        final String url = UrlUtils.unbindDevice(dev_key);
        String acessToken = AppExtend.getInstance().getAcessToken();
        String auth = "Bearer " + acessToken;
        OkHttpUtils.get().url(url).addHeader("Authorization", auth).build().execute(new Callback<ResultBase>() {
            @Override
            public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                JSONObject jsonObject = null;
                String string = response.body().string();
                ResultBase info = new ResultBase();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                try {
                    jsonObject = new JSONObject(string);
                    Type type = new TypeToken<ResultBase>() {
                    }.getType();
                    info = gson.fromJson(jsonObject.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                return info;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // 关闭加载页面
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToastShort("请求失败");
            }

            @Override
            public void onResponse(ResultBase response, int id) {
                // 关闭加载页面
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response != null) {
                    // Only code 200 counts as success. Any other code shows the server's msg text
                    // as a toast.
                    if (response.getCode() == 200) {
                        showToastShort("停用成功");
                        // The list is fetched again so the screen reflects the server's state
                        // after the stop.
                        loadDeviceList();
                        // The event is delivered to any subscriber registered on the default
                        // EventBus.
                        EventBus.getDefault().post(new BindDeviceEvent());
                    } else {
                        showToastShort(response.getMsg());
                    }
                } else {
                    // A null result here means the body did not parse. The connectivity check
                    // decides which of two messages is shown.
                    boolean connection = UtilNet.isConnection();
                    if (connection) {
                        showToastShort("请求失败");
                    } else {
                        showToastShort("网络不可用，请检查网络配置");
                    }
                }
            }
        });
    }
}
