/*
 * Runs the login screen, which collects a username and password, requires the privacy-consent
 * checkbox, and posts the credentials as JSON to the login URL. On a successful reply it stores
 * the session through AppExtend and flags the maintenance role. It also saves the account to the
 * local OptionsDBHelper table and opens MainActivity. The same table feeds a dropdown of earlier
 * accounts, whose rows fill the form or delete the account. Every database helper here opens the
 * helper, runs one query and closes it again, so they can be called in any order. A settings
 * dialog edits the server address and port used for requests.
 */
package com.garveno.cwjgjava.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.UserListAdapter;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelLoginInfo;
import com.garveno.cwjgjava.bean.ModelUserAccount;
import com.garveno.cwjgjava.db.OptionsDBHelper;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.widght.CustomDialog;
import com.garveno.cwjgjava.widght.MyProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreate, so no bound field may be used before that call; the
 * other fields hold dropdown state, checkbox flags and the progress dialog.
 */
public class ActivityLogin extends ActivityBase {
    @BindView(R.id.ActivityLogin_username_select)
    ImageView ActivityLoginUsernameSelect;
    @BindView(R.id.ActivityLogin_username)
    EditText ActivityLoginUsername;
    @BindView(R.id.ActivityLogin_rl_username)
    RelativeLayout ActivityLoginRlUsername;
    @BindView(R.id.ActivityLogin_password_unvisiable)
    ImageView ActivityLoginPasswordUnvisiable;
    @BindView(R.id.ActivityLogin_password)
    EditText ActivityLoginPassword;
    @BindView(R.id.ActivityLogin_login)
    Button ActivityLoginLogin;
    @BindView(R.id.ActivityLogin_remember)
    CheckBox ActivityLoginRemember;


    /**
     * Null until the dropdown is first opened; uploadOptionPop builds a new instance on each
     * opening.
     */
    private PopupWindow selectPopupWindow;
    /**
     * Inflated once in initViews and reused as the content of every new popup, so the list and its
     * adapter survive between openings.
     */
    private View user_layout;
    private ListView userList;
    /**
     * Mirrors the remember checkbox; the true default is replaced in initViews by the stored
     * preference, and it decides whether the password is kept after login.
     */
    private boolean ischecked = true;

