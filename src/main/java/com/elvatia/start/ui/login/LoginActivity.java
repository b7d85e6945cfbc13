/*
 * Login screen. The WeChat button goes ahead only once the agreement box is ticked; otherwise it
 * shows a prompt. Going ahead creates a new RSA key pair and saves both keys as JSON in the
 * "ready" token file. It then sends the login request with the public key and a code.
 */
package com.elvatia.start.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.elvatia.start.R;
import com.elvatia.start.constant.StringConstant;
import com.elvatia.start.model.TokenKeyModel;
import com.elvatia.start.service.ActionService;
import com.elvatia.start.service.request.Requests;
import com.elvatia.start.utils.ActivityUtils;
import com.elvatia.start.utils.DataUtils;
import com.elvatia.start.utils.RsaUtil;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginActivity extends Activity {

    private static final Logger log = LoggerFactory.getLogger(LoginActivity.class);

    private RadioButton clickButton;
    /**
     * Tracks the check box state. It starts true, so the first tap unchecks the box; each tap
     * flips the value and writes it back into the button.
     */
    private Boolean isselectall = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // 勾选用户协议
        clickButton = findViewById(R.id.login_button_check_box);
        clickButton.setOnClickListener(v -> clickButton.setChecked(isselectall = !isselectall));

        // 微信授权登录
        findViewById(R.id.login_button_wechat).setOnClickListener(v -> {
            if (!clickButton.isChecked()) {
                ActivityUtils.message("请阅读并勾选同意《用户协议》和《隐私协议》");
                return;
            }
            // The code sent with the login request is an empty string here.
            userAppDataInit("");
        });

    }

    /**
     * 用户初始化
     */
    private void userAppDataInit(final String code) {
        // keys[0] is kept as the private key and keys[1] as the public key, and only the public
        // key is put in the request map.
        final String[] keys = RsaUtil.getKeyPair();
        TokenKeyModel tokenKey = new TokenKeyModel();
        tokenKey.setPrivateKey(keys[0]);
        tokenKey.setPublicKey(keys[1]);

        DataUtils.save(this, StringConstant.USER_DATA_TOKEN_FILE_READY.getString(), JSON.toJSONString(tokenKey));
        // Double-brace initialisation creates an anonymous HashMap subclass holding "code" and
        // "publicKey". It can read code and keys because both are final.
        ActionService.execute(Requests.REQUEST_USER_LOGIN, this, new HashMap<String, String>() {{
            put("code", code);
            put("publicKey", keys[1]);
        }});
    }

}
