// Stand-in for ZLoadingDialog's Z_TYPE: the loading animation kinds the app asks for (the stand-in shows a spinner for each).
package com.zyao89.view.zloading;

public enum Z_TYPE {
    STAR_LOADING
}