    @BindView(R.id.ActivityLogin_toSetting)
    ImageView ActivityLoginToSetting;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_password)
    TextView tvPassword;

    /**
     * Display name from the last successful login reply, used for the new dropdown row.
     */
    private String userName;
    private OptionsDBHelper dbHelper;

    /**
     * The adapter holds this same list instance: getUserList refills it in place and returns it,
     * so any add or remove must be followed by notifyDataSetChanged.
     */
    private List<ModelUserAccount> mUserNames = new ArrayList<>();

    private UserListAdapter userListAdapter;


    @BindView(R.id.ActivityLogin_secret)
    CheckBox ActivityLoginSecret;
    @BindView(R.id.ActivityLogin_secret_content)
    TextView ActivityLoginSecretContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Login is refused unless this consent flag is true; it is persisted only after a successful
     * login.
     */
    private boolean isSecretChecked = false;

    /**
     * Shown at the start of loadSignIn and dismissed on the no-network path, in onError and in
     * onResponse.
     */
    private Dialog mDialog;
    private CloudPushService mPushService;
    /**
     * True while the password is shown in plain text; toggled by the eye icon.
     */
    private boolean isVisible = false;
    /**
     * Set during a successful login when any returned role is named "公司运维", then stored with
     * putIsYw.
     */
    private boolean isYw = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_login);
        // Binding must come before initViews, which reads the bound views at once.
        ButterKnife.bind(this);
        initViews();
        AppExtend.getInstance().initAlibaba();
        mDialog = MyProgressDialog.creatDialog(ActivityLogin.this, "正在登录...", true, true);
    }

    /**
     * Handles the eye icon, the settings icon, the login button and the dropdown arrow.
     */
    @OnClick({R.id.ActivityLogin_toSetting, R.id.ActivityLogin_login, R.id.ActivityLogin_password_unvisiable, R.id.ActivityLogin_username_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hidden mode uses the text class with the password variation; visible mode sets only
            // the visible-password variation.
            case R.id.ActivityLogin_password_unvisiable:
                if (isVisible) {
                    isVisible = false;
                    ActivityLoginPasswordUnvisiable.setImageResource(R.mipmap.password_close);
                    ActivityLoginPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD); // 密码不可见
                } else {
                    isVisible = true;
                    ActivityLoginPasswordUnvisiable.setImageResource(R.mipmap.password_open);
                    ActivityLoginPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); // 密码可见
                }
                break;
            case R.id.ActivityLogin_toSetting:
                showAlertDialog(ActivityLogin.this);
                break;
            // Validation and the request run only after consent; otherwise a long toast asks for
            // it.
            case R.id.ActivityLogin_login:
                //登录
                if (isSecretChecked) {
                    checkData();
                } else {
                    showToastLong("请先勾选同意智慧井盖《隐私政策》");
                }
                break;
            case R.id.ActivityLogin_username_select:
                // Counts stored accounts in the database, not in mUserNames, so the dropdown opens
                // only if rows exist; the arrow turns up here and the popup's dismiss listener
                // turns it back down.
                if (getLoginUserCount() > 0) {
                    uploadOptionPop(true);
                    ActivityLoginUsernameSelect.setImageResource(R.mipmap.icon_up);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the server settings dialog from activity_set_url, whose ip_text and port_text fields
     * are saved on "保存" and prefilled after showing.
     */
    public void showAlertDialog(Activity activity) {

        final CustomDialog.Builder builder = new CustomDialog.Builder(activity);

        builder.setContentView(R.layout.activity_set_url);

        builder.setTitle("服务器设置");

        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Both values are trimmed and stored as typed; an empty field is saved as an empty
                // string.
                AppExtend.getInstance().saveUrl(((EditText) builder.getContentView().findViewById(R.id.ip_text)).getText().toString().trim());
                AppExtend.getInstance().savePort(((EditText) builder.getContentView().findViewById(R.id.port_text)).getText().toString().trim());
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

        ((EditText) builder.getContentView().findViewById(R.id.ip_text)).setText(AppExtend.getInstance().getUrl());

        ((EditText) builder.getContentView().findViewById(R.id.port_text)).setText(AppExtend.getInstance().getUrlPort());
    }

    /**
     * Row callbacks from the account dropdown, indexed by position in mUserNames.
     */
    private UserListAdapter.OnClicked onItemClicked = new UserListAdapter.OnClicked() {
        @Override
        public void onItemSelected(int position) {

            // The row's account is the database key; the stored password is empty if the account
            // was saved without remember checked.
            OptionsDBHelper.UserAccount userAccount = getUserByName(mUserNames.get(position).getAccount());

            ActivityLoginUsername.setText(userAccount.getUserName());
            ActivityLoginPassword.setText(userAccount.getPassWord());

            uploadOptionPop(false);

        }

        // Deletes the database row first, then the list entry at the same position, keeping list
        // and table in step.
        @Override
        public void onItemDelete(int position) {

            // Skips removal when the list is already empty.
            if (mUserNames.size() > 0) {

                //执行删除操作
                delUserByName(mUserNames.get(position).getAccount());
                mUserNames.remove(position);
                userListAdapter.notifyDataSetChanged();

            }

            // The arrow is hidden once no accounts remain, so the empty dropdown cannot be
            // reopened.
            if (mUserNames.size() == 0) {

                ActivityLoginUsernameSelect.setVisibility(View.GONE);

            } else {

                ActivityLoginUsernameSelect.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * True opens the account dropdown below the username row, as wide as that row; false closes
     * any open one.
     */
    private void uploadOptionPop(boolean isshow) {

        if (isshow) {

            // An older popup is closed and dropped so that only one is ever on screen.
            if (selectPopupWindow != null) {


                if (selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                }

                selectPopupWindow = null;

            }

            // Created focusable so it takes touches; with outside touch enabled, a tap elsewhere
            // dismisses it.
            selectPopupWindow = new PopupWindow(user_layout, ActivityLoginRlUsername.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            selectPopupWindow.setBackgroundDrawable(null);
            selectPopupWindow.showAsDropDown(ActivityLoginRlUsername, 0, 0);
            selectPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            selectPopupWindow.setFocusable(true);
            selectPopupWindow.setOutsideTouchable(true);
            selectPopupWindow.update();

            // Fires for every kind of dismissal (outside tap, item chosen, reopening), resetting
            // the arrow icon to down.
            selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    ActivityLoginUsernameSelect.setImageResource(R.mipmap.icon_down);

                }
            });

        } else {

            // Dropping focus after dismissal keeps the closed popup from holding input.
            if (selectPopupWindow != null) {

                selectPopupWindow.dismiss();
                selectPopupWindow.setFocusable(false);

            }
        }
    }

    /**
     * Sets the password field hidden, wires the checkboxes, restores stored flags and saved
     * credentials, builds the account dropdown and the consent link.
     */
    private void initViews() {
        ActivityLoginPasswordUnvisiable.setImageResource(R.mipmap.password_close);
        ActivityLoginPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD); // 密码不可见

        // Both listeners keep the boolean flags equal to the checkbox states for the login path.
        ActivityLoginRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                ischecked = isChecked;

            }
        });

        ActivityLoginSecret.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSecretChecked = isChecked;
            }
        });


        // Stored preferences replace the defaults; the setChecked calls below then show these
        // values on the checkboxes.
        ischecked = AppExtend.getInstance().isloginChecked();
        isSecretChecked = AppExtend.getInstance().isloginSecretChecked();


        user_layout = getLayoutInflater().inflate(R.layout.pop_user_list, null);
        userList = user_layout.findViewById(R.id.userlist);


        // The helper must exist before getUserList, which opens it.
        dbHelper = new OptionsDBHelper(this);
        mUserNames = getUserList();


        // The dropdown arrow only appears when at least one account is stored.
        if (mUserNames.size() > 0) {
            ActivityLoginUsernameSelect.setVisibility(View.VISIBLE);
        } else {
            ActivityLoginUsernameSelect.setVisibility(View.GONE);
        }
        // The adapter gets the shared list, so later edits to mUserNames show after
        // notifyDataSetChanged.
        userListAdapter = new UserListAdapter(ActivityLogin.this, mUserNames);
        userListAdapter.setOnClicked(onItemClicked);
        userList.setAdapter(userListAdapter);

        // With remember on, stored username and password prefill the form; an empty stored value
        // leaves its field untouched.
        if (ischecked) {
            ActivityLoginRemember.setChecked(true);

            if (!TextUtils.isEmpty(AppExtend.getInstance().getLoginUserName())) {
                ActivityLoginUsername.setText(AppExtend.getInstance().getLoginUserName());
            }

            if (!TextUtils.isEmpty(AppExtend.getInstance().getLoginUserPWD())) {
                ActivityLoginPassword.setText(AppExtend.getInstance().getLoginUserPWD());
            }

        } else {
            ActivityLoginRemember.setChecked(false);
        }

        if (isSecretChecked) {
            ActivityLoginSecret.setChecked(true);
        } else {
            ActivityLoginSecret.setChecked(false);
        }

        // In the 17-character text, indices 11 to 17 cover "《隐私政策》", the part made clickable and
        // coloured.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String str = "登录即表示同意智慧井盖《隐私政策》";
        spannableStringBuilder.append(str);
        // Tapping the bracketed title opens ActivitySecret; the underline is removed from the
        // default link look.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openActivity(ActivitySecret.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ActivityLoginSecretContent.setText(spannableStringBuilder);

        // The colour span is added after the first setText, so the second setText below is what
        // shows it.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#019eff")), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpan receive taps in a TextView.
        ActivityLoginSecretContent.setMovementMethod(LinkMovementMethod.getInstance());
        ActivityLoginSecretContent.setText(spannableStringBuilder);

    }

    //验证用户名和密码
    private void checkData() {
        if (TextUtils.isEmpty(ActivityLoginUsername.getText().toString().trim())) {
            showToastShort("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(ActivityLoginPassword.getText().toString().trim())) {
            showToastShort("密码不能为空");
            return;
        }

        loadSignIn();

    }


    /**
     * Shows the progress dialog, checks connectivity, posts the trimmed credentials and handles
     * the reply on the callback.
     */
    private void loadSignIn() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }

        // Without a connection the dialog is closed and no request is sent.
        if (!UtilNet.isConnection()) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }

            showToastShort("网络不可用，请重新设置");
            return;
        }

        // Request body is a JSON object with "username" and "password" string fields.
        Map<String, String> params = new HashMap<>();
        params.put("username", ActivityLoginUsername.getText().toString().trim());
        params.put("password", ActivityLoginPassword.getText().toString().trim());

        Gson gson = new Gson();
        String json = gson.toJson(params);

        // Posted with a JSON media type to UrlUtils.Login(); the callback parses off the UI path
        // and reports through onError or onResponse.
        OkHttpUtils.postString()
                .content(json)
                .url(UrlUtils.Login())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new Callback<ModelLoginInfo>() {
                    @Override
                    public ModelLoginInfo parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read once as a string; it must parse as a JSON object before
                        // Gson maps it, and nulls become empty strings through
                        // NullStringToEmptyAdapterFactory.
                        String str = response.body().string();
                        ModelLoginInfo loginInfo = new ModelLoginInfo();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(
                                new NullStringToEmptyAdapterFactory<ModelLoginInfo>()).create();
                        try {
                            JSONObject js = new JSONObject(str);
                            Type type = new TypeToken<ModelLoginInfo>() {
                            }.getType();
                            loginInfo = gson.fromJson(js.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not a JSON object yields null, which onResponse
                            // reports as "请求失败".
                            loginInfo = null;
                        }
                        return loginInfo;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }


                        if (UtilNet.isConnection()) {
                            showToastShort("请求数据失败，请重试");
                        } else {
                            showToastShort("网络不可用，请重新设置");
                        }
                    }

                    @Override
                    public void onResponse(ModelLoginInfo response, int id) {

                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }

                        if (response != null) {

                            if (response.getCode() == 200 && response.getData() != null) {

                                //登陆成功，跳转mainActivity
                                showToastShort("登录成功");

                                // Reset before scanning so a role from an earlier attempt cannot
                                // carry over.
                                isYw = false;

                                //是否记住密码
                                if (ischecked) {
                                    AppExtend.getInstance().saveloginChecked(true);
                                } else {
                                    AppExtend.getInstance().saveloginChecked(false);
                                }

                                if (isSecretChecked) {
                                    AppExtend.getInstance().saveloginSecretChecked(true);
                                } else {
                                    AppExtend.getInstance().saveloginSecretChecked(false);
                                }

                                ModelLoginInfo.DataBean userInfo = response.getData();
                                // A single matching role name sets the flag; later roles never
                                // clear it.
                                if (userInfo.getRoles() != null && userInfo.getRoles().size() > 0) {
                                    List<ModelLoginInfo.DataBean.RolesBean> roles = userInfo.getRoles();
                                    for (int i = 0; i < userInfo.getRoles().size(); i++) {
                                        if (roles.get(i).getRoleName().equals("公司运维")) {
                                            isYw = true;
                                        }
                                    }
                                }

                                AppExtend.getInstance().putIsYw(isYw);

                                AppExtend.getInstance().putIsFirstLogin(false);
                                //记录登录信息，不记住密码时密码不保存
                                String passWord = ischecked ? ActivityLoginPassword.getText().toString().trim() : "";
                                // Prefixing "" turns the user id into a string; the login name is
                                // the typed account, not the returned display name.
                                AppExtend.getInstance().saveSignInResult("" + userInfo.getUserId(),
                                        ActivityLoginUsername.getText().toString().trim(),
                                        passWord,
                                        userInfo.getName(), userInfo.getDeptName(), userInfo.getAccess_token());

                                userName = userInfo.getName();

                                //阿里推送服务获取设备ID
                                mPushService = PushServiceFactory.getCloudPushService();
                                String deviceId = mPushService.getDeviceId();
                                AppExtend.getInstance().putClientID(deviceId);
                                AppExtend.getInstance().loginApp();

                                //数据库存账户
                                if (!isUserExist(ActivityLoginUsername.getText().toString().trim())) {

                                    ModelUserAccount modelUserAccount = new ModelUserAccount();
                                    modelUserAccount.setAccount(ActivityLoginUsername.getText().toString().trim());
                                    modelUserAccount.setUserName(userName);
                                    mUserNames.add(modelUserAccount);
                                    userListAdapter.notifyDataSetChanged();
                                    addUser(ActivityLoginUsername.getText().toString().trim(), passWord, response.getData().getName());
                                } else {
                                    updateUser(ActivityLoginUsername.getText().toString().trim(), passWord, response.getData().getName());
                                }

                                //登陆成功 跳转
                                openActivity(MainActivity.class);
                                finish();

                            } else {
                                showToastLong(response.getMsg());
                            }
                        } else {
                            showToastShort("请求失败");
                        }
                    }
                });
    }

    /**
     * Reads the row count fresh from the table on each call.
     */
    public int getLoginUserCount() {

        int i = 0;

        dbHelper.open();
        i = dbHelper.queryDataCount();
        dbHelper.close();

        return i;
    }

    /**
     * Rebuilds mUserNames from the table; with zero rows the list is left as it is and returned
     * unchanged.
     */
    public List<ModelUserAccount> getUserList() {

        dbHelper.open();

        int dataCount = dbHelper.queryDataCount();
        if (dataCount > 0) {
            OptionsDBHelper.UserAccount[] optionsDataArray = dbHelper.queryAllData();


            mUserNames.clear();

            for (OptionsDBHelper.UserAccount userAccount : optionsDataArray) {
                ModelUserAccount modelUserAccount = new ModelUserAccount();

                // The table's user name column is the login account, and its mName column is the
                // display name.
                modelUserAccount.setAccount(userAccount.getUserName());
                modelUserAccount.setUserName(userAccount.getmName());

                mUserNames.add(modelUserAccount);
            }
        }
        dbHelper.close();

        return mUserNames;

    }

    /**
     * Looks up one stored row by login account; the result is whatever queryOne returns for that
     * key.
     */
    public OptionsDBHelper.UserAccount getUserByName(String id) {

        OptionsDBHelper.UserAccount optionsData = null;
        dbHelper.open();

        optionsData = dbHelper.queryOne(id);

        dbHelper.close();


        return optionsData;


    }


    /**
     * Deletes the stored row whose key is the given login account.
     */
    public void delUserByName(String name) {

        dbHelper.open();

        dbHelper.deleteOne(name);

        dbHelper.close();
    }

    /**
     * True when a row for the given login account is already stored.
     */
    public boolean isUserExist(String name) {

        boolean returnData = false;

        dbHelper.open();

        returnData = dbHelper.isOneExist(name);

        dbHelper.close();

        return returnData;

    }

    /**
     * UserAccount is an inner class of OptionsDBHelper, so it is built through the helper
     * instance; the row is keyed by id, the login account.
     */
    public void updateUser(String id, String passWord, String userName) {

        OptionsDBHelper.UserAccount userAccount = dbHelper.new UserAccount();

        userAccount.setmName(userName);
        userAccount.setPassWord(passWord);
        userAccount.setUserName(id);

        dbHelper.open();

        dbHelper.updateOne(id, userAccount);

        dbHelper.close();
    }

    /**
     * Builds the row the same way as updateUser and inserts it as a new account.
     */
    public void addUser(String id, String passWord, String userName) {

        OptionsDBHelper.UserAccount userAccount = dbHelper.new UserAccount();

        userAccount.setmName(userName);
        userAccount.setPassWord(passWord);
        userAccount.setUserName(id);

        dbHelper.open();

        dbHelper.insert(userAccount);

        dbHelper.close();
    }
}
