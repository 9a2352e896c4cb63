/*
 * Map screen that lets the user pick a place and returns its latitude, longitude and address to
 * the calling activity. At start it requests one location fix; the first fix centres the map,
 * records the city and starts a reverse geocode of that point. Each reverse-geocode result
 * replaces the list with a "[位置]" row for the point, followed by nearby POIs. Such a result can
 * come from that fix, from lifting a finger after moving the map (which geocodes the map centre)
 * or from turnBack. Typing a keyword instead replaces the list with up to 30 POIs found in the
 * current city. Tapping a row recentres the map, marks the row and stores its index, and the
 * confirm button returns the row at selectedIndex.
 */
package com.garveno.cwjgjava.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.PlaceListAdapter;
import com.garveno.cwjgjava.base.ActivityBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityChoosePlace extends ActivityBase implements View.OnClickListener, OnGetPoiSearchResultListener {


    MapView mMapView;
    LocationClient mLocationClient = null;
    MyBDLocationListner mListner = null;
    /**
     * Starts as the map's initial centre and is overwritten by each location fix; turnBack
     * recentres the map on it.
     */
    LatLng mLoactionLatLng;
    BitmapDescriptor mCurrentMarker = null;
    PlaceListAdapter mAdapter;
    BaiduMap mBaiduMap;
    List<PoiInfo> mInfoList;
    ListView mListView;
    /**
     * Latitude and longitude of the most recent location fix.
     */
    double mLantitude, mLongtitude;
    /**
     * Only the first fix moves the map and starts a reverse geocode; any later fix just updates
     * the stored location, so the user's panning is not undone.
     */
    boolean isFirstLoc = true;

    /**
     * 地图中心的屏幕坐标
     */
    Point mCenterPoint = null;
    //地址反转码
    GeoCoder mGeoCoder = null;
    //PoiInfo实体类
    PoiInfo mCurentInfo;
    /**
     * Shown while a reverse geocode or keyword search is pending, and hidden when the list is
     * refreshed.
     */
    ProgressBar mLoadBar;
    //控件
    private TextView mTextView_City, mTextView_sure;
    private ImageView mImageView_back;
    private EditText mEditText_key;
    //检索
    private PoiSearch mPoiSearch = null;
    private LinearLayout mLinearLayout_search;
    /**
     * Handles both forward and reverse geocode results; a forward result clears the map, centres
     * it on the result and then chains a reverse geocode, so the list is filled only by
     * onGetReverseGeoCodeResult.
     */
    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // On a failed or null result the user gets a toast, and the map and list are left as
            // they were.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(ActivityChoosePlace.this, "抱歉，未找到结果",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            mBaiduMap.clear();
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
                    .getLocation()));
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(result.getLocation()));


        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(ActivityChoosePlace.this, "抱歉，未找到结果",
                        Toast.LENGTH_SHORT).show();
            } else {

                // A row is made for the geocoded point itself, so the user can choose the exact
                // point as well as a named POI near it.
                mCurentInfo = new PoiInfo();
                mCurentInfo.address = result.getAddress();
                mCurentInfo.location = result.getLocation();
                mCurentInfo.name = "[位置]";
                // The list is cleared before adding, so it only ever reflects the latest response.
                // The chosen row goes back to the first one.
                mInfoList.clear();
                selectedIndex = 0;
                // Passes -1, whereas an item click passes the tapped position.
                mAdapter.setNotifyTip(-1);
                mInfoList.add(mCurentInfo);
                // The POI list can be null, and then the list holds only the "[位置]" row.
                if (result.getPoiList() != null) {
                    mInfoList.addAll(result.getPoiList());

                }
                mAdapter.notifyDataSetChanged();
                mLoadBar.setVisibility(View.GONE);

            }
        }
    };
    /**
     * City of the latest fix; it is null until a fix arrives, and keyword searches use it as the
     * search city.
     */
    private String cityName;
    /**
     * 地图触摸事件监听
     */
    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {

        @Override
        public void onTouch(MotionEvent event) {
            // Reacting only when the finger lifts means a drag triggers one lookup rather than one
            // per move event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //获取地图中心点对应的经纬度
                if (mCenterPoint != null && mBaiduMap.getProjection() != null) {
                    // mCenterPoint is the screen point of the map centre; passing it through the
                    // projection gives the coordinate now under the centre after the pan.
                    LatLng pcenter = mBaiduMap.getProjection()
                            .fromScreenLocation(mCenterPoint);
                    System.out.println("----" + mCenterPoint.x);
                    System.out.println("----" + pcenter.latitude);

                    // The list is refreshed later, in GeoListener, when this request answers.
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(pcenter));
                    mLoadBar.setVisibility(View.VISIBLE);
                }
            }


        }
    };
    /**
     * Index into mInfoList of the chosen row. It starts at 0, and goes back to 0 whenever the rows
     * are replaced, so confirming without tapping a row returns the first row.
     */
    int selectedIndex;
    /**
     * 列表点击事件监听
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        // Highlights the tapped row, stores its index for the confirm button, and moves the map to
        // the row's location with a single marker.
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            mAdapter.setNotifyTip(position);
            selectedIndex = position;
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_geo);
            // Clearing first removes the previous marker, so only one marker is on the map.
            mBaiduMap.clear();
            PoiInfo info = (PoiInfo) mAdapter.getItem(position);
            LatLng latLng = info.location;

            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLng(latLng);
            mBaiduMap.animateMapStatus(u);
            // An anchor of 0.5, 0.5 centres the icon on the point rather than putting its corner
            // there.
            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(bitmap).anchor(0.5f, 0.5f);
            mBaiduMap.addOverlay(options);
            // Resets the previously tapped row's indicator before marking this row. On the first
            // tap, mSelectImg is the detached ImageView from initViews, so nothing visible
            // changes.
            mSelectImg.setBackgroundResource(R.color.white);
            mSelectImg = view.findViewById(R.id.place_select);
            mSelectImg.setBackgroundResource(R.mipmap.location);

        }
    };
    /**
     * Selection indicator inside the last tapped row.
     */
    ImageView mSelectImg;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_chooseplace);
        // Must run after setContentView, because every findViewById in initViews relies on the
        // inflated layout.
        initViews();


    }

    /**
     * 返回当前位置
     *
     * @param v
     */
    public void turnBack(View v) {
        // Recentres on the last fix and reverse geocodes it, and the list refreshes when the
        // result arrives. Before any fix, mLoactionLatLng is still the map's initial centre.
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLng(mLoactionLatLng);
        mBaiduMap.animateMapStatus(u);
        mBaiduMap.clear();
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(mLoactionLatLng));


    }

    private void initViews() {
        mMapView = findViewById(R.id.chooseplace_bmapView);
        mTextView_sure = findViewById(R.id.ActivityChoosePlace_sure);
        mImageView_back = findViewById(R.id.ActivityChoosePlace_back);
        mEditText_key = findViewById(R.id.ChoosePlaceActivity_key);
        mTextView_City = findViewById(R.id.ChoosePlaceActivity_city);
        mLinearLayout_search = findViewById(R.id.ChoosePlaceActivity_search);
        // Only afterTextChanged acts, so every edit to the keyword starts a new search.
        mEditText_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the clear control and searches page 0, with 30 results per
                // page, in cityName. Empty text only hides the control and leaves the list
                // unchanged.
                if (s.toString() != null && !s.toString().equals("")) {
                    mLinearLayout_search.setVisibility(View.VISIBLE);
                    mPoiSearch
                            .searchInCity(new PoiCitySearchOption()
                                    .city(cityName)
                                    .keyword(s.toString())
                                    .pageCapacity(30).pageNum(0));
                    mLoadBar.setVisibility(View.VISIBLE);
                } else {
                    mLinearLayout_search.setVisibility(View.INVISIBLE);
                }
            }
        });
        mLinearLayout_search.setOnClickListener(this);
        mImageView_back.setOnClickListener(this);
        mTextView_sure.setOnClickListener(this);
        mTextView_City.setOnClickListener(this);
        mMapView.showZoomControls(false);
        //获取地图对象
        mBaiduMap = mMapView.getMap();
        // Zoom level 18 is set before the centre point and target are read below.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(18);
        mBaiduMap.setMapStatus(u);
        mBaiduMap.setOnMapTouchListener(touchListener);
        mInfoList = new ArrayList<PoiInfo>();
        //获取地图的中心位置
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        //获取地图中心位置经纬度
        mLoactionLatLng = mBaiduMap.getMapStatus().target;
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // If the location client fails to start, the error is printed and the map still works
        // without a fix, and isFirstLoc stays true.
        try {
            //定位初始化
            mLocationClient = new LocationClient(this);
            mListner = new MyBDLocationListner();
            mLocationClient.registerLocationListener(mListner);
            LocationClientOption option = new LocationClientOption();
            //打开GPS
            option.setOpenGps(true);
            //设置坐标系
            option.setCoorType("bd09ll");
            //扫描间隔时间
            option.setScanSpan(0);
            // Address data is needed so that location.getCity() has a city name for cityName and
            // the keyword search.
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //地址反转实例
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);


        //区域搜索实例化
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        //结果列表
        mListView = findViewById(R.id.place_list);
        mLoadBar = findViewById(R.id.place_progressBar);
        mListView.setOnItemClickListener(itemClickListener);

        // The adapter is given mInfoList itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged updates the rows.
        mAdapter = new PlaceListAdapter(getLayoutInflater(), mInfoList);
        mListView.setAdapter(mAdapter);
        // Placeholder so that the first item click can reset a background without a null check.
        mSelectImg = new ImageView(this);
    }


    /**
     * 定位监听器
     */
    private class MyBDLocationListner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // onDestroy sets mMapView to null, so a fix that arrives after destruction is ignored.
            if (location != null && mMapView != null) {
                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(data);
                // NORMAL mode draws the location marker without making the map follow it.
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
                mBaiduMap.setMyLocationConfigeration(config);
                //获取地图的中心位置
                mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
                mLantitude = location.getLatitude();
                mLongtitude = location.getLongitude();
                LatLng latlng = new LatLng(mLantitude, mLongtitude);
                //更新地图的中心位置
                mLoactionLatLng = new LatLng(mLantitude, mLongtitude);
                cityName = location.getCity();
                //主动请求搜索
                if (isFirstLoc) {
                    isFirstLoc = false;
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latlng);
                    mBaiduMap.animateMapStatus(u);
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(latlng));
                    // The city prefix is set only with the first fix, together with the initial
                    // reverse geocode.
                    mTextView_City.setText(cityName + ":");
                }
            }

        }

    }

    /**
     * Stops location updates and disables the location layer, then releases the map view and the
     * geocoder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, so each of the three buttons ends in exactly one branch.
        if (mImageView_back.getId() == v.getId()) {
            finish();
        } else if (mTextView_sure.getId() == v.getId()) {
            // Uses the row index saved by the last item click. Before any rows arrive there is
            // nothing to return.
            if (mInfoList.isEmpty()) {
                return;
            }
            // selectedIndex stays in range because it is reset to 0 whenever the list is replaced
            // and otherwise only holds positions of current rows. Example: the "[位置]" row plus 5
            // POIs are shown and the user taps row 3, so selectedIndex is 3. After a pan reloads
            // the list it is 0 again, and confirming returns the new "[位置]" row.
            PoiInfo info = mInfoList.get(selectedIndex);
            // 传递数据给上一个Activity
            Intent intent = new Intent();
            intent.putExtra("lat", info.location.latitude);
            intent.putExtra("lng", info.location.longitude);
            // Appending "" turns a null address into the text "null" instead of putting a null
            // extra.
            intent.putExtra("addr", info.address + "");
            // 设置返回码和返回携带的数据
            setResult(RESULT_OK, intent);
            finish();

        } else if (mLinearLayout_search.getId() == v.getId()) {
            // Setting empty text fires afterTextChanged, which hides this control and leaves the
            // list as it is.
            mEditText_key.setText("");
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null or not-found result shows a toast and hides the load bar; the list keeps its
        // earlier rows.
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(ActivityChoosePlace.this, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            mLoadBar.setVisibility(View.GONE);
            return;
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Search results replace the reverse-geocode rows entirely, so no "[位置]" entry is at
            // index 0 afterwards. The chosen row goes back to the first one.
            mInfoList.clear();
            selectedIndex = 0;
            mAdapter.setNotifyTip(-1);
            if (result.getAllPoi() != null) {
                // The map is centred on the first POI returned. Example: searching a keyword that
                // returns 12 POIs centres the map on POI 0 and lists all 12.
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLng(result.getAllPoi().get(0).location);
                mBaiduMap.animateMapStatus(u);

                mInfoList.addAll(result.getAllPoi());

            }
            mAdapter.notifyDataSetChanged();
            mLoadBar.setVisibility(View.GONE);
            return;
        }
        // An ambiguous keyword has no match in this city; the user gets a toast and the list keeps
        // its earlier rows.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            Toast.makeText(ActivityChoosePlace.this, "当前城市未找到结果", Toast.LENGTH_LONG)
                    .show();
            mLoadBar.setVisibility(View.GONE);
        }

    }

    /**
     * POI detail and indoor results are never requested here, so these callbacks do nothing.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {


    }

    /**
     * Pause and resume are forwarded to the map view so that it follows the activity's lifecycle.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }
}
