/*
 * Middle layer of the resource hierarchy: each type holds one ResClassify and a label, and ResInfo
 * constants reference these types.
 */
package com.elvatia.start.model.constants;

/**
 *  资源的类型
 *
 */
public enum ResType
{
    /**
     * Both send types map to SEED and both res types map to RESOURCE; no type here maps to
     * SEMI_FINISHED or FINISHED.
     */
    RES_TYPE_cropland(ResClassify.RESOURCE_CLASSIFY_SCENE,"农田"),
    RES_TYPE_greens_send(ResClassify.RESOURCE_CLASSIFY_SEED,"蔬菜种子"),
    RES_TYPE_flower_send(ResClassify.RESOURCE_CLASSIFY_SEED,"鲜花种子"),
    RES_TYPE_greens_res(ResClassify.RESOURCE_CLASSIFY_RESOURCE,"蔬菜"),
    RES_TYPE_flower_res(ResClassify.RESOURCE_CLASSIFY_RESOURCE,"鲜花"),
    RES_TYPE_lottery(ResClassify.RESOURCE_CLASSIFY_SPECIAL,"抽奖");

    public ResClassify getClassify()
    {
        return classify;
    }

    private ResClassify classify;

    public String getName()
    {
        return name;
    }

    private String name;

    ResType(ResClassify classify,String name)
    {
        this.classify = classify;
        this.name = name;
    }
}
