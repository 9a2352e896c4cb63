/*
 * Shows a paged, filterable list of hole covers. It fetches rows with the current filters and
 * opens a cover's detail screen when a row is tapped. When the view is built, three requests fill
 * the use, lid-type and road-section filter lists, and a fixed list supplies the deploy-state
 * filter; each list gets a synthetic first "all" row. Picking a row in any of the four drop-down
 * popups, a search from the keyboard, a pull to refresh, a retry tap or an EventBus event from
 * another screen all go through loadFirstPage. loadCoverData reads the shared filter fields,
 * pageIndex and pageSize to build the request URL. Its callbacks replace the adapter's rows or add
 * to them, advance pageIndex, and switch between the list, the no-data panel and the network-error
 * panel.
 */
package com.garveno.cwjgjava.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.garveno.cwjgjava.activity.ActivityAddCover;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.garveno.cwjgjava.activity.ActivityCoverMap;
import com.garveno.cwjgjava.adapter.AdapterCoverConditionType;
import com.garveno.cwjgjava.adapter.AdapterCoverCzType;
import com.garveno.cwjgjava.adapter.AdapterCoverList;
import com.garveno.cwjgjava.adapter.AdapterCoverListType;
import com.garveno.cwjgjava.adapter.AdapterRoad;
import com.garveno.cwjgjava.base.FragmentBase;
import com.garveno.cwjgjava.bean.ModelCommomLyUse;
import com.garveno.cwjgjava.bean.ModelCondition;
import com.garveno.cwjgjava.bean.ModelCoverList;
import com.garveno.cwjgjava.bean.ModelCoverUse;
import com.garveno.cwjgjava.bean.ModelRoad;
import com.garveno.cwjgjava.event.AddCoverEvent;
import com.garveno.cwjgjava.event.BindDeviceEvent;
import com.garveno.cwjgjava.event.CoverBfEvent;
import com.garveno.cwjgjava.event.EditCoverEvent;
import com.garveno.cwjgjava.event.MapChangeEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 井盖列表fragment
 */

