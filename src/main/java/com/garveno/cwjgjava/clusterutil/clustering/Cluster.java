/*
 * The group handed to OnClusterClickListener when a cluster marker is tapped.
 */
package com.garveno.cwjgjava.clusterutil.clustering;

import java.util.Collection;

/**
 * 聚合：屏幕上靠在一起的一组点，getItems() 返回的是 List
 */
public interface Cluster<T extends ClusterItem> {
    Collection<T> getItems();
}
