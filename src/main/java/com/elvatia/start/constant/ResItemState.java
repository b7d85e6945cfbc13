package com.elvatia.start.constant;

/**
 * 资源子项状态
 */
public enum ResItemState {

    // 产出资源（素材）
    RES_ITEM_STATE_YIELD,

    // 待转让（可兑换）
    RES_ITEM_STATE_FREE,

    // 回购中
    RES_ITEM_STATE_FROST,

    // 已签收
    RES_ITEM_STATE_DIE,
}
