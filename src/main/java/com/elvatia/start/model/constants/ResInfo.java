/*
 * Catalogue of concrete resources: each constant names its ResType, which in turn fixes its
 * ResClassify, plus a label, rarity and shop prices. A category lookup therefore goes from
 * resource to type to classify.
 */
package com.elvatia.start.model.constants;

public enum ResInfo
{
    /**
     * Every entry currently has rarity 1 and zero buy and sell gold.
     */
    res_scene_cropland_huangtudi(ResType.RES_TYPE_cropland,"黄土农田",1,0,0),

    res_seed_greens_qincai(ResType.RES_TYPE_greens_send,"青菜种子",1,0,0),
    res_seed_greens_luobo(ResType.RES_TYPE_greens_send,"萝卜种子",1,0,0),
    res_seed_flower_zijinghua(ResType.RES_TYPE_flower_send,"紫荆花种子",1,0,0),

    res_res_greens_qincai(ResType.RES_TYPE_greens_res,"青菜",1,0,0),
    res_res_greens_luobo(ResType.RES_TYPE_greens_res,"萝卜",1,0,0),
    res_res_flower_zijinghua(ResType.RES_TYPE_flower_res,"紫荆花",1,0,0),

    res_SPECIAL_lottery_tickets(ResType.RES_TYPE_lottery,"抽奖券",1,0,0);

    public ResType getType()
    {
        return type;
    }

    /**
     * Set once by the constructor; the enum has no setters.
     */
    private ResType type;

    public String getName()
    {
        return name;
    }

    private String name;

    /**
     * 稀有等级
     */
    private int rareLevel;

    /**
     * 商店购买价格
     */
    private int storeBuyGold;

    /**
     * 商店出售价格
     */
    private int storeSellGold;

    /**
     * Argument order is type, name, rareLevel, storeBuyGold, storeSellGold, and the constant list
     * above depends on that order.
     */
    ResInfo(ResType type,String name,int rareLevel,int storeBuyGold,int storeSellGold)
    {
        this.type = type;
        this.name = name;
        this.rareLevel = rareLevel;
        this.storeBuyGold = storeBuyGold;
        this.storeSellGold = storeSellGold;
    }
    public int getRareLevel()
    {
        return rareLevel;
    }

    public int getStoreBuyGold()
    {
        return storeBuyGold;
    }

    public int getStoreSellGold()
    {
        return storeSellGold;
    }
}