public class FragmentCover extends FragmentBase implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.FragmentCover_ed_key)
    EditText FragmentCoverEdKey;
    @BindView(R.id.FragmentCover_add_cover)
    TextView FragmentCoverAddCover;
    @BindView(R.id.FragmentCover_tv_type)
    TextView FragmentCoverTvType;
    @BindView(R.id.FragmentCover_iv_arrow)
    ImageView FragmentCoverIvArrow;
    @BindView(R.id.FragmentCover_tv_covertype)
    TextView FragmentCoverTvCovertype;
    @BindView(R.id.FragmentCover_iv_covertype_arrow)
    ImageView FragmentCoverIvCovertypeArrow;
    @BindView(R.id.FragmentCover_ll_type)
    LinearLayout FragmentCoverLlType;
    @BindView(R.id.FragmentCover_tv_condition)
    TextView FragmentCoverTvCondition;
    @BindView(R.id.FragmentCover_iv_condition_arrow)
    ImageView FragmentCoverIvConditionArrow;
    @BindView(R.id.FragmentCover_ll_condition)
    LinearLayout FragmentCoverLlCondition;
    @BindView(R.id.FragmentCover_tv_area)
    TextView FragmentCoverTvArea;
    @BindView(R.id.FragmentCover_iv_area_arrow)
    ImageView FragmentCoverIvAreaArrow;
    @BindView(R.id.FragmentCover_ll_area)
    LinearLayout FragmentCoverLlArea;
    @BindView(R.id.FragmentCover_ll_covertype)
    LinearLayout FragmentCoverLlCovertype;
    @BindView(R.id.FragmentCover_list)
    ListView FragmentCoverList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Anchor view for all four filter popups; each one drops down directly beneath it at offset
     * 0,0.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.FragmentCover_iv_gomap)
    ImageView FragmentCoverIvGomap;
    /**
     * This panel and the no-data panel below also act as retry buttons: onViewClicked reloads page
     * one when either is tapped.
     */
    @BindView(R.id.Activity_net_error)
    LinearLayout ActivityNetError;
    @BindView(R.id.Activity_no_data)
    LinearLayout ActivityNoData;

    /**
     * Four adapters share the same popup layout. The use, lid-type and road adapters get their
     * lists when the matching request answers; the condition adapter is given its fixed list each
     * time its popup opens.
     */
    private AdapterCoverListType mAdapterCoverListType;
    private AdapterCoverCzType mAdapterCoverCzType;
    private AdapterCoverConditionType mAdapterCoverConditionType;
    private AdapterRoad mAdapterRoad;
    /**
     * Empty until initType gets a non-empty answer. After that, index 0 is the synthetic "all" row
     * with useKey -1, so a popup row position indexes this list directly.
     */
    private List<ModelCoverUse.DataBean> typelist = new ArrayList<>();
    /**
     * -1 means no use filter; that is the key of the "all" row, and it is passed into the list URL
     * as is.
     */
    private int typeId = -1;
    /**
     * Each popup is rebuilt every time it opens. The field keeps the latest one so that the row
     * click handler, through the isDown=false call, can dismiss it.
     */
    private PopupWindow mPopWindowType;
    private PopupWindow mPopWindowCzType;
    private PopupWindow mPopWindowCondition;
    private PopupWindow mPopWindowRoad;
    /**
     * Number of the next page to request. loadFirstPage sets it to 1 before the first request, and
     * it is advanced only after a page comes back with rows. For example, page 1 returns 10 rows
     * and it becomes 2, so a load-more then asks for page 2.
     */
    private int pageIndex = 0;
    /**
     * Counts list requests. Only the latest one's answer is shown, so a page still on its way
     * when a filter or the search changes does not land in the new list.
     */
    private int listRequest;
    /**
     * Rows per request, sent along with pageIndex in the list URL.
     */
    private int pageSize = 10;
    /**
     * "" means no deploy-state filter; otherwise it holds "0" or "1", taken from the rows built in
     * initCondition.
     */
    private String deploy = "";
    /**
     * Updated only when the keyboard's search action fires, so typing in the box alone does not
     * change the query.
     */
    private String keyword = "";
    /**
     * Fixed three-row list for the state popup, built by initCondition; row 0 is the "all" entry.
     */
    private List<ModelCondition> conditionlist = new ArrayList<>();
    /**
     * Lid-type rows. Index 0 is the synthetic "all" row with an empty dictValue, and the rest come
     * from the hole_lid_type request.
     */
    private List<ModelCommomLyUse.DataBean> czlist = new ArrayList<>();
    /**
     * Road-section rows. Index 0 is the synthetic "all" row with sectionKey -1, and the rest come
     * from the section request.
     */
    private List<ModelRoad.DataBean> roadlist = new ArrayList<>();
    /**
     * "" means no lid-type filter; otherwise it holds the dictValue of the chosen row.
     */
    private String holeCoverType = "";
    /**
     * -1 means no road-section filter; otherwise it holds the sectionKey of the chosen row.
     */
    private int sectionKey = -1;
    private AdapterCoverList mAdapterCoverList;
    /**
     * Shown once in initData and again in onBefore of each list request. Only the callbacks of the
     * latest request dismiss it.
     */
    private ZLoadingDialog loadingDialog;
    private String zzjgID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cover, container, false);
        // Binding has to come first, since every method called below reads the @BindView fields.
        ButterKnife.bind(this, view);
        // Registered only after binding, because the MAIN-thread subscribers change views and
        // reload the list. It is undone in onDestroyView, so a recreated view registers again.
        EventBus.getDefault().register(this);
        // initType, initCz and initRoad only start requests. Their answers fill adapters that
        // initData creates, so this relies on those callbacks arriving after initData has run.
        initType();
        initData();
        initCondition();
        initCz();
        initRoad();
        // Sets pageIndex to 1 and sends the first list request with every filter at its "all"
        // value.
        loadFirstPage();
        return view;
    }

    /**
     * 初始化定义一些数据
     */
    private void initData() {
        // The filter adapters start with no list. Each one gets its list in the matching request's
        // onResponse, or, for the condition adapter, when its popup opens.
        mAdapterCoverListType = new AdapterCoverListType(getActivity());
        mAdapterCoverConditionType = new AdapterCoverConditionType(getActivity());
        mAdapterCoverCzType = new AdapterCoverCzType(getActivity());
        mAdapterRoad = new AdapterRoad(getActivity());
        mAdapterCoverList = new AdapterCoverList(getActivity());
        FragmentCoverList.setAdapter(mAdapterCoverList);

        //加载进度条
        loadingDialog = new ZLoadingDialog(getActivity());
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色

        // Shown at once so the screen is covered while the first list request is being built.
        // onBefore shows it again for each request.
        loadingDialog.show();

        // A MaterialHeader tinted with bgcolor serves as the pull-to-refresh header; onRefresh and
        // onLoadMore on this fragment handle the two gestures.
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(getActivity().getResources().getColor(R.color.bgcolor));
        header.setShowBezierWave(true);
        //初始化刷新
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        refreshLayout.setPrimaryColors(getActivity().getResources().getColor(R.color.bgcolor));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Reacts only to the search action. It trims the text into keyword and reloads page one,
        // returning true to consume the event. Any other action returns false, so default editor
        // handling applies.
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

        // Opening a cover needs the network, so connectivity is checked first. Offline, only a
        // toast is shown and nothing opens.
        FragmentCoverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (UtilNet.isConnection()) {
                    // The row is read as a ModelCoverList.RowsBean. Its holeKey is passed to the
                    // detail screen under the key "holeId".
                    int holeId = ((ModelCoverList.RowsBean) parent.getItemAtPosition(position)).getHoleKey();
                    Bundle bundle = new Bundle();
                    bundle.putInt("holeId", holeId);
                    openActivity(ActivityCoverDetail.class, bundle);
                } else {
                    showToastShort("网络不可用，请检查网络配置");
                }
            }
        });


    }

    //初始化条件
    private void initCondition() {
        // Cleared first so that calling this again does not duplicate rows. The deploy values are
        // "" for all, "0" and "1", and they are copied straight into the deploy field when a row
        // is picked.
        conditionlist.clear();
        ModelCondition modelCondition = new ModelCondition();
        modelCondition.setCondition("全部");
        modelCondition.setDeploy("");
        conditionlist.add(modelCondition);
        ModelCondition modelCondition2 = new ModelCondition();
        modelCondition2.setCondition("未布防");
        modelCondition2.setDeploy("0");
        conditionlist.add(modelCondition2);
        ModelCondition modelCondition3 = new ModelCondition();
        modelCondition3.setCondition("已布防");
        modelCondition3.setDeploy("1");
        conditionlist.add(modelCondition3);
    }

    /**
     * Single handler for all clickable views. The four filter bars open their popups, both status
     * panels retry page one, the map icon opens the map screen, and the add button opens the add
     * screen with type "1".
     */
    @OnClick({R.id.FragmentCover_ll_area, R.id.FragmentCover_ll_condition, R.id.FragmentCover_ll_covertype, R.id.FragmentCover_ll_type, R.id.Activity_net_error, R.id.Activity_no_data, R.id.FragmentCover_iv_gomap, R.id.FragmentCover_add_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.FragmentCover_ll_area:
                showRoadPopWindow(true);
                break;
            case R.id.FragmentCover_ll_condition:
                showConditionPopWindow(true);
                break;
            case R.id.FragmentCover_ll_covertype:
                showCoverCzPopWindow(true);
                break;
            case R.id.FragmentCover_ll_type:
                showTypePopWindow(true);
                break;
            case R.id.Activity_net_error:
                loadFirstPage();
                break;
            case R.id.Activity_no_data:
                loadFirstPage();
                break;
            case R.id.FragmentCover_iv_gomap:
                openActivity(ActivityCoverMap.class);
                break;
            case R.id.FragmentCover_add_cover:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                openActivity(ActivityAddCover.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadCoverData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /**
     * Shared entry point for every reload. Page 1 makes the answer go through setList and lets an
     * empty or failed answer swap the list for a status panel.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        loadCoverData();
    }

    /**
     * With isDown true, it inflates fresh content, dismisses any popup that is still open, and
     * shows a new one under llTop. With false, it dismisses the current popup and turns the arrow
     * back down. Both paths then set a dismiss listener, so an outside tap also resets the arrow.
     */
    private void showTypePopWindow(boolean isDown) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cover_type, null);
        ListView listView = contentView.findViewById(R.id.pop_list);
        listView.setAdapter(mAdapterCoverListType);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the "all" row, so the bar goes back to its header text; any other row
                // shows its useName.
                if (position == 0) {
                    FragmentCoverTvType.setText("井用途");
                } else {
                    FragmentCoverTvType.setText(typelist.get(position).getUseName());
                }
                // The "all" row carries useKey -1, which clears the use filter.
                typeId = typelist.get(position).getUseKey();
                // Single choice: the tapped row is marked and every other row unmarked, so exactly
                // one row shows as chosen when the popup reopens.
                typelist.get(position).setChoosed(true);
                for (int i = 0; i < typelist.size(); i++) {
                    if (i != position) {
                        typelist.get(i).setChoosed(false);
                    }
                }
                mAdapterCoverListType.notifyDataSetChanged();
                // Closing goes through the same method with false. That path only dismisses
                // mPopWindowType, and the content it inflates is not shown.
                showTypePopWindow(false);
                pageIndex = 1;
                if (typeId == -1) {
                    deploy = "";
                }
                loadFirstPage();

            }
        });
        if (isDown) {
            FragmentCoverIvArrow.setImageResource(R.mipmap.arrow_up);
            if (mPopWindowType != null) {
                if (mPopWindowType.isShowing()) {
                    mPopWindowType.dismiss();
                }
                mPopWindowType = null;
            }
            // Focusable in the constructor, so the popup takes touches and the back key.
            // Outside-touchable, set below, lets a tap outside dismiss it.
            mPopWindowType = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopWindowType.setBackgroundDrawable(null);
            mPopWindowType.showAsDropDown(llTop, 0, 0);
            mPopWindowType.setAnimationStyle(R.style.PopupAnimation);
            mPopWindowType.setFocusable(true);
            mPopWindowType.setOutsideTouchable(true);
            // update() applies the focus and outside-touch settings to the popup that is already
            // showing.
            mPopWindowType.update();

        } else {
            FragmentCoverIvArrow.setImageResource(R.mipmap.arrow_down);
            if (mPopWindowType != null) {
                mPopWindowType.dismiss();
                mPopWindowType.setFocusable(false);
            }
        }
        // Attached to whichever popup the field holds now, so the arrow follows every way the
        // popup can close.
        mPopWindowType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                FragmentCoverIvArrow.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Same open/close pattern as showTypePopWindow, for the lid-type filter backed by czlist and
     * holeCoverType.
     */
    private void showCoverCzPopWindow(boolean isDown) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cover_type, null);
        ListView listView = contentView.findViewById(R.id.pop_list);
        listView.setAdapter(mAdapterCoverCzType);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Row 0 clears the lid-type filter to "" and restores the header text. Other rows
                // send their dictValue and show their dictLabel.
                if (position == 0) {
                    holeCoverType = "";
                    FragmentCoverTvCovertype.setText("井盖类型");
                } else {
                    holeCoverType = czlist.get(position).getDictValue();
                    FragmentCoverTvCovertype.setText(czlist.get(position).getDictLabel());
                }

                // Keeps exactly one lid-type row marked as chosen.
                czlist.get(position).setChoosed(true);
                for (int i = 0; i < czlist.size(); i++) {
                    if (i != position) {
                        czlist.get(i).setChoosed(false);
                    }
                }
                mAdapterCoverCzType.notifyDataSetChanged();
                showCoverCzPopWindow(false);
                pageIndex = 1;
                loadFirstPage();

            }
        });
        if (isDown) {
            FragmentCoverIvCovertypeArrow.setImageResource(R.mipmap.arrow_up);
            if (mPopWindowCzType != null) {
                if (mPopWindowCzType.isShowing()) {
                    mPopWindowCzType.dismiss();
                }
                mPopWindowCzType = null;
            }
            mPopWindowCzType = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopWindowCzType.setBackgroundDrawable(null);
            mPopWindowCzType.showAsDropDown(llTop, 0, 0);
            mPopWindowCzType.setAnimationStyle(R.style.PopupAnimation);
            mPopWindowCzType.setFocusable(true);
            mPopWindowCzType.setOutsideTouchable(true);
            mPopWindowCzType.update();
        } else {
            FragmentCoverIvCovertypeArrow.setImageResource(R.mipmap.arrow_down);
            if (mPopWindowCzType != null) {
                mPopWindowCzType.dismiss();
                mPopWindowCzType.setFocusable(false);
            }
        }
        mPopWindowCzType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                FragmentCoverIvCovertypeArrow.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Same open/close pattern, for the deploy-state filter. The fixed conditionlist is handed to
     * the adapter on every open, since no request ever fills it.
     */
    private void showConditionPopWindow(boolean isDown) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cover_type, null);
        ListView listView = contentView.findViewById(R.id.pop_list);
        listView.setAdapter(mAdapterCoverConditionType);
        mAdapterCoverConditionType.setList(conditionlist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    FragmentCoverTvCondition.setText("状态");
                } else {
                    FragmentCoverTvCondition.setText(conditionlist.get(position).getCondition());
                }
                // The "all" row carries deploy "", which removes the state filter from the next
                // request.
                deploy = conditionlist.get(position).getDeploy();
                // Keeps exactly one state row marked as chosen.
                conditionlist.get(position).setChoosed(true);
                for (int i = 0; i < conditionlist.size(); i++) {
                    if (i != position) {
                        conditionlist.get(i).setChoosed(false);
                    }
                }
                mAdapterCoverConditionType.notifyDataSetChanged();
                showConditionPopWindow(false);
                pageIndex = 1;
                loadFirstPage();
            }
        });
        if (isDown) {
            FragmentCoverIvConditionArrow.setImageResource(R.mipmap.arrow_up);
            if (mPopWindowCondition != null) {
                if (mPopWindowCondition.isShowing()) {
                    mPopWindowCondition.dismiss();
                }
                mPopWindowCondition = null;
            }
            mPopWindowCondition = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopWindowCondition.setBackgroundDrawable(null);
            mPopWindowCondition.showAsDropDown(llTop, 0, 0);
            mPopWindowCondition.setAnimationStyle(R.style.PopupAnimation);
            mPopWindowCondition.setFocusable(true);
            mPopWindowCondition.setOutsideTouchable(true);
            mPopWindowCondition.update();
        } else {
            FragmentCoverIvConditionArrow.setImageResource(R.mipmap.arrow_down);
            if (mPopWindowCondition != null) {
                mPopWindowCondition.dismiss();
                mPopWindowCondition.setFocusable(false);
            }
        }
        mPopWindowCondition.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                FragmentCoverIvConditionArrow.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Same open/close pattern, for the road-section filter backed by roadlist and sectionKey.
     */
    private void showRoadPopWindow(boolean isDown) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cover_type, null);
        ListView listView = contentView.findViewById(R.id.pop_list);
        listView.setAdapter(mAdapterRoad);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    // -1 marks no section filter, matching the sectionKey given to the synthetic
                    // "all" row in initRoad.
                    sectionKey = -1;
                    FragmentCoverTvArea.setText("所属路段");
                } else {
                    sectionKey = roadlist.get(position).getSectionKey();
                    FragmentCoverTvArea.setText(roadlist.get(position).getSectionName());
                }

                // Keeps exactly one road row marked as chosen.
                roadlist.get(position).setChoosed(true);
                for (int i = 0; i < roadlist.size(); i++) {
                    if (i != position) {
                        roadlist.get(i).setChoosed(false);
                    }
                }
                mAdapterRoad.notifyDataSetChanged();
                showRoadPopWindow(false);
                pageIndex = 1;
                loadFirstPage();

            }
        });
        if (isDown) {
            FragmentCoverIvAreaArrow.setImageResource(R.mipmap.arrow_up);
            if (mPopWindowRoad != null) {
                if (mPopWindowRoad.isShowing()) {
                    mPopWindowRoad.dismiss();
                }
                mPopWindowRoad = null;
            }
            mPopWindowRoad = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopWindowRoad.setBackgroundDrawable(null);
            mPopWindowRoad.showAsDropDown(llTop, 0, 0);
            mPopWindowRoad.setAnimationStyle(R.style.PopupAnimation);
            mPopWindowRoad.setFocusable(true);
            mPopWindowRoad.setOutsideTouchable(true);
            mPopWindowRoad.update();
        } else {
            FragmentCoverIvAreaArrow.setImageResource(R.mipmap.arrow_down);
            if (mPopWindowRoad != null) {
                mPopWindowRoad.dismiss();
                mPopWindowRoad.setFocusable(false);
            }
        }
        mPopWindowRoad.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                FragmentCoverIvAreaArrow.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * 井用途数据请求
     */
    public void initType() {
        // The stored access token is sent as a Bearer Authorization header, like every request in
        // this fragment.
        String acessToken = AppExtend.getInstance().getAcessToken();
        OkHttpUtils
                .get()
                .addHeader("Authorization", "Bearer " + acessToken)
                .url(UrlUtils.SelectHoleUse())
                .build()
                .execute(new Callback<ModelCoverUse>() {
                    @Override
                    public ModelCoverUse parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is first parsed as a JSONObject to check its syntax. A
                        // JSONException makes the method return null, which onResponse treats as
                        // no data; any other exception leaves the method.
                        String responseString = response.body().string();
                        ModelCoverUse entity = new ModelCoverUse();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelCoverUse>()).create();
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            Type type = new TypeToken<ModelCoverUse>() {
                            }.getType();
                            entity = gson.fromJson(jsonObject.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            entity = null;
                        }

                        return entity;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // On failure only a toast appears, and typelist keeps whatever it held,
                        // empty on first load.
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCoverUse response, int id) {
                        // Only a non-empty answer replaces the list; null or empty data leaves the
                        // popup as it was.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            typelist.clear();
                            // A synthetic "all" row with useKey -1 is put in front and marked
                            // chosen, and every server row is unmarked. For example, three server
                            // uses give four entries, and popup row n maps to typelist index n.
                            ModelCoverUse.DataBean modelCoverUse = new ModelCoverUse.DataBean();
                            modelCoverUse.setUseKey(-1);
                            modelCoverUse.setUseName("全部");
                            modelCoverUse.setChoosed(true);
                            typelist.add(modelCoverUse);
                            for (int i = 0; i < response.getData().size(); i++) {
                                response.getData().get(i).setChoosed(false);
                                typelist.add(response.getData().get(i));
                            }

                            mAdapterCoverListType.setList(typelist);
                            mAdapterCoverListType.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * 井盖类型请求
     */
    public void initCz() {
        // Fetches the lid-type dictionary by passing the dictionary name hole_lid_type to
        // getCommonlyUse.
        String acessToken = AppExtend.getInstance().getAcessToken();
        OkHttpUtils
                .get()
                .addHeader("Authorization", "Bearer " + acessToken)
                .url(UrlUtils.getCommonlyUse("hole_lid_type"))
                .build()
                .execute(new Callback<ModelCommomLyUse>() {
                    @Override
                    public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {
                        // Same parsing as initType: a JSONException returns null, and onResponse
                        // then ignores the answer.
                        String responseString = response.body().string();
                        ModelCommomLyUse entity = new ModelCommomLyUse();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelCommomLyUse>()).create();
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            Type type = new TypeToken<ModelCommomLyUse>() {
                            }.getType();
                            entity = gson.fromJson(jsonObject.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            entity = null;
                        }

                        return entity;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCommomLyUse response, int id) {
                        // Only non-empty data rebuilds czlist, so a failed or empty answer keeps
                        // the earlier rows.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            czlist.clear();
                            ModelCommomLyUse.DataBean modelCommomLyUse = new ModelCommomLyUse.DataBean();
                            // The "all" row's empty dictValue is what clears holeCoverType when
                            // row 0 is picked.
                            modelCommomLyUse.setDictValue("");
                            modelCommomLyUse.setDictLabel("全部");
                            modelCommomLyUse.setChoosed(true);
                            czlist.add(modelCommomLyUse);
                            for (int i = 0; i < response.getData().size(); i++) {
                                response.getData().get(i).setChoosed(false);
                                czlist.add(response.getData().get(i));
                            }

                            mAdapterCoverCzType.setList(czlist);
                            mAdapterCoverCzType.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * 路段请求
     */
    public void initRoad() {
        // The token is read inline here. The request shape and parsing match the other two filter
        // requests.
        OkHttpUtils
                .get()
                .url(UrlUtils.SelectSectionInfo())
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelRoad>() {
                    @Override
                    public ModelRoad parseNetworkResponse(Response response, int id) throws Exception {
                        String responseString = response.body().string();
                        ModelRoad entity = new ModelRoad();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelRoad>()).create();
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            Type type = new TypeToken<ModelRoad>() {
                            }.getType();
                            entity = gson.fromJson(jsonObject.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            entity = null;
                        }

                        return entity;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelRoad response, int id) {
                        // Rebuilds roadlist only when the server returns at least one section.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            roadlist.clear();
                            ModelRoad.DataBean data = new ModelRoad.DataBean();
                            // The "all" row's key of -1 is what clears sectionKey when row 0 is
                            // picked.
                            data.setSectionKey(-1);
                            data.setSectionName("全部");
                            data.setChoosed(true);
                            roadlist.add(data);
                            for (int i = 0; i < response.getData().size(); i++) {
                                response.getData().get(i).setChoosed(false);
                                roadlist.add(response.getData().get(i));
                            }

                            mAdapterRoad.setList(roadlist);
                            mAdapterRoad.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * 井盖列表数据
     */
    public void loadCoverData() {
        // Takes a new number from listRequest before sending. The callbacks compare it with the
        // counter to tell whether this request is still the latest.
        final int request = ++listRequest;
        String acessToken = AppExtend.getInstance().getAcessToken();

        OkHttpUtils
                .get()
                .url(UrlUtils.getCoverList(pageIndex, pageSize, typeId, deploy, sectionKey, holeCoverType, keyword))
                .addHeader("Authorization", "Bearer " + acessToken)
                .build()
                .execute(new Callback<ModelCoverList>() {
                    @Override
                    public ModelCoverList parseNetworkResponse(Response response, int id) throws Exception {
                        String responseString = response.body().string();
                        ModelCoverList entity = new ModelCoverList();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelCoverList>()).create();
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            Type type = new TypeToken<ModelCoverList>() {
                            }.getType();
                            entity = gson.fromJson(jsonObject.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            entity = null;
                        }

                        return entity;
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
                        // A newer request has been sent since this one, so this error is dropped
                        // and the dialog stays up for the newer one.
                        if (request != listRequest) {
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // When online, a failure on page one replaces the list with the no-data
                        // panel, while a later page keeps the rows and shows a toast. When
                        // offline, the same split applies with the network-error panel.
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
                        // Ends whichever indicator is running, refresh or load-more, with a 2000
                        // ms delay; calling both covers either gesture.
                        refreshLayout.finishRefresh(2000);
                        refreshLayout.finishLoadMore(2000);
                    }

                    @Override
                    public void onResponse(ModelCoverList response, int id) {
                        if (request != listRequest) {
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (response != null) {
                            // A non-empty page goes to setList on page one and to addList later,
                            // then pageIndex advances. For example, page 1 with 10 rows leaves 2,
                            // and the next load-more fetches and adds page 2, leaving 3.
                            if (response.getRows() != null && response.getRows().size() > 0) {
                                if (pageIndex == 1) {
                                    mAdapterCoverList.setList(response.getRows());
                                } else {
                                    mAdapterCoverList.addList(response.getRows());
                                }

                                pageIndex++;
                                showListHideOthers();
                            } else {
                                // An empty page one shows the no-data panel. An empty later page
                                // only ends load-more and leaves pageIndex unchanged, so the next
                                // pull asks for the same page again.
                                if (pageIndex == 1) {
                                    hideListShowNoData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            // A null answer comes from a JSONException during parsing, and it gets
                            // the same online/offline and first/later-page handling as onError.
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
                        // Redraws the list after every answer to the latest request, including
                        // answers that only switch panels.
                        mAdapterCoverList.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 隐藏所有的只显示网络错误
     */
    private void hideListShowNetError() {
        // The refresh layout is hidden as well, so pull-to-refresh is unavailable and tapping the
        // panel is the only way to retry.
        FragmentCoverList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏所有的只显示没数据
     */
    private void hideListShowNoData() {
        // Also hides the refresh layout; tapping the no-data panel reloads page one.
        FragmentCoverList.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        ActivityNoData.setVisibility(View.VISIBLE);
        ActivityNetError.setVisibility(View.GONE);
    }

    /**
     * 隐藏无数据和网络错误情况，显示有数据情况
     */
    private void showListHideOthers() {
        // Restores the list and the refresh layout after either panel has been shown.
        FragmentCoverList.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ActivityNoData.setVisibility(View.GONE);
        ActivityNetError.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so the subscribers stop touching views
        // once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddCoverEvent event) {
        pageIndex = 1;
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BindDeviceEvent event) {
        pageIndex = 1;
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EditCoverEvent event) {
        pageIndex = 1;
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CoverBfEvent event) {
        pageIndex = 1;
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MapChangeEvent event) {
        if (AppExtend.getInstance().getMapModel()) {
            FragmentCoverIvGomap.setVisibility(View.GONE);
        } else {
            FragmentCoverIvGomap.setVisibility(View.VISIBLE);
        }
    }
}
