/*
 * Gives fragments the same toast, inflation and launch helpers as the activity base, taking the
 * context from getActivity(). Every helper needs the fragment attached to an activity, since each
 * one reaches it through getActivity() or getString().
 */
package com.garveno.cwjgjava.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class FragmentBase extends Fragment {
    /**
     * Built with the activity's context on first use and then reused, so a new message replaces
     * the text of the one showing.
     */
    private Toast mToast;
    private Dialog dialog; // 对话框

    /**
     * 显示短时土丝
     */

    protected void showToastShort(String text) {
        if (text != null) {
            if (this.mToast == null) {
                this.mToast = Toast.makeText(getActivity(), text,
                        Toast.LENGTH_SHORT);
            } else {
                this.mToast.setText(text);
                this.mToast.setDuration(Toast.LENGTH_SHORT);
            }
            this.mToast.show();
        }
    }

    protected void showToastShort(int stringId) {
        // Fragment.getString needs the fragment attached and throws IllegalStateException
        // otherwise.
        showToastShort(getString(stringId));
    }

    /**
     * 显示长时土丝
     */
    protected void showToastLong(String text) {
        if (text != null) {
            if (this.mToast == null) {
                this.mToast = Toast.makeText(getActivity(), text, Toast.LENGTH_LONG);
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
        // getActivity() is null once the fragment is detached, which makes this call throw
        // NullPointerException.
        return getActivity().getLayoutInflater().inflate(layoutId, root);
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
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null)
            intent.putExtras(pBundle);
        startActivity(intent);
    }

    /**
     * 打开activity并强制返回的
     */
    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null)
            intent.putExtras(pBundle);
        // Started from the fragment, so the result and requestCode come back to the fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }


}
