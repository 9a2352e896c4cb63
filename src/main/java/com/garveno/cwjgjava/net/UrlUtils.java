/*
 * Builds the full address of each server endpoint the app calls by appending a fixed path, and for
 * some endpoints path segments or query parameters, to NetConstant.getApiUrl(). The base is
 * re-read on every call, so a host or port changed in AppExtend applies to the next address built.
 * Arguments are concatenated as they are, with no encoding. Optional query parameters are left out
 * when their argument holds a sentinel value such as -1, null or an empty string.
 */
package com.garveno.cwjgjava.net;

/**
 * 请求接口地址
 */

public class UrlUtils
{
    public static String Logincode(){
        return NetConstant.getApiUrl() + "code";
    }


    public static String Login(){
        return NetConstant.getApiUrl() + "auth/app/login";
    }

    public static String logOut (){
        return NetConstant.getApiUrl() + "auth/logout";
    }

    public static String refresh(){
        return NetConstant.getApiUrl() + "auth/refresh";
    }

    /**
     * The dictionary type goes straight into the query string, so a null type yields the text
     * null.
     */
    public static String getCommonlyUse(String type) {
        return NetConstant.getApiUrl() + "system/dict/data/selectDictByDictType?dictType=" + type;
    }
    public static String getCoverArea() {
        return NetConstant.getApiUrl() + "hole/app/area/listAll";
    }
    public static String getCoverRoad(int id) {
        // The area id becomes the last path segment, so for id 7 the path ends in listByAreaKey/7.
        return NetConstant.getApiUrl() + "hole/app/road/listByAreaKey/" + id;
    }
    public static String addCover(){
        return  NetConstant.getApiUrl() + "hole/app/info/add";
    }
    public static String editCover(){
        return  NetConstant.getApiUrl() + "hole/app/info/edit";
    }
    /**
     * All seven filters are always sent. Int filters appear as numbers even when zero, and String
     * filters appear verbatim, so a null one becomes the text null rather than being dropped.
     */
    public static String getCoverList(int _nPageNum,
                                      int _nPageSize,
                                      int _nHoleUse,
                                      String _sProtect,
                                      int _nSectionId,
                                      String _sHoleCoverType,
                                      String _sHoleNo) {
        return  NetConstant.getApiUrl() + "hole/app/info/list4App?pageNum=" + _nPageNum + "&pageSize=" + _nPageSize
                + "&holeUse=" + _nHoleUse + "&protect=" + _sProtect + "&sectionId=" + _nSectionId
                + "&holeCoverType=" + _sHoleCoverType
                + "&holeNo=" + _sHoleNo;
    }

    public static String getCoverDetail(int id) {
        return  NetConstant.getApiUrl() + "hole/app/info/detail4App/" + id;
    }
    public static String getDeviceDetail(String strDeviceCode) {
        return  NetConstant.getApiUrl() + "device/app/deviceInfo/infoNo/" + strDeviceCode;
    }

    public static String bindDevice(){
        return  NetConstant.getApiUrl() + "device/app/deviceInfo/edit";
    }

    public static String protect() {
        return NetConstant.getApiUrl() + "hole/app/info/protectHole";
    }

    public static String unbindDevice(int id) {
        return NetConstant.getApiUrl() + "device/app/deviceInfo/deleteBinding/" + id;
    }

    public static String getDeviceList(int _nPageNum,
                                       int _nPageSize,
                                       int _nHoleId) {
        return  NetConstant.getApiUrl() + "device/app/deviceInfo/list?pageNum=" + _nPageNum + "&pageSize=" + _nPageSize
                   + "&holeId=" + _nHoleId;
    }

    /**
     * Only pageNum and pageSize are always present. devNo is sent under the devType key, no under
     * the devNo key and status under devStatus, and each is omitted when null, empty or -1. For
     * page 1, size 10, an empty devNo, status -1 and a null no, the query is just
     * pageNum=1&pageSize=10.
     */
    public static String getAllDeviceList(int page, int size, String devNo, int status, String no) {
        return NetConstant.getApiUrl() + "device/app/deviceInfo/realTimeDatalist?pageNum=" + page
                + "&pageSize=" + size
                + ((devNo == null || devNo.equals("")) ? "" : ("&devType=" + devNo))
                + (status == -1 ? "" : ("&devStatus=" + status))
                + ((no == null || no.equals("")) ? "" : ("&devNo=" + no));
    }

