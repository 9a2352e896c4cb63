/*
 * Gives the activities that extend it shared helpers: short and long toasts through one reused
 * Toast, layout inflation, launches by explicit Intent with optional extras or a request code, and
 * a pair of static methods that carry a File across a state save. keepPhotoFile must run in the
 * save-state step and keptPhotoFile on recreation, both using the same bundle key.
 */
package com.garveno.cwjgjava.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public abstract class ActivityBase extends FragmentActivity {
    /**
     * Created by the first toast call and reused after it, so a second message before the first
     * has gone replaces its text and duration instead of queueing.
     */
    private Toast mToast;
    private Dialog dialog; // 对话框

    private PopupWindow popupwindow;// 弹出框

    private Button yes, no;

    /**
     * 显示短时土丝
     */

    protected void showToastShort(String text) {
        // A null text shows nothing and leaves mToast as it was.
        if (text != null) {
            if (this.mToast == null) {
                this.mToast = Toast.makeText(this, text,
                        Toast.LENGTH_SHORT);
            } else {
                this.mToast.setText(text);
                this.mToast.setDuration(Toast.LENGTH_SHORT);
            }
            this.mToast.show();
        }
    }

    protected void showToastShort(int stringId) {
        // getString throws Resources.NotFoundException for an id with no string resource.
        showToastShort(getString(stringId));
    }

    /**
     * 显示长时土丝
     */
    protected void showToastLong(String text) {
        if (text != null) {
            if (this.mToast == null) {
                this.mToast = Toast.makeText(this, text, Toast.LENGTH_LONG);
            } else {
                this.mToast.setText(text);
                this.mToast.setDuration(Toast.LENGTH_LONG);
            }
            this.mToast.show();
        }
    }

    protected void showToastLong(int stringId) {
        showToastLong(getString(stringId));
    }

    protected View inflateView(int layoutId, ViewGroup root) {
        // With a non-null root the new view is attached to it and root is returned; with null the
        // unattached view itself is returned.
        return getLayoutInflater().inflate(layoutId, root);
    }




    /**
     * The file a camera app was asked to write, as keepPhotoFile saved it: the system may make the
     * screen anew while the camera is open, and the camera's answer then needs that file. Null
     * when there is none.
     */
    protected static File keptPhotoFile(Bundle savedInstanceState) {
        // getSerializable gives null for a missing key, and a value of another type under that key
        // makes this cast throw ClassCastException.
        return savedInstanceState == null ? null : (File) savedInstanceState.getSerializable("photoFile");
    }

    protected static void keepPhotoFile(Bundle outState, File photoFile) {
        // outState must not be null, and the key must match the one keptPhotoFile reads.
        outState.putSerializable("photoFile", photoFile);
    }

    /**
     * 根据类名打开activitys
     */
    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    /**
     * 打开activity并需要传数据
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * 打开activity并强制返回的
     */
    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // The requestCode is handed back to onActivityResult with the result, so callers can tell
        // launches apart.
        startActivityForResult(intent, requestCode);
    }

}
