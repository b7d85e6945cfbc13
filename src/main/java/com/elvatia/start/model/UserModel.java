/*
 * Holds the logged-in user's session keys, profile, scenes, gold balances and records, with plain
 * getters and setters supplied by Lombok. Only userGold notifies bound layouts when it changes.
 */
package com.elvatia.start.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.elvatia.start.constant.GoldType;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 用户对象，登录后由服务器数据填充，全局共享
 */
@Getter
@Setter
public class UserModel extends BaseObservable {

    private String token;

    private String privateKey;

    private String userId;

    private String userName;

    private String userHeadImage;

    /**
     * 用户场景，空位为未开启的场景
     */
    private UserSceneModel[] scenes;

    private Map<GoldType, UserGoldModel> golds;

    private List<ResItemModel> resources;

    private List<Object> userGetMoneyRecordList;

    private List<Object> userLotteryRecordList;

    /**
     * 用户数据是否已加载
     */
    private boolean init;

    /**
     * 绑定金币，主页显示
     */
    private UserGoldModel userGold;

    @Bindable
    public UserGoldModel getUserGold() {
        return userGold;
    }

    /**
     * Unlike the Lombok setters, this one notifies bindings, so replacing the gold object
     * refreshes the home screen.
     */
    public void setUserGold(UserGoldModel userGold) {
        this.userGold = userGold;
        // 7 is the generated binding id of userGold
        notifyPropertyChanged(7);
    }
}
