/*
 * Restores a saved login each time the screen resumes. It reads the stored token file and copies
 * the token and private key into the shared GlobalData user model. It then asks ActionService, in
 * order, to update the token, fetch the user model and run the load-user callback action. Back
 * presses are ignored until the user model reports it is initialised.
 */
package com.elvatia.start.ui.login;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.elvatia.start.GlobalData;
import com.elvatia.start.R;
import com.elvatia.start.constant.StringConstant;
import com.elvatia.start.model.TokenKeyModel;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.service.ActionService;
import com.elvatia.start.service.ParamHelper;
import com.elvatia.start.service.action.Actions;
import com.elvatia.start.service.request.Requests;
import com.elvatia.start.utils.DataUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadUserActivity extends Activity {

    private static final Logger log = LoggerFactory.getLogger(LoadUserActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_user);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String json = DataUtils.read(this, StringConstant.USER_DATA_TOKEN_FILE.getString());
        // The token file must exist and hold a TokenKeyModel as JSON, because the result is used
        // with no null check.
        TokenKeyModel tokenKey = JSON.parseObject(json, TokenKeyModel.class);

        UserModel model = GlobalData.getUserModel();
        model.setToken(tokenKey.getToken());
        model.setPrivateKey(tokenKey.getPrivateKey());

        // 更新用户token
        ActionService.execute(Requests.REQUEST_USER_TOKEN_UPDATE, this, ParamHelper.getUserTokenUpdateRequestParam());
        // 获取用户对象
        ActionService.execute(Requests.REQUEST_USER_MODEL, this, null);
        // 返回回调
        ActionService.execute(Actions.ACTION_LOAD_USER_BACK, this, null);
    }

    @Override
    public void onBackPressed() {
        // While the model is not yet initialised, the back key does nothing.
        if (GlobalData.getUserModel().isInit()) {
            super.onBackPressed();
        }
    }
}
