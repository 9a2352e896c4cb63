/*
 * Opens the system share chooser for a message, attaching the image when imgPath names an existing
 * file and sending plain text otherwise.
 */
package com.garveno.cwjgjava.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 调起系统分享
 */
public class ShareUtils {

    public static void shareMsg(Context context, String activityTitle, String msgTitle, String msgText, String imgPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (imgPath == null || !new File(imgPath).isFile()) {
            intent.setType("text/plain");
        } else {
            intent.setType("image/*");
            // The file goes out as a content URI from the app's FileProvider authority, and the
            // read-grant flag lets the receiving app open it.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.garveno.cwjgjava.fileprovider", new File(imgPath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        context.startActivity(Intent.createChooser(intent, activityTitle));
    }
}