    /**
     * The id is sent as the devKey parameter.
     */
    public static String getDeviceListDetail(int id) {
        return NetConstant.getApiUrl() + "device/app/deviceInfo/selectHoleDeviceDetailById?devKey=" + id;
    }

    /**
     * An isDeal of -1 omits the filter, so alarms in any handling state are requested; any other
     * value, including 0, is sent.
     */
    public static String getAlarmlist(int page, int size, int isDeal) {
        return NetConstant.getApiUrl() + "device/app/alarm/list?pageNum=" + page
                + "&pageSize=" + size
                + (isDeal == -1 ? "" : ("&isDeal=" + isDeal));
    }

    public static String getAlarmDetail(int id) {
        return NetConstant.getApiUrl() + "device/app/alarm/" + id;
    }

    public static String dealAlarm() {
        return NetConstant.getApiUrl() + "device/app/alarm/edit";
    }

    public static String getAlarmRecordCount(int id) {
        return NetConstant.getApiUrl() + "device/app/alarm/selectAlarmStaticByHoleId?holeId=" + id;
    }

    /**
     * The type string is sent under the isDeal key, and only when it is non-null and non-empty;
     * holeId is always sent.
     */
    public static String getAlarmRecordList(int page, int size, String type, int id) {
        return NetConstant.getApiUrl() + "device/app/alarm/selectAlarmTableByHoleId?pageNum=" + page
                + "&pageSize=" + size
                + "&holeId=" + id
                + ((type == null || type.equals("")) ? "" : ("&isDeal=" + type));
    }

    public static String getMapCoverList() {
        return NetConstant.getApiUrl() + "hole/app/info/holeDataOverview";
    }

    public static String SelectSectionInfo()
    {
        return NetConstant.getApiUrl() + "hole/app/road/listAllByDept";
    }

    public static String InsertRecord()
    {
        return NetConstant.getApiUrl() + "hole/app/record/add";
    }

    /**
     * Record pages are filtered by holeKey, and all three values are always present.
     */
    public static String SelectRecordListByHoleID(int _nPageNum,
                                                  int _nPageSize,
                                                  int holeKey)
    {
        return NetConstant.getApiUrl()  + "hole/app/record/list?pageNum=" + _nPageNum + "&pageSize=" + _nPageSize
                + "&holeKey=" + holeKey ;
    }

    public  static String SelectHoleUse()
    {
        return NetConstant.getApiUrl() + "hole/app/use/listAll";
    }

    public static String saveClientID()
    {
        return NetConstant.getApiUrl() + "system/user-client/add";
    }

    public static String DelClientID()
    {
        return NetConstant.getApiUrl() + "system/user-client/delete";
    }

    public static String getAlarmNum()
    {
        return NetConstant.getApiUrl() + "device/statistics/getIsDealNumAndUnIsDealNum";
    }

    /**
     * Both the hole number and holeKey are always sent, and holeNo is inserted verbatim.
     */
    public static String SelectHoleListByNo(String holeNo,
                                            int holeKey)
    {
        return NetConstant.getApiUrl() + "hole/app/info/checkHoleNo?holeNo=" + holeNo + "&holeKey=" + holeKey;
    }

    public static String assueAngleAdjustValue()
    {
        return NetConstant.getApiUrl() + "dataAccess/attribute/assueAngleAdjustValue";
    }

    /**
     * The id is a String and forms the final path segment.
     */
    public static String returnNormal(String _id)
    {
        return NetConstant.getApiUrl() + "device/app/returnNormal/" + _id;
    }

    public static String addRoad()
    {
        return NetConstant.getApiUrl() + "hole/app/road/add";
    }

    public static String getCoverHisPic(int _nPageNum,
                                        int _nPageSize,
                                        int holeKey)
    {
        return NetConstant.getApiUrl()  + "hole/app/hisPic/list?pageNum=" + _nPageNum + "&pageSize=" + _nPageSize
                + "&holeKey=" + holeKey;
    }


}
