/*
 * Represents one hole as a map point for ClusterManager. getPosition places the point, and
 * getBitmapDescriptor picks its icon from the ResultBean in its Bundle. Icon descriptors are built
 * once per index and shared by all items through a static cache.
 */
package com.garveno.cwjgjava.bean;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.clusterutil.clustering.ClusterItem;

/**
 * 地图上的一个井盖点：位置和井盖数据（Bundle 中 "modelmapcover" 为 ModelMapCoverList.DataBean.ResultBean）
 */
public class MyItem implements ClusterItem {
    /** 未选中图标，顺序同选中图标：通用、水井、消防井、组合阀井，各为正常、报警 */
    private static final int[] ICON_RES = {R.mipmap.cover_map_normal, R.mipmap.cover_map_alarm,
            R.mipmap.cover_szj_normal, R.mipmap.cover_szj_alarm, R.mipmap.cover_xfj_normal, R.mipmap.cover_xfj_alarm,
            R.mipmap.cover_zyj_normal, R.mipmap.cover_zyj_alarm};
    /**
     * Filled lazily with one slot per ICON_RES entry; because it is static, every MyItem shares
     * the same descriptors.
     */
    private static final BitmapDescriptor[] ICONS = new BitmapDescriptor[ICON_RES.length];

    private final LatLng mPosition;
    private final Bundle mExtraInfo;

    public MyItem(LatLng position, Bundle extraInfo) {
        mPosition = position;
        mExtraInfo = extraInfo;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    /** 图标按井盖归属（"1" 水井、"2" 消防井、"3" 组合阀井，其他为通用）和状态（1 报警，其他正常）选取 */
    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        ModelMapCoverList.DataBean.ResultBean cover = mExtraInfo == null ? null
                : (ModelMapCoverList.DataBean.ResultBean) mExtraInfo.getSerializable("modelmapcover");
        String holeBelong = cover == null ? null : cover.getHoleBelong();
        // A missing Bundle, bean or holeBelong falls through to 0, the generic icon.
        int belong = "1".equals(holeBelong) ? 1 : "2".equals(holeBelong) ? 2 : "3".equals(holeBelong) ? 3 : 0;
        // The index is belong*2, plus 1 when in alarm. For example, holeBelong "2" with status 1
        // gives 2*2+1=5, which is cover_xfj_alarm.
        int i = belong * 2 + (cover != null && cover.getStatus() == 1 ? 1 : 0);
        if (ICONS[i] == null) {
            // Each index builds its descriptor only on first use.
            ICONS[i] = BitmapDescriptorFactory.fromResource(ICON_RES[i]);
        }
        return ICONS[i];
    }
}
