/*
 * Top-level resource categories, each with a display label; every ResType constant points to one
 * of these.
 */
package com.elvatia.start.model.constants;

public enum ResClassify
{
    RESOURCE_CLASSIFY_SCENE("场景"),
    RESOURCE_CLASSIFY_SEED("种子"),
    RESOURCE_CLASSIFY_SEMI_FINISHED("半成品"),
    RESOURCE_CLASSIFY_FINISHED("成品"),
    RESOURCE_CLASSIFY_RESOURCE("资源"),
    RESOURCE_CLASSIFY_SPECIAL("特殊物品");

    /**
     * Fixed per constant by the constructor and returned by getName.
     */
    private final String name;
    ResClassify(String name)
    {
        this.name = name;
    }
    public String getName()
    {
        return name;
    }
}
