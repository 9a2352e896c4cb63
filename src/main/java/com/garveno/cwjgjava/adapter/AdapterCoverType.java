package com.garveno.cwjgjava.adapter;

import android.app.Activity;

/**
 * Pick list of hole types; each row shows dictLabel, as AdapterCoverCz's rows do.
 */
public class AdapterCoverType extends AdapterCoverCz {

    public AdapterCoverType(Activity context) {
        super(context);
    }
}
