/*
 * Two gold currency kinds, each with a display name and a remark; the first kind's remark says it
 * cannot be traded on the secondary market.
 */
package com.elvatia.start.constant;

/**
 * 金币类型
 */
public enum GoldType {


    GOLD_1("绑定金币", "系统商店出售物品所得和一级市场系统回收物品所得，"
            + "都是系统金币，不可用于二级市场交易"),
    GOLD_2("非绑定金币", "用户在一级市场购买和二级市场交易的金币，主要由充值、广告、抽奖获得");


    private String name;
    private String remark;

    GoldType(String name, String remark) {
        this.name = name;
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }


}
